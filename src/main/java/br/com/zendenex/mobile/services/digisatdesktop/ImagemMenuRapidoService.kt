/*
 * Writes the picture that comes inside each quick-menu DTO with replaceAll, as the Base64 text it
 * was sent in, and obterPoridServidor reads one back by server id.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemMenuRapido
import br.com.zendenex.mobile.data.remote.dto.menuRapido.MenuRapidoDto
import br.com.zendenex.mobile.services.BaseService

/**
 * The picture of each quick menu, as the desktop server sends it with the menu.
 */
class ImagemMenuRapidoService private constructor() : BaseService() {

    private val dao = App.database.imagemMenuRapidoDao

    fun sincronizar(menus: MutableCollection<MenuRapidoDto>?) {
        // Menus whose text is blank are dropped, and a null collection passes no images to
        // replaceAll.
        val imagens = menus.orEmpty().filter { it.imagemBase64.isNotBlank() }
            .map { ImagemMenuRapido.criar().comIdServidor(it.id).comImagemBase64(it.imagemBase64) }
        dao.replaceAll(*imagens.toTypedArray())
    }

    fun obterPoridServidor(idServidor: String): ImagemMenuRapido? = dao.findByIdServidor(idServidor)

    fun limpar() {
        dao.limparBancoDeDadosImagemMenuRapido()
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: ImagemMenuRapidoService? = null

        @JvmStatic
        fun getInstance(): ImagemMenuRapidoService? {
            if (instance == null) instance = ImagemMenuRapidoService()
            return instance
        }
    }
}
