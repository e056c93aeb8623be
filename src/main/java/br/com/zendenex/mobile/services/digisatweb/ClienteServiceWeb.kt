/*
 * Runs the desktop ClienteService against the web API, so web clients are synced and offline
 * clients posted through the same local DAOs.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.remote.services.digisatweb.pessoas.PessoaApiWebService
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService

/**
 * The clients of the web API, synced and posted as ClienteService does for the desktop server.
 */
class ClienteServiceWeb private constructor() {

    /**
     * Only the API differs from the desktop setup, and the DAOs come from the app database.
     */
    private val servico = App.database.let {
        ClienteService(it.clienteDao, PessoaApiWebService.getInstance(), it.sincronizacaoDao, it.vendedorDao, it.tabelaPrecoDao, it.movimentacaoDao)
    }

    fun sincronizar(registros: Short) = servico.sincronizar(registros)

    fun sincronizarClienteOffline(cliente: Cliente?): String? = servico.sincronizarClienteOffline(cliente)

    companion object {
        // Each call makes a new instance with its own ClienteService.
        @JvmStatic
        fun getInstance(): ClienteServiceWeb = ClienteServiceWeb()
    }
}
