/*
 * Downloads the rendered picture of each quick-menu group from the desktop server, one blocking
 * request per menu, and writes them with replaceAll as Base64 text. obterPoridServidor reads one
 * back.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import android.util.Base64

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemGrupo
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.menuRapido.MenuRapidoDto
import br.com.zendenex.mobile.services.BaseService

/**
 * The picture of each quick-menu group that the PDV shows on its group buttons, rendered by the
 * desktop server.
 */
class ImagemGrupoService private constructor() : BaseService() {

    private val dao = App.database.imagemGrupoDao

    fun sincronizar(menus: MutableCollection<MenuRapidoDto>?) {
        // Menus with no id are skipped. A missing body, as Retrofit gives for a non-2xx status, or
        // an empty body leaves that menu without a picture. An exception from execute stops the
        // sync before anything is written.
        val imagens = menus.orEmpty().mapNotNull { menu ->
            val bytes = ApiZendenexService.getInstance().cardapioApi.obterImagemRenderizadaGrupoMenu(menu.id ?: return@mapNotNull null)
                .execute().body()?.use { it.bytes() }
            if (bytes == null || bytes.isEmpty()) null
            else ImagemGrupo.criar().comIdServidor(menu.id).comImagemBase64(Base64.encodeToString(bytes, Base64.NO_WRAP))
        }
        dao.replaceAll(*imagens.toTypedArray())
    }

    /**
     * A null id returns null without a query.
     */
    fun obterPoridServidor(idServidor: String?): ImagemGrupo? = idServidor?.let { dao.findByIdServidor(it) }

    fun limpar() {
        dao.limparBancoDeDadosImagemGrupo()
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: ImagemGrupoService? = null

        @JvmStatic
        fun getInstance(): ImagemGrupoService? {
            if (instance == null) instance = ImagemGrupoService()
            return instance
        }
    }
}
