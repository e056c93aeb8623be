/*
 * Stores movimentações in the local database and loads them back with their related records, sends
 * them to the remote API to be made effective, and imports remote documents, replacing local
 * copies. A single shared instance holds DAO references taken from App.database and two API
 * service references, all captured when the instance is built. Writes go header-last: salvar first
 * replaces the item and payment rows keyed by the movimentação's referencia, then inserts the
 * header. Reads go the other way: a header row is loaded, its referenced entities are resolved,
 * and then its items and payments are attached. The efetivar methods project a movimentação to a
 * DTO using print and NFe settings read at call time, and wrap the API call in a
 * MovimentacaoEfetivacaoGuard.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.financeiros.ContaDao
import br.com.zendenex.mobile.data.local.daos.formaspagamento.FormaPagamentoDao
import br.com.zendenex.mobile.data.local.daos.movimentacoes.ItemMovimentacaoDao
import br.com.zendenex.mobile.data.local.daos.movimentacoes.ItemPagamentoDao
import br.com.zendenex.mobile.data.local.daos.movimentacoes.MovimentacaoDao
import br.com.zendenex.mobile.data.local.daos.pessoas.ClienteDao
import br.com.zendenex.mobile.data.local.daos.pessoas.TecnicoDao
import br.com.zendenex.mobile.data.local.daos.pessoas.VendedorDao
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ProdutoServicoDao
import br.com.zendenex.mobile.data.local.daos.produstosservicos.TabelaPrecoDao
import br.com.zendenex.mobile.data.local.daos.transportadoras.TransportadoraDao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.projections.movimentacoes.MovimentacaoProjection
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.EnvioEmailRequestDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MoviementacaoMobileStatus
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoReferenciadaMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ParametrosCriarNotaFiscalEletronicaDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.SituacaoAtualizarDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes.ArquivosMovimentacaoApiService
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes.MovimentacaoApiService
import br.com.zendenex.mobile.data.remote.utils.EstoqueJsonHelper
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.BaseService
import br.com.zendenex.mobile.services.MovimentacaoEfetivacaoGuard
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.utils.HelperLarguraBobinaImpressao
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.Date

/**
 * Service whose state is only its shared references to DAOs and API services, plus one public DTO
 * field; most methods are either thin delegates to the API or load-and-assemble steps over several
 * DAOs.
 */
class MovimentacaoService : BaseService() {

    /**
     * The property instance generates a JVM getter named getInstance(), so the function below has
     * to be renamed on the JVM (obterInstancia) to avoid two methods with the same signature.
     * Kotlin callers still write getInstance().
     */
    companion object {
        /**
         * Lazily created on first read. After dispose() sets it to null, the next read builds a
         * fresh service, whose DAO and API fields are fetched again. The setter is private, so
         * only this class can clear it.
         */
        var instance: MovimentacaoService? = null
            get() {
                if (field == null) {
                    field = MovimentacaoService()
                }
                return field
            }
            private set

        /** The shared instance, for the callers that ask for it by getInstance(). */
        @JvmName("obterInstancia")
        fun getInstance(): MovimentacaoService = instance!!
    }

    /**
     * Nothing in this class reads or writes this field. It is public mutable state on the shared
     * instance, so a value set here stays until someone changes it or dispose() drops the
     * instance.
     */
    var movimentacaoReferenciadaMobileDto: MovimentacaoReferenciadaMobileDto? = null

    /**
     * Every DAO field is resolved once, when the instance is constructed. App.database must
     * already be available at the moment the service is first accessed.
     */
    private val dao: MovimentacaoDao = App.database.movimentacaoDao

    private val vendedorDao: VendedorDao = App.database.vendedorDao

    private val tabelaPrecoDao: TabelaPrecoDao = App.database.tabelaPrecoDao

    private val produtoServicoDao: ProdutoServicoDao = App.database.produtoServicoDao

    private val itemMovimentacaoDao: ItemMovimentacaoDao = App.database.itemMovimentacaoDao

    private val itemPagamentoDao: ItemPagamentoDao = App.database.itemPagamentoDao

    private val formaPagamentoDao: FormaPagamentoDao = App.database.formaPagamentoDao

    private val contaDao: ContaDao = App.database.contaDao

    private val clienteDao: ClienteDao = App.database.clienteDao

    /**
     * Taken from the API service's own shared instance at construction, so after dispose() the new
     * service fetches it again.
     */
    private val apiService: MovimentacaoApiService = MovimentacaoApiService.getInstance()

    private val arquivosMovimentacaoApiService: ArquivosMovimentacaoApiService =
        ArquivosMovimentacaoApiService.instance

    private val transportadoraDao: TransportadoraDao = App.database.transportadoraDao

    private val tecnicoDao: TecnicoDao = App.database.tecnicoDao

