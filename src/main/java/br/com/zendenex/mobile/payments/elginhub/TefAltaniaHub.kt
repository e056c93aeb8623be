/*
 * Drives card and Pix payments and their cancellations through an external payment application
 * reached with Android intents. receberCartao and receberCarteiraDigital open choice dialogs on
 * the UI thread. The choice leads to pagamento or pagamentoparcelado, which build a JSON request
 * and start the external activity for a result from the hosting ActivityBase. The companion's
 * aprovado, TratarRetornoPagamento and TratarRetornoCancelamento take that result back in. They
 * read companion fields (amount, debit flag, item and view model being cancelled) that the request
 * methods wrote, so a request must come before its return handler. These handlers report to the
 * TefListener and then print receipts through imprimir.
 */
package br.com.zendenex.mobile.payments.elginhub

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.InputType
import android.util.Log
import android.view.ContextThemeWrapper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel
import br.com.zendenex.mobile.utils.SettingHelper
import org.json.JSONObject
import java.util.Date

/**
 * One object is shared through the companion: getInstance builds it on the first call and returns
 * it until dispose clears the field. The activity and listener given on that first call therefore
 * serve every later caller.
 */
@SuppressLint("StaticFieldLeak")
class TefAltaniaHub private constructor(context: Context, private val tefListener: TefListener) :
    Tef {

    /**
     * Precondition: the context passed to the first getInstance must be an ActivityBase. Otherwise
     * this stays null, and every dialog and startActivityForResult below fails on its !!
     * dereference.
     */
    private var activityBase: ActivityBase? = null

    init {
        if (context is ActivityBase) {
            activityBase = context
        }
        // getInstance sets isPagamentoMovel just before constructing, so the print setting is read
        // only when the first caller came from the mobile flow. Later changes to isPagamentoMovel
        // do not re-read it.
        if (isPagamentoMovel)
            metodoImpressaoPagamentoMovel = SettingHelper.getInstance(context).metodoImpressaoPagamentoMovel
    }

    override fun isPronto(): Boolean = true

    override fun receberCartao(valor: Double) {
        // Dialogs must be built on the main thread. runOnUiThread posts the work there, or runs it
        // at once if this call is already on that thread.
        activityBase!!.runOnUiThread {
            informarTipoPagamento(valor)
        }
    }

    override fun receberCarteiraDigital(valor: Double) {
        activityBase!!.runOnUiThread {
            informarTipoPagamentoDigital(valor)
        }
    }

    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        TODO("Not yet implemented")
    }

    private fun informarTipoPagamento(valor: Double) {
        // Kept in the companion because TratarRetornoPagamento builds the Transacao from this
        // amount when the activity result comes back later.
        valorInterno = valor
        // valor comes in reais (the point of sale and the kiosk hand the amount being paid); the hub
        // takes cents. For example, 10.5 becomes 1050, which pagamento sends as 10.50, formatted "1050".
        val integerValue = Math.round(valor * 100).toInt()
        val alertDialogBuilder = AlertDialog.Builder(
            ContextThemeWrapper(
                activityBase,
                R.style.TefPagamento
            )
        )
        alertDialogBuilder.setTitle("Selecionar Tipo de Pagamento:")
        alertDialogBuilder.setIcon(R.drawable.ic_baseline_credit_card_24)
        // With -1 no item starts checked. The listener runs on each tap with no OK step, and
        // nothing here dismisses this dialog.
        val checkedItem = -1
        alertDialogBuilder.setSingleChoiceItems(
            HelperTef.labels,
            checkedItem
        ) { _: DialogInterface?, position: Int ->
            val selectedValue = HelperTef.labels[position]
            // Matching is by label text, so these strings must equal the HelperTef.labels entries
            // exactly. Crédito parcelado first asks for the installment type, while Crédito and
            // Débito send the request immediately.
            when (selectedValue) {
                "Crédito parcelado" -> escolherTipoParcelamento(integerValue, HelperTef.CREDITO)
                "Crédito" -> pagamento(integerValue, HelperTef.CREDITO)
                "Débito" -> pagamento(integerValue, HelperTef.DEBITO)
            }
        }
        alertDialogBuilder.setNegativeButton(
            "Cancelar"
        ) { _: DialogInterface?, _: Int -> }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun informarTipoPagamentoDigital(valor: Double) {
        val alertDialogBuilder = AlertDialog.Builder(
            ContextThemeWrapper(
                activityBase,
                R.style.TefPagamento
            )
        )
        valorInterno = valor
        alertDialogBuilder.setTitle("Selecionar Tipo de Pagamento Digital")
        alertDialogBuilder.setIcon(R.drawable.ic_baseline_payment_24)

        alertDialogBuilder.setSingleChoiceItems(
            HelperTef.labelsDigital,
            -1
        ) { _: DialogInterface?, which: Int ->
            val selectedValue = HelperTef.labelsDigital[which]
            if ("Pix" == selectedValue) {
                // In the mobile flow choosing Pix does nothing here. Otherwise the wallet sale
                // screen opens with request code 0 and the amount in reais. idPagamento 4 is the
                // same id that estornar checks to route a refund to cancelamentoCarteiraDigital.
                if (!isPagamentoMovel) {
                    val intent = Intent(
                        activityBase,
                        VendaCarteiraDigitalActivity::class.java
                    ).apply {
                        putExtra("idPagamento", 4)
                        putExtra(WalletConstants.KEY_TITLE, WalletUtils.appTitle)
                        putExtra(WalletConstants.KEY_VALOR_INICIAL, valor)
                    }
                    activityBase!!.startActivityForResult(intent, 0)
                }
            }
        }
        alertDialogBuilder.setNegativeButton(
            "Cancelar"
        ) { _: DialogInterface?, _: Int -> }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun escolherTipoParcelamento(valor: Int, transacao: String) {
        val alertDialogBuilder = AlertDialog.Builder(
            ContextThemeWrapper(
                activityBase,
                R.style.TefPagamento
            )
        )
        alertDialogBuilder.setTitle("Selecionar Tipo de Parcelamento:")
        var checkedItem: Int = -1
        alertDialogBuilder.setSingleChoiceItems(
            HelperTef.creditoParcelamento,
            checkedItem
        ) { _: DialogInterface?, position: Int ->
            when (position) {
                0 -> {
                    checkedItem = position
                    informarParcelas(valor, transacao, HelperTef.CREDITOEMISSOR)
                }

                1 -> {
                    checkedItem = position
                    informarParcelas(valor, transacao, HelperTef.CREDITOESTABELECIMENTO)
                }
            }
        }
        alertDialogBuilder.setNeutralButton(
            "Cancelar"
        ) { _: DialogInterface?, _: Int -> }

        // Criar e exibir o diálogo
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun informarParcelas(valor: Int, transacao: String, tipo: Int) {
        // Criar um LinearLayout para organizar o EditText
        val layout = LinearLayout(activityBase).apply {
            orientation = LinearLayout.VERTICAL
        }

        // Criar o campo de entrada para o número de parcelas
        val input = EditText(activityBase).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = "Digite o número de parcelas"
        }
        layout.addView(input) // Adicionar o EditText ao layout

        // Construir o AlertDialog
        val alertDialogBuilder = AlertDialog.Builder(activityBase).apply {
            setTitle("Parcelas")
            setMessage("Por favor, insira o número de parcelas:")

            // Definir a visualização personalizada
            setView(layout)

            setPositiveButton("OK") { _, _ ->
                val parcelas: Int =
                    input.text.toString().toIntOrNull() ?: 0 // Converter entrada para inteiro

                if (parcelas in 1..12) {
                    pagamentoparcelado(valor, transacao, parcelas, tipo)
                } else {
                    Toast.makeText(
                        activityBase,
                        "Número de parcelas inválido",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            setNegativeButton("Cancelar") { _, _ ->
                // Cancelar a ação
            }
        }

        // Exibir o AlertDialog
        alertDialogBuilder.show()
    }

    /**
     * Sends a sale request and returns once the activity has started; the outcome arrives later
     * through the companion's return handlers. valor is in cents and is turned back into reais
     * before formatting, so 1050 becomes 10.5 and is sent as valor 1050.
     */
    fun pagamento(valor: Int, transacao: String) {
        try {
            // Stored for TratarRetornoPagamento, which records the debit flag from this field
            // rather than from the result.
            isDebito = transacao == HelperTef.DEBITO
            var callerId = HelperTef.callerId
            var jsonparam : JSONObject
            // Both branches build the same JSON with transaction as a nested object, for example
            // {"intent":"SALE","transaction":{"modalidade":"credito","valor":"1050","callerid":"Caller_...","iniciartransacao":1}}.
            if (transacao.equals(HelperTef.CREDITO) )
                jsonparam = JSONObject().apply {
                    put("intent", "SALE")
                    put(
                        "transaction", JSONObject().apply {
                            put("modalidade", transacao)
                            put("valor", HelperTef.formatAmount(valor / 100.0))
                            put("callerid", callerId)
                            put("iniciartransacao", 1)
                        }
                    ).toString()
                }
            else
                jsonparam = JSONObject().apply {
                    put("intent", "SALE")
                    put(
                        "transaction", JSONObject().apply {
                            put("modalidade", transacao)
                            put("valor", HelperTef.formatAmount(valor / 100.0))
                            put("callerid", callerId)
                            put("iniciartransacao", 1)
                        }
                    ).toString()
                }

            val intent = Intent().apply {
                // Credit goes out as an implicit intent on AltaniaConstants.INTENT, while debit
                // names the package and class explicitly. Both carry the JSON text under
                // AltaniaConstants.TRANSACTION.
                if (transacao.equals(HelperTef.CREDITO)) {
                    action = AltaniaConstants.INTENT
                } else {
                    `package` = AltaniaConstants.PACKAGE_NAME
                    setClassName(
                        AltaniaConstants.PACKAGE_NAME,
                        AltaniaConstants.CLASS_NAME
                    )
                }
                putExtra(AltaniaConstants.TRANSACTION, jsonparam.toString())
            }
            activityBase!!.startActivityForResult(intent, AltaniaConstants.INTENT_REQUEST_CODE)
        } catch (ex: Exception) {
            // A failure while building or starting the request, including a null activity, is
            // logged and reported through onPagamentoErro.
            Log.e(TAG, String.format("Erro: %s", ex.message))
            tefListener.onPagamentoErro(String.format("Erro: %s", ex.message))
        }
    }

    fun pagamentoparcelado(valor: Int, transacao: String?, parcelas: Int, tipo: Int) {
        try {
            // Installment sales are always recorded as credit, whatever transacao holds.
            isDebito = false
            var callerId = HelperTef.callerId
            var jsonparam: JSONObject
            // Only the credito branch adds parcelas and tipoparcelamento. escolherTipoParcelamento
            // always passes HelperTef.CREDITO, so this is the branch the dialogs reach.
            if (transacao.equals(HelperTef.CREDITO) )
                jsonparam = JSONObject().apply {
                    put("intent", "SALE")
                    put(
                        "transaction", JSONObject().apply {
                            put("modalidade", transacao)
                            put("valor", HelperTef.formatAmount(valor / 100.0))
                            put("callerid", callerId)
                            put("parcelas", parcelas)
                            // CREDITOESTABELECIMENTO maps to 3 and CREDITOEMISSOR to 2, the same
                            // numbers as the constants. Any other tipo leaves the field out.
                            if (tipo == HelperTef.CREDITOESTABELECIMENTO) {
                                put("tipoparcelamento", 3)
                            } else if (tipo == HelperTef.CREDITOEMISSOR) {
                                put("tipoparcelamento", 2)
                            }
                            put("iniciartransacao", 1)
                        }
                    ).toString()
                }
            else
                jsonparam = JSONObject().apply {
                    put("intent", "SALE")
                    put(
                        "transaction", JSONObject().apply {
                            put("modalidade", transacao)
                            put("valor", HelperTef.formatAmount(valor / 100.0))
                            put("callerid", callerId)
                            put("iniciartransacao", 1)
                        }
                    ).toString()
                }

            // Cria e envia o Intent
            val intent = Intent().apply {
                if (transacao.equals(HelperTef.CREDITO)) {
                    action = AltaniaConstants.INTENT
                } else {
                    `package` = AltaniaConstants.PACKAGE_NAME
                    setClassName(
                        AltaniaConstants.PACKAGE_NAME,
                        AltaniaConstants.CLASS_NAME
                    )
                }
                putExtra(AltaniaConstants.TRANSACTION, jsonparam.toString())
            }
            activityBase!!.startActivityForResult(intent, AltaniaConstants.INTENT_REQUEST_CODE)
        } catch (ex: Exception) {
            Log.e(TAG, String.format("Erro: %s", ex.message))
            tefListener.onPagamentoErro(String.format("Erro: %s", ex.message))
        }
    }

    /**
     * Cancels a card payment through the implicit AltaniaConstants.INTENT with
     * CANCEL_REQUEST_CODE. Item and view model go into the companion first so
     * TratarRetornoCancelamento can act on them when the result returns. Unlike in the sale
     * requests, transaction is put as a JSON string rather than a nested object.
     */
    fun cancelamento(itemPagamento: ItemPagamento?, pagamentoViewModel: PagamentoViewModel?) {
        try {
            TefAltaniaHub.itemPagamento = itemPagamento
            TefAltaniaHub.pagamentoViewModel = pagamentoViewModel
            val jsonparam = JSONObject().apply {
                put("intent", "CANCEL")
                put(
                    "transaction", JSONObject().apply {
                        put("modalidade", "cancelar")
                        // valor is already in reais here, so 25.9 is sent as 2590. A null item,
                        // value or date throws inside the try.
                        put("valor", HelperTef.formatAmount(itemPagamento!!.valor!!.toDouble()))
                        put("data", HelperTef.getDate(itemPagamento!!.data!!))
                        if (itemPagamento!!.getTransacaoId() != null)
                            put("callerid", itemPagamento!!.getTransacaoId()!!)
                        put("iniciartransacao", 1)
                    }.toString()
                )
            }.toString()
            val intent = Intent(
                AltaniaConstants.INTENT,
                null
            ).apply {
                putExtra(AltaniaConstants.TRANSACTION, jsonparam)
            }
            activityBase!!.startActivityForResult(intent, AltaniaConstants.CANCEL_REQUEST_CODE)

        } catch (ex: Exception) {
            // Unlike the sale requests, a failure here is only logged and the listener is not
            // called.
            Log.e(TAG, String.format("Erro: %s", ex.message))
        }
    }

    /**
     * Requests a Pix refund with intent DIGITAL_WALLET_REFUND on the same implicit action and
     * request code as card cancellation. The Pix external code is sent as transactionid only when
     * present, and a null value or transaction id throws inside the try and is only logged.
     */
    fun cancelamentoCarteiraDigital(
        itemPagamento: ItemPagamento,
        pagamentoViewModel: PagamentoViewModel?
    ) {
        try {
            TefAltaniaHub.itemPagamento = itemPagamento
            TefAltaniaHub.pagamentoViewModel = pagamentoViewModel
            val jsonparam = JSONObject().apply {
                put("intent", "DIGITAL_WALLET_REFUND")
                put(
                    "transaction", JSONObject().apply {
                        put("tipocarteira", "PIX")
                        if (itemPagamento.codigoExternoPix != null)
                            put("transactionid", itemPagamento.codigoExternoPix)
                        put("valor", HelperTef.formatAmount(itemPagamento.valor!!.toDouble()))
                        put("callerid", itemPagamento.getTransacaoId()!!.toString())
                        put("iniciartransacao", 1)
                    }
                )
            }.toString()
            val intent = Intent(
                AltaniaConstants.INTENT,
                null
            ).apply {
                putExtra(AltaniaConstants.TRANSACTION, jsonparam)
            }
            activityBase!!.startActivityForResult(intent, AltaniaConstants.CANCEL_REQUEST_CODE)
        } catch (ex: Exception) {
            Log.e(TAG, String.format("Erro: %s", ex.message))
        }
    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {
        // Only the first label, Crédito, is handled: it opens the same payment-type dialog used at
        // the counter, where the user picks the type. Any other transacao is only logged.
        if (HelperTef.labels[0] == transacao) {
            receberCartao(valor)
        } else {
            Log.e(TAG, String.format("Transação %s não implementada.", transacao))
        }
    }

    override fun dispose() {
        // Clears only the shared instance. Companion fields such as the stored amount, item and
        // view model keep their values until the next request overwrites them.
        instance = null
    }

    override fun adm() {
    }

    override fun estornar(itemPagamento: ItemPagamento) {
        // Passes no view model, so TratarRetornoCancelamento skips cancelarPagamento for this
        // refund and only prints.
        cancelamento(itemPagamento, null)
    }

    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {
        // pagamentoId 4 marks a Pix payment, matching the idPagamento sent by
        // informarTipoPagamentoDigital. pagamentoId must not be null, because this !! is outside
        // any try.
        if (itemPagamento.pagamentoId!! == 4L)
            cancelamentoCarteiraDigital(itemPagamento, pagamentoViewModel)
        else
            cancelamento(itemPagamento, pagamentoViewModel)
    }

    fun imprimir(data: Intent) {
        // Missing receipt extras are dropped by listOfNotNull before the list goes to HelperPrint.
        // Printing then runs inside the activity's createScheduledTasks, with the result's
        // PRINT_DELAY (0 when absent).
        activityBase!!.showLoadingDialog("Impressão", R.string.mensagem_aguarde)
        HelperPrint.comprovantes = listOfNotNull(
            data.getStringExtra(AltaniaConstants.VIA_ESTABELECIMENTO),
            data.getStringExtra(AltaniaConstants.VIA_CLIENTE)
        )
        try {
            // The setting is read only for mobile-flow instances and otherwise stays empty, so
            // only a stored value of 2 selects HelperPrint.imprimir. Everything else uses
            // imprimirSomente2Vias.
            if (metodoImpressaoPagamentoMovel != "2") {
                activityBase!!.createScheduledTasks {
                    try {
                        HelperPrint.imprimirSomente2Vias(
                            activityBase!!,
                            data.getIntExtra(AltaniaConstants.PRINT_DELAY, 0),
                            2
                        )
                        if (activityBase != null)
                            activityBase!!.hideLoadingDialog()
                    } catch (ex: Exception) {
                        if (activityBase != null)
                            activityBase!!.hideLoadingDialog()
                        tefListener.onError(ERRO_IMPRIMIR)
                    }
                    // Runs after the print attempt whether or not it threw. On a print failure the
                    // listener therefore gets onError first and then onSucess.
                    tefListener.onSucess(itemPagamentoretorno)
                }
            }
            else {
                activityBase!!.createScheduledTasks {
                    try {
                        HelperPrint.imprimir(
                            activityBase!!,
                            data.getIntExtra(AltaniaConstants.PRINT_DELAY, 0),
                            2
                        )
                        activityBase!!.hideLoadingDialog()
                    } catch (ex: Exception) {
                        activityBase!!.hideLoadingDialog()
                        tefListener.onError(ERRO_IMPRIMIR)
                    }
                    // Same order as the other branch: onSucess follows the print attempt even
                    // after onError.
                    tefListener.onSucess(itemPagamentoretorno)
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        private const val TAG = "TefAltaniaHub"
        private const val ERRO_IMPRIMIR = "Não foi possível imprimir o comprovante."
        private var iscarteiradigital: Boolean = false
        private var valorInterno: Double = 0.0
        private var metodoImpressaoPagamentoMovel: String = ""
        /**
         * Written by the cancellation requests and read by TratarRetornoCancelamento. A second
         * cancellation started before the first result returns overwrites both fields.
         */
        private var itemPagamento: ItemPagamento? = null
        private var pagamentoViewModel: PagamentoViewModel? = null
        private val itemPagamentoretorno: ItemPagamento? = null

        @SuppressLint("StaticFieldLeak")
        private var instance: TefAltaniaHub? = null
        /**
         * Written by pagamento and pagamentoparcelado and read when the sale result is recorded.
         */
        private var isDebito: Boolean = false
        /**
         * Overwritten on every getInstance call, so the most recent caller decides whether the Pix
         * option opens the wallet screen.
         */
        private var isPagamentoMovel: Boolean = false


        fun getInstance(
            context: Context,
            tefListener: TefListener,
            fromPagamentoMovel: Boolean
        ): TefAltaniaHub {
            // Updated on every call even when the existing object is returned. The context and
            // listener, by contrast, matter only on the first call.
            isPagamentoMovel = fromPagamentoMovel
            if (instance == null)
                instance = TefAltaniaHub(
                    context,
                    tefListener
                )
            return instance!!
        }

        fun setIsCarteiraDigital(value: Boolean) {
            iscarteiradigital = value
        }

        /** The hub's answer approves a sale or a cancellation when it names the card brand with response code 0. */
        fun aprovado(resultCode: Int, data: Intent?): Boolean =
            resultCode == Activity.RESULT_OK && data?.getStringExtra("BANDEIRA") != null && data.getStringExtra("CODRESP") == "0"

        fun TratarRetornoCancelamento(data: Intent) {
            // Without a stored view model the payment is not marked cancelled here. With a view
            // model but no stored item, the !! throws.
            val paymentViewModel = pagamentoViewModel
            paymentViewModel?.cancelarPagamento(itemPagamento!!)
            // Printing happens only while the shared instance exists, that is, before dispose.
            instance?.imprimir(data)
        }

        /** Records the approved payment (brand from the hub, value asked) and prints its receipts. */
        fun TratarRetornoPagamento(data: Intent) {
            // Returns without reporting or printing once dispose has cleared the instance.
            val tef = instance ?: return
            // The debit flag comes from the companion field set by the request. The time stamp is
            // taken when the result is handled, not from the result Intent.
            val transacao = Transacao.criar()
                .comValor(valorInterno)
                .comDebito(isDebito)
                .comBandeira(data.getStringExtra("BANDEIRA"))
                .comDataHora(Date())
                .comTransacaoIntegrada(true)
            // The sale is reported before printing starts, so it is recorded even if printing
            // later fails.
            tef.tefListener.onConcluido(transacao)
            tef.imprimir(data)
        }
    }
}
