/*
 * Wraps the banner table with reads filtered by the "demo" setting, several insert styles and the
 * banner sync date kept through EntityVersaoService. Most inserts read the current rows, add to
 * them and pass the whole list to replaceAll. Demo inserts copy bundled drawables into internal
 * storage and store the saved paths on the banner. The companion keeps a single instance and a
 * cache of the last saved background path, which survives dispose. limpar empties the table and
 * resets the sync date.
 */
package br.com.zendenex.mobile.services.banners

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.daos.Banners.BannerDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.ImageSaveHelper
import br.com.zendenex.mobile.utils.SettingHelper

import java.util.Date

/**
 * The private constructor takes its DAOs from App.database by default, so instances come only from
 * getInstance.
 */
class BannerService private constructor(
    sincronizacaoDao: SincronizacaoDao = App.database.sincronizacaoDao,
    private val dao: BannerDao = App.database.bannerDao
): EntityVersaoService(sincronizacaoDao) {

    fun obterPorId(id: Int) =
        dao.findById(id)

    fun obterPorIdServidor(idServidor: String) =
        dao.findByReferencia(idServidor)

    /**
     * Reads the highest id first, then loads that row; the result may be null.
     */
    fun obterUltimo() =
        obterPorId(dao.getLastBannerId())

    /**
     * obterTudo, obter and obterPainel differ only in the DAO query. Each reads the "demo" flag
     * (false by default) and turns a null list into an empty one, with null rows removed.
     */
    fun obterTudo(): List<Banner>{
        val demo = SettingHelper.getInstance(App.context).getBoolean("demo", false)
        return dao.findAllByDemonstracaoTodos(demo)?.filterNotNull().orEmpty()
    }

    fun obter(): List<Banner>{
        val demo = SettingHelper.getInstance(App.context).getBoolean("demo", false)
        return dao.findAllByDemonstracao(demo)?.filterNotNull().orEmpty()
    }

    fun obterPainel(): List<Banner>{
        val demo = SettingHelper.getInstance(App.context).getBoolean("demo", false)
        return dao.findAllByDemonstracaoPainel(demo)?.filterNotNull().orEmpty()
    }


    /**
     * Stamps the banner sync time with the current moment.
     */
    override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(
            obterSincronizacao()
                .comBanner(Date())
        )
    }

    fun deletarBannerPorId(id: Int) {
        dao.deleteid(id)
    }

    /**
     * Reads every row, appends the banner and rewrites the full list through replaceAll; an empty
     * table starts from an empty list.
     */
    fun inserirBanner(banner: Banner) {
        val listaAtual = dao.findAll()?.toMutableList() ?: mutableListOf()
        listaAtual.add(banner)
        dao.replaceAll(*listaAtual.toTypedArray())
    }

    /**
     * Unlike the single-banner overload, the current rows are not read first; only the given list
     * goes to replaceAll.
     */
    fun inserirBanner(banners: List<Banner>) {
        dao.replaceAll(*banners.toTypedArray())
    }

    /**
     * Uses insert-ignore rather than replace, so rows already present are kept as they are.
     */
    fun inserirBanners(banners: List<Banner>){
        dao.insertAllIgnore(*banners.toTypedArray())
    }

    fun inserirBannerDemonstracao(banner: Banner) {
        var imagemBanner: Int? = null
        var imagemFundo: Int? = null
        val context = App.context
        val listaAtual = dao.findAll()?.toMutableList() ?: mutableListOf()
        // On an empty table, stored images are wiped and the cached background path is cleared so
        // no deleted file is reused.
        if(listaAtual.isEmpty()) {
            ImageSaveHelper.clearInternalStorage(context)
            fundo = ""
        }
        // A banner whose idServidor is already stored makes the method return with no change.
        for (itemBanner in listaAtual){
            if(itemBanner?.idServidor == banner.idServidor) return
        }
        // Only "1", "2" and "9" get images; "9" uses the same background as "2". Any other id is
        // stored without image paths.
        when(banner.idServidor){
            "1" -> {
                imagemBanner = R.drawable.imagedemonstracao1
                imagemFundo = R.drawable.imagem_fundo1
            }
            "2" -> {
                imagemBanner = R.drawable.imagedemonstracao2
                imagemFundo = R.drawable.imagem_fundo2
            }
            "9" -> {
                imagemBanner = R.drawable.imagedemonstracao3
                imagemFundo = R.drawable.imagem_fundo2
            }
        }
        imagemFundo?.let {
            // The background path is saved and then kept in the companion, so later demo banners
            // with the same background image reuse the same file, even after dispose.
            if(fundo.isEmpty() || fundoRecurso != it){
                // Example: inserting "2" and then "9" decodes imagem_fundo2 once, and "9" reuses
                // the saved path. Inserting "1" in between replaces the cache, so "9" saves its
                // background again.
                val drawable: Bitmap = BitmapFactory.decodeResource(context.resources, it)
                fundo = ImageSaveHelper.saveImageToInternalStorage(context, drawable).toString()
                fundoRecurso = it
            }
            banner.comImagemBase64fundo(fundo)
        }
        imagemBanner?.let {
            // Banner images are not cached: each demo insert decodes and saves a new file.
            val drawable: Bitmap = BitmapFactory.decodeResource(context.resources, it)
            banner.comImagemBase64Banner(
                ImageSaveHelper.saveImageToInternalStorage(context, drawable)
            )
        }
        listaAtual.add(banner)
        dao.replaceAll(*listaAtual.toTypedArray())
    }

    /**
     * Loads ids one by one from 1 to the highest id and skips gaps. Example: highest id 4 with id
     * 3 deleted gives 1, 2, 4; a highest id of 0 gives an empty list.
     */
    fun obterTodos(): List<Banner> {
        val bannerList = arrayListOf<Banner>()

        val ultimoBannerId = dao.getLastBannerId()

        for (index in 1..ultimoBannerId) {
            val banner = dao.findById(index)
            banner?.let { bannerList.add(it) }
        }

        return bannerList
    }

    /**
     * Missing ids are ignored without error.
     */
    fun atualizarBannerPorId(id: Int, novoBanner: Banner) {
        // Verifica se o Banner com o ID fornecido existe no banco de dados
        val bannerExistente = dao.findById(id)

        if (bannerExistente != null) {
            // Atualiza o Banner apenas se ele existir
            dao.update(novoBanner)
        }
    }

    fun atualizarDataHoraSincronizacao(novaData: Date) {
        salvarSincronizacao(
            obterSincronizacao()
                .comBanner(novaData)
        )
    }

    fun limpar() {
        dao.limparBancoDeDadosBanners()
        // Sets the sync time to the earliest date a Date can hold, so any real date compares after
        // it.
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
    }
    /**
     * Clears only the instance; fundo and fundoRecurso keep their values.
     */
    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: BannerService? = null
        /**
         * Path of the last saved demo background; empty means none is cached. fundoRecurso holds
         * the drawable it came from.
         */
        private var fundo: String = ""
        private var fundoRecurso: Int? = null

        fun getInstance(): BannerService {
            if (instance == null) {
                instance = BannerService()
            }
            return instance!!
        }
    }
}
