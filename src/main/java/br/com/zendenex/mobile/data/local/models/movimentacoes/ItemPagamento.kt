/*
 * Models one payment line of a movimentacao as a Room entity: its amounts, payment and due dates,
 * payment kind, flags, and the embedded Conta and Rede data, with the server identity inherited
 * from EntityServidorBase. Items are built through the no-argument constructor or criar() and then
 * filled by the com* setters. Each setter mutates the same instance and returns it, so calls
 * chain. The Rede getters turn a missing Rede or a missing field into "", so callers never get
 * null. copy() gives an unsaved duplicate, and toString() builds the text shown for the item.
 */
package br.com.zendenex.mobile.data.local.models.movimentacoes

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import java.util.Date
import java.util.UUID
import kotlin.jvm.JvmStatic

@Entity
class ItemPagamento : EntityServidorBase {

    /**
     * Ordem na lista de itens.
     */
    @JvmField
    var ordem: Int = 0

    var cancelado: Boolean = false

    /**
     * Valor calculado do pagamento.
     */
    @JvmField
    var valor: Double = 0.0

    /**
     * Valor digitado do pagamento.
     */
    @JvmField
    var valorDigitado: Double = 0.0

    /**
     * Data do pagamento.
     */
    @JvmField
    var data: Date? = null

    /**
     * Data de vencimento do pagamento.
     */
    @JvmField
    var vencimento: Date? = Date()

    /**
     * Referência do pagamento.
     */
    @JvmField
    var pagamentoReferencia: String? = "";

    /**
     * Referência da movimentação à qual pertence.
     */
    @JvmField
    var movimentacaoReferencia: String? = null

    /**
     * Referência do item de crédito de mesa.
     */
    @JvmField
    var itemCreditoMesaReferencia: String? = null

    /**
     * Enum: Especie de pagamento do item.
     */
    @JvmField
    var especiePagamento: EspeciePagamento? = null

    /**
     * Instancia da entidade conta.
     */
    @Embedded(prefix = "conta_")
    @JvmField
    var conta: Conta? = null

    /**
     * Dados da rede do pagamento (NSU, autorização e transação).
     */
    @Embedded(prefix = "rede_")
    @JvmField
    var rede: Rede? = null

    /**
     * Referência da administradora do cartão.
     */
    @JvmField
    var administradoraCartaoReferencia: String? = null

    /**
     * This flag and the three after it default to false. The private constructor and copy() both
     * carry them over, and each has a matching com* setter.
     */
    @JvmField
    var gerarBoleto: Boolean = false

    @JvmField
    var veroPixApi: Boolean = false

    @JvmField
    var tefPix: Boolean = false

    @JvmField
    var transacaoIntegrada: Boolean = false

    /**
     * Gateway de pagamento, se aplicável.
     */
    @JvmField
    var gateway: String? = null

    /** Kind of the terminal payment (4: Pix through the hub, 0 any other) and the Pix transaction's code, for its refund; not stored. */
    @Ignore
    var pagamentoId: Long? = 0L

    /**
     * Neither this nor pagamentoId is set by copy(), so a copy starts with pagamentoId 0 and a
     * null codigoExternoPix.
     */
    @Ignore
    var codigoExternoPix: String? = null

    //Construtores
    constructor()
    : super() {
        // Field initializers run before this body, so the "" default is replaced. Every instance
        // from this constructor, criar() included, gets its own random reference.
        pagamentoReferencia = UUID.randomUUID().toString();
    }

    /**
     * Unlike the public constructor it generates no UUID. pagamentoReferencia is stored as given,
     * so a null passed in stays null.
     */
    private constructor(id: Int, ativo: Boolean, valor: Double, valorDigitado: Double, cancelado: Boolean, movimentacaoReferencia: String?,
                        data: Date?, rede: Rede?, especiePagamento: EspeciePagamento?, pagamentoReferencia: String?, vencimento: Date?,
                        conta: Conta?, ordem: Int, itemCreditoMesaReferencia: String?, administradoraCartaoReferencia: String?,
                        gerarBoleto: Boolean, veroPixApi: Boolean, tefPix: Boolean, transacaoIntegrada: Boolean, gateway: String?)
    : super(id, ativo, null) {

        this.ordem = ordem
        this.cancelado = cancelado
        this.valor = valor;
        this.valorDigitado = valorDigitado
        this.data = data;
        this.vencimento = vencimento
        this.pagamentoReferencia = pagamentoReferencia
        this.movimentacaoReferencia = movimentacaoReferencia
        this.itemCreditoMesaReferencia = itemCreditoMesaReferencia
        this.especiePagamento = especiePagamento
        this.conta = conta
        this.rede = rede;
        this.administradoraCartaoReferencia = administradoraCartaoReferencia
        this.gerarBoleto = gerarBoleto
        this.veroPixApi = veroPixApi
        this.tefPix = tefPix
        this.transacaoIntegrada = transacaoIntegrada
        this.gateway = gateway
    }

