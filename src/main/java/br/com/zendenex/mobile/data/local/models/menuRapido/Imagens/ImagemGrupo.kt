/*
 * Room entity for table imagens_grupos that pairs a server id inherited from EntityServidorBase
 * with an image string. Instances come from criar or the constructors. The com* setters change
 * this same object and return it, so calls can be chained.
 */
package br.com.zendenex.mobile.data.local.models.menuRapido.Imagens

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import kotlin.jvm.JvmStatic

@Entity(tableName = "imagens_grupos")
class ImagemGrupo : EntityServidorBase{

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

    fun comImagemBase64(imagemBase64: String?): ImagemGrupo {
        this.imagemBase64 = imagemBase64
        return this
    }

    fun comIdServidor(idServidor: String?): ImagemGrupo {
        this.idServidor = idServidor
        return this
    }

    companion object {

        @JvmStatic
        fun criar(): ImagemGrupo {
            return ImagemGrupo()
        }

        /**
         * serialVersionUID
         */
        private const val serialVersionUID = -197471243167152731L
    }
}
