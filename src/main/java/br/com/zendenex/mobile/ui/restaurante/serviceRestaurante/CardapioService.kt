package br.com.zendenex.mobile.ui.restaurante.serviceRestaurante

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.restaurante.CardapioDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.projections.restaurante.CardapioProjection
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemCardapioDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.restaurante.CardapioApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper

import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashSet

/**
 * Syncs menus from the API into the local database, together with menu and product images. The
 * private constructor wires itself from App.database; the public one accepts injected DAOs and
 * API.
 */
class CardapioService : EntityVersaoService {

    private val apiService: CardapioApiService
    private val dao: CardapioDao

    /**
     * Takes its dependencies explicitly instead of reading them from App.database.
     */
    constructor(sincronizacaoDao: SincronizacaoDao?, apiService: CardapioApiService, dao: CardapioDao) : super(sincronizacaoDao) {
        this.apiService = apiService
        this.dao = dao
    }

    private constructor() : super(App.database.sincronizacaoDao) {
        this.dao = App.database.cardapioDao
        this.apiService = CardapioApiService.getInstance()
    }

    /**
     * Incremental sync in pages. A page with fewer than registros menus ends the loop: with
     * registros 50, a page of 50 fetches again and a page of 12 stops.
     */
    fun sincronizar(registros: Short) {
        // These flags are raised before any request, so they stay set even if the fetch throws.
        Constantes.ATUALIZAR_CARDAPIOS_SELECIONAR = true
        Constantes.ATUALIZAR_CARDAPIOS = true
        Constantes.ATUALIZAR_CARDAPIOS_PDV = true

        var pegouTudo: Boolean
        do {
            val data = HelperString.toDataHoraVersao(obterSincronizacao().cardapios)
            val dto = apiService.obterCardapios(data)

            // Sincronizar imagens de cardápios (apenas se habilitado)
            if (deveSincronizarImagens()) {
                ImagemCardapioService.getInstance()?.sincronizar(dto)
            }

            // Extrair itens de cardápio
            val itemCardapioDtos = ArrayList<ItemCardapioDto>()
            // Keeps only the first occurrence of each idServidor across all menus in the page, so
            // an item shared by several menus is passed to the image sync once.
            val itensDistintos = HashSet<String>()
            for (cardapioDto in dto) {
                for (itemCardapioDto in cardapioDto.itensCardapio) {
                    if (!itensDistintos.contains(itemCardapioDto.idServidor)) {
                        itensDistintos.add(itemCardapioDto.idServidor ?: "")
                        itemCardapioDtos.add(itemCardapioDto)
                    }
                }
            }

            // Sincronizar imagens de produtos (verificar também a configuração)
            if (deveSincronizarImagens()) {
                ImagemProdutoService.getInstance()?.sincronizar(itemCardapioDtos)
            }

            val mostrarCardapioService = MostrarCardapioService.getInstance()
            val cardapios = CardapioProjection.morfarCollection(
                dto,
                mostrarCardapioService?.obterTodos())

            if (cardapios != null) dao.replaceAll(*cardapios)
            // The timestamp is written after each page, so the next page asks only what changed
            // since; a run that throws keeps the date of the last stored page.
            atualizarDataHoraSincronizacao()

            // Compares against registros, so a page exactly registros long always triggers one
            // more request.
            pegouTudo = cardapios.size < registros
        } while (!pegouTudo)
    }

    /**
     * Verifica se deve sincronizar imagens baseado na configuração do usuário
     */
    private fun deveSincronizarImagens(): Boolean {
        // Defaults to true: images are synced unless the user turned the setting off.
        return SettingHelper.getInstance(App.context)
            .getBoolean("carregarImagensCardapios", true)
    }

    fun sincronizarTodos(registros: Short) {
        Constantes.ATUALIZAR_CARDAPIOS_SELECIONAR = true
        Constantes.ATUALIZAR_CARDAPIOS = true
        Constantes.ATUALIZAR_CARDAPIOS_PDV = true

        var contador = 1
        var pegouTudo: Boolean
        do {
            // The first request asks every menu (0); the next ones what changed since the sync date
            // written after the page before.
            val dto = apiService.obterCardapios(if (contador == 1) "0" else HelperString.toDataHoraVersao(obterSincronizacao().cardapios))

            // Sincronizar imagens de cardápios (apenas se habilitado)
            if (deveSincronizarImagensTodos()) {
                if (contador == 1) {
                    ImagemCardapioService.getInstance()?.sincronizarTodos(dto)
                } else {
                    ImagemCardapioService.getInstance()?.sincronizar(dto)
                }
            }

            // Extrair itens de cardápio
            val itemCardapioDtos = ArrayList<ItemCardapioDto>()
            val itensDistintos = HashSet<String>()
            for (cardapioDto in dto) {
                for (itemCardapioDto in cardapioDto.itensCardapio) {
                    if (!itensDistintos.contains(itemCardapioDto.idServidor)) {
                        itensDistintos.add(itemCardapioDto.idServidor ?: "")
                        itemCardapioDtos.add(itemCardapioDto)
                    }
                }
            }

            // Sincronizar imagens de produtos (verificar também a configuração)
            if (deveSincronizarImagensTodos()) {
                if (contador == 1) {
                    ImagemProdutoService.getInstance()?.sincronizarTodos(itemCardapioDtos)
                } else {
                    ImagemProdutoService.getInstance()?.sincronizar(itemCardapioDtos)
                }
            }

            val mostrarCardapioService = MostrarCardapioService.getInstance()
            val cardapios = CardapioProjection.morfarCollection(
                dto,
                mostrarCardapioService?.obterTodos())

            if (cardapios != null) {
                if (contador == 1) {
                    dao.replaceAllTodos(*cardapios)
                } else {
                    dao.replaceAll(*cardapios)
                }
            }

            pegouTudo = cardapios.size < registros

            // The timestamp is written after each page.
            atualizarDataHoraSincronizacao()

            contador++
        } while (!pegouTudo)
    }

