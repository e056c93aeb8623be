/*
 * Connects locally stored sales movements (Movimentacao) with the remote web API. Local saves
 * rewrite a movement's item and payment rows and then insert the header. Reads load a header and
 * fill it with related records through preencher, preencherItens and preencherPagamentos. Every
 * efetivar variant converts the movement to a DTO using printer settings and sends it inside a
 * MovimentacaoEfetivacaoGuard iniciar/finalizar pair. The import methods fetch a DTO, convert it
 * with morfar, and replace any local record that has the same origin and number. The remaining
 * methods pass calls straight to the two API services.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.projections.movimentacoes.MovimentacaoProjection
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.EnvioEmailRequestDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MoviementacaoMobileStatus
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ParametrosCriarNotaFiscalEletronicaDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.SituacaoAtualizarDto
import br.com.zendenex.mobile.data.remote.services.digisatweb.movimentacoes.ArquivosMovimentacaoApiWebService
import br.com.zendenex.mobile.data.remote.services.digisatweb.movimentacoes.MovimentacaoApiWebService
import br.com.zendenex.mobile.data.remote.utils.EstoqueJsonHelper
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.BaseService
import br.com.zendenex.mobile.services.MovimentacaoEfetivacaoGuard
import br.com.zendenex.mobile.utils.HelperLarguraBobinaImpressao
import br.com.zendenex.mobile.utils.SettingHelper

import java.util.Date

class MovimentacaoServiceWeb : BaseService() {

    companion object {
        /**
         * Cached instance: null until the first getInstance call, and null again after dispose, so
         * the next call builds a new service.
         */
        private var instance: MovimentacaoServiceWeb? = null
        fun getInstance(): MovimentacaoServiceWeb {
            // Creates and caches a service only when none is cached; later calls return that same
            // object.
            return instance ?: MovimentacaoServiceWeb()
                .also {
                    instance = it
                }
        }
    }

    /**
     * The DAOs and API services are read once, when the service is built, and kept for the life of
     * this instance.
     */
    private val dao = App.database.movimentacaoDao
    private val vendedorDao = App.database.vendedorDao
    private val tabelaPrecoDao = App.database.tabelaPrecoDao
    private val produtoServicoDao = App.database.produtoServicoDao
    private val itemMovimentacaoDao = App.database.itemMovimentacaoDao
    private val itemPagamentoDao = App.database.itemPagamentoDao
    private val formaPagamentoDao = App.database.formaPagamentoDao
    private val contaDao = App.database.contaDao
    private val clienteDao = App.database.clienteDao
    private val apiService = MovimentacaoApiWebService.getInstance()
    private val arquivosMovimentacaoApiWebService = ArquivosMovimentacaoApiWebService.getInstance()
    private val transportadoraDao = App.database.transportadoraDao
    private val tecnicoDao = App.database.tecnicoDao


    /**
     * Item and payment rows are rewritten before the header is inserted; the return value is the
     * result of dao.insert narrowed with toInt.
     */
    fun salvar(movimentacao: Movimentacao) = movimentacao.apply {
        adicionarItens(this)
        adicionarPagamentos(this)
    }.let {
        dao.insert(it).toInt()
    }

    private fun adicionarPagamentos(movimentacao: Movimentacao) {
        // Deleting by referencia first turns the save into a replace: payments removed since the
        // last save disappear, and saving the same list again does not duplicate rows. Each
        // payment is stamped with the parent referencia so that preencherPagamentos can find it
        // again.
        itemPagamentoDao.delete(movimentacao.referencia)
        movimentacao.pagamentos.forEach {
            itemPagamentoDao.insert(it.comMovimentacaoReferencia(movimentacao.referencia))
        }
    }

    private fun adicionarItens(movimentacao: Movimentacao) {
        // Uses the same delete-then-insert pattern for items, keyed on the referencia that
        // itemMovimentacaoDao.find uses when reloading.
        itemMovimentacaoDao.delete(movimentacao.referencia)
        movimentacao.itens.forEach {
            itemMovimentacaoDao.insert(it.comMovimentacaoReferencia(movimentacao.referencia))
        }
    }

    /**
     * Looks up the user's movement in Pendente situation; a null result passes through preencher
     * unchanged.
     */
    fun obterPendentePorUsuario(usuarioReferencia: String?) = dao
        .findOne(usuarioReferencia, SituacaoMovimentacao.Pendente)
        .let { preencher(it) }



    /**
     * Each com* call receives the related record found by the movement's stored referencia. When
     * movimentacao is null, the ?. chain skips every lookup, and the two trailing let steps also
     * return null.
     */
    private fun preencher(movimentacao: Movimentacao?) = movimentacao
        ?.comVendedor(vendedorDao.findByReferencia(movimentacao.vendedorReferencia))
        ?.comTabelaPreco(tabelaPrecoDao.findByReferencia(movimentacao.tabelaPrecoReferencia))
        ?.comFormaPagamento(formaPagamentoDao.findByReferencia(movimentacao.formaPagamentoReferencia))
        ?.comConta(contaDao.findByReferencia(movimentacao.contaReferencia))
        ?.comTransportadora(transportadoraDao.findByReferencia(movimentacao.transportadoraReferencia))
        ?.comTecnico(tecnicoDao.findByReferencia(movimentacao.tecnicoReferencia))
        .let { preencherItens(it) }
        .let { preencherPagamentos(it) }

    private fun preencherItens(movimentacao: Movimentacao?): Movimentacao? {
        if(movimentacao == null)
            return null
        val itens = itemMovimentacaoDao.find(movimentacao.referencia)
        // With no item rows, the movement is returned without calling comItens, so its itens stay
        // as loaded.
        if(itens.isNullOrEmpty())
            return movimentacao
        val itensPreenchidos = itens
            .mapNotNull {
                // The item's estoque field holds JSON that is decoded here. mapNotNull drops null
                // entries from the DAO result. The seller, price table and product are looked up
                // again for every item.
                it?.comEstoque(EstoqueJsonHelper.init()
                            ?.fromJson(it.estoque))
                    ?.comVendedor(vendedorDao.findByReferencia(movimentacao.vendedorReferencia))
                    ?.comTabelaPreco(tabelaPrecoDao.findByReferencia(movimentacao.tabelaPrecoReferencia))
                    ?.comProdutoServico(produtoServicoDao.findByProdutoServicoEmpresaReferencia(it.produtoServicoReferencia, DadosUsuarioLogado.empresaReferencia))
                    ?.comPermitirEstoqueNegativo((SettingHelper
                        .getInstance(App.getContext())
                        .getBoolean("permitirEstoqueNegativo", false) ||
                            movimentacao.origem == OrigemMovimentacao.Orcamento))
            }
        return movimentacao
            .comItens(itensPreenchidos)
    }

    /**
     * Fills items the same way as preencherItens, but also overwrites each item's price with the
     * product's current getPrecoVenda. It is public, so callers can refresh prices on a loaded
     * movement.
     */
    fun preencherItensEAtualizarValorUnitario(movimentacao: Movimentacao?): Movimentacao? {
        if(movimentacao == null)
            return null
        val itens = itemMovimentacaoDao.find(movimentacao.referencia)
        if(itens.isNullOrEmpty())
            return movimentacao
        val itensPreenchidos = itens
            .mapNotNull {
                it?.comEstoque(EstoqueJsonHelper.init()
                    ?.fromJson(it.estoque))
                    ?.comVendedor(vendedorDao.findByReferencia(movimentacao.vendedorReferencia))
                    ?.comTabelaPreco(tabelaPrecoDao.findByReferencia(movimentacao.tabelaPrecoReferencia))
                    ?.comProdutoServico(produtoServicoDao.findByProdutoServicoEmpresaReferencia(it.produtoServicoReferencia, DadosUsuarioLogado.empresaReferencia))
                    ?.let { item ->
                        produtoServicoDao
                            .findByProdutoServicoEmpresaReferencia(
                                it.produtoServicoReferencia,
                                DadosUsuarioLogado.empresaReferencia)
                            ?.let { produto -> item.comPrecoVenda(produto.getPrecoVenda(it.tabelaPreco)) }
                            ?: item
                    }
                    ?.comPermitirEstoqueNegativo(SettingHelper
                        .getInstance(App.getContext())
                        .getBoolean("permitirEstoqueNegativo", false) ||
                            movimentacao.origem == OrigemMovimentacao.Orcamento)
            }
        return movimentacao
            .comItens(itensPreenchidos)
    }

    private fun preencherPagamentos(movimentacao: Movimentacao?): Movimentacao? {
        if(movimentacao == null)
            return null

        // The !! makes a null DAO result throw NullPointerException; an empty list still passes
        // through to comPagamentos.
        val pagamentos = itemPagamentoDao.find(movimentacao.referencia)!!

        return movimentacao
            .comPagamentos(pagamentos)
    }

    @Throws(Exception::class)
    fun efetivar(movimentacao: Movimentacao?): DataDto<MovimentacaoMobileDto> {
        // iniciar receives the value before the null check below. The finally block makes
        // finalizar run even when the settings read, the projection or the API call throws.
        val efetivacao = MovimentacaoEfetivacaoGuard.iniciar(movimentacao)
        try {
            // numeroCaixa falls back to 0 when unset; the DAV, OS and budget variants always send
            // 0.
            val numeroCaixa = SettingHelper.getInstance(App.getContext()).getInt("numeroCaixa", 0)
            val larguraBobina = getLarguraBobinaImpressao()
            // printerCodigoNfe is stored as a string with default "3". A non-numeric value makes
            // toInt throw NumberFormatException, which reaches the caller after finalizar has run.
            val codigoNfe = SettingHelper.getInstance(App.getContext()).getString("printerCodigoNfe", "3")?.toInt() ?: 3
            val dto = MovimentacaoProjection
                .projectedAsDto(movimentacao!!, larguraBobina, numeroCaixa, codigoNfe)
            return apiService.efetivarDocumentoFiscalConsumidorFinal(dto)
        } finally {
            MovimentacaoEfetivacaoGuard.finalizar(efetivacao)
        }
    }

    @Throws(Exception::class)
    fun efetivarDav(movimentacao: Movimentacao): DataDto<MovimentacaoMobileDto> {
        val efetivacao = MovimentacaoEfetivacaoGuard.iniciar(movimentacao)
        try {
            val larguraBobina = getLarguraBobinaImpressao()
            val codigoNfe = SettingHelper.getInstance(App.getContext()).getString("printerCodigoNfe", "3")?.toInt() ?: 3
            val dto = MovimentacaoProjection
                .projectedAsDto(movimentacao, larguraBobina, 0, codigoNfe)
            return apiService.efetivarDocumentoAuxiliarVenda(dto)
        } finally {
            MovimentacaoEfetivacaoGuard.finalizar(efetivacao)
        }
    }


    @Throws(Exception::class)
    fun efetivarDavOs(movimentacao: Movimentacao): DataDto<MovimentacaoMobileDto> {
        val efetivacao = MovimentacaoEfetivacaoGuard.iniciar(movimentacao)
        try {
            val larguraBobina = getLarguraBobinaImpressao()
            val codigoNfe = SettingHelper.getInstance(App.getContext()).getString("printerCodigoNfe", "3")?.toInt() ?: 3
            val dto = MovimentacaoProjection
                .projectedAsDto(movimentacao, larguraBobina, 0, codigoNfe)
            return apiService.efetivarDocumentoAuxiliarVendaOrdemServico(dto)
        } finally {
            MovimentacaoEfetivacaoGuard.finalizar(efetivacao)
        }
    }

    @Throws(Exception::class)
    fun efetivarOrcamento(movimentacao: Movimentacao): DataDto<MovimentacaoMobileDto> {
        val efetivacao = MovimentacaoEfetivacaoGuard.iniciar(movimentacao)
        try {
            val larguraBobina = getLarguraBobinaImpressao()
            val codigoNfe = SettingHelper.getInstance(App.getContext()).getString("printerCodigoNfe", "3")?.toInt() ?: 3
            val dto = MovimentacaoProjection
                .projectedAsDto(movimentacao, larguraBobina, 0, codigoNfe)
            return apiService.efetivarOrcamento(dto)
        } finally {
            MovimentacaoEfetivacaoGuard.finalizar(efetivacao)
        }
    }

    /**
     * When unset, width "80mm" and printer type "nao_definido" are used; the helper maps the pair
     * to a LarguraBobinaImpressao.
     */
    private fun getLarguraBobinaImpressao(): LarguraBobinaImpressao {
        return HelperLarguraBobinaImpressao.getLarguraBobinaImpressao(
            SettingHelper.getInstance(App.getContext()).getString("printWidth", "80mm"),
            SettingHelper.getInstance(App.getContext()).getString("printerType", "nao_definido")
        )
    }

    @Throws(Exception::class)
    fun enviarEmail(dto: EnvioEmailRequestDto?) = apiService.enviarEmail(dto)


    @Throws(Exception::class)
    fun atualizarSituacaoMovimentacao(dto: SituacaoAtualizarDto): DataDto<MovimentacaoMobileDto> {
        return apiService.atualizarSituacaoMovimentacao(dto)
    }


    @Throws(Exception::class)
    fun obterArquivos(movimentacaoReferencia: String?): MovimentacaoMobileDto {
        return apiService.obterArquivos(movimentacaoReferencia)
    }

    @Throws(Exception::class)
    fun obterMovimentacao(movimentacaoReferencia: String?): MovimentacaoMobileDto {
        return apiService.obterMovimentacao(movimentacaoReferencia)
    }

    @Throws(Exception::class)
    fun obterNfe(numero: String?, serie: String?): Movimentacao? {
        // Fetches the NFe by number and series and stores it locally through salvarNfe, replacing
        // any earlier copy.
        val movimentacao = apiService.obterNfe(numero, serie)
        return salvarNfe(movimentacao)
    }

    @Throws(Exception::class)
    fun obterNfeId(id: String?, idPedido: String?): Movimentacao? {
        val movimentacao = apiService.obterNfe(id)
        // Builds a mutable copy of the server's order references and appends idPedido when it is
        // given. For example, server ["A"] with idPedido "B" gives ["A","B"]; a null or empty
        // idPedido leaves ["A"]. A null movement skips the assignment, and salvarNfe then returns
        // null.
        val pedidosReferencia = movimentacao?.pedidosReferencia?.toMutableList() ?: mutableListOf()

        if (!idPedido.isNullOrEmpty()) {
            pedidosReferencia.add(idPedido)
        }
        movimentacao?.pedidosReferencia = pedidosReferencia

        return salvarNfe(movimentacao)
    }

    private fun salvarNfe(dto: MovimentacaoMobileDto?): Movimentacao? {
        if (dto == null)
            return null
        // The client is looked up locally by pessoaReferencia and passed to morfar along with the
        // DTO.
        val movimentacao = MovimentacaoProjection
            .morfar(dto, clienteDao.findByPessoaReferencia(dto.pessoaReferencia))
        // A local NFe with the same number and series is deleted before the insert, so a second
        // import replaces the first instead of adding a copy.
        val movimentacaoLocal =
            dao.findOneByOrigemAndNumeroAndSerie(OrigemMovimentacao.NotaFiscalEletronica, movimentacao.numero, movimentacao.serie)

        movimentacaoLocal?.let {
            dao.delete(it)
        }

        // The origin is forced to NotaFiscalEletronica whatever the DTO held. The returned object
        // is the converted movement carrying the new row id, not a reread from the database.
        return movimentacao.comId(
            dao.insert(movimentacao.comOrigem(OrigemMovimentacao.NotaFiscalEletronica)).toInt()
        )
    }


    @Throws(Exception::class)
    fun obterDav(numero: String?): MovimentacaoMobileDto {
        return apiService.obterDav(numero)
    }

    @Throws(Exception::class)
    fun obterArquivoDavCompleta(id: String?): ArquivosMovimentacaoDto {
        return arquivosMovimentacaoApiWebService.obterDavCompleta(id)
    }

    @Throws(Exception::class)
    fun obterStatusMovimentacao(movimentacoesReferencias: List<String>?): List<MoviementacaoMobileStatus> {
        return apiService.obterStatusMovimentacao(movimentacoesReferencias)
    }

    @Throws(Exception::class)
    fun importarPedidoVenda(id: String?): Movimentacao? {
        // Uses the same obterDav endpoint as the public obterDav method, then saves the result as
        // a sales order.
        val movimentacao = apiService.obterDav(id)
        return salvarPedidoVenda(movimentacao)
    }

    private fun salvarPedidoVenda(dto: MovimentacaoMobileDto?): Movimentacao? {
        if (dto == null)
            return null
        val movimentacao = MovimentacaoProjection
            .morfar(dto, clienteDao.findByPessoaReferencia(dto.pessoaReferencia))
        // Sales orders are matched by origin and number only, with no series, unlike salvarNfe.
        val movimentacaoLocal =
            dao.findOneByOrigemAndNumero(OrigemMovimentacao.PedidoVenda, movimentacao.numero)

        movimentacaoLocal?.let {
            dao.delete(it)
        }

        return movimentacao.comId(
            dao.insert(movimentacao.comOrigem(OrigemMovimentacao.PedidoVenda)).toInt()
        )
    }


    fun find(
        origem: OrigemMovimentacao,
        situacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?
    ): List<Movimentacao?> {
        // Todas acts as a wildcard that picks one of four queries; for example, origem Todas with
        // situacao Pendente runs findBySituacao.
        return if (origem != OrigemMovimentacao.Todas && situacao != SituacaoMovimentacao.Todas) {
            dao.findByOrigemAndSituacao(origem, situacao, dataInicial, dataFinal,usuarioReferencia)
        } else if (origem != OrigemMovimentacao.Todas) {
            dao.findByOrigem(origem, dataInicial, dataFinal,usuarioReferencia)
        } else if (situacao != SituacaoMovimentacao.Todas) {
            dao.findBySituacao(situacao, dataInicial, dataFinal,usuarioReferencia)
        } else {
            dao.find(dataInicial, dataFinal,usuarioReferencia)
        }!!.map {
            preencherPagamentos(preencherItens(it))
        }
    }

    fun obterPorId(id: Int): Movimentacao? {
        // Uses the full preencher path, so the movement comes back with all related records, items
        // and payments.
        return dao.findById(id)
            .let { preencher(it) }
    }

    @Throws(Exception::class)
    fun gerarNfe(dto: ParametrosCriarNotaFiscalEletronicaDto?): String {
        return apiService.gerarNfe(dto)
    }

    @Throws(Exception::class)
    fun obterArquivosDfe(documentoFiscalId: String?): ArquivosMovimentacaoDto {
        return arquivosMovimentacaoApiWebService.obterArquivosDfe(documentoFiscalId)
    }

    @Throws(Exception::class)
    fun obterArquivosDavOrcamentoDfe(id: String?): ArquivosMovimentacaoDto {
        return arquivosMovimentacaoApiWebService.obterArquivosDavOrcamentoDfe(id)
    }

    @Throws(Exception::class)
    fun obterArquivosImagemDfe(id: String?): ArquivosMovimentacaoDto {
        // Converts the configured paper width into the code the server expects for image
        // rendering.
        val largura = HelperLarguraBobinaImpressao
            .getCodigoServidor(
                getLarguraBobinaImpressao())
        return arquivosMovimentacaoApiWebService.obterArquivosImagemDfe(id,
        largura)
    }

    @Throws(Exception::class)
    fun obterArquivosOrcamento(id: String?): ArquivosMovimentacaoDto {
        return arquivosMovimentacaoApiWebService.obterArquivosOrcamento(id)
    }

    @Throws(Exception::class)
    fun obterArquivosDavOs(id: String?): ArquivosMovimentacaoDto {
        return arquivosMovimentacaoApiWebService.obterArquivosDavOs(id)
    }

    @Throws(Exception::class)
    fun obterArquivoDavDavosIncompleta(): List<ArquivosMovimentacaoDto> {
        return arquivosMovimentacaoApiWebService.obterArquivoDavDavosIncompleta()
    }

    public override fun dispose() {
        // Drops the cached instance so the next getInstance builds a new one with fresh DAO and
        // API references.
        instance = null
    }


}
