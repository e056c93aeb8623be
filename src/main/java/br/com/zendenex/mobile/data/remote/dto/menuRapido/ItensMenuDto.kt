/*
 * Gson target for one "ItensMenu" entry of MenuRapidoDto, extending BaseDto. Its list fields carry
 * the nested ComponentesDto and GruposMenuRapidoDto entries, so one item together with its groups
 * forms the tree that Gson builds from the item JSON. Numbers and flags are mutable with zero or
 * false defaults, while strings and lists are read-only and default to empty.
 */
package br.com.zendenex.mobile.data.remote.dto.menuRapido

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

class ItensMenuDto : BaseDto() {
    @SerializedName("AvancoPapel")
    var avancoPapel: Int = 0

    @SerializedName("ItemBase")
    @JvmField
    var itemBase: Boolean = false

    @SerializedName("MaximoAdicional")
    @JvmField
    var maximoAdicional: Double = 0.0

    @SerializedName("MaximoObservacao")
    @JvmField
    var maximoObservacao: Double = 0.0

    @SerializedName("MinimoAdicional")
    @JvmField
    var minimoAdicional: Double = 0.0

    @SerializedName("MinimoObservacao")
    @JvmField
    var minimoObservacao: Double = 0.0

    @SerializedName("Ordem")
    @JvmField
    var ordem: Int = 0

    @SerializedName("QuantidadeVender")
    @JvmField
    var quantidadeVender: Double = 0.0

    @SerializedName("Visivel")
    @JvmField
    var visivel: Boolean = false

    @SerializedName("CaminhoImpressora")
    @JvmField
    val caminhoImpressora: String = ""

    @SerializedName("Componentes")
    @JvmField
    val componentes: List<ComponentesDto> = emptyList()

    @SerializedName("DescricaoTela")
    @JvmField
    val descricaoTela: String = ""

    @SerializedName("GruposMenuRapido")
    @JvmField
    val gruposMenuRapido: List<GruposMenuRapidoDto> = emptyList()

    @SerializedName("ImpressoraReferencia")
    @JvmField
    val impressoraReferencia: String = ""

    @SerializedName("ProdutoEmpresaReferencia")
    @JvmField
    val produtoEmpresaReferencia: String = ""
}
