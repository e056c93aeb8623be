/*
 * Builds the call screen from the options that NotificacaoService returns and sends the composed
 * message for the entered table. The options must be passed in with setarOpcoesNotificacoes,
 * turned into per-option view models with criarOpcoesNotificacaoViewModels, and only then drawn by
 * mostrarOpcoes. The views write each change straight into those option view models. enviar then
 * asks NotificacaoActivityViewModel to compose the message from the options and the table number.
 */
package br.com.zendenex.mobile.ui.restaurante

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.NotificacaoService
import br.com.zendenex.mobile.ui.restaurante.viewmodels.NotificacaoActivityViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.OpcaoNotificacaoQuantidadeViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.OpcaoNotificacaoSelecaoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A table's call (notificação), opened from the table map: the call options synchronised from the
 * restaurant server (a quantity, such as "2x ÁGUA", or ticked, such as "CONTA") are chosen for a
 * table and Enviar sends them to the server as one message.
 */
class NotificacaoActivity : ActivityBase() {

    internal lateinit var viewModel: NotificacaoActivityViewModel
    private lateinit var edtNumeroMesa: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notificacao)
        title = getString(R.string.notificacao_titulo)
        // A new view model is created each time the activity is created, so the options are loaded
        // again and earlier choices are not kept.
        viewModel = NotificacaoActivityViewModel()
        edtNumeroMesa = findViewById(R.id.edtNumeroMesa)
        findViewById<Button>(R.id.btnEnviar).setOnClickListener { enviar() }
        lifecycleScope.launch {
            // If getInstance() returns null, null is passed on to the view model as the options.
            val opcoes = withContext(Dispatchers.IO) { NotificacaoService.getInstance()?.obterTodos() }
            viewModel.setarOpcoesNotificacoes(opcoes)
            viewModel.criarOpcoesNotificacaoViewModels()
            mostrarOpcoes()
        }
    }

    /** One row an option: a quantity with its − and + buttons, or a box to tick. */
    private fun mostrarOpcoes() {
        val lista = findViewById<LinearLayout>(R.id.layoutOpcoes)
        // Clears the rows first so that drawing again does not duplicate them.
        lista.removeAllViews()
        viewModel.getOpcoesNotificacaoViewModels().forEach { opcao ->
            when (opcao) {
                is OpcaoNotificacaoQuantidadeViewModel -> {
                    val linha = layoutInflater.inflate(R.layout.layout_opcao_notificacao_quantidade, lista, false)
                    val quantidade = linha.findViewById<TextView>(R.id.txtQuantidade)
                    linha.findViewById<TextView>(R.id.txtTexto).text = opcao.texto
                    quantidade.text = opcao.quantidade.get().toString()
                    linha.findViewById<Button>(R.id.btnMenos).setOnClickListener {
                        // The label is read back from the view model after each change, so
                        // whatever limits diminuir and aumentar apply are what the user sees.
                        opcao.diminuir(); quantidade.text = opcao.quantidade.get().toString()
                    }
                    linha.findViewById<Button>(R.id.btnMais).setOnClickListener {
                        opcao.aumentar(); quantidade.text = opcao.quantidade.get().toString()
                    }
                    lista.addView(linha)
                }
                is OpcaoNotificacaoSelecaoViewModel -> lista.addView(CheckBox(this).apply {
                    text = opcao.texto
                    isChecked = opcao.selecionado.get()
                    // Ticking writes straight into the option's selecionado, which the message
                    // composition reads.
                    setOnCheckedChangeListener { _, marcado -> opcao.selecionado.set(marcado) }
                })
            }
        }
    }

    /** Enviar: the table and at least one chosen option, then the call goes to the server and the screen closes. */
    internal fun enviar() {
        // The table must parse as a number above zero. "0", "-3" and "abc" all show the
        // table-number alert and stop.
        val numero = edtNumeroMesa.text.toString().toIntOrNull()?.takeIf { it > 0 }
            ?: return showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.atendimento_numero_mesa))
        viewModel.numeroMesa.set(numero)
        // The message is composed from the chosen options. A null or empty message means nothing
        // was chosen.
        val notificacao = viewModel.obterNotificacaoMesangem(DadosUsuarioLogado.empresaReferencia)
        if (notificacao.mensagem.isNullOrEmpty())
            return showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.notificacao_sem_opcao))
        // Not cancellable, so the screen cannot be left while the send is running.
        showCustomProgressDialogNotCancel(getString(R.string.notificacao_enviando))
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { NotificacaoService.getInstance()?.enviarNotificacao(notificacao) }
                Toast.makeText(this@NotificacaoActivity, R.string.notificacao_enviada, Toast.LENGTH_SHORT).show()
                finish()
            } catch (e: Exception) {
                // On failure the screen stays open with the table number and choices intact, so
                // Enviar can be tried again.
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message)
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }
}
