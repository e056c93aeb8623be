package br.com.zendenex.mobile.data.local.models.Banners

import androidx.room.ColumnInfo
import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A digital-signage banner: a layout, its colours, background image and up to twenty products.
 */
@Entity
class Banner : EntityServidorBase() {
    var bannerLayout: String? = null
    var imagemBase64Banner: String? = null
    var imagemBase64fundo: String? = null
    var textoAtual: String? = null
    var coratual: Int = 0
    var coratualtexto: Int = 0
    var coratualtextoProdutos: Int = 0
    var corfundoProdutos: Int = 0
    var corfundotexto: Int = 0
    var cortexto: Int = 0
    var id1produto: String? = null
    var id2produto: String? = null
    var id3produto: String? = null
    var id4produto: String? = null
    var id5produto: String? = null
    var id6produto: String? = null
    var id7produto: String? = null
    var id8produto: String? = null
    var id9produto: String? = null
    var id10produto: String? = null
    var id11produto: String? = null
    var id12produto: String? = null
    var id13produto: String? = null
    var id14produto: String? = null
    var id15produto: String? = null
    var id16produto: String? = null
    var id17produto: String? = null
    var id18produto: String? = null
    var id19produto: String? = null
    var id20produto: String? = null
    var demonstracao: Boolean = false
    @ColumnInfo(name = "exibirPainel")
    var painelSenhas: Boolean? = false
    var editarBanner: Boolean = false
    var empresaReferencia: String? = null
    var empresaReferenciaOrigem: String? = null

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comBannerLayout(bannerLayout: String?) = apply { this.bannerLayout = bannerLayout }
    fun comImagemBase64Banner(imagemBase64Banner: String?) = apply { this.imagemBase64Banner = imagemBase64Banner }
    fun comImagemBase64fundo(imagemBase64fundo: String?) = apply { this.imagemBase64fundo = imagemBase64fundo }
    fun comTextoAtual(textoAtual: String?) = apply { this.textoAtual = textoAtual }
    fun comCoratual(coratual: Int) = apply { this.coratual = coratual }
    fun comCoratualtexto(coratualtexto: Int) = apply { this.coratualtexto = coratualtexto }
    fun comCoratualtextoProdutos(coratualtextoProdutos: Int) = apply { this.coratualtextoProdutos = coratualtextoProdutos }
    fun comCorfundoProdutos(corfundoProdutos: Int) = apply { this.corfundoProdutos = corfundoProdutos }
    fun comCorfundotexto(corfundotexto: Int) = apply { this.corfundotexto = corfundotexto }
    fun comId1produto(id1produto: String?) = apply { this.id1produto = id1produto }
    fun comId2produto(id2produto: String?) = apply { this.id2produto = id2produto }
    fun comId3produto(id3produto: String?) = apply { this.id3produto = id3produto }
    fun comId4produto(id4produto: String?) = apply { this.id4produto = id4produto }
    fun comId5produto(id5produto: String?) = apply { this.id5produto = id5produto }
    fun comId6produto(id6produto: String?) = apply { this.id6produto = id6produto }
    fun comId7produto(id7produto: String?) = apply { this.id7produto = id7produto }
    fun comId8produto(id8produto: String?) = apply { this.id8produto = id8produto }
    fun comId9produto(id9produto: String?) = apply { this.id9produto = id9produto }
    fun comId10produto(id10produto: String?) = apply { this.id10produto = id10produto }
    fun comEmpresaReferencia(empresaReferencia: String?) = apply { this.empresaReferencia = empresaReferencia }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = Banner()
    }
}
