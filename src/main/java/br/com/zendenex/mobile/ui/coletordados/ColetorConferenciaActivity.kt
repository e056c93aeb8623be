/*
 * Runs a data collector's check in three screens whose state lives in ColetorConferenciaViewModel.
 * mostrarTela stores the current screen and switches the visible views, then renderizarItens
 * rebuilds the list from the view model's items for the chosen type. Values come in through
 * abrirDialogItem, for a new code, or through editarItem, on a tap on a row; a code with no single
 * match can go through the product list and onActivityResult. A long press removes a row. Because
 * the screen, type and description live in the view model, onCreate ends by redrawing the screen
 * it holds, so a recreated activity comes back where it was.
 */
package br.com.zendenex.mobile.ui.coletordados

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.coletordados.conferencia.ColetorConferenciaViewModel
import br.com.zendenex.mobile.ui.coletordados.conferencia.ColetorConferenciaViewModel.ItemConferencia
import br.com.zendenex.mobile.ui.coletordados.conferencia.ColetorConferenciaViewModel.Tela
import br.com.zendenex.mobile.ui.coletordados.conferencia.ColetorConferenciaViewModel.TipoConferencia
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/**
 * A data collector's check: the type and description (CADASTRO), the counted items (ITENS: a code
 * is searched, its count or price entered) and the items that differ from the system (DIFERENCA),
 * which are sent by e-mail to the address of the setting coletorEmailConferencias.
 */
class ColetorConferenciaActivity : ActivityBase() {

