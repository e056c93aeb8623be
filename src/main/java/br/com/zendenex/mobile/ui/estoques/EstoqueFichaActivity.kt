/*
 * Shows a product's special stock and collects the quantities. Lots go to a RecyclerView whose
 * adapter calls back onEstoqueLoteQuantidadeClick; grades and serials go to a ListView that listar
 * redraws after each change. Both paths write into the EstoqueDto received in the intent, so
 * confirmar validates that same object and returns it with the product.
 */
package br.com.zendenex.mobile.ui.estoques

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.LotesAdapter
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto
import br.com.zendenex.mobile.listeners.ItemEstoqueLoteListener
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.base.viewmodels.EstoqueEspecialModel
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperTecladoNumericoDecimal
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * The stock step of a product whose stock is kept by lot, grade or serial: the quantity taken
 * from each lot or grade is typed on the keypad, a serial is picked by a tap. Confirming checks
 * them against each one's balance less what the document already holds ("quantidadeEspecial")
 * and hands the stock and the product back (RESULT_OK, under their class names).
 */
class EstoqueFichaActivity : ActivityBase(), ItemEstoqueLoteListener {
    private lateinit var estoque: EstoqueDto
    private lateinit var produtoServico: ProdutoServico
    private var quantidadesVendidas: List<EstoqueEspecialModel> = emptyList()
    private var lotesAdapter: LotesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_estoque_ficha)
        // The stock and product extras must be present and of these types, or the casts fail.
        estoque = intent.getSerializableExtra(EstoqueDto::class.java.name) as EstoqueDto
        produtoServico = intent.getSerializableExtra(ProdutoServico::class.java.name) as ProdutoServico
        // An absent quantidadeEspecial, or one that is not an array of EstoqueEspecialModel,
        // leaves no quantities already held.
        @Suppress("UNCHECKED_CAST")
        quantidadesVendidas = (intent.getSerializableExtra("quantidadeEspecial") as? Array<EstoqueEspecialModel>)?.toList().orEmpty()
        title = produtoServico.descricao
        findViewById<TextView>(R.id.txtDescricao).text = String.format("%s: %s", estoque.toString(), produtoServico.descricao)
        // Lots use the RecyclerView, with this activity as its click listener, and hide the
        // ListView; grades and serials use the ListView.
        if (estoque.isLote()) {
            lotesAdapter = LotesAdapter(this, estoque.lotes, this)
            findViewById<View>(R.id.lvEstoque).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvLotes).apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(this@EstoqueFichaActivity)
                adapter = lotesAdapter
            }
        } else {
            findViewById<ListView>(R.id.lvEstoque).setOnItemClickListener { _, _, posicao, _ -> selecionar(posicao) }
            listar()
        }
        findViewById<View>(R.id.btnConfirmar).setOnClickListener { confirmar() }
    }

    /** Grades with their balance and the quantity taken; serials with their mark. */
    private fun listar() {
        // A grade row shows the line, column, balance text and quantity typed, which is 0 when the
        // grade has no stock record; any other stock is listed as serials, marked [x] when
        // selected.
        val linhas = if (estoque.isGrade()) estoque.grades.map {
            String.format("%s %s - %s - %s", it.linha?.descricao, it.coluna?.descricao, it.informacaoQuantidadeSaldo,
                HelperNumber.toQuantity(it.estoque?.quantidadeInformada ?: 0.0))
        } else estoque.seriais.map { String.format("%s %s", if (it.selecionado) "[x]" else "[ ]", it.codigo) }
        findViewById<ListView>(R.id.lvEstoque).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, linhas)
    }

    private fun selecionar(posicao: Int) {
        if (estoque.isGrade()) {
            val grade = estoque.grades[posicao]
            // The grade must carry a stock record; the typed quantity is stored there and the list
            // is redrawn.
            informarQuantidade(grade.estoque!!) { listar() }
        } else {
            // The serial's own selecionar changes its mark, and listar redraws it.
            estoque.seriais[posicao].selecionar()
            listar()
        }
    }

    override fun onEstoqueLoteQuantidadeClick(lote: LoteDto) {
        // Only the tapped lot's row is refreshed after the quantity is typed.
        informarQuantidade(lote.estoque!!) { lotesAdapter?.updateLote(lote) }
    }

    private fun informarQuantidade(estoqueItem: EstoqueDto, aoInformar: () -> Unit) {
        val teclado = HelperTecladoNumericoDecimal.init(this)
        // Zero is allowed so a quantity can be taken back; the keypad takes three decimals and
        // starts from the value already typed.
        teclado.comTitle(getString(R.string.dialog_title_quantidade)).comAllowZero(true).comDecimalPlaces(3)
            .comCurrentValue(estoqueItem.quantidadeInformada)
            .comCallback {
                // The value is read from the keypad inside the callback, then written into the
                // item.
                estoqueItem.quantidadeInformada = teclado.obterValor()
                aoInformar()
            }
        teclado.show()
    }

    private fun confirmar() {
        try {
            // Negative stock is refused unless the setting permitirEstoqueNegativo is on.
            val permiteEstoqueNegativo = SettingHelper.getInstance(this).getBoolean("permitirEstoqueNegativo", false)
            // Validation runs first, against the quantities the document already holds. Any
            // exception it throws goes to the alert below, while the warnings it returns only show
            // as a toast and do not block confirmation.
            val avisos = estoque.validarQuantidadeVendidaEspecial(permiteEstoqueNegativo, quantidadesVendidas).orEmpty()
            // A stock whose quantidadeInformada is zero or less stops confirmation with an alert.
            if (estoque.quantidadeInformada <= 0.0) throw Exception(getString(R.string.erro_quantidade_maior_zero))
            if (avisos.isNotEmpty()) Toast.makeText(this, avisos.joinToString("\n"), Toast.LENGTH_LONG).show()
            // Returns the edited stock and the product under their class names.
            setResult(RESULT_OK, Intent().putExtra(EstoqueDto::class.java.name, estoque).putExtra(ProdutoServico::class.java.name, produtoServico))
            finish()
        } catch (e: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message)
            // After the alert, the rows are redrawn through listar or the lot adapter.
            if (!estoque.isLote()) listar() else lotesAdapter?.notifyDataSetChanged()
        }
    }
}
