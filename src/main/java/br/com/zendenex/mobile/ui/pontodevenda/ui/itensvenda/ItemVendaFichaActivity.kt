/*
 * Reads the line from the starting intent and fills three fields with its current quantity, price
 * and discount. On confirm it parses them and writes them back into that same object, then returns
 * it with setResult. Any parse or range failure is raised as an exception, shown in a single
 * alert, and the screen stays open.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.itensvenda

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.HelperNumber

/**
 * One line of a document, edited: its quantity, unit price and discount. Confirming hands the line
 * back (RESULT_OK, under ItemMovimentacao's class name); a quantity of zero or less, or a value
 * that is not a number, is refused.
 */
class ItemVendaFichaActivity : ActivityBase() {
    private lateinit var item: ItemMovimentacao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_item_venda_ficha)
        // The caller must store the line under the same key (the class name) that the result is
        // returned under.
        item = intent.getSerializableExtra(ItemMovimentacao::class.java.name) as ItemMovimentacao
        title = item.produtoServicoDescricao ?: item.produtoServico?.descricao
        findViewById<TextView>(R.id.txtDescricao).text = title
        val quantidade = findViewById<EditText>(R.id.etQuantidade).apply { setText(item.quantidade.toString()) }
        val preco = findViewById<EditText>(R.id.etPrecoVenda).apply { setText(item.precoVenda.toString()) }
        val desconto = findViewById<EditText>(R.id.etDesconto).apply { setText(item.desconto.toString()) }
        findViewById<TextView>(R.id.btnConfirmar).setOnClickListener { confirmar(quantidade, preco, desconto) }
    }

    /**
     * The comma is swapped for a dot, so "12,5" reads as 12.5. A blank or non-numeric field throws
     * the format message, and confirmar's catch shows it.
     */
    private fun valor(campo: EditText): Double =
        campo.text.toString().replace(',', '.').toDoubleOrNull() ?: throw Exception(getString(R.string.exception_valor_formato_incorreto))

    private fun confirmar(quantidade: EditText, preco: EditText, desconto: EditText) {
        try {
            // Quantity is parsed and checked before any field is assigned, so a bad quantity
            // leaves the item untouched.
            val novaQuantidade = valor(quantidade)
            if (novaQuantidade <= 0.0) throw Exception(getString(R.string.erro_quantidade_maior_zero))
            item.quantidade = novaQuantidade
            // Price and discount go through HelperNumber.trunc with 2 and are not range-checked
            // here; quantity is stored as parsed.
            item.precoVenda = HelperNumber.trunc(valor(preco), 2)
            item.desconto = HelperNumber.trunc(valor(desconto), 2)
            setResult(RESULT_OK, Intent().putExtra(ItemMovimentacao::class.java.name, item))
            finish()
        } catch (e: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message)
        }
    }
}
