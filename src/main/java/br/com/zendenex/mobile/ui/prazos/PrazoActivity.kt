package br.com.zendenex.mobile.ui.prazos

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.financeiros.Prazo
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.models.modules.Crediarios
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.HelperNumber
import java.util.Calendar
import java.util.Date

/**
 * A credit sale (crediário): the amount taken on credit (extra valorPago) for the customer (extra
 * keyed by Consumidor's class name) is split into installments a number of days apart. The
 * installments come back as a Prazo under Crediarios' class name.
 */
class PrazoActivity : ActivityBase() {
    private var valorPago = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prazo)
        title = getString(R.string.prazo)

        valorPago = intent.getDoubleExtra("valorPago", 0.0)
        val consumidor = intent.getSerializableExtra(Consumidor::class.java.name) as Consumidor?
        findViewById<TextView>(R.id.txtConsumidor).text = consumidor?.nome.orEmpty()
        findViewById<TextView>(R.id.txtValor).text = HelperNumber.toCurrency(valorPago)
        findViewById<Button>(R.id.btnConfirmar).setOnClickListener { confirmar() }
    }

    private fun confirmar() {
        val parcelas = findViewById<EditText>(R.id.etNumeroParcelas).text.toString().toIntOrNull() ?: 0
        val intervaloDias = findViewById<EditText>(R.id.etIntervaloDias).text.toString().toIntOrNull() ?: 0
        if (parcelas <= 0 || intervaloDias <= 0) {
            showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.prazo_numero_parcelas_invalido))
            return
        }
        val prazo = Prazo().apply { itensPagamento = gerarParcelas(valorPago, parcelas, intervaloDias, Date()) }
        setResult(RESULT_OK, Intent().putExtra(Crediarios::class.java.name, prazo))
        finish()
    }

    companion object {
        /**
         * Splits the amount in cents: every installment gets the same share and the first ones one
         * cent more until the total is met (100.00 in 3 gives 33.34, 33.33, 33.33). The n-th is due
         * n intervals after the date of the sale.
         */
        @JvmStatic
        fun gerarParcelas(valor: Double, parcelas: Int, intervaloDias: Int, dataVenda: Date): List<ItemPagamento> {
            val centavos = Math.round(valor * 100)
            val base = centavos / parcelas
            val sobra = centavos % parcelas
            val calendario = Calendar.getInstance().apply { time = dataVenda }
            return (0 until parcelas).map { i ->
                calendario.add(Calendar.DAY_OF_MONTH, intervaloDias)
                val valorParcela = (base + if (i < sobra) 1 else 0) / 100.0
                ItemPagamento.criar()
                    .comEspeciePagamento(EspeciePagamento.Prazo)
                    .comOrdem(i + 1)
                    .comValor(valorParcela)
                    .comValorDigitado(valorParcela)
                    .comData(dataVenda)
                    .comVencimento(calendario.time)
                    .comCancelado(false)
            }
        }
    }
}
