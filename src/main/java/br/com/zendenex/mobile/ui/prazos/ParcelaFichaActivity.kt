/*
 * Edits one Parcela passed in through the Intent and hands it back to the caller when the save
 * action is chosen. The view model is built from that Parcela first, and the buttons and switch
 * are wired to it afterwards. Account and card-administrator choices come back through
 * onActivityResult under request codes 16 and 10. A chosen account id is loaded off the main
 * thread before it is applied. A missing Parcela shows an alert, and the screen closes once the
 * alert is acknowledged.
 */
package br.com.zendenex.mobile.ui.prazos

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.local.models.financeiros.Parcela
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.repositories.financeiros.ContaRepository
import br.com.zendenex.mobile.data.projections.financeiros.ParcelaProjection
import br.com.zendenex.mobile.databinding.ActivityParcelaFichaBinding
import br.com.zendenex.mobile.models.especiespagamento.EspeciesPagamento
import br.com.zendenex.mobile.models.modules.AdministradorasCartao
import br.com.zendenex.mobile.models.modules.Contas
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.base.activities.startActivityForResult
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParcelaFichaActivity : ActivityBase() {
    private var binding: ActivityParcelaFichaBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_parcela_ficha)

        // The view model has to be bound before setUpView, because the listeners call into
        // binding?.viewModel.
        carregarDados()
        setUpView()
    }

    private fun setUpView() {
        binding?.btnConta?.setOnClickListener {
            // Request code 16 is matched in onActivityResult and routed to obterConta.
            startActivityForResult(Contas.criar(), 16)
        }
        binding?.btnEspecie?.setOnClickListener {
            exibirEspecies()
        }

        binding?.btnAdmCartao?.setOnClickListener {
            pesquisarAdmCartao()
        }
        // Posting delays attaching the listener until queued work on the switch has run, so state
        // set before then does not reach setarGerarBoleto.
        binding?.switchGerarBoleto?.post {
            binding?.switchGerarBoleto?.setOnCheckedChangeListener { _, isChecked ->
                binding?.viewModel?.setarGerarBoleto(isChecked)
            }
        }
    }

    private fun pesquisarAdmCartao() {
        val itens = ArrayList<Pair<String, String>>()
        // With no view model these extras become the text "null".
        itens.add(Pair("valorPago", binding?.viewModel?.obterValor().toString()))
        itens.add(Pair("carteiraDigital", binding?.viewModel?.isCarteiraDigital.toString()))
        // Request code 10 is matched in onActivityResult, and its ItemPagamento result is passed
        // to atualizarDadosAdmCartao.
        startActivityForResultNovo(
            AdministradorasCartao.criar(),
            itens,
            10
        )
    }

    private fun carregarDados() {
        try {
            // The extra key is the class name, the same key the save action writes back.
            val parcela = intent.getSerializableExtra(Parcela::class.java.name) as Parcela?
            if(parcela == null) {
                throw Exception(getString(R.string.erro_parcela_nao_informada))
            }

            binding?.viewModel = ParcelaProjection.projectedAsViewModel(parcela)
        } catch (e: Exception) {
            // Any failure here, including a missing Parcela, ends the activity once the dialog is
            // dismissed.
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message) { _, _ ->
                finish()
            }
        }
    }

    private fun exibirEspecies() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.dialog_title_especies))
            .setItems(EspeciesPagamento.getDescricoes()) { _, index ->
                binding?.viewModel?.atualizarEspecie(EspeciesPagamento.obter(index))
            }.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.parcela_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.action_salvar -> {
                val intent = Intent().apply {
                    // The edited model goes back under the same key it arrived with.
                    putExtra(Parcela::class.java.name, binding?.viewModel?.model as Serializable?)
                }
                setResult(RESULT_OK, intent)
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results without data, are ignored.
        if(resultCode == RESULT_OK && data != null) {
            when(requestCode) {
                16 -> {
                    // A missing extra defaults to 0, and the id > 0 check filters that case out.
                    val id = data.getIntExtra(Conta::class.java.name, 0)
                    if(id > 0) {
                        obterConta(id)
                    }
                }
                10 -> {
                    val admCartao = data.getSerializableExtra(ItemPagamento::class.java.name) as ItemPagamento?
                    binding?.viewModel?.let {
                        it.atualizarDadosAdmCartao(admCartao!!)
                    }
                }
            }
        }
    }

    private fun obterConta(id: Int) {
        showCustomProgressDialog(getString(R.string.aviso_carregando))
        lifecycleScope.launch {
            try {
                // The repository lookup runs on the IO dispatcher. The code after it resumes on
                // the lifecycle scope's dispatcher to update the view model.
                val conta = withContext(Dispatchers.IO) {
                    ContaRepository().obterPorId(id)
                }
                if(conta != null) {
                    binding?.viewModel?.setarConta(conta)
                }
                // A null conta compares as not false, so boleto generation is switched off only
                // when the account explicitly does not emit boletos.
                if(conta?.emiteBoleto == false) {
                    binding?.viewModel?.setarGerarBoleto(false)
                }
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                // This runs after both success and failure, so the progress dialog is always
                // closed.
                dismissCustomProgressDialog()
            }
        }
    }
}
