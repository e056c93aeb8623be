/*
 * Bundles nine Double amounts, a nested OutrasInformacoesPessoaDto and a list of
 * HistoricoAcumuladoProdutoDto lines, all filled by Gson from one JSON object. An amount whose key
 * is absent keeps 0.0, because Gson builds the object through its no-argument constructor.
 */
package br.com.zendenex.mobile.data.remote.dto.pessoas.outrasinformacoes

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OutrasInformacoesDto : BaseDto(), Serializable {
    @JvmField
    @SerializedName("Pessoa")
    var pessoa: OutrasInformacoesPessoaDto? = null

    @JvmField
    @SerializedName("ValorReceber")
    var valorReceber = 0.0

    @JvmField
    @SerializedName("ValorAtrasado")
    var valorAtrasado = 0.0

    @JvmField
    @SerializedName("ValorRecebido")
    var valorRecebido = 0.0

    @JvmField
    @SerializedName("ValorReceberCorrigido")
    var valorReceberCorrigido = 0.0

    @SerializedName("ValorPagar")
    var valorPagar = 0.0

    @SerializedName("ValorPagarAtrasado")
    var valorPagarAtrasado = 0.0

    @SerializedName("ValorPago")
    var valorPago = 0.0

    @JvmField
    @SerializedName("LimiteCredito")
    var limiteCredito = 0.0

    @JvmField
    @SerializedName("SaldoLimiteCredito")
    var saldoLimiteCredito = 0.0

    /**
     * Stays null when the key is absent, and callers must tell that apart from an empty list.
     */
    @SerializedName("HistoricoAcumuladoProduto")
    var historicoAcumuladoProduto: List<HistoricoAcumuladoProdutoDto>? = null

    companion object {
        private const val serialVersionUID = 1072897428118258964L
    }
}