    /**
     * Returns the database id produced by dao.insert, narrowed from Long to Int. Calling this
     * twice for the same referencia rewrites the item and payment rows each time, because each
     * helper deletes before inserting.
     */
    fun salvar(movimentacao: Movimentacao): Int {
        // Frete informado sem modalidade definida assume o código 0
        if (movimentacao.totalFrete > 0 && movimentacao.modalidadeFreteCodigo == -1) {
            movimentacao.comModalidadeFreteCodigo(0)
        }

        // Items and payments are written before the header. Both depend only on
        // movimentacao.referencia, not on the id that insert returns.
        adicionarItens(movimentacao)
        adicionarPagamentos(movimentacao)
        return dao.insert(movimentacao).toInt()
    }

    /**
     * Replaces rather than appends: every stored payment for this referencia is removed first. An
     * empty pagamentos list therefore leaves the movimentação with no stored payments.
     */
    private fun adicionarPagamentos(movimentacao: Movimentacao) {
        itemPagamentoDao.delete(movimentacao.referencia)
        for (pagamento in movimentacao.pagamentos) {
            // Each payment is stamped with the parent's referencia so that
            // itemPagamentoDao.find(referencia) in preencherPagamentos returns it later.
            val pagamentoComMovimentacao = pagamento.comMovimentacaoReferencia(
                movimentacao.referencia
            )
            itemPagamentoDao.insert(pagamentoComMovimentacao)
        }
    }

    /**
     * Same delete-then-insert pattern as adicionarPagamentos. Any item rows stored for this
     * referencia are discarded before the current itens are written.
     */
    private fun adicionarItens(movimentacao: Movimentacao) {
        itemMovimentacaoDao.delete(movimentacao.referencia)
        for (itemMovimentacao in movimentacao.itens) {
            val itemComMovimentacao = itemMovimentacao.comMovimentacaoReferencia(
                movimentacao.referencia
            )
            itemMovimentacaoDao.insert(itemComMovimentacao)
        }
    }

    /**
     * Looks up the movimentação in situação Pendente for the given user and returns it fully
     * assembled, or null when none is found.
     */
    fun obterPendentePorUsuario(usuarioReferencia: String?): Movimentacao? {
        val movimentacao = dao.findOne(usuarioReferencia, SituacaoMovimentacao.Pendente)
        return preencher(movimentacao)
    }

    /**
     * Resolves every referenced header entity through its DAO, then attaches items and payments. A
     * null input passes through the header step unchanged, and the two item and payment helpers
     * then return null for it.
     */
    private fun preencher(movimentacao: Movimentacao?): Movimentacao? {
        var movimentacao = movimentacao
        if (movimentacao != null) {
            // Each com* call receives whatever the DAO lookup returns for its referencia, so an
            // unknown or null reference is handed on as the lookup's result rather than being
            // skipped.
            movimentacao = movimentacao
                .comVendedor(vendedorDao.findByReferencia(movimentacao.vendedorReferencia))
                .comTabelaPreco(tabelaPrecoDao.findByReferencia(movimentacao.tabelaPrecoReferencia))
                .comFormaPagamento(formaPagamentoDao.findByReferencia(movimentacao.formaPagamentoReferencia))
                .comConta(contaDao.findByReferencia(movimentacao.contaReferencia))
                .comTransportadora(transportadoraDao.findByReferencia(movimentacao.transportadoraReferencia))
                .comTecnico(tecnicoDao.findByReferencia(movimentacao.tecnicoReferencia))
        }
        // Order matters only in that items are attached before payments. If itemPagamentoDao.find
        // returns null, preencherPagamentos returns null, so the whole result is null.
        return preencherPagamentos(preencherItens(movimentacao))
    }

    /**
     * Builds a new item list from the database rather than trusting movimentacao.itens. When the
     * DAO returns null or an empty list, the movimentação is returned as is, with whatever items
     * it already carried.
     */
    private fun preencherItens(movimentacao: Movimentacao?): Movimentacao? {
        if (movimentacao == null) {
            return null
        }
        val itens = itemMovimentacaoDao.find(movimentacao.referencia)
        if (itens == null || itens.size <= 0) {
            return movimentacao
        }
        val novoItens = mutableListOf<ItemMovimentacao>()
        for (item in itens) {
            // Null rows from the DAO are skipped, so the new list can be shorter than the one the
            // DAO returned.
            if (item != null) {
                // Each item gets its stock parsed from its JSON column, its own vendedor and
                // técnico, the header's price table, and the product resolved for the logged-in
                // user's empresa.
                novoItens.add(
                    item
                        .comEstoque(
                            EstoqueJsonHelper.init()?.fromJson(item.estoque)
                        )
                        .comVendedor(vendedorDao.findByReferencia(item.vendedorReferencia))
                        .comTecnico(tecnicoDao.findByReferencia(item.tecnicoReferencia))
                        .comTabelaPreco(
                            tabelaPrecoDao.findByReferencia(movimentacao.tabelaPrecoReferencia)
                        )
                        .comProdutoServico(
                            produtoServicoDao
                                .findByProdutoServicoEmpresaReferencia(
                                    produtoServicoEmpresaReferencia = item.produtoServicoReferencia,
                                    empresaReferencia = DadosUsuarioLogado.empresaReferencia
                                )
                        )
                        .comPermitirEstoqueNegativo(
                            SettingHelper.getInstance(App.getContext())
                                .getBoolean(
                                    "permitirEstoqueNegativo",
                                    false
                                ) || movimentacao.origem == OrigemMovimentacao.Orcamento
                        )
                )
            }
        }
        return movimentacao.comItens(novoItens)
    }

