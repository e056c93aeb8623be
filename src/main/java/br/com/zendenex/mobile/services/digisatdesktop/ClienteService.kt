/*
 * Keeps local client records in step with a remote person API. It reads and searches clients
 * through local DAOs, saves a new client on the server first and then stores the server's answer
 * locally, and downloads client pages into the local table. Records the DAO reports as offline
 * registrations are posted again by sincronizarCadastrosOffline before every page download. The
 * sync date kept through EntityVersaoService drives incremental downloads, and limpar resets it.
 * getInstance creates one shared instance lazily, and dispose clears it.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import android.util.Log
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.movimentacoes.MovimentacaoDao
import br.com.zendenex.mobile.data.local.daos.pessoas.ClienteDao
import br.com.zendenex.mobile.data.local.daos.pessoas.VendedorDao
import br.com.zendenex.mobile.data.local.daos.produstosservicos.TabelaPrecoDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.projections.pessoas.ClienteProjection
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.PessoaApiService
import br.com.zendenex.mobile.exceptions.DocumentoJaCadastradoException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase
import br.com.zendenex.mobile.ui.clientes.lista.ClienteViewModel
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperString
import java.util.Date
import java.util.UUID

class ClienteService : EntityVersaoService {

    private val clienteDao: ClienteDao
    private val vendedorDao: VendedorDao
    private val tabelaPrecoDao: TabelaPrecoDao
    private val movimentacaoDao: MovimentacaoDao
    private val apiService: PessoaApiService

    /**
     * Takes every dependency from the caller; sincronizacaoDao may be null and is handed straight
     * to the base class.
     */
    constructor(
        clienteDao: ClienteDao, apiService: PessoaApiService, sincronizacaoDao: SincronizacaoDao?,
        vendedorDao: VendedorDao, tabelaPrecoDao: TabelaPrecoDao, movimentacaoDao: MovimentacaoDao
    ) : super(sincronizacaoDao) {
        this.clienteDao = clienteDao
        this.vendedorDao = vendedorDao
        this.tabelaPrecoDao = tabelaPrecoDao
        this.movimentacaoDao = movimentacaoDao
        this.apiService = apiService
    }

    /**
     * Only getInstance calls this, so App.database must already be open before the shared instance
     * is first requested.
     */
    private constructor() : super(App.database.sincronizacaoDao) {
        clienteDao = App.database.clienteDao
        vendedorDao = App.database.vendedorDao
        tabelaPrecoDao = App.database.tabelaPrecoDao
        movimentacaoDao = App.database.movimentacaoDao
        apiService = PessoaApiService.getInstance()
    }

    fun obterPorPessoaReferencia(pessoaReferencia: String?): Cliente? {
        return clienteDao.findByPessoaReferencia(pessoaReferencia)
    }

    /**
     * The client is loaded first and its seller and price table are looked up by its reference
     * fields; an id with no row throws at cliente!!.
     */
    fun obterPorId(id: Int): Cliente {
        val cliente = clienteDao.findById(id.toLong())
        val vendedor = vendedorDao.findByReferencia(cliente!!.vendedorReferencia)
        val tabelaPreco = tabelaPrecoDao.findByReferencia(cliente.tabelaPrecoReferencia)
        cliente.vendedor = vendedor
        cliente.tabelaPreco = tabelaPreco
        return cliente
    }

    /**
     * A positive id wins and ignores informacao, giving at most one client; otherwise an empty or
     * null vendedorReferencia searches all clients. Example: id 0 with the default "" calls
     * clienteDao.find(informacao). Nulls are dropped before projection, so an unknown id yields an
     * empty list.
     */
    fun pesquisar(informacao: String?, id: Long = 0L, vendedorReferencia: String? = ""): List<ClienteViewModel?> {
        val clientes = if (id > 0) {
            arrayOf(clienteDao.findById(id))
        } else if(HelperString.isNullOrEmpty(vendedorReferencia)) {
            clienteDao.find(informacao)!!
        }
        else {
            clienteDao.findByVendedorReferencia(informacao, vendedorReferencia)!!
        }

        return ClienteProjection.projectedAsCollectionViewModel(clientes.filterNotNull().toTypedArray())
    }

    /**
     * Same choice of query as pesquisar, but limit and offset apply only to the two search
     * branches, never to the id lookup.
     */
    fun pesquisarPaginado(informacao: String?, id: Long = 0L, vendedorReferencia: String?, limit: Int, offset: Int): List<ClienteViewModel?> {
        val clientes = if (id > 0) {
            arrayOf(clienteDao.findById(id))
        } else if(HelperString.isNullOrEmpty(vendedorReferencia)) {
            clienteDao.findPaged(informacao, limit, offset)!!
        }
        else {
            clienteDao.findByVendedorReferenciaPaged(informacao, vendedorReferencia, limit, offset)!!
        }

        return ClienteProjection.projectedAsCollectionViewModel(clientes.filterNotNull().toTypedArray())
    }

    fun pesquisar(documento: String?): Array<Cliente> {
        return clienteDao.find(documento)
    }

    @Throws(Exception::class)
    fun salvar(viewModel: ViewModelBase<Cliente>): Long {
        var model = viewModel.model!!
        return try {
            val dto: PessoaDto  = salvarServidor(ClienteProjection.projectedAsDto(model))
            model = ClienteProjection.morfar(dto)
                .comId(model.id)
                .comPessoaReferencia(dto.id)
                .comEdicaoOffline(DadosUsuarioLogado.isOffline)
                .comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)

            this.clienteDao.insert(model)
        } catch (exception: DocumentoJaCadastradoException) {
            // model is still the caller's model here, because the reassignment only happens after
            // salvarServidor returns.
            this.clienteDao.deleteById(model.id)
            throw exception
        } catch (exception: Exception) {
            throw exception
        }
    }

    @Throws(Exception::class)
    fun salvarServidor(pessoaDto: PessoaDto): PessoaDto {
        try {
            val response =
                this.apiService.postCliente(pessoaDto) ?: return PessoaDto()
            return response
        } catch (exception: DocumentoJaCadastradoException) {
            throw exception
        } catch (exception: Exception) {
            // Outside the PDV flavor the client is kept locally when the server is unreachable
            if (HelperFlavor.isPdv) {
                throw exception
            }
            Log.e("ClienteService", "Erro ao salvar cliente no servidor", exception)
            // The input is returned, so salvar stores the client with the data it already had; a
            // client the server never had gets an OFF reference, which the next sync sends
            // (sincronizarCadastrosOffline).
            return pessoaDto.apply { if (id.isNullOrEmpty()) id = "OFF_" + UUID.randomUUID() }
        }
    }

    @Throws(Exception::class)
    fun sincronizar(registros: Short) {
        sincronizarCadastrosOffline()

        // Fetches pages until one comes back with fewer than the requested number of records
        var pagina: Short = 1
        while (true) {
            val dataHora = HelperString.toDataHoraVersao(obterSincronizacao().clientes)
            val dtoCollection = this.apiService.getClientes(pagina,  registros, dataHora)
            val clientes = ClienteProjection.morfarCollection(dtoCollection)

            if (clientes != null) {
                clientes.forEach { cliente: Cliente ->
                    cliente.comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)
                }

                this.clienteDao.replaceAll(*clientes)
            }

            // A short page, including an empty one, ends the loop. The date is only stamped here,
            // so a failure part-way leaves the old date and the next run fetches those pages
            // again.
            if (clientes!!.size < registros) {
                atualizarDataHoraSincronizacao()
                break
            }

            pagina++
        }
    }

    @Throws(Exception::class)
    fun sincronizarTodos(registros: Short) {
        sincronizarCadastrosOffline()

        var pagina: Short = 1
        while (true) {
            val dtoCollection = apiService.getClientes(pagina, registros, "0")
            val clientes = ClienteProjection.morfarCollection(dtoCollection)
            if (clientes != null) {
                clientes.forEach { cliente: Cliente ->
                    cliente.comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)
                }
                // The first page replaces every stored client, the following ones are merged
                if(pagina == 1.toShort())
                    clienteDao.replaceAllTodos(*clientes)
                else clienteDao.replaceAll(*clientes)
            }

            if (clientes!!.size < registros) {
                atualizarDataHoraSincronizacao()
                break
            }

            pagina++
        }
    }

    @Throws(Exception::class)
    fun sincronizar(clienteId: Int, pessoaReferencia: String?) {
        if (!DadosUsuarioLogado.isOffline) {
            val clienteDto: PessoaDto? = apiService.getCliente(pessoaReferencia)
            val cliente = ClienteProjection.morfar(clienteDto)
                .comId(clienteId)
                .comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)

            if (cliente != null) {
                clienteDao.replaceAll(cliente)
            }
        }
    }

    fun excluir(pessoaReferencia: String?) {
        // Deletion is limited to the matriz company of the logged user.
        this.clienteDao.delete(DadosUsuarioLogado.empresaReferenciaMatriz, pessoaReferencia)
    }

    override fun atualizarDataHoraSincronizacao() {
        // Stamps the current time as the clients' sync date.
        val sincronizacao = obterSincronizacao()
            .comClientes(Date())
        salvarSincronizacao(sincronizacao)
    }

    fun atualizarDataHoraSincronizacao(novaData: Date?) {
        // Same as the override, but stores the given date, which may be null.
        val sincronizacao = obterSincronizacao()
            .comClientes(novaData)
        salvarSincronizacao(sincronizacao)
    }

    fun limpar() {
        this.clienteDao.limparBancoDeDadosClientes()
        // Sets the sync date to the smallest Date value, so the next incremental sincronizar no
        // longer starts from the last sync.
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
    }

    public override fun dispose() {
        // Only clears the shared reference; the next getInstance builds a new service.
        instance = null
    }

    @Throws(Exception::class)
    fun sincronizarClienteOffline(cliente: Cliente?): String? {
        return try {
            val dto = ClienteProjection.projectedAsDto(cliente)
            val newClienteDto = apiService.postCliente(dto)
            if (cliente != null) {
                // The row takes the server's id as its idServidor too, so the download that follows
                // replaces it (replaceAll matches idServidor) instead of listing the client twice.
                this.clienteDao.insert(cliente.comIdServidor(newClienteDto?.id).comPessoaReferencia(newClienteDto?.id).comEdicaoOffline(false))
            }
            if (cliente != null) {
                movimentacaoDao.updatePessoaReferencia(cliente.id, newClienteDto?.id)
            }

            newClienteDto?.id
        } catch (e: DocumentoJaCadastradoException) {
            // A document already registered on the server drops the offline copy, and its
            // server id (idServidor) is returned instead of a new reference.
            this.clienteDao.deleteById(cliente!!.id)
            cliente.idServidor
        }
        catch (e: ServerConnectionException) {
            // Connection failures are rethrown as a new ServerConnectionException and any other
            // failure as a plain Exception, so callers only see the exception type.
            throw ServerConnectionException()
        }
        catch (e: Exception) {
            throw Exception()
        }
    }

    @Throws(Exception::class)
    fun sincronizarCadastrosOffline() {
        if (!DadosUsuarioLogado.isOffline) {
            val clientesOffline = clienteDao.findCadastrosOffline(DadosUsuarioLogado.empresaReferenciaMatriz)

            for (cliente in clientesOffline!!) {
                sincronizarClienteOffline(cliente)
            }
        }
    }

    companion object {

        /**
         * Set by getInstance and reset to null by dispose.
         */
        @JvmField var instance: ClienteService? = null

        @JvmStatic
        fun getInstance(): ClienteService? {
            if (instance == null)
                instance = ClienteService()

            return instance
        }
    }
}
