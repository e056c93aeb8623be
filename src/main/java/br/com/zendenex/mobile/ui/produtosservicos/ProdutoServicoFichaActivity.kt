/*
 * Shows one product or service record. It works out which product to show from the launching
 * intent, loads it off the main thread and binds it to the layout through a
 * ProdutoServicoViewModel. loadProdutoServico runs from onCreate and drives the rest: it starts
 * stock loading for stock-controlled products and wires the sale-price field to a numeric keypad,
 * whose callback saves the price through ProdutoServicoService and patches the bound view model.
 * The options menu either opens the photo or shares a text summary, with the photo attached as a
 * JPEG when it can be written. The produtoServico field and binding are the state these methods
 * share, and load failures end in an alert that closes the screen.
 */
package br.com.zendenex.mobile.ui.produtosservicos

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.GradesEstoqueAdapter
import br.com.zendenex.mobile.adapters.LotesEstoqueAdapter
import br.com.zendenex.mobile.adapters.SeriaisEstoqueAdapater
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.databinding.ActivityProdutoServicoFichaBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFile
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.HelperTecladoNumericoDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProdutoServicoFichaActivity : ActivityBase()
{
    /**
     * Set in onCreate before anything else runs, and always read null-safely.
     */
    var binding: ActivityProdutoServicoFichaBinding? = null
    /**
     * The product being shown; it is filled by loadProdutoServico, and the price keypad does
     * nothing while it is still null.
     */
    private var produtoServico: ProdutoServico? = null
    /**
     * Each listar method replaces its adapter with a new one rather than updating the existing
     * one.
     */
    private var adapterLote: LotesEstoqueAdapter? = null
    private var adapterGrade: GradesEstoqueAdapter? = null
    private var adapterSerial: SeriaisEstoqueAdapater? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_produto_servico_ficha)
        loadProdutoServico()
        // Stock table text size follows the screen width
        val width = resources.displayMetrics.widthPixels
        // For example, a 1080 px wide screen falls in the 1000–1200 band and gets 16f, while
        // exactly 800 px still gets 11f.
        val textSize = when
        {
            width <= 800 -> 11f
            width <= 1000 -> 14f
            width <= 1200 -> 16f
            else -> 18f
        }
        binding?.textViewNumero?.setTextSize(textSize)
        binding?.textViewFabricacao?.setTextSize(textSize)
        binding?.textViewValidade?.setTextSize(textSize)
        binding?.textViewQuantidade?.setTextSize(textSize)
        binding?.textViewLinha?.setTextSize(textSize)
        binding?.textViewColuna?.setTextSize(textSize)
        binding?.textViewBarras?.setTextSize(textSize)
        binding?.textViewQuantidadeGrade?.setTextSize(textSize)
        binding?.textViewSerial?.setTextSize(textSize)
    }

    private fun loadProdutoServico()
    {
        lifecycleScope.launch {

            var id: Int? = null

            // The safe cast yields null instead of throwing when the same key holds a String or an
            // Int.
            var extra = intent.getSerializableExtra(ProdutoServico::class.java.name) as? ProdutoServico

            // The id may come from the serialized product, a string extra or an int extra
            if((extra?.id ?: 0) > 0)
            {
                id = extra?.id
            }
            else if(!HelperString.isNullOrEmpty(intent.getStringExtra(ProdutoServico::class.java.name)))
            {
                id = HelperNumber.toInt(intent.getStringExtra(ProdutoServico::class.java.name))
            }
            else if(intent.hasExtra(ProdutoServico::class.java.name))
            {
                // getIntExtra returns the -1 default when the value under this key is not an Int,
                // and takeIf turns any value that is not positive into null.
                id = intent.getIntExtra(ProdutoServico::class.java.name, -1).takeIf { it > 0 }
            }

            // Loading goes on only with a positive id or a serialized product. For example, a
            // serialized product with id 0 gets null from the string branch and null from the int
            // branch, but extra is not null, so it is shown as it is without a lookup.
            if((id ?: 0) <= 0 && extra == null)
            {
                showAlertDialog(getString(R.string.dialog_title_atencao), String.format(getString(R.string.parametro_nao_informado), ProdutoServico::class.java.name)) { _, _ -> finish() }
                return@launch
            }

            try
            {
                // The local variable hides the field, and the result is assigned to the field back
                // on the main thread.
                produtoServico = withContext(Dispatchers.IO) {

                    var produtoServico: ProdutoServico?

                    if((id ?: 0) > 0)
                    {
                        // A null service instance or a failed lookup gives null here, and that
                        // leads to the alert in the run branch below.
                        produtoServico = ProdutoServicoService.getInstance()?.obterPorId(id ?: 0)
                    }
                    else
                    {
                        produtoServico = extra
                    }
                    produtoServico
                }

                produtoServico?.let {

                    // When the id is positive, replaces the extra with the id as a string, so if
                    // loadProdutoServico runs again the serializable cast fails and the string
                    // branch reloads the product by id.
                    if((it.id ?: 0) > 0)
                        intent.putExtra(ProdutoServico::class.java.name, it.id.toString());

                    // Stock is fetched only for products whose stock is controlled; other products
                    // leave the stock lists unbound.
                    if(it.estoqueControlado)
                    {
                        obterEstoque(it)
                    }
                }

                produtoServico?.let {
                    title = it.descricao
                    val viewModel = ProdutoServicoViewModel(it, null)
                    viewModel.projectAsViewModel()
                    binding?.viewModel = viewModel
                    // Icon visibility is set once, at bind time, so the click listener checks the
                    // permission again on every tap.
                    binding?.inputLayoutPrecoVenda?.isEndIconVisible = podeAtualizarPreco()
                    val listener = View.OnClickListener()
                    {
                        if(podeAtualizarPreco())
                        {
                            mostrarModalAtualizarPreco()
                        }
                    }
                    // The same listener goes on the layout, its end icon and the text field, so a
                    // tap on any of them opens the keypad.
                    binding?.inputLayoutPrecoVenda?.setOnClickListener(listener)
                    binding?.inputLayoutPrecoVenda?.setEndIconOnClickListener(listener)
                    binding?.editTextPrecoVenda?.setOnClickListener(listener)
                } ?: run {
                    showAlertDialog(getString(R.string.dialog_title_atencao), String.format(getString(R.string.parametro_nao_informado), ProdutoServico::class.java.name)) { _, _ -> finish() }
                }
            }
            catch(e: Exception)
            {
                // Any exception from the lookup or the binding shows its message and closes the
                // screen when the alert is dismissed.
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message) { _, _ -> finish() }
            }

        }
    }

    /**
     * Runs carregarEstoque with this activity in a lifecycle-bound coroutine, so the work is
     * cancelled if the activity is destroyed.
     */
    fun obterEstoque(produtoServico: ProdutoServico )
    {
        lifecycleScope.launch {
            this@ProdutoServicoFichaActivity.carregarEstoque(produtoServico, this@ProdutoServicoFichaActivity)
        }
    }

    /**
     * Reads binding.estoque at the time of the call; a null estoque or a null lot list gives an
     * empty adapter. toMutableList hands the adapter a copy rather than the bound list.
     */
    fun listarLotes()
    {
        val context = this@ProdutoServicoFichaActivity
        val items = binding?.estoque?.lotes?.toMutableList() ?: mutableListOf()
        adapterLote = LotesEstoqueAdapter(context, items)
        binding?.lotes?.layoutManager = LinearLayoutManager(context)
        binding?.lotes?.adapter = adapterLote
    }

    /**
     * Works like listarLotes, for the grade entries.
     */
    fun listarGrades()
    {
        val context = this@ProdutoServicoFichaActivity
        val items = binding?.estoque?.grades?.toMutableList() ?: mutableListOf()
        adapterGrade = GradesEstoqueAdapter(context, items)
        binding?.grades?.layoutManager = LinearLayoutManager(context)
        binding?.grades?.adapter = adapterGrade
    }

    /**
     * Works like listarLotes, for the serial numbers.
     */
    fun listarSeriais()
    {
        val context = this@ProdutoServicoFichaActivity
        val items = binding?.estoque?.seriais?.toMutableList() ?: mutableListOf()
        adapterSerial = SeriaisEstoqueAdapater(context, items)
        binding?.seriais?.layoutManager = LinearLayoutManager(context)
        binding?.seriais?.adapter = adapterSerial
    }

    private fun compartilhar()
    {
        lifecycleScope.launch {
            try
            {
                // The grant flags let the app that receives the share read the content URI that
                // may be attached below.
                val intent = Intent(Intent.ACTION_SEND).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }

                // The URI is null when the view model has no image or when criarImagem cannot
                // write the file, and sharing then falls back to plain text.
                val uri = binding?.viewModel?.obterImagem()?.let()
                {
                    this@ProdutoServicoFichaActivity.criarImagem(it)
                }

                if(uri != null)
                {
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.type = "image/jpeg"
                }
                else
                {
                    intent.type = "text/plain"
                }

                // Throwing here skips the chooser and lands in the catch block, which shows the
                // message.
                val produto = binding?.viewModel?.model
                    ?: throw Exception("Produto/Serviço não disponível")

                // Lines whose values are null are left out, so a product with no brand and no
                // special condition yields description, characteristic, price and code only.
                val texto = StringBuilder().apply {
                    append(produto.descricao + "\n")
                    produto.caracteristica?.let { append(it + "\n") }
                    produto.marca?.let { append("Marca: $it\n") }
                    append(HelperNumber.toCurrency(produto.precoVenda) + "\n")
                    append("Código: ${produto.codigoInterno}\n")
                    produto.condicaoEspecial?.let { append("Condição especial: $it\n") }
                }.toString()

                intent.putExtra(Intent.EXTRA_TEXT, texto)
                intent.putExtra(Intent.EXTRA_SUBJECT, produto.descricao)
                startActivity(Intent.createChooser(intent, getString(R.string.compartilhar)))
            }
            catch(e: Exception)
            {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }

    /**
     * Returns null when file permissions are missing; otherwise it saves the bitmap under the
     * product images folder and returns a shareable content URI for it.
     */
    private suspend fun criarImagem(imagem: Bitmap): Uri?
    {
        return withContext(Dispatchers.IO)
        {
            val file = HelperFile.getInstance(this@ProdutoServicoFichaActivity)

            if(!file.hasPermissions(this@ProdutoServicoFichaActivity))
            {
                return@withContext null
            }

            val directory = file.createDir("/ZendeNex/Produtos/Imagens")
            // The file is named after the view model's toString, or "imagem" when there is no view
            // model, so sharing the same product again writes to the same name.
            val imagemFile = file.createFile(directory.path, "${binding?.viewModel?.toString() ?: "imagem"}.jpg", imagem)
            sendBroadcastEx(imagemFile)
            // The authority must match the one declared for the FileProvider, or getUriForFile
            // throws and the share fails with an alert.
            FileProvider.getUriForFile(applicationContext, "${applicationContext.packageName}.provider", imagemFile)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean
    {
        menuInflater.inflate(R.menu.produto_servico_ficha_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for the two items handled here and lets the base class deal with any other
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when(item.itemId)
        {
            R.id.action_ver_foto ->
            {
                binding?.viewModel?.mostrarImagem()
                return true
            }
            R.id.action_share ->
            {
                compartilhar()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Never true on the web build. Elsewhere it is true for any user whose profile allows price
     * updates; a user with no profile or without that permission gets true only when admin.
     */
    private fun podeAtualizarPreco(): Boolean
    {
        if(HelperZendenexWeb.isWeb)
        {
            return false
        }

        val perfil = DadosUsuarioLogado.perfilUsuarioLogado
        if(perfil == null || !perfil.permitirAtualizarPreco)
        {
            return DadosUsuarioLogado.usuario?.admin == true
        }

        return true
    }

    private fun mostrarModalAtualizarPreco()
    {
        val produto = produtoServico ?: return

        val teclado = HelperTecladoNumericoDecimal.init(this).apply {
            comTitle(getString(R.string.dialog_title_atualizar_preco_venda))
            comCurrentValue(produto.precoVenda)
            // The keypad starts from the current price, works with four decimals and does not
            // accept zero.
            comDecimalPlaces(4)
            comAllowZero(false)
            comCallback {
                lifecycleScope.launch {
                    try
                    {
                        showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_salvando))
                        // The new value is read inside the callback, which runs within the apply
                        // block on the keypad.
                        val novoPreco = obterValor()
                        withContext(Dispatchers.IO) {
                            ProdutoServicoService.getInstance()?.atualizarPrecoVenda(produto, novoPreco)
                        }
                        produtoServico = produto
                        // Updating both the model and the preco observable makes the screen show
                        // the new price without reloading the product.
                        binding?.viewModel?.model?.comPrecoVenda(novoPreco)
                        binding?.viewModel?.preco?.set(novoPreco)
                        showAlertDialog(getString(R.string.dialog_title_sucesso), getString(R.string.aviso_preco_atualizado_com_sucesso), null)
                    }
                    catch(e: Exception)
                    {
                        showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                    }
                    finally
                    {
                        // Runs on both success and failure, so the progress dialog never stays
                        // open after the alert.
                        dismissProgressDialog()
                    }
                }
            }
        }

        teclado.show()
    }

    /**
     * When the photo is showing, back only hides it, and a second back press leaves the screen.
     */
    override fun onSafeBackPressed()
    {
        if(binding?.viewModel?.isImagemVisivel() == true)
        {
            binding?.viewModel?.ocultarImagem()
            return
        }

        super.onSafeBackPressed()
    }
}