    /**
     * Chave de ordenação baseada na ordem do item.
     */
    fun getOrderKey(): String {
        // The key is the bare decimal text of ordem, with no padding: ordem 12 gives "12" and -1
        // gives "-1".
        return ordem.toString()
    }

    /**
     * Returns the Rede NSU, or "" when either rede or its nsu is null, so the result is never
     * null.
     */
    fun getNumeroSequencialUnico(): String {
        // Copying the property into a local val lets the null check smart-cast it. The nested
        // field can't be smart-cast, so it is re-read with !! after its own check.
        val rede = this.rede
        if (rede != null && rede.nsu != null) {
            return rede.nsu!!
        }
        return ""
    }

    /**
     * Same pattern as getNumeroSequencialUnico, for the authorization code.
     */
    fun getCodigoAutorizacao(): String {
        val rede = this.rede
        if (rede != null && rede.codigoAutorizacao != null) {
            return rede.codigoAutorizacao!!
        }
        return ""
    }

    /**
     * Same null-to-"" pattern, for the transaction id.
     */
    fun getTransacaoId(): String {
        val rede = this.rede
        if (rede != null && rede.transacaoId != null) {
            return rede.transacaoId!!
        }
        return ""
    }

    /**
     * Same null-to-"" pattern, for the transaction code.
     */
    fun getTransacaoCode(): String {
        val rede = this.rede
        if (rede != null && rede.transacaoCode != null) {
            return rede.transacaoCode!!
        }
        return ""
    }


//Métodos ================================================================================

    fun getAdministradoraCartaoReferencia(): String {
        // Returns the stored reference only when HelperString.isNullOrEmpty returns false for it;
        // otherwise "".
        if (!HelperString.isNullOrEmpty(administradoraCartaoReferencia)) {
            return administradoraCartaoReferencia!!
        }
        return ""
    }


//Métodos públicos HFluent  ==============================================================

    fun comItemCreditoMesaReferencia(itemCreditoMesaReferencia: String?): ItemPagamento {
        // None of the com* methods copies anything. criar().comOrdem(1).comValor(10.0) changes one
        // object, and any other holder of that reference sees the changes.
        this.itemCreditoMesaReferencia = itemCreditoMesaReferencia
        return this
    }

    fun comOrdem(ordem: Int): ItemPagamento {
        this.ordem = ordem;
        return this
    }

    fun comConta(conta: Conta?): ItemPagamento {
        this.conta = conta
        return this
    }

    fun comVencimento(vencimento: Date?): ItemPagamento {
        this.vencimento = vencimento
        return this
    }

    fun comPagamentoReferencia(pagamentoReferencia: String?): ItemPagamento {
        this.pagamentoReferencia = pagamentoReferencia
        return this
    }

    fun comCancelado(cancelado: Boolean): ItemPagamento {
        this.cancelado = cancelado
        return this
    }

    fun comRede(rede: Rede?): ItemPagamento {
        this.rede = rede
        return this
    }

    fun comEspeciePagamento(especiePagamento: EspeciePagamento?): ItemPagamento {
        this.especiePagamento = especiePagamento
        return this
    }

    fun comData(data: Date?): ItemPagamento {
        this.data = data
        return this
    }

    fun comMovimentacaoReferencia(movimentacaoReferencia: String?): ItemPagamento {
        this.movimentacaoReferencia = movimentacaoReferencia
        return this
    }

    fun comValorDigitado(valorDigitado: Double): ItemPagamento {
        this.valorDigitado = valorDigitado
        return this
    }

    fun comValor(valor: Double): ItemPagamento {
        this.valor = valor
        return this
    }

    fun comGerarBoleto(gerarBoleto: Boolean): ItemPagamento {
        this.gerarBoleto = gerarBoleto
        return this
    }

