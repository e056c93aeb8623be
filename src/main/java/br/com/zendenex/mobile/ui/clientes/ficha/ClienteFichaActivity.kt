/*
 * Shows, edits and saves one client on a form. onCreate either keeps a blank Cliente or loads one
 * by id off the main thread and fills the fields through exibir. The city button opens
 * LocalidadesActivity, and onActivityResult writes the picked city and state into the same
 * cliente. The save action runs salvar, which validates the fields, copies them onto cliente and
 * sends it through ClienteService on the IO dispatcher before finishing.
 */
package br.com.zendenex.mobile.ui.clientes.ficha

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.localidades.Municipio
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.clientes.lista.ClienteViewModel
import br.com.zendenex.mobile.ui.clientes.viewmodels.CnpjViewModel
import br.com.zendenex.mobile.ui.clientes.viewmodels.CpfViewModel
import br.com.zendenex.mobile.ui.clientes.viewmodels.IeViewModel
import br.com.zendenex.mobile.ui.localidades.LocalidadesActivity
import br.com.zendenex.mobile.utils.HelperMask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A client's record (the Clientes module's ficha): a new one from the list's add button, or the
 * client whose id comes under Cliente's class name (Edit). Saving sends it to the server through
 * ClienteService.salvar; the saved client's id goes back as a Long under the same key.
 */
class ClienteFichaActivity : ActivityBase() {
    /**
     * Loading, the city pick and salvar all share this field; it stays the blank one made by
     * Cliente.criar unless a load by id succeeds.
     */
    private var cliente: Cliente = Cliente.criar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cliente_ficha)
        title = getString(R.string.cliente_titulo)
        findViewById<Button>(R.id.btnMunicipio).setOnClickListener {
            startActivityForResult(Intent(this, LocalidadesActivity::class.java), REQUEST_MUNICIPIO)
        }
        // A missing extra or 0 means a new client, and only a positive id is loaded. A failed load
        // shows the error and leaves the blank client in the form.
        val id = intent.getIntExtra(Cliente::class.java.name, 0)
        if (id > 0) lifecycleScope.launch {
            try {
                cliente = withContext(Dispatchers.IO) { ClienteService.getInstance()!!.obterPorId(id) }
                // exibir runs back on the main thread, since lifecycleScope launches there and
                // withContext returns to it.
                exibir()
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message)
            }
        }
    }

    private fun campo(id: Int) = findViewById<EditText>(id)

    private fun exibir() {
        campo(R.id.etNome).setText(cliente.nome)
        // The CNPJ is shown when it is not blank, otherwise the CPF, so the single field holds
        // whichever document the client has.
        campo(R.id.etDocumento).setText(cliente.cnpj?.takeIf { it.isNotBlank() } ?: cliente.cpf)
        campo(R.id.etIe).setText(cliente.ie)
        campo(R.id.etTelefone).setText(cliente.telefone)
        campo(R.id.etEmail).setText(cliente.email)
        campo(R.id.etCep).setText(cliente.cep)
        campo(R.id.etLogradouro).setText(cliente.logradouro)
        campo(R.id.etNumero).setText(cliente.numero)
        campo(R.id.etBairro).setText(cliente.bairro)
        exibirMunicipio()
    }

    private fun exibirMunicipio() {
        // Without a city the button keeps its current text; a missing state shows as nothing after
        // the dash.
        if (!cliente.municipio.isNullOrBlank()) findViewById<Button>(R.id.btnMunicipio).text = "${cliente.municipio} - ${cliente.uf.orEmpty()}"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_MUNICIPIO && resultCode == RESULT_OK) {
            // A result without a Municipio extra leaves the client as it was.
            val municipio = data?.getSerializableExtra(Municipio::class.java.name) as Municipio? ?: return
            cliente.municipio = municipio.nome
            cliente.uf = municipio.estado?.sigla
            exibirMunicipio()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.parcela_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_salvar) {
            salvar()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The name and a valid CPF (up to 11 digits) or CNPJ are required; the error shows on its field. */
    private fun salvar() {
        val nome = campo(R.id.etNome).text.toString().trim()
        if (nome.isEmpty()) {
            campo(R.id.etNome).error = getString(R.string.cliente_nome_obrigatorio)
            return
        }
        val documento = HelperMask.unmask(campo(R.id.etDocumento).text.toString())
        // Over 11 digits after unmasking is checked as a CNPJ, otherwise as a CPF: the 14 digits
        // of a masked CNPJ take the first branch and the 11 of a CPF the second. Only when the
        // check finds no error is the client, with the other document cleared, passed to
        // updateModel.
        val erro = if (documento.length > 11) {
            CnpjViewModel(documento) {}.also { if (it.erro.get() == null) it.updateModel(cliente.comCpf(null)) }.erro.get()
        } else {
            CpfViewModel(documento) {}.also { if (it.erro.get() == null) it.updateModel(cliente.comCnpj(null)) }.erro.get()
        }
        if (erro != null) {
            campo(R.id.etDocumento).error = erro
            return
        }
        cliente.comNome(nome).comNumero(campo(R.id.etNumero).text.toString()).apply {
            // The IE goes through IeViewModel, and what its ie field holds is stored rather than
            // the raw text.
            ie = IeViewModel(campo(R.id.etIe).text.toString()).ie.get()
            telefone = campo(R.id.etTelefone).text.toString()
            email = campo(R.id.etEmail).text.toString()
            cep = HelperMask.unmask(campo(R.id.etCep).text.toString())
            logradouro = campo(R.id.etLogradouro).text.toString()
            bairro = campo(R.id.etBairro).text.toString()
            // Only a client with no company reference yet gets the logged-in user's head-office
            // reference and is marked active; a loaded one keeps its own.
            if (empresaReferencia == null) comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz).comAtivo(true)
        }
        showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.salvando))
        lifecycleScope.launch {
            try {
                val id = withContext(Dispatchers.IO) { ClienteService.getInstance()!!.salvar(ClienteViewModel(cliente)) }
                // The progress dialog is dismissed on both paths before the result or the alert.
                dismissProgressDialog()
                setResult(RESULT_OK, Intent().putExtra(Cliente::class.java.name, id))
                finish()
            } catch (e: Exception) {
                dismissProgressDialog()
                showAlertDialog(getString(R.string.dialog_title_erro), e.message)
            }
        }
    }

    companion object {
        private const val REQUEST_MUNICIPIO = 1
    }
}