    /**
     * Same assembly as preencherItens, with two differences. The vendedor is taken from the
     * header's vendedorReferencia instead of each item's own. The unit price is recomputed from
     * the product's current price for the item's price table.
     */
    fun preencherItensEAtualizarValorUnitario(movimentacao: Movimentacao?): Movimentacao? {
        if (movimentacao == null) {
            return null
        }
        val itens = itemMovimentacaoDao.find(movimentacao.referencia)
        if (itens == null || itens.size <= 0) {
            return movimentacao
        }
        val novoItens = mutableListOf<ItemMovimentacao>()
        for (item in itens) {
            if (item != null) {
                novoItens.add(
                    item
                        .comEstoque(
                            EstoqueJsonHelper.init()?.fromJson(item.estoque)
                        )
                        .comVendedor(vendedorDao.findByReferencia(movimentacao.vendedorReferencia))
                        .comTecnico(tecnicoDao.findByReferencia(item.tecnicoReferencia))
                        .comTabelaPreco(
                            tabelaPrecoDao.findByReferencia(movimentacao.tabelaPrecoReferencia)
                        )
                        .comProdutoServico(
                            produtoServicoDao
                                .findByProdutoServicoEmpresaReferencia(
                                    produtoServicoEmpresaReferencia = item.produtoServicoReferencia,
                                    empresaReferencia = DadosUsuarioLogado.empresaReferencia
                                )
                        )
                        .comPrecoVenda(
                            produtoServicoDao.findByProdutoServicoEmpresaReferencia(
                                produtoServicoEmpresaReferencia = item.produtoServicoReferencia,
                                empresaReferencia = DadosUsuarioLogado.empresaReferencia
                            )?.getPrecoVenda(item.tabelaPreco) ?: item.precoVenda
                        )
                        .comPermitirEstoqueNegativo(
                            SettingHelper.getInstance(App.getContext())
                                .getBoolean(
                                    "permitirEstoqueNegativo",
                                    false
                                ) || movimentacao.origem == OrigemMovimentacao.Orcamento
                        )
                )
            }
        }
        return movimentacao.comItens(novoItens)
    }

    /**
     * Non-null payments, even an empty list, are attached. A null result from the DAO turns the
     * whole movimentação into null, which callers such as find treat as "skip this row".
     */
    private fun preencherPagamentos(movimentacao: Movimentacao?): Movimentacao? {
        if (movimentacao == null) {
            return null
        }
        val pagamentos = itemPagamentoDao.find(movimentacao.referencia)
        return if (pagamentos != null) {
            movimentacao.comPagamentos(pagamentos)
        } else null
    }

    // region Efetivacao
    fun efetivar(movimentacao: Movimentacao?): DataDto<MovimentacaoMobileDto?> {
        // The guard is taken before the try, so finalizar runs for every path after iniciar
        // returns, including the NullPointerException raised by movimentacao!! when the argument
        // is null.
        val guard = MovimentacaoEfetivacaoGuard.iniciar(movimentacao)
        return try {
            // Unlike the other efetivar methods, this one reads the caixa number from settings,
            // falling back to 0 when it is unset.
            val numeroCaixa = SettingHelper
                .getInstance(App.getContext())
                .getInt("numeroCaixa", 0)
            // The ?: 3 default only covers a null returned by getString. A stored value that is
            // not numeric makes toInt() throw, and the guard is still finalized. Example: a stored
            // "2" gives codigoNfe 2.
            val codigoNfe = SettingHelper
                .getInstance(App.getContext())
                .getString("printerCodigoNfe", "3")?.toInt() ?: 3
            val dto = MovimentacaoProjection.projectedAsDto(
                movimentacao = movimentacao!!,
                widthPrint = larguraBobinaImpressao,
                numeroCaixa = numeroCaixa,
                codigoNfe = codigoNfe
            )
            // The API call's result is the method's result; nothing is written to the local
            // database here.
            apiService.efetivarDocumentoFiscalConsumidorFinal(dto)
        } finally {
            MovimentacaoEfetivacaoGuard.finalizar(guard)
        }
    }

    /**
     * Same projection as efetivar, but numeroCaixa is fixed at 0 and the DTO goes to the
     * auxiliary-sale endpoint.
     */
    fun efetivarDav(movimentacao: Movimentacao?): DataDto<MovimentacaoMobileDto?> {
        val guard = MovimentacaoEfetivacaoGuard.iniciar(movimentacao)
        return try {
            val dto = MovimentacaoProjection.projectedAsDto(
                movimentacao = movimentacao!!,
                widthPrint = larguraBobinaImpressao,
                numeroCaixa = 0,
                codigoNfe = SettingHelper
                    .getInstance(App.getContext())
                    .getString("printerCodigoNfe", "3")?.toInt() ?: 3
            )
            apiService.efetivarDocumentoAuxiliarVenda(dto)
        } finally {
            MovimentacaoEfetivacaoGuard.finalizar(guard)
        }
    }

