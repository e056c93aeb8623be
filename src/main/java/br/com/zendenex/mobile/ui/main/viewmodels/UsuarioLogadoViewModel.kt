/*
 * Exposes the logged-in user's name and company name as observable fields for binding, copied from
 * DadosUsuarioLogado whenever projectAsViewModel runs.
 */
package br.com.zendenex.mobile.ui.main.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

class UsuarioLogadoViewModel : ViewModel() {

    @JvmField
    var nomeUsuario = ObservableField<String>()
    @JvmField
    var nomeEmpresa = ObservableField<String>()

    fun projectAsViewModel() {
        setarNomeUsuario(DadosUsuarioLogado.usuario)
        setarNomeEmpresa(DadosUsuarioLogado.empresaLogada)
    }

    /**
     * A null company leaves nomeEmpresa at its previous value, initially null.
     */
    private fun setarNomeEmpresa(empresa: Empresa?) {
        if (empresa != null)
            nomeEmpresa.set(empresa.nome)
    }

    /**
     * A null user leaves nomeUsuario unchanged, initially null.
     */
    private fun setarNomeUsuario(usuario: Usuario?) {
        if (usuario != null)
            nomeUsuario.set(usuario.nome)
    }
}
