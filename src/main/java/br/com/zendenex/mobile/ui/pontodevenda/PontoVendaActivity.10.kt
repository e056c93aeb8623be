package br.com.zendenex.mobile.ui.pontodevenda

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.payments.clover.TefClover
import br.com.zendenex.mobile.payments.elginhub.TefAltaniaHub
import br.com.zendenex.mobile.payments.getcardpay.TefGetCardPay
import br.com.zendenex.mobile.payments.getnet.TefGetnet
import br.com.zendenex.mobile.payments.msitef.TefMSitef
import br.com.zendenex.mobile.payments.pagsegurotapon.TefPagSeguroTapOn
import br.com.zendenex.mobile.payments.rede.TefRede
import br.com.zendenex.mobile.payments.sipag.TefSipag
import br.com.zendenex.mobile.payments.stone.TefStone
import br.com.zendenex.mobile.payments.vero.TefVero
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.activities.DocumentoAuxiliarImportacaoActivity
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.utils.HelperDevLog
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {

    private val turnoViewModel = TurnoViewModel()
    private var viewModel: MovimentacaoViewModel = criarPontoVendaViewModel()
    private val pagamentoFragment = PontoVendaPagamentoFragment.newInstance()
    var fragmentAtual: Fragment? = null

    private fun processarRetornoScannerAltania(intent: Intent) {
        val info: Array<out String> = intent.getStringArrayExtra("result")!!
        if (info[0] == "1") {
            val frag = fragmentAtual
            if (frag is PontoVendaVendaFragment){
                frag.processarInformacaoPesquisa(info[1])
            }
        } else {
            Toast.makeText(this, "Erro #%s na leitura do código.".format(info[0]), Toast.LENGTH_LONG).show()
            val frag = fragmentAtual
            if (frag is PontoVendaVendaFragment){
                frag.focoNaInformacao()
            }
        }
    }

    /**
     * Reimprime o relato de fechamento do último turno fechado.
     */
    fun reimprimirUltimoFechamentoTurno() {
        imprimirRelatoFechamento(turnoViewModel.idTurnoFechamento)
    }

    fun confirmarCancelamentoPagamento(itemPagamento: ItemPagamento){
        pagamentoFragment.confirmarCancelamentoPagamento(itemPagamento)
        viewModel.totalizar()
    }

    private fun logTef(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!HelperDevLog.isModoDev(this)) return
        
        val tefName = when (requestCode) {
            17 -> "REDE"
            123 -> "VERO"
            198 -> "MSITEF"
            206 -> "GETCARD"
            291 -> "GETNET"
            else -> return
        }
        
        try {
            if (data == null) {
                HelperDevLog.log(this, HelperDevLog.TipoLog.TEF, "[$tefName] Intent null (sem retorno)")
                return
            }
            
            val extras = data.extras
            if (extras == null) {
                HelperDevLog.log(this, HelperDevLog.TipoLog.TEF, "[$tefName] extras null")
                return
            }
            
            val sb = StringBuilder()
            for (key in extras.keySet()) {
                val v = extras[key]
                sb.append("$key: ${v ?: "null"}\n")
            }
            HelperDevLog.log(
                this,
                HelperDevLog.TipoLog.TEF,
                "[$tefName] requestCode=$requestCode resultCode=$resultCode\n\n${sb}"
            )
        } catch (e: Exception) {
            HelperDevLog.log(this, HelperDevLog.TipoLog.TEF, "[$tefName] erro: ${e.message}")
        }
    }

    private fun logInfinitePayRetorno(uri: Uri) {
        if (!HelperDevLog.isModoDev(this)) return
        try {
            val sb = StringBuilder()
            val names = uri.queryParameterNames.sorted()
            for (name in names) {
                sb.append("$name: ${uri.getQueryParameter(name) ?: "null"}\n")
            }
            HelperDevLog.log(
                this,
                HelperDevLog.TipoLog.TEF,
                "[INFINITEPAY] deeplink=$uri\n\n${sb}"
            )
        } catch (e: Exception) {
            HelperDevLog.log(this, HelperDevLog.TipoLog.TEF, "[INFINITEPAY] erro ao montar log: ${e.message}")
        }
    }

    fun abrirImportacaoDavDavos() {
        val intent = Intent(this, DocumentoAuxiliarImportacaoActivity::class.java)
        intent.putExtra("extra_origem_importacao", "pdv")
        startActivityForResult(intent, 4104)
    }
    
    fun onTefGetnetResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 291) return
        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                if(data.getStringExtra("result").contentEquals("0")){
                    val tipo = data.getStringExtra("type")
                    if(tipo != null) {
                        TefGetnet.processarRetorno(data)
                    } else {
                        pagamentoFragment.onOperacaoCancelada()
                    }
                }else{
                    pagamentoFragment.onOperacaoCancelada()
                }
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }
    
    fun onTefPagSeguroTapOnResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 294) return
        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                if(data.getStringExtra("resultTapOnSuccessJson").isNullOrEmpty() )
                    pagamentoFragment.onOperacaoCancelada()
                else
                    TefPagSeguroTapOn.TratarRetornoPagamento(data)
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }
    
    fun onTefPagseguroResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 351) return

        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                val value = data.getDoubleExtra("valor", 0.0)
                val administradoraCartaoReferencia = data.getStringExtra("administradoraCartaoReferencia")
                val transacaoId = data.getStringExtra("transacaoId")
                val transacaoCode = data.getStringExtra("transacaoCode")
                val message = data.getStringExtra("message")
                val errorCode = data.getIntExtra("result", -1)

                if(errorCode == 0 && !transacaoId.isNullOrEmpty()) {
                    val transacaoCarteiraDigital = TransacaoCarteiraDigital.criar()
                        .comId(transacaoId)
                        .comNsu(transacaoId)
                        .comAutorizacao(transacaoCode)
                        .comNomeCartao("")
                        .comNumeroCartao("***")
                        .comBandeira("PIX")
                        .comDataHora(Date())
                        .comValor(value)
                        .comDebito(false)
                        .comParcelas(1)
                        .comAdministradoraCartaoReferencia(administradoraCartaoReferencia)
                        .comTransacaoId(transacaoId)
                        .comTransacaoCode(transacaoCode)
                    pagamentoFragment.onConcluidoCarteiraDigital(transacaoCarteiraDigital)
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    pagamentoFragment.onPagamentoErro(message!!)
                }
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }

    fun onTefRedeResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            17 -> {
                when {
                    resultCode == Activity.RESULT_OK && data != null -> {
                        TefRede.TratarRetornoPagamento(data)
                    }

                    resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
                }
            }

            18 -> {
                when {
                    resultCode == Activity.RESULT_OK && data != null -> {
                        TefRede.TratarRetornoCancelamento(data)
                    }

                    resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
                }
            }
        }
    }

    fun onTefVeroResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 123) return

        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                if(data.getStringExtra("BANDEIRA") == null || data.getStringExtra("AUTORIZACAO") == null)
                    pagamentoFragment.onOperacaoCancelada()
                else
                    TefVero.TratarRetornoPagamento(data)
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }

    fun onStoneResult(data: Intent?) {
        if(data != null){
            try {
                var uri = data.scheme.orEmpty()
                var sData : Uri? = data.data

                if(sData != null) {
                    if (uri.contentEquals("appdigisatpagamentopdv")) {
                        if (sData.getQueryParameter("reason") == null) {
                            TefStone.TratarRetornoPagamento(sData)
                        } else {
                            TefStone.setIsCarteiraDigital(false)
                            pagamentoFragment.onOperacaoCanceladaStone(sData.getQueryParameter("message"))
                        }
                    } else if (uri.contentEquals("appdigisatcancelamento")) {
                        val pagamentoViewModel = viewModel.obterPagamentoViewModel()
                        val code = sData.getQueryParameter("success")
                        if(!code.equals("true", ignoreCase = true)){
                            pagamentoFragment.onOperacaoCancelada()
                        }else{
                            if (pagamentoViewModel != null)
                                TefStone.TratarRetornoCancelamento(sData, pagamentoViewModel)
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    fun onGetCardPayResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 206 && requestCode != 207) return

        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                val status = data.getStringExtra("RESULT_OPERATION_STATUS_EXTRA")
                when (status) {
                    "SUCCESS" -> if(requestCode != 207) TefGetCardPay.TratarRetornoPagamento(data) else TefGetCardPay.TratarRetornoCancelamento(data)
                    "UNAUTHORIZED" -> pagamentoFragment.onOperacaoCancelada()
                    "CANCELLED" -> pagamentoFragment.onOperacaoCancelada()
                    "UNKNOWN" -> pagamentoFragment.onOperacaoCancelada()
                    "DECLINED" -> pagamentoFragment.onOperacaoCancelada()
                    "FAILED" -> pagamentoFragment.onOperacaoCancelada()
                    else -> pagamentoFragment.onOperacaoCancelada()
                }
            }

            else -> pagamentoFragment.onOperacaoCancelada()
        }
        
    }

    fun onMSitefResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 198 && requestCode != 199) return

        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                if(data.getStringExtra("BANDEIRA") == null || data.getStringExtra("COD_AUTORIZACAO") == null)
                    pagamentoFragment.onOperacaoCancelada()
                else
                    if(requestCode != 199) TefMSitef.TratarRetornoPagamento(data) else TefMSitef.TratarRetornoCancelamento(data)
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }

    fun onSipagResult(
        response: Int,
        cancelamento: Boolean,
        itemPagamento: ItemPagamento?
    ) {
        pagamentoFragment.setResponse(response)
        if (response == 0) {
            if (!cancelamento) {
                TefSipag.TratarRetornoPagamento()
            } else {
                if (itemPagamento != null) {
                    pagamentoFragment.confirmarCancelamentoPagamento(itemPagamento)
                } else {
                    pagamentoFragment.onOperacaoCancelada()
                }
            }
        } else {
            pagamentoFragment.onOperacaoCancelada()
        }
    }

    fun onCloverResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 202 && requestCode != 203) return
        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                if(data.getStringExtra("cardBrand") == null || data.getStringExtra("authCode") == null)
                    pagamentoFragment.onOperacaoCancelada()
                else
                    if(requestCode != 203) TefClover.TratarRetornoPagamento(data) else TefClover.TratarRetornoCancelamento(data)
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }

    fun onAltaniaHubResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 208 && requestCode != 209) return
        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                val responseCodeAltaniaHub = data.getStringExtra("BANDEIRA")

                if (responseCodeAltaniaHub == null || !data.getStringExtra("CODRESP").contentEquals("0"))
                    pagamentoFragment.onOperacaoCancelada()
                else
                    if(requestCode != 209) TefAltaniaHub.TratarRetornoPagamento(data) else TefAltaniaHub.TratarRetornoCancelamento(
                        data
                    )
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }

    @Throws(Exception::class)
    fun sincronizarDocumentos( ) {
        lifecycleScope.launch(Dispatchers.IO) {
        }
    }
}