    /**
     * Identical projection to efetivarDav. Only the endpoint differs: the service-order variant.
     */
    fun efetivarDavOs(movimentacao: Movimentacao?): DataDto<MovimentacaoMobileDto?> {
        val guard = MovimentacaoEfetivacaoGuard.iniciar(movimentacao)
        return try {
            val dto = MovimentacaoProjection.projectedAsDto(
                movimentacao = movimentacao!!,
                widthPrint = larguraBobinaImpressao,
                numeroCaixa = 0,
                codigoNfe = SettingHelper
                    .getInstance(App.getContext())
                    .getString("printerCodigoNfe", "3")?.toInt() ?: 3
            )
            apiService.efetivarDocumentoAuxiliarVendaOrdemServico(dto)
        } finally {
            MovimentacaoEfetivacaoGuard.finalizar(guard)
        }
    }

    /**
     * Identical projection to efetivarDav, sent to the orçamento endpoint under the same guard.
     */
    fun efetivarOrcamento(movimentacao: Movimentacao?): DataDto<MovimentacaoMobileDto?> {
        val guard = MovimentacaoEfetivacaoGuard.iniciar(movimentacao)
        return try {
            val dto = MovimentacaoProjection.projectedAsDto(
                movimentacao = movimentacao!!,
                widthPrint = larguraBobinaImpressao,
                numeroCaixa = 0,
                codigoNfe = SettingHelper
                    .getInstance(App.getContext())
                    .getString("printerCodigoNfe", "3")?.toInt() ?: 3
            )
            apiService.efetivarOrcamento(dto)
        } finally {
            MovimentacaoEfetivacaoGuard.finalizar(guard)
        }
    }

    /**
     * Goes straight to the API with no guard and no local update, so any change of situação is not
     * reflected in the local row by this call.
     */
    fun atualizarSituacaoMovimentacao(dto: SituacaoAtualizarDto): DataDto<MovimentacaoMobileDto?> =
        apiService.atualizarSituacaoMovimentacao(dto)

    /**
     * Recomputed on every read, so changes to printWidth or printerType apply to the next
     * projection. The defaults are 80mm and nao_definido when the settings are absent.
     */
    private val larguraBobinaImpressao: LarguraBobinaImpressao
        get() {
            val printWidth = SettingHelper.getInstance(App.getContext())
                .getString("printWidth", "80mm")
            return HelperLarguraBobinaImpressao.getLarguraBobinaImpressao(
                printWidth,
                SettingHelper.getInstance(App.getContext())
                    .getString("printerType", "nao_definido")
            )
        }
    // endregion

    fun enviarEmail(dto: EnvioEmailRequestDto?): Boolean = apiService.enviarEmail(dto)

    /**
     * Pure delegates from here on: the API's result, including null, is returned unchanged.
     */
    fun obterArquivos(movimentacaoReferencia: String?): MovimentacaoMobileDto? =
        apiService.obterArquivos(movimentacaoReferencia)

    fun obterMovimentacao(movimentacaoReferencia: String?): MovimentacaoMobileDto? =
        apiService.obterMovimentacao(movimentacaoReferencia)

    fun obterStatusMovimentacao(movimentacoesReferencias: MutableList<String>?): MutableList<MoviementacaoMobileStatus> =
        apiService.obterStatusMovimentacao(movimentacoesReferencias)

    /**
     * Fetches the NFe by número and série, then stores it locally through salvarNfe, replacing any
     * local NFe with the same número and série.
     */
    fun obterNfe(numero: String?, serie: String?): Movimentacao? {
        val dto = apiService.obterNfe(numero, serie)
        return salvarNfe(dto)
    }

    /**
     * Copies the DTO's pedidosReferencia into a mutable list and appends idPedido when it is
     * neither null nor empty. Example: ["a"] with idPedido "b" becomes ["a", "b"]. No duplicate
     * check is made, so idPedido "a" gives ["a", "a"].
     */
    fun obterNfeId(id: String?, idPedido: String?): Movimentacao? {
        val dto = apiService.obterNfe(id)
        val pedidosReferencia = dto?.pedidosReferencia?.toMutableList() ?: mutableListOf()
        if (!idPedido.isNullOrEmpty()) {
            pedidosReferencia.add(idPedido)
        }
        // When dto is null this assignment is skipped through ?., and salvarNfe returns null.
        dto?.pedidosReferencia = pedidosReferencia
        return salvarNfe(dto)
    }

    /**
     * Variant that builds the local movimentação with the given pedido de venda passed into
     * MovimentacaoProjection.morfar.
     */
    fun obterNfe(id: String?, movimentacaoPedidoVenda: Movimentacao): Movimentacao? {
        val dto = apiService.obterNfe(id)
        return salvarNfe(dto, movimentacaoPedidoVenda)
    }