    fun comVeroPixApi(veroPixApi: Boolean): ItemPagamento {
        this.veroPixApi = veroPixApi
        return this
    }

    fun comTefPix(tefPix: Boolean): ItemPagamento {
        this.tefPix = tefPix
        return this
    }

    fun comAtivo(ativo: Boolean): ItemPagamento {
        // ativo and id (in comId) are fields inherited from EntityServidorBase, set here so they
        // can join the same chain.
        this.ativo = ativo
        return this
    }

    fun comId(id: Int): ItemPagamento {
        this.id = id
        return this
    }

    fun comAdministradoraCartaoReferencia(referencia: String?): ItemPagamento {
        this.administradoraCartaoReferencia = referencia
        return this
    }

    fun comTransacaoIntegrada(transacaoIntegrada: Boolean): ItemPagamento {
        this.transacaoIntegrada = transacaoIntegrada
        return this
    }

    fun comGateway(gateway: String?): ItemPagamento {
        this.gateway = gateway
        return this
    }

    /**
     * Cria uma cópia do pagamento, sem id, id do servidor e referência de pagamento.
     */
    fun copy(): ItemPagamento {
        val pagamento = ItemPagamento()
        // Resetting id and idServidor keeps the copy from carrying the original's local and server
        // identity.
        pagamento.id = 0
        pagamento.idServidor = ""
        pagamento.ativo = this.ativo
        pagamento.ordem = this.ordem
        pagamento.cancelado = this.cancelado
        pagamento.valor = this.valor
        pagamento.valorDigitado = this.valorDigitado
        pagamento.movimentacaoReferencia = this.movimentacaoReferencia
        pagamento.itemCreditoMesaReferencia = this.itemCreditoMesaReferencia
        pagamento.administradoraCartaoReferencia = this.administradoraCartaoReferencia
        pagamento.gerarBoleto = this.gerarBoleto
        pagamento.veroPixApi = this.veroPixApi
        pagamento.tefPix = this.tefPix
        pagamento.transacaoIntegrada = this.transacaoIntegrada
        pagamento.gateway = this.gateway
        pagamento.especiePagamento = this.especiePagamento
        // Dates and the embedded objects are assigned by reference. The copy shares the same Date,
        // Conta and Rede instances, so mutating one of them changes both items.
        pagamento.data = this.data
        pagamento.vencimento = this.vencimento
        pagamento.conta = this.conta
        pagamento.rede = this.rede
        // The copy ends with an empty reference, not a fresh UUID, so callers that need one must
        // set it with comPagamentoReferencia.
        pagamento.pagamentoReferencia = ""
        return pagamento
    }


//Metodos Sobrecarregados ================================================================

    override fun toString(): String {
        val sb = StringBuilder()
        // The prefix goes in front of both layouts. A cancelled card item reads "[Cancelado] "
        // followed by its description and " - Valor: ...".
        val prefixo = if (cancelado) "[Cancelado] " else ""

        // An unset especiePagamento prints as an empty description.
        // Only Prazo items show ordem and vencimento, for example "Prazo - Ordem: 2 - Vencimento:
        // ... - Valor: ...".
        if (especiePagamento === EspeciePagamento.Prazo) {
            // This branch is reached only when especiePagamento is identical to Prazo, so the !!
            // reads the value just compared.
            sb.append(prefixo)
                .append(especiePagamento!!.descricao)
                .append(" - Ordem: ").append(ordem)
                .append(" - Vencimento: ").append(HelperDate.toStringDate(vencimento))
                .append(" - Valor: ").append(HelperNumber.toCurrency(valor))
        } else {
            // With no especiePagamento the text starts directly with " - Valor: ", after any
            // prefix.
            sb.append(prefixo)
                .append(especiePagamento?.descricao ?: "")
                .append(" - Valor: ").append(HelperNumber.toCurrency(valor))
        }

        return sb.toString()
    }


    companion object {

        /**
         * As a const in the companion it compiles to a private static final field of
         * ItemPagamento, the form Java serialization looks up by this name.
         */
        private const val serialVersionUID = 2887819949464553149L

        /**
         * Cria uma nova instancia da entidade sem nenhum parametro.
         */
        @JvmStatic
        fun criar(): ItemPagamento {
            // Same as the no-argument constructor, random pagamentoReferencia included. @JvmStatic
            // lets Java call ItemPagamento.criar() directly.
            return ItemPagamento()
        }
    }
}