    /**
     * Verifica se deve sincronizar imagens baseado na configuração do usuário
     */
    private fun deveSincronizarImagensTodos(): Boolean {
        return SettingHelper.getInstance(App.context)
            .getBoolean("carregarImagensCardapios", true)
    }



    /**
     * Stores the given menus through replaceAllTodos and stamps the sync date with the current
     * time.
     */
    fun salvar(vararg cardapios: Cardapio) {
        dao.replaceAllTodos(*cardapios)
        atualizarDataHoraSincronizacao()
    }

    /** The company's menus that this device shows (a menu unticked in the settings is left out). */
    fun obterTodos(idEmpresa: String?): List<Cardapio> {
        val cardapios = dao.findCardapio(idEmpresa)
        return cardapios.filter { it.mostrarCardapio != false }
    }

    /**
     * Retorna todos os cardápios da empresa.
     */
    fun obterTodosSemMostrarCardapio(idEmpresa: String?): List<Cardapio> {
        val cardapios = dao.findTodos(idEmpresa)
        return Arrays.asList(*cardapios)
    }

    /**
     * Preenche os produtos dos itens de cardápio.
     * Retorna false ao encontrar um item cujo produto não tenha descrição.
     */
    fun preencherProdutosPrimeira(itens: Collection<ItemCardapio>): Boolean {
        for (item in itens) {
            val produtoServico = obterProdutoCardapio(item.produtoEmpresaReferencia)

            if (produtoServico?.descricao == null || produtoServico.descricao?.isEmpty() == true) {
                return false
            }

            item.produtoServico = produtoServico

            if (item.adicionais != null) {
                // Each adicional receives the lookup result even when it is null.
                for (adicional in item?.adicionais!!) {
                    adicional.comProdutoServico(
                        obterProdutoCardapio(adicional.produtoEmpresaReferencia))
                }
            }
        }

        return true
    }


    /**
     * Preenche o produto em itens de cardápio.
     * Preenche apenas se o produto tiver descrição - caso contrário, mantém o item pré-carregado.
     *
     * @return true se ao menos um produto foi preenchido, false caso contrário
     */
    fun preencherProdutos(itens: Collection<ItemCardapio>): Boolean {
        var todosValidos = false

        for (item in itens) {
            val produtoServico = obterProdutoCardapio(item.produtoEmpresaReferencia)

            if (!(produtoServico?.descricao.isNullOrEmpty())) {
                item.produtoServico = produtoServico
                todosValidos = true
            } else {
                continue
            }

            if (item.adicionais != null) {
                for (adicional in item.adicionais) {
                    adicional.comProdutoServico(
                        obterProdutoCardapio(adicional.produtoEmpresaReferencia)
                    )
                }
            }
        }

        return todosValidos
    }

    /**
     * Busca o produto pelo id do servidor; se não encontrar, pelo código interno.
     */
    private fun obterProdutoCardapio(referencia: String?): ProdutoServico? {
        referencia ?: return null
        var produto = App.database.produtoServicoDao.findByIdServidor(
            referencia,
            DadosUsuarioLogado.empresaReferencia)


        if (produto == null) {

            produto = App.database.produtoServicoDao.findByCodigoInterno(
                referencia.trim(),
                DadosUsuarioLogado.empresaReferencia)
        }


        return produto
    }

    public override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comCardapios(Date()))
    }

    fun atualizarDataHoraSincronizacao(novaData: Date?) {
        salvarSincronizacao(obterSincronizacao().comCardapios(novaData))
    }

    fun limpar() {
        dao.limparBancoDeDadosCardapios()
        // Date(Long.MIN_VALUE) is the earliest representable Date, so the stored sync date
        // precedes any real one.
        atualizarDataHoraSincronizacao(Date(java.lang.Long.MIN_VALUE))
    }

    /**
     * Limpa apenas o banco de dados de cardápios
     */
    fun limparBancoCardapios() {
        // Leaves the sync date untouched, unlike limpar.
        dao.limparBancoDeDadosCardapios()
    }

    /**
     * Clearing the singleton makes the next getInstance build a new instance from the current
     * App.database.
     */
    public override fun dispose() {
        instance = null
    }

    companion object {

        @JvmField var instance: CardapioService? = null

        fun getInstance(): CardapioService? {
            if (instance == null)
                instance = CardapioService()
            return instance
        }
    }
}
