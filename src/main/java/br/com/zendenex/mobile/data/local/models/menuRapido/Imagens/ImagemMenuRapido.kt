/*
 * Room entity for table imagens_menus with the same shape as the group image entity: a server id
 * inherited from EntityServidorBase plus an image string. criar returns an empty instance, and the
 * chained com* setters fill that instance in place.
 */
package br.com.zendenex.mobile.data.local.models.menuRapido.Imagens

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import kotlin.jvm.JvmStatic

@Entity(tableName = "imagens_menus")
class ImagemMenuRapido : EntityServidorBase{

    /**
     * The string is stored as given; this class does no encoding or decoding.
     */
    @JvmField
    var imagemBase64: String? = null

    constructor() : super()

    constructor(
        idServidor: String?,
        imagemBase64: String?
    ) : super() {
        this.idServidor = idServidor
        this.imagemBase64 = imagemBase64
    }

    fun comImagemBase64(imagemBase64: String?): ImagemMenuRapido {
        this.imagemBase64 = imagemBase64
        return this
    }

    fun comIdServidor(idServidor: String?): ImagemMenuRapido {
        this.idServidor = idServidor
        return this
    }

    companion object {

        @JvmStatic
        fun criar(): ImagemMenuRapido {
            return ImagemMenuRapido()
        }

        /**
         * serialVersionUID
         */
        private const val serialVersionUID = -197471243167152731L
    }
}