    /**
     * Holds the check's screen, type, description and items; it is created in onCreate before any
     * listener or mostrarTela can read it.
     */
    lateinit var viewModel: ColetorConferenciaViewModel
    /**
     * Assigned in onCreate before the first mostrarTela, which renders into it.
     */
    private lateinit var lvItens: ListView
    private var produtoDaLista: ProdutoServico? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coletor_conferencia)
        viewModel = ViewModelProvider(this).get(ColetorConferenciaViewModel::class.java)
        lvItens = findViewById(R.id.lvItens)

        // The spinner's entries are built from this same array in the same order, so the selected
        // position indexes straight back into it when the check starts.
        val tipos = TipoConferencia.values()
        findViewById<Spinner>(R.id.spTipoConferencia).adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, tipos.map { getString(it.titulo) })
        findViewById<View>(R.id.btnIniciar).setOnClickListener {
            viewModel.tipoConferencia = tipos[findViewById<Spinner>(R.id.spTipoConferencia).selectedItemPosition]
            viewModel.descricao = findViewById<EditText>(R.id.etDescricao).text.toString()
            mostrarTela(Tela.ITENS)
        }
        // Each change of the filter redraws the list; on DIFERENCA renderizarItens ignores the
        // filter.
        findViewById<EditText>(R.id.etFiltro).doAfterTextChanged { renderizarItens() }
        findViewById<View>(R.id.btnAdicionar).setOnClickListener { abrirDialogItem(null) }
        findViewById<View>(R.id.btnFinalizar).setOnClickListener { mostrarTela(Tela.DIFERENCA) }
        findViewById<View>(R.id.btnEnviar).setOnClickListener { enviar() }
        lvItens.setOnItemClickListener { _, _, posicao, _ -> editarItem(lvItens.adapter.getItem(posicao) as ItemConferencia) }
        // Returning true consumes the long press, so the row's tap listener does not also open the
        // edit dialog.
        lvItens.setOnItemLongClickListener { _, _, posicao, _ ->
            viewModel.remover(lvItens.adapter.getItem(posicao) as ItemConferencia)
            renderizarItens()
            true
        }
        // Restores the screen held by the view model rather than always starting on CADASTRO.
        mostrarTela(viewModel.telaAtual)
    }

    private fun mostrarTela(tela: Tela) {
        viewModel.telaAtual = tela
        findViewById<View>(R.id.layoutCadastro).visibility = if (tela == Tela.CADASTRO) View.VISIBLE else View.GONE
        // The item list stays visible on both ITENS and DIFERENCA; only the filter, add and finish
        // controls are limited to ITENS, and the send button to DIFERENCA.
        findViewById<View>(R.id.layoutItens).visibility = if (tela == Tela.CADASTRO) View.GONE else View.VISIBLE
        val itens = if (tela == Tela.ITENS) View.VISIBLE else View.GONE
        listOf(R.id.etFiltro, R.id.btnAdicionar, R.id.btnFinalizar).forEach { findViewById<View>(it).visibility = itens }
        findViewById<View>(R.id.btnEnviar).visibility = if (tela == Tela.DIFERENCA) View.VISIBLE else View.GONE
        // Outside CADASTRO the title is the type's title plus the description, and trim drops the
        // trailing space when the description is empty; enviar reuses this title as the e-mail
        // subject.
        title = if (tela == Tela.CADASTRO) getString(R.string.coletor_nova_conferencia)
        else "${getString(viewModel.tipoConferencia.titulo)} ${viewModel.descricao}".trim()
        renderizarItens()
    }

    /** The items of the screen: on ITENS those matching the filter, on DIFERENCA those that differ. */
    fun renderizarItens() {
        // The type is read once, so every row of this render shows values for the same type.
        val tipo = viewModel.tipoConferencia
        // On DIFERENCA the whole item list is taken with an empty filter, and only the items with
        // a difference for this type are kept.
        val itens = if (viewModel.telaAtual == Tela.DIFERENCA) viewModel.obterItens("").filter { it.possuiDiferenca(tipo) }
        else viewModel.obterItens(findViewById<EditText>(R.id.etFiltro).text.toString())
        // The no-differences message shows only on DIFERENCA, and only when the view model reports
        // no item with a difference.
        findViewById<TextView>(R.id.tvSemDiferencas).visibility =
            if (viewModel.telaAtual == Tela.DIFERENCA && !viewModel.possuiDiferenca()) View.VISIBLE else View.GONE
        // A new adapter is built on every render, so the list always reflects the current items
        // and filter.
        lvItens.adapter = object : ArrayAdapter<ItemConferencia>(this, R.layout.layout_coletor_conferencia_item, itens) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?: layoutInflater.inflate(R.layout.layout_coletor_conferencia_item, parent, false)
                val item = getItem(position)!!
                view.findViewById<TextView>(R.id.tvDescricaoItem).text = "${item.descricao} (${item.codigo})"
                view.findViewById<TextView>(R.id.tvValoresItem).text = getString(
                    R.string.coletor_valores_item,
                    item.valorColetado(tipo).toPlainString(),
                    item.valorSistema(tipo).toPlainString(),
                    item.diferenca(tipo).toPlainString()
                )
                val imagem = view.findViewById<ImageView>(R.id.ivItem)
                // The picture is cleared before the load is launched, so a reused row does not
                // keep the previous item's picture while the new one loads.
                imagem.setImageBitmap(null)
                lifecycleScope.launch { carregarImagemDoItem(imagem, item) }
                return view
            }
        }
    }

    /** The counted value's dialog; a product picked in the product list comes in already chosen. */
    private fun abrirDialogItem(produto: ProdutoServico?) {
        val view = layoutInflater.inflate(R.layout.dialog_coletor_item, null)
        val campoCodigo = view.findViewById<EditText>(R.id.etCodigo)
        val campoValor = view.findViewById<EditText>(R.id.etValor)
        val resumo = view.findViewById<LinearLayout>(R.id.layoutResumo)
        val textoProduto = view.findViewById<TextView>(R.id.tvProduto)
        val imagemProduto = view.findViewById<ImageView>(R.id.ivProduto)
        // A mutable holder shared by the code watcher, the search button and the OK button, so a
        // product chosen by the search is the one that gets confirmed.
        val produtoSelecionado = Ref.ObjectRef<ProdutoServico?>().apply { element = produto }
        // A new code clears a product chosen for the previous one.
        campoCodigo.doAfterTextChanged { produtoSelecionado.element = null; resumo.visibility = View.GONE }
        // A product picked in the product list fills the summary and the picture at once.
        produto?.let {
            resumo.visibility = View.VISIBLE
            textoProduto.text = obterResumoProduto(it)
            carregarImagemProduto(it, imagemProduto)
        }
        val dialog = AlertDialog.Builder(this)
            .setTitle(viewModel.tipoConferencia.titulo)
            .setView(view)
            .setPositiveButton(R.string.action_ok, null)
            .setNegativeButton(R.string.cancelar, null)
            .create()
        view.findViewById<View>(R.id.btnPesquisarProduto).setOnClickListener {
            lifecycleScope.launch {
                pesquisarProdutoNoDialog(campoCodigo, dialog, produtoSelecionado, resumo, textoProduto, imagemProduto, campoValor)
            }
        }
        // The OK listener is set once the dialog is shown, because getButton has no button before
        // that. Replacing the builder's listener keeps the dialog open on OK, and
        // confirmarItemConferencia receives the dialog to decide when it closes.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                lifecycleScope.launch {
                    // The value is read when OK is pressed, so edits made up to then count.
                    confirmarItemConferencia(produtoSelecionado, lerValor(campoValor), dialog, campoCodigo)
                }
            }
        }
        dialog.show()
    }

    private fun editarItem(item: ItemConferencia) {
        // The field accepts digits with a decimal point and starts on the item's collected value
        // for the current type.
        val campoValor = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(item.valorColetado(viewModel.tipoConferencia).toPlainString())
        }
        AlertDialog.Builder(this)
            .setTitle(item.descricao)
            .setView(campoValor)
            .setPositiveButton(R.string.action_ok) { _, _ ->
                viewModel.atualizarItem(item, lerValor(campoValor))
                // Redraws so the row shows the new collected value and difference.
                renderizarItens()
            }
            .setNegativeButton(R.string.cancelar, null)
            .show()
    }

    /** The typed value, with a comma as the decimal separator too; blank counts as zero. */
    private fun lerValor(campo: EditText): BigDecimal =
        campo.text.toString().trim().replace(',', '.').toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** Several or no matches: the product list (for a choice) searched by the code. */
    fun abrirListaProdutos(termo: String) {
        // Opens the products module's activity in selection mode, with the code as its search
        // term; the choice comes back under REQUEST_PRODUTO.
        val intent = Intent(this, Produtos.criar().activity).putExtra("selecionar", true).putExtra("informacaoPesquisa", termo)
        startActivityForResult(intent, REQUEST_PRODUTO)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both missing data and a missing extra give -1, which the check below rejects.
        val id = data?.getIntExtra(ProdutoServico::class.java.name, -1) ?: -1
        if (requestCode == REQUEST_PRODUTO && resultCode == RESULT_OK && id >= 0) {
            // The product is looked up by id inside the activity's scope; when none is found, no
            // dialog opens.
            lifecycleScope.launch { viewModel.obterProdutoPorId(id)?.let { abrirDialogItem(it) } }
        }
    }

    /**
     * Shows the barcode unless it is null or blank, otherwise the internal code (empty when null),
     * and shows the sale price for a PRECO check or the stock balance for any other type.
     */
    fun obterResumoProduto(produto: ProdutoServico): String = getString(
        R.string.coletor_resumo_produto,
        produto.descricao.orEmpty(),
        produto.codigoBarras?.takeIf { it.isNotBlank() } ?: produto.codigoInterno.orEmpty(),
        BigDecimal.valueOf(if (viewModel.tipoConferencia == TipoConferencia.PRECO) produto.precoVenda else produto.quantidadeSaldo).toPlainString()
    )

    fun carregarImagemProduto(produto: ProdutoServico, imageView: ImageView) {
        // The load runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { carregarImagemDoProduto(imageView, produto) }
    }

    /** The product's picture, when it has one and the setting of this check's type shows pictures. */
    suspend fun obterImagemProduto(produtoReferencia: String?, temImagem: Boolean): Bitmap? {
        // The setting name is built from the type's name: for PRECO, lowercase gives preco and
        // raising the first letter gives Preco, so the key read is
        // coletorConferenciaPrecoExibirFoto.
        val tipo = viewModel.tipoConferencia.name.lowercase().replaceFirstChar { it.uppercase() }
        // With no reference, no picture, or the setting off (it defaults to on), the method
        // returns null without loading anything.
        if (produtoReferencia == null || !temImagem ||
            !SettingHelper.getInstance(this).getBoolean("coletorConferencia${tipo}ExibirFoto", true)) return null
        // The bitmap is read on the IO dispatcher, off the main thread.
        return withContext(Dispatchers.IO) { obterBitmapProduto(produtoReferencia) }
    }

    /** Sends the counted items, with their differences, to the checks' e-mail address. */
    private fun enviar() {
        val tipo = viewModel.tipoConferencia
        // Every item goes in, unfiltered, one line each with its code, description, collected
        // value, system value and difference for the current type.
        val texto = viewModel.obterItens("").joinToString("\n") {
            getString(R.string.coletor_linha_envio, it.codigo, it.descricao, it.valorColetado(tipo).toPlainString(),
                it.valorSistema(tipo).toPlainString(), it.diferenca(tipo).toPlainString())
        }
        val email = SettingHelper.getInstance(this).getString("coletorEmailConferencias", "").orEmpty()
        // The message/rfc822 type offers e-mail apps in the chooser; the subject is the screen
        // title, made of the check's type and description.
        val intent = Intent(Intent.ACTION_SEND).setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, title.toString())
            .putExtra(Intent.EXTRA_TEXT, texto)
        startActivity(Intent.createChooser(intent, getString(R.string.enviar)))
    }

    /** From the differences back to the items; leaving a check with items asks first (they are kept nowhere else). */
    override fun onSafeBackPressed() {
        when {
            viewModel.telaAtual == Tela.DIFERENCA -> mostrarTela(Tela.ITENS)
            // Only "yes" finishes; "no" has no listener, so the dialog just closes and the check
            // stays open.
            viewModel.possuiItens() -> showYesNoDialog(getString(R.string.dialog_title_atencao),
                getString(R.string.coletor_pergunta_sair), { _, _ -> finish() }, null)
            else -> finish()
        }
    }

    companion object {
        /**
         * Request code of the product list; onActivityResult acts only on results that carry it.
         */
        const val REQUEST_PRODUTO = 6
    }
}