    /**
     * Converts the DTO with the client found by pessoaReferencia. Any stored movimentação with
     * origem NotaFiscalEletronica and the same número and série is deleted before the new one is
     * inserted, so at most one such local copy remains per número and série pair.
     */
    private fun salvarNfe(dto: MovimentacaoMobileDto?): Movimentacao? {
        if (dto == null) return null
        val cliente = clienteDao.findByPessoaReferencia(dto.pessoaReferencia)
        val movimentacao = MovimentacaoProjection.morfar(dto = dto, destinatario = cliente)
        val movimentacaoBanco: Movimentacao? = dao.findOneByOrigemAndNumeroAndSerie(
            origemMovimentacao = OrigemMovimentacao.NotaFiscalEletronica,
            numero = movimentacao.numero,
            serie = movimentacao.serie
        )
        if (movimentacaoBanco != null) {
            dao.delete(movimentacaoBanco)
        }
        // The returned object carries the new database id; the origem is set on the object passed
        // to insert.
        val id = dao.insert(movimentacao.comOrigem(OrigemMovimentacao.NotaFiscalEletronica))
        return movimentacao.comId(id.toInt())
    }

    /**
     * Unlike the single-argument overload, this one also rewrites the item rows for the converted
     * movimentação's referencia before deleting the old NFe and inserting the new header. Payments
     * are not written.
     */
    private fun salvarNfe(
        dto: MovimentacaoMobileDto?,
        movimentacaoPedidoVenda: Movimentacao
    ): Movimentacao? {
        if (dto == null) return null
        val cliente = clienteDao.findByPessoaReferencia(dto.pessoaReferencia)
        val movimentacao = MovimentacaoProjection.morfar(
            dto = dto,
            destinatario = cliente,
            movimentacaoPedidoVenda = movimentacaoPedidoVenda
        )
        val movimentacaoBanco: Movimentacao? = dao.findOneByOrigemAndNumeroAndSerie(
            origemMovimentacao = OrigemMovimentacao.NotaFiscalEletronica,
            numero = movimentacao.numero,
            serie = movimentacao.serie
        )
        adicionarItens(movimentacao)
        if (movimentacaoBanco != null) {
            dao.delete(movimentacaoBanco)
        }
        val id = dao.insert(movimentacao.comOrigem(OrigemMovimentacao.NotaFiscalEletronica))
        return movimentacao.comId(id.toInt())
    }

    /**
     * Delegates to the API and returns its DTO unchanged.
     */
    fun obterDav(numero: String?): MovimentacaoMobileDto? = apiService.obterDav(numero)

    /**
     * The API results are copied into a new mutable list typed with nullable elements.
     */
    fun obterArquivoDavDavosIncompleta(): MutableList<ArquivosMovimentacaoDto?> =
        arquivosMovimentacaoApiService.obterArquivoDavDavosIncompleta().toMutableList<ArquivosMovimentacaoDto?>()

    fun obterArquivoDavDavosIncompletaTodos(codigoOrigem: String?): MutableList<ArquivosMovimentacaoDto?> =
        arquivosMovimentacaoApiService.obterArquivoDavDavosIncompletaTodos(codigoOrigem).toMutableList<ArquivosMovimentacaoDto?>()

    fun obterArquivoDavDavosCompleta(id: String?): ArquivosMovimentacaoDto? =
        arquivosMovimentacaoApiService.obterArquivoDavDavosCompleta(id)

    /**
     * The importar methods are thin entry points to the private salvar* methods for one origem
     * each.
     */
    fun importarPedidoVenda(
        arquivosMovimentacaoDto: ArquivosMovimentacaoDto?,
        selectedItem: ArquivosMovimentacaoDtoViewModel?
    ): Movimentacao? = salvarPedidoVenda(arquivosMovimentacaoDto, selectedItem)

    fun importarOrdemServico(
        arquivosMovimentacaoDto: ArquivosMovimentacaoDto?,
        selectedItem: ArquivosMovimentacaoDtoViewModel
    ): Movimentacao? = salvarOrdemServico(arquivosMovimentacaoDto, selectedItem)

    fun importarOrcamento(
        arquivosMovimentacaoDto: ArquivosMovimentacaoDto?,
        selectedItem: ArquivosMovimentacaoDtoViewModel
    ): Movimentacao? = salvarOrcamento(arquivosMovimentacaoDto, selectedItem)

