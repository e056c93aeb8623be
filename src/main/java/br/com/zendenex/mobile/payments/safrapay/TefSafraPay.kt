/*
 * Implements Tef as a singleton whose constructor keeps the context as an ActivityBase when it is
 * one, stores the listener and marks itself ready. getInstance records whether the caller is a
 * mobile-payment flow before first construction, and init uses that flag to decide whether to read
 * the print method from settings. The companion also parses date-time strings, builds a receipt
 * header from the logged-in company and flattens receipt lines into one string.
 */
package br.com.zendenex.mobile.payments.safrapay

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.widget.EditText
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel
import br.com.zendenex.mobile.utils.HelperCnpj
import br.com.zendenex.mobile.utils.SettingHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class TefSafraPay private constructor(context: Context, tefListener: TefListener) :  Tef {

    private val isPronto: Boolean
    private val tefListener: TefListener

    override fun isPronto(): Boolean {
        return isPronto
    }

    override fun receberCartao(valor: Double) {
        // activityBase is set only when the creation context was an ActivityBase; otherwise the !!
        // throws NullPointerException here.
        this.activityBase!!.runOnUiThread { informarTipoPagamento(valor) }
    }



    /**
     * Returns the activity package's versionCode, 0 when there is no activity or package info, and
     * -1 when the lookup throws.
     */
    private fun getVersionCode(): Int {
        try {
            val activityBase = activityBase
            var pInfo: PackageInfo? = null
            val packageManager =
                if (activityBase != null) (activityBase.getPackageManager()) else null
            if (packageManager != null) pInfo =
                packageManager.getPackageInfo(this.activityBase?.getPackageName() ?: "", 0)
            if (pInfo != null) {
                return pInfo.versionCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }

        return 0

    }



    override suspend fun obterRedeBandeiraPix(bandeira: Boolean): List<Pair<String, String>> {
        TODO("Not yet implemented")
    }

    /**
     * Clearing the companion's instance makes the next getInstance build a new object with fresh
     * context and listener.
     */
    override fun dispose() {
        instance = null
    }

    private fun gerarCodigoAleatorio(): String {
        // nextInt(999999999) yields 0 to 999999998, so the string has up to nine digits and no
        // zero padding.
        return random.nextInt(999999999).toString()
    }

    private var edtValor: EditText? = null

    private val random: Random = Random()

    private val idTransacaoDigitadaPeloUsuario = ""

    override fun adm() {
    }

    override fun estornar(itemPagamento: ItemPagamento) {
    }

    override fun receberCarteiraDigital(valor: Double) {
    }

    override fun receberPagamentoMovelAutoatendimento(valor: Double, transacao: String) {


    }

    override fun estornar(itemPagamento: ItemPagamento, pagamentoViewModel: PagamentoViewModel?) {


    }


    fun pagamentoparcelado(valor: String, transacao: String, parcelas: Int, tipo: String) {

    }

    fun pagamento(valor: String, transacao: String) {

    }
    private fun informarTipoPagamento(valor: Double) {

    }

    private fun informarParcelas(valor: String, transacao: String, tipo: String) {


    }

    private var activityBase: ActivityBase? = null

    companion object {

        private val itemPagamento: ItemPagamento? = null
        private val pagamentoViewModel: PagamentoViewModel? = null
        private var instance: TefSafraPay? = null

        private val TAG = "TefSafraPay"

        private var isPagamentoMovel = false

        private var metodoImpressaoPagamentoMovel = ""

        private val itemPagamentoretorno: ItemPagamento? = null

        private var iscarteiradigital: Boolean = false

        private val valorInterno = 0.0
        private const val isDebito = false
        /**
         * isPagamentoMovel is overwritten on every call, but init reads it only when the instance
         * is first built, so later calls do not re-read the print setting.
         */
        fun getInstance(
            context: Context, tefListener: TefListener,
            fromPagamentoMovel: Boolean
        ): TefSafraPay {
            isPagamentoMovel = fromPagamentoMovel
            if (instance == null) {
                instance = TefSafraPay(context, tefListener)
            }

            return instance!!
        }

        /**
         * A new formatter is made per call, using the default time zone; input must be
         * day/month/four-digit year plus 24-hour time with seconds, and a parse failure prints the
         * trace and returns null.
         */
        fun converterDataHora(dataString: String, horaString: String): Date? {
            val dataHoraStr = "$dataString $horaString"
            val formatoDataHora = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            try {
                return formatoDataHora.parse(dataHoraStr)
            } catch (e: ParseException) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Throws at the !! when no company is logged in or its name is null. trimIndent drops the
         * blank first and last lines and strips the indent shared by the remaining lines.
         */
        private fun tituloImpresso(): String {
            val empresa: Empresa = DadosUsuarioLogado.empresaLogada!!

            val sb = StringBuilder()
            sb.append("\n     ").append(empresa.nome!!.uppercase(Locale.getDefault()))
                .append("\n     ").append(
                    java.lang.String.format(
                        "CNPJ %s",
                        HelperCnpj.formatCnpj(empresa.cnpj)
                    )
                )
                .append("\n     ").append(empresa.enderecoToText())
                .append("\n     --------------------------------------")
                .append("\n     NÃO É DOCUMENTO FISCAL")
                .append("\n     ")
                .append("\n     ")

            return sb.toString().trimIndent()
        }

        /**
         * Null or empty input yields an empty string. Lines are joined with no separator, markers
         * made of a backslash plus one of m, e, i, s, A, V, D are removed, and each literal
         * backslash-n becomes CRLF, so \iTOTAL\n becomes TOTAL followed by CRLF.
         */
        fun converteComprovanteParaString(comprovanteList: List<String>?): String {
            var ret = ""
            if (comprovanteList != null && !comprovanteList.isEmpty()) {
                val sb = comprovanteList.joinToString("")
                ret = sb
                    .replace("\\\\[meisAVD]".toRegex(), "")  // Remove \m, \e, \i etc.
                    .replace("\\n", "\r\n")    // Converte \n em quebras de linha reais

            }
            return ret

        }


    }

    /**
     * getInstance sets isPagamentoMovel before constructing, so the print-method setting is read
     * only for mobile-payment instances; iscarteiradigital is reset for each new instance.
     */
    init {
        if (context is ActivityBase) {
            activityBase = context
        }
        if (isPagamentoMovel) {
            metodoImpressaoPagamentoMovel =
                SettingHelper.getInstance(context).metodoImpressaoPagamentoMovel
        }

        this.tefListener = tefListener
        this.isPronto = true
        iscarteiradigital = false

    }
}
