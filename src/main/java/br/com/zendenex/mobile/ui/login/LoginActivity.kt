/*
 * Runs the login screen on top of LoginViewModel. Text typed into the fields flows into the view
 * model, and changes to its observable flags flow back through onChange to the button, the
 * progress dialog, the password error and navigation. The user and company lists load off the main
 * thread. The first company is selected by default, and the spinner updates the choice afterwards.
 * A failed password can offer an offline entry. success sends the user to the flavour's first
 * screen when offline, or to SyncActivity otherwise.
 */
package br.com.zendenex.mobile.ui.login

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Spinner
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.entry.FlavorActivityResolver
import br.com.zendenex.mobile.ui.sync.SyncActivity
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Login: user (picked from the synced users), password and company, through LoginViewModel.
 * Online logins go on to the sync; offline ones straight to the flavour's first screen.
 */
class LoginActivity : ActivityBase() {

    /**
     * Assigned in onCreate before any listener or callback that reads it is registered.
     */
    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setTitle(R.string.title_login)

        val settings = SettingHelper.getInstance(this)
        // A missing server address becomes an empty string, and a missing demo flag becomes false.
        viewModel = LoginViewModel(
            settings.getString("enderecoServidor", "") ?: "",
            settings.getBoolean("demo", false)
        )

        val etUsuario = findViewById<AutoCompleteTextView>(R.id.etUsuario)!!
        val etSenha = findViewById<TextInputEditText>(R.id.etSenha)!!
        val btnEntrar = findViewById<Button>(R.id.btnEntrar)!!
        // Each edit is pushed at once, so the view model always holds what is on screen.
        etUsuario.doAfterTextChanged { viewModel.setNomeUsuario(it.toString()) }
        etSenha.doAfterTextChanged { viewModel.senha.set(it.toString()) }
        btnEntrar.setOnClickListener { hideKeyboard(); viewModel.logar() }

        // These callbacks are registered before loginDemo and the later setText calls, so the
        // changes those cause already reach the button and dialogs.
        onChange(viewModel.podeLogar) { btnEntrar.isEnabled = viewModel.podeLogar.get() }
        onChange(viewModel.erroSenha) { mostrarErro() }
        onChange(viewModel.working) {
            if (viewModel.working.get()) showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando))
            else dismissProgressDialog()
        }
        onChange(viewModel.success) { if (viewModel.success.get()) continuar() }
        // The button stays disabled until podeLogar next changes.
        btnEntrar.isEnabled = false

        // In demo mode the view model fills in the credentials. setText then shows them, and the
        // text listeners write them back into the view model.
        if (viewModel.demonstracao.get()) {
            viewModel.loginDemo()
            etUsuario.setText(viewModel.usuario.get())
            etSenha.setText(viewModel.senha.get())
        }
        carregarUsuariosEmpresas(etUsuario)
    }

    private fun carregarUsuariosEmpresas(etUsuario: AutoCompleteTextView) {
        // The database reads run on the IO dispatcher, then the results return to the main thread
        // to set the adapters. The launch is tied to the activity's lifecycle.
        lifecycleScope.launch {
            val (usuarios, empresas) = withContext(Dispatchers.IO) {
                // Users without a name are dropped, and a null company list becomes empty.
                App.database.usuarioDao.findAtivos().mapNotNull { it.nome } to
                        (App.database.empresaDao.findAll() ?: emptyList())
            }
            etUsuario.setAdapter(ArrayAdapter(this@LoginActivity, android.R.layout.simple_dropdown_item_1line, usuarios))
            viewModel.empresas = empresas
            // The first company is preselected before the spinner is built. With no companies,
            // none is set.
            empresas.firstOrNull()?.let { viewModel.setEmpresa(it) }
            configurarEmpresas(empresas)
        }
    }

    private fun configurarEmpresas(empresas: List<Empresa>) {
        val spEmpresa = findViewById<Spinner>(R.id.spEmpresa)!!
        // mostrarEmpresa is read only once, when the companies arrive.
        findViewById<View>(R.id.layoutEmpresa)!!.visibility = if (viewModel.mostrarEmpresa.get()) View.VISIBLE else View.GONE
        spEmpresa.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            empresas.map { it.nome ?: it.nomeFantasia ?: "" })
        spEmpresa.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.setEmpresa(empresas[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Wrapped in runOnUiThread because the error may change on another thread.
     */
    private fun mostrarErro() = runOnUiThread {
        val erro = viewModel.erroSenha.get()
        findViewById<TextInputLayout>(R.id.tilSenha)!!.error = erro
        // The offline question appears only when there is an error and the view model allows
        // offline entry.
        if (erro != null && viewModel.podeEntrarOfflineNoLogin()) {
            showYesNoDialog(getString(R.string.dialog_title_atencao), getString(R.string.pergunta_modo_offline),
                { _, _ ->
                    // entrarOffline reads the database on the calling thread.
                    Thread {
                        try {
                            viewModel.entrarOffline()
                        } catch (e: Exception) {
                            // A failure on the worker thread is shown as an alert on the UI
                            // thread.
                            runOnUiThread { showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null) }
                        }
                    }.start()
                }, null)
        }
    }

    private fun continuar() = runOnUiThread {
        // DadosUsuarioLogado.isOffline picks the target: the flavour's screen when offline,
        // SyncActivity otherwise.
        replaceActivity(if (DadosUsuarioLogado.isOffline) FlavorActivityResolver.resolvePostAuthActivity() else SyncActivity::class.java)
    }

    /**
     * Every callback runs acao on the UI thread, whichever thread changed the value.
     */
    private fun onChange(campo: Observable, acao: () -> Unit) {
        campo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) = runOnUiThread(acao)
        })
    }
}