    /**
     * Unlike the two methods below, there is no early return for a null DTO. Null references go on
     * to the DAO lookups and to morfarDav.
     */
    private fun salvarPedidoVenda(
        arquivosMovimentacaoDto: ArquivosMovimentacaoDto?,
        selectedItem: ArquivosMovimentacaoDtoViewModel?
    ): Movimentacao {
        val cliente = clienteDao.findByPessoaReferencia(arquivosMovimentacaoDto?.pessoareferencia)
        val vendedor = vendedorDao.findByReferencia(arquivosMovimentacaoDto?.vendedorReferencia)
        val tecnico = tecnicoDao.findByReferencia(arquivosMovimentacaoDto?.tecnicoReferencia)
        val movimentacao = MovimentacaoProjection.morfarDav(
                dto = arquivosMovimentacaoDto,
                destinatario = cliente,
                vendedor = vendedor,
                selectedItem = selectedItem,
                origem = OrigemMovimentacao.PedidoVenda,
                tecnico = tecnico
            )

        // Replacement key is origem plus número only. A stored PedidoVenda with the same número is
        // deleted before the new one is saved.
        val movimentacaoBanco: Movimentacao? = dao.findOneByOrigemAndNumero(
            OrigemMovimentacao.PedidoVenda, movimentacao.numero
        )
        if (movimentacaoBanco != null) {
            dao.delete(movimentacaoBanco)
        }

        // Goes through salvar, so items and payments are rewritten as well as the header, and the
        // frete rule there applies.
        val id = salvar(movimentacao.comOrigem(OrigemMovimentacao.PedidoVenda))
        return movimentacao.comId(id)
    }

    /**
     * Returns null at once for a null DTO. Otherwise it follows the same resolve, convert,
     * replace-by-número and save steps as salvarPedidoVenda, with origem OrdemServico.
     */
    private fun salvarOrdemServico(
        arquivosMovimentacaoDto: ArquivosMovimentacaoDto?,
        selectedItem: ArquivosMovimentacaoDtoViewModel?
    ): Movimentacao? {
        if (arquivosMovimentacaoDto == null) return null
        val cliente = clienteDao.findByPessoaReferencia(arquivosMovimentacaoDto.pessoareferencia)
        val vendedor = vendedorDao.findByReferencia(arquivosMovimentacaoDto.vendedorReferencia)
        val tecnico = tecnicoDao.findByReferencia(arquivosMovimentacaoDto.tecnicoReferencia)
        val movimentacao = MovimentacaoProjection.morfarDav(
                dto = arquivosMovimentacaoDto,
                destinatario = cliente,
                vendedor = vendedor,
                selectedItem = selectedItem,
                origem = OrigemMovimentacao.OrdemServico,
                tecnico = tecnico
            )

        val movimentacaoBanco: Movimentacao? = dao.findOneByOrigemAndNumero(
            OrigemMovimentacao.OrdemServico, movimentacao.numero
        )
        if (movimentacaoBanco != null) {
            dao.delete(movimentacaoBanco)
        }

        val id = salvar(movimentacao.comOrigem(OrigemMovimentacao.OrdemServico))
        return movimentacao.comId(id)
    }

    /**
     * Same flow as salvarOrdemServico with origem Orcamento. Items imported this way later get
     * permitirEstoqueNegativo true in preencherItens because of that origem.
     */
    private fun salvarOrcamento(
        arquivosMovimentacaoDto: ArquivosMovimentacaoDto?,
        selectedItem: ArquivosMovimentacaoDtoViewModel?
    ): Movimentacao? {
        if (arquivosMovimentacaoDto == null) return null
        val cliente = clienteDao.findByPessoaReferencia(arquivosMovimentacaoDto.pessoareferencia)
        val vendedor = vendedorDao.findByReferencia(arquivosMovimentacaoDto.vendedorReferencia)
        val tecnico = tecnicoDao.findByReferencia(arquivosMovimentacaoDto.tecnicoReferencia)
        val movimentacao = MovimentacaoProjection.morfarDav(
                dto = arquivosMovimentacaoDto,
                destinatario = cliente,
                vendedor = vendedor,
                selectedItem = selectedItem,
                origem = OrigemMovimentacao.Orcamento,
                tecnico = tecnico
            )

        val movimentacaoBanco: Movimentacao? = dao.findOneByOrigemAndNumero(
            OrigemMovimentacao.Orcamento, movimentacao.numero
        )
        if (movimentacaoBanco != null) {
            dao.delete(movimentacaoBanco)
        }

        val id = salvar(movimentacao.comOrigem(OrigemMovimentacao.Orcamento))
        return movimentacao.comId(id)
    }

    /**
     * Todas on either filter means "do not filter on it". Example: origem PedidoVenda with
     * situacao Todas takes the findByOrigem branch; both set to Todas uses dao.find with only the
     * date range and user.
     */
    fun find(
        origem: OrigemMovimentacao,
        situacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?
    ): MutableList<Movimentacao?> {
        val movimentacoes: List<Movimentacao?>?

        movimentacoes =
            when {
                ((origem != OrigemMovimentacao.Todas) &&
                        (situacao != SituacaoMovimentacao.Todas)
                        ) ->
                    dao.findByOrigemAndSituacao(
                        origem, situacao, dataInicial, dataFinal, usuarioReferencia
                    )

                (origem != OrigemMovimentacao.Todas) ->
                    dao.findByOrigem(
                        origem, dataInicial, dataFinal, usuarioReferencia
                    )

                ((situacao != SituacaoMovimentacao.Todas)) ->
                    dao.findBySituacao(
                        situacao, dataInicial, dataFinal, usuarioReferencia
                    )

                else ->
                    dao.find(dataInicial, dataFinal, usuarioReferencia)
            }
        // Rows get items and payments but not the header lookups that preencher does, so vendedor,
        // conta and the like are not resolved here. Rows that come out null are left out.
        val movimentacoesRetorn = mutableListOf<Movimentacao?>()
        if (movimentacoes != null) {
            for (movimentacao in movimentacoes) {
                val movimentacaoAtualizada = preencherPagamentos(preencherItens(movimentacao))
                if (movimentacaoAtualizada != null) {
                    movimentacoesRetorn.add(movimentacaoAtualizada)
                }
            }
        }
        return movimentacoesRetorn
    }

