/*
 * Holds one scheduling record that Gson reads from or writes to JSON. Each field is bound to a
 * PascalCase key by @SerializedName and exposed to Java as a public field by @JvmField. toString
 * supplies the subject as the record's display text.
 */
package br.com.zendenex.mobile.data.remote.dto.agendamentos

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.utils.HelperDate
import com.google.gson.annotations.SerializedName
import java.util.Date

class AgendamentoDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 3159158775324336827L
    }
    @SerializedName("Assunto") @JvmField var assunto: String? = null
    /**
     * Both date defaults are computed from new Date() when the object is built, with
     * HelperDate.addMinutes applied using 60 for the end and 30 for the start. A record whose JSON
     * omits these keys therefore keeps times taken from the moment it was created.
     */
    @SerializedName("DataHoraFinal") @JvmField var dataHoraFinal: Date = HelperDate.addMinutes(Date(), 60)
    @SerializedName("DataHoraInicial") @JvmField var dataHoraInicial: Date = HelperDate.addMinutes(Date(), 30)
    @SerializedName("Cancelado") @JvmField var cancelado: Boolean = false
    @SerializedName("Label") @JvmField var label: Int = 0
    @SerializedName("PessoaNome") @JvmField var pessoaNome: String? = null
    @SerializedName("Status") @JvmField var status: Int = 0
    @SerializedName("DescricaoMotivo") @JvmField var descricaoMotivo: String? = null
    @SerializedName("DescricaoStatus") @JvmField var descricaoStatus: String? = null
    @SerializedName("EmpresaReferencia") @JvmField var empresaReferencia: String? = null
    @SerializedName("Observacao") @JvmField var observacao: String? = null
    @SerializedName("Telefone") @JvmField var telefone: String? = null
    @SerializedName("UsuarioNome") @JvmField var usuarioNome: String? = null
    @SerializedName("PessoaReferencia") @JvmField var pessoaReferencia: String? = null
    @SerializedName("PosVendaMovimentacaoReferencia") @JvmField var posVendaMovimentacaoReferencia: String? = null
    @SerializedName("UsuarioReferencia") @JvmField var usuarioReferencia: String? = null

    override fun toString(): String {
        // A null subject yields an empty string rather than null.
        return assunto ?: ""
    }
}