    /**
     * Branch order decides the query. A non-null consumidorPessoaReferencia is used only in
     * branches that name it, and the first matching branch wins. Example: origem Todas, situacao
     * Pendente and consumidor "x" reaches findBySituacaoAndConsumidorReferenciaPaged.
     */
    fun findPaginado(
        origem: OrigemMovimentacao,
        situacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        consumidorPessoaReferencia: String?,
        limit: Int,
        offset: Int
    ): MutableList<Movimentacao?> {
        val movimentacoes: List<Movimentacao?>?

        movimentacoes =
            when {
                ((origem != OrigemMovimentacao.Todas) && (situacao != SituacaoMovimentacao.Todas) && (consumidorPessoaReferencia != null)) ->
                    dao.findByOrigemAndSituacaoAndConsumidorReferenciaPaged(
                        origem, situacao, dataInicial, dataFinal, usuarioReferencia, consumidorPessoaReferencia, limit, offset
                    )

                ((origem != OrigemMovimentacao.Todas) && (situacao != SituacaoMovimentacao.Todas)) ->
                    dao.findByOrigemAndSituacaoPaged(
                        origem, situacao, dataInicial, dataFinal, usuarioReferencia, limit, offset
                    )

                (origem != OrigemMovimentacao.Todas && consumidorPessoaReferencia!=null) ->
                    dao.findByOrigemAndConsumidorReferenciaPaged(
                        origem, dataInicial, dataFinal, usuarioReferencia, consumidorPessoaReferencia, limit, offset
                    )

                (situacao != SituacaoMovimentacao.Todas && consumidorPessoaReferencia!=null) ->
                    dao.findBySituacaoAndConsumidorReferenciaPaged(
                        situacao, dataInicial, dataFinal, usuarioReferencia, consumidorPessoaReferencia, limit, offset
                    )

                (origem != OrigemMovimentacao.Todas) ->
                    dao.findByOrigemPaged(
                        origem, dataInicial, dataFinal, usuarioReferencia, limit, offset
                    )

                (situacao != SituacaoMovimentacao.Todas) ->
                    dao.findBySituacaoPaged(
                        situacao, dataInicial, dataFinal, usuarioReferencia, limit, offset
                    )

                (consumidorPessoaReferencia != null) ->
                    dao.findConsumidorReferenciaPaged(
                        dataInicial, dataFinal, usuarioReferencia, consumidorPessoaReferencia, limit, offset
                    )

                else ->
                    dao.findPaged(
                        dataInicial, dataFinal, usuarioReferencia, limit, offset
                    )
            }
        // Same assembly and null filtering as find, so a page can hold fewer than limit entries
        // even when the query filled it.
        val movimentacoesRetorn = mutableListOf<Movimentacao?>()
        if (movimentacoes != null) {
            for (movimentacao in movimentacoes) {
                val movimentacaoAtualizada = preencherPagamentos(preencherItens(movimentacao))
                if (movimentacaoAtualizada != null) {
                    movimentacoesRetorn.add(movimentacaoAtualizada)
                }
            }
        }
        return movimentacoesRetorn
    }
    /**
     * Same branch order as findPaginado without limit and offset. When both origem and situacao
     * are Todas and consumidor is null, it behaves like find.
     */
    fun findcomConsumidor(
        origem: OrigemMovimentacao,
        situacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        consumidorPessoaReferencia: String?
    ): MutableList<Movimentacao?> {
        val movimentacoes: List<Movimentacao?>?

        movimentacoes =
            when {
                ((origem != OrigemMovimentacao.Todas) && (situacao != SituacaoMovimentacao.Todas) && (consumidorPessoaReferencia != null)) ->
                    dao.findByOrigemAndSituacaoAndConsumidorReferencia(
                        origem, situacao, dataInicial, dataFinal, usuarioReferencia, consumidorPessoaReferencia
                    )

                ((origem != OrigemMovimentacao.Todas) && (situacao != SituacaoMovimentacao.Todas)) ->
                    dao.findByOrigemAndSituacao(
                        origem, situacao, dataInicial, dataFinal, usuarioReferencia
                    )
                (origem != OrigemMovimentacao.Todas && consumidorPessoaReferencia!=null) ->
                    dao.findByOrigemAndConsumidorReferencia(
                        origem, dataInicial, dataFinal, usuarioReferencia, consumidorPessoaReferencia
                    )
                (situacao != SituacaoMovimentacao.Todas && consumidorPessoaReferencia!=null) ->
                    dao.findBySituacaoAndConsumidorReferencia(
                        situacao, dataInicial, dataFinal, usuarioReferencia, consumidorPessoaReferencia
                    )
                (origem != OrigemMovimentacao.Todas) ->
                    dao.findByOrigem(
                        origem, dataInicial, dataFinal, usuarioReferencia
                    )
                (situacao != SituacaoMovimentacao.Todas) ->
                    dao.findBySituacao(
                        situacao, dataInicial, dataFinal, usuarioReferencia
                    )
                (consumidorPessoaReferencia != null) ->
                    dao.findConsumidorReferencia(
                        dataInicial, dataFinal, usuarioReferencia, consumidorPessoaReferencia
                    )
                else ->
                    dao.find(
                        dataInicial, dataFinal, usuarioReferencia
                    )
            }
        val movimentacoesRetorn = mutableListOf<Movimentacao?>()
        if (movimentacoes != null) {
            for (movimentacao in movimentacoes) {
                val movimentacaoAtualizada = preencherPagamentos(preencherItens(movimentacao))
                if (movimentacaoAtualizada != null) {
                    movimentacoesRetorn.add(movimentacaoAtualizada)
                }
            }
        }
        return movimentacoesRetorn
    }

    /**
     * Full assembly through preencher, including the header lookups. Returns null when no row has
     * this id.
     */
    fun obterPorId(id: Int): Movimentacao? {
        return preencher(dao.findById(id))
    }

    /**
     * Looks the row up by its referencia and assembles it the same way as obterPorId.
     */
    fun obterPorReferencia(idServidor: String): Movimentacao? {
        return preencher(dao.findByReferencia(idServidor))
    }

    /**
     * Delegates to the API and returns its string result unchanged.
     */
    fun gerarNfe(dto: ParametrosCriarNotaFiscalEletronicaDto?): String? = apiService.gerarNfe(dto)

    fun obterArquivosDfe(documentoFiscalId: String?): ArquivosMovimentacaoDto? =
        arquivosMovimentacaoApiService.obterArquivosDfe(documentoFiscalId)

    fun obterArquivosDav(id: String?): ArquivosMovimentacaoDto? =
        arquivosMovimentacaoApiService.obterArquivosDav(id)

    fun obterArquivosOrcamento(id: String?): ArquivosMovimentacaoDto? =
        arquivosMovimentacaoApiService.obterArquivosOrcamento(id)

    fun obterArquivosDavOs(id: String?): ArquivosMovimentacaoDto? =
        arquivosMovimentacaoApiService.obterArquivosDavOs(id)

    /**
     * Same projection as efetivarDav, but with no guard and nothing made effective. A null
     * movimentação throws at movimentacao!! before any API call.
     */
    fun obterArquivosDavSemEfetivar(movimentacao: Movimentacao?): ArquivosMovimentacaoDto? {
        val dto = MovimentacaoProjection.projectedAsDto(
            movimentacao = movimentacao!!,
            widthPrint = larguraBobinaImpressao,
            numeroCaixa = 0,
            codigoNfe = SettingHelper
                .getInstance(App.getContext())
                .getString("printerCodigoNfe", "3")
                ?.toInt() ?: 3
        )
        return arquivosMovimentacaoApiService.obterArquivosDavSemEfetivar(dto)
    }

    /**
     * Same projection and null behaviour as obterArquivosDavSemEfetivar, sent to the orçamento
     * endpoint.
     */
    fun obterArquivosOrcamentoSemEfetivar(movimentacao: Movimentacao?): ArquivosMovimentacaoDto? {
        val dto = MovimentacaoProjection.projectedAsDto(
            movimentacao = movimentacao!!,
            widthPrint = larguraBobinaImpressao,
            numeroCaixa = 0,
            codigoNfe = SettingHelper
                .getInstance(App.getContext())
                .getString("printerCodigoNfe", "3")
                ?.toInt() ?: 3
        )
        return arquivosMovimentacaoApiService.obterArquivosOrcamentoSemEfetivar(dto)
    }

    /**
     * Same projection and null behaviour as obterArquivosDavSemEfetivar, sent to the service-order
     * endpoint.
     */
    fun obterArquivosDavOsSemEfetivar(movimentacao: Movimentacao?): ArquivosMovimentacaoDto? {
        val dto = MovimentacaoProjection.projectedAsDto(
            movimentacao = movimentacao!!,
            widthPrint = larguraBobinaImpressao,
            numeroCaixa = 0,
            codigoNfe = SettingHelper
                .getInstance(App.getContext())
                .getString("printerCodigoNfe", "3")
                ?.toInt() ?: 3
        )
        return arquivosMovimentacaoApiService.obterArquivosDavOsSemEfetivar(dto)
    }


    /**
     * Only clears the shared reference; any code still holding the old instance keeps using its
     * DAO and API fields. The next read of instance builds a new service.
     */
    public override fun dispose() {
        instance = null
    }
}
