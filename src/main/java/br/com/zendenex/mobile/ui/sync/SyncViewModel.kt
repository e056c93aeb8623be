/*
 * Runs a one-shot data sync for the logged-in company and reports its progress through observable
 * fields that a bound screen can watch. doWork picks one of three sequences: web, self-service, or
 * desktop. The desktop sequence is further narrowed by flavor, demo mode, company type and the
 * server release number. Each sincronizar step writes a status text into info and then calls one
 * service. finalizar turns the outcome into the final info, error or aviso text, and working is
 * true only while a run is in progress.
 */
package br.com.zendenex.mobile.ui.sync

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.AnimalService
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.ContaService
import br.com.zendenex.mobile.services.digisatdesktop.DepartamentoService
import br.com.zendenex.mobile.services.banners.BannerImageRefreshService
import br.com.zendenex.mobile.services.digisatdesktop.EtiquetaService
import br.com.zendenex.mobile.services.digisatdesktop.FormasPagamentoService
import br.com.zendenex.mobile.services.digisatdesktop.FrentistasService
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.services.digisatdesktop.ObjetoService
import br.com.zendenex.mobile.services.digisatdesktop.PrescritoresService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.SubGrupoService
import br.com.zendenex.mobile.services.digisatdesktop.TabelaPrecoService
import br.com.zendenex.mobile.services.digisatdesktop.TecnicoService
import br.com.zendenex.mobile.services.digisatdesktop.TicketService
import br.com.zendenex.mobile.services.digisatdesktop.TransportadoraService
import br.com.zendenex.mobile.services.digisatdesktop.VendedorService
import br.com.zendenex.mobile.services.digisatweb.ClienteServiceWeb
import br.com.zendenex.mobile.services.digisatweb.ContaServiceWeb
import br.com.zendenex.mobile.services.digisatweb.FormasPagamentoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.ObjetoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.SubGrupoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.TecnicoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.TransportadoraServiceWeb
import br.com.zendenex.mobile.services.digisatweb.VendedorServiceWeb
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.NotificacaoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.PromocaoService
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.ImagemSyncFallbackHelper
import br.com.zendenex.mobile.utils.SettingHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the observable fields and the flags read at construction. Each call to
 * doWork therefore starts a fresh sequence.
 */
class SyncViewModel : ViewModel() {

    /**
     * working is set to true at the start of doWork and cleared in its finally block, so it
     * returns to false on every path, including the offline path that skips finalizar.
     */
    @JvmField
    var working = ObservableBoolean()
    /**
     * Each step overwrites info with its own status text, so info always shows the step currently
     * running. At the end it holds the completion text, a warning or the exception message.
     */
    @JvmField
    var info = ObservableField<String>()
    /**
     * error is set only when a run throws, and this class never clears it. A later successful run
     * leaves the previous message in place.
     */
    var error = ObservableField<String>()
    /**
     * aviso is set only when a successful run finds a message waiting in ImagemSyncFallbackHelper.
     * Like error, it is never cleared here.
     */
    var aviso = ObservableField<String>()

    // Flags de flavor
    val isSistemaWeb: Boolean = HelperZendenexWeb.isWeb
    /**
     * These flags are read once, when the view model is created. isDemonstracao, by contrast,
     * reads the setting again on every call.
     */
    val isVitrineDigiat: Boolean = HelperFlavor.isVitrineDigital
    val isAutoatendimento: Boolean = HelperFlavor.isAutoatendimento

    /**
     * Reads the "demo" preference, defaulting to false, each time it is called. A change to the
     * setting therefore takes effect on the next run.
     */
    fun isDemonstracao(): Boolean {
        return SettingHelper.getInstance(App.context).getBoolean("demo", false)
    }

    /**
     * The coroutine starts on Main, and each sync sequence is moved to IO with withContext. The
     * status writes made by the steps therefore come from the IO thread. Any exception from a step
     * aborts all later steps and goes to finalizar(ex).
     */
    fun doWork() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                working.set(true)

                // Configurações e modos especiais
                Constantes.MODO_PAGAMENTO_MOVEL = SettingHelper.getInstance(App.context)
                    .getBoolean("modo_pagamento_movel", false)
                // The setting is copied into Constantes before the check. From this run on, the
                // shared constant matches the stored preference.
                val modoPagamentoMovel = Constantes.MODO_PAGAMENTO_MOVEL
                val isOffline = DadosUsuarioLogado.isOffline

                // When offline or in mobile payment mode nothing is synced and finalizar is not
                // called. info keeps whatever it last held; only working toggles.
                if (!(isOffline || modoPagamentoMovel)) {
                    // The web branch has no flavor, demo or release-number checks. Its steps
                    // decide for themselves whether to skip the PDV flavor.
                    if (isSistemaWeb) {
                        withContext(Dispatchers.IO) {
                            sincronizarProdutosWeb()
                            // Prices may have changed: the banners that show them are drawn again.
                            BannerImageRefreshService.refreshAll(App.context)
                            sincronizarClientesWeb()
                            sincronizarVendedoresWeb()
                            sincronizarTransportadorasWeb()
                            sincronizarTecnicosWeb()
                            sincronizarGruposWeb()
                            sincronizarContasWeb()

                            // Payment methods are fetched on the web only for the sales-force
                            // flavor. sincronizarFormasPagamentoWeb also returns early for PDV.
                            if (HelperFlavor.isForcaVendas) {
                                sincronizarFormasPagamentoWeb()
                            }

                            sincronizarObjetosWeb()
                        }
                    } else {
                        withContext(Dispatchers.IO) {
                            // The self-service flavor runs its own fixed sequence. The labelled
                            // return leaves only the withContext block, so finalizar(null) still
                            // runs afterwards.
                            if (isAutoatendimento) {
                                sincronizarAutoatendimento()
                                return@withContext
                            }

                            // Products and groups go first, and price tables come before the
                            // banner refresh. This way the banners are rebuilt after prices are
                            // updated.
                            sincronizarProdutos()
                            sincronizarGrupos()

                            // The digital showcase flavor syncs only products, groups, price
                            // tables and banners. Every other step in this branch sits behind
                            // !isVitrineDigiat.
                            if (!isVitrineDigiat) {
                                sincronizarClientes()
                                sincronizarVendedores()
                                sincronizarFrentistas()
                            }

                            sincronizarTabelasPreco()
                            BannerImageRefreshService.refreshAll(App.context)

                            if (!isVitrineDigiat) {
                                sincronizarContas()
                                sincronizarDepartamentos()
                                sincronizarFormasPagamento()
                                sincronizarTransportadoras()
                                sincronizarTecnicos()
                                sincronizarObjetos()

                                // In demo mode, the release-number, admin, pet shop and restaurant
                                // checks below are all skipped and these steps always run. Steps
                                // that check isPdv themselves, such as animals and prescribers,
                                // can still skip.
                                if (isDemonstracao()) {
                                    sincronizarAnimais()
                                    sincronizarPrescritores()
                                    sincronizarCardapios()
                                    sincronizarNotificacoes()
                                    sincronizarMenuRapido()
                                } else {
                                    val empresaRestaurante =
                                        DadosUsuarioLogado.empresaLogada?.sistemaComercial
                                            ?: false

                                    // A missing logged-in company counts as not an administrator,
                                    // so tickets are skipped.
                                    val isAdmin =
                                        DadosUsuarioLogado.empresaLogada?.sistemaAdministrador
                                            ?: false


                                    // Sincronizações específicas por flavor
                                    // Etiquetas - somente para clientes PDV
                                    if (HelperFlavor.isPdv &&
                                        (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762)
                                    ) {
                                        // Runs when the release is 0 or at least the threshold.
                                        // For example, 20252762 runs it, while 20252761 skips it.
                                        sincronizarEtiquetas()
                                    }

                                    // tickets - para administrador de pdv
                                    if (isAdmin && HelperFlavor.isPdv &&
                                        (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252522)
                                    ) {
                                        // Needs an admin user, the PDV flavor and a qualifying
                                        // release. sincronizarTickets also checks that the flavor
                                        // is not sales force.
                                        sincronizarTickets()
                                    }

                                    // This threshold uses a strict greater-than, so a release
                                    // exactly equal to 20250996 skips animals and prescribers.
                                    // Both steps also return early under the PDV flavor.
                                    if (DadosUsuarioLogado.isPetShop(App.context) &&
                                        (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR > 20250996)
                                    ) {
                                        sincronizarAnimais()
                                        sincronizarPrescritores()
                                    }

                                    // Menus, promotions and notifications run for PDV when the
                                    // company is a restaurant or a hotel. No release check applies
                                    // here.
                                    if (HelperFlavor.isPdv && (DadosUsuarioLogado.isRestaurante(App.context) || DadosUsuarioLogado.isHotel(App.context))) {
                                        sincronizarCardapios()
                                        sincronizarPromocoes()
                                        sincronizarNotificacoes()
                                    }

                                    if (HelperFlavor.isPdv &&
                                        (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20243375)
                                    ) {
                                        sincronizarMenuRapido()
                                    }
                                }
                            }
                        }
                    }

                    // Reached after any branch that did not throw, including the self-service
                    // early return.
                    finalizar(null)
                }
            } catch (ex: Exception) {
                finalizar(ex)
            } finally {
                // Also clears working on the offline path, where finalizar is never reached.
                working.set(false)
            }
        }
    }

    /**
     * The same release rule as the PDV branch gates the quick menu: 0 or at least 20243375. The
     * other steps always run. Promotions are not part of this sequence.
     */
    fun sincronizarAutoatendimento() {
        sincronizarProdutos()
        sincronizarGrupos()
        sincronizarTabelasPreco()
        sincronizarDepartamentos()
        sincronizarCardapios()
        sincronizarNotificacoes()
        if (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20243375) {
            sincronizarMenuRapido()
        }
    }

    /**
     * Each step guarded by !isPdv does nothing under the PDV flavor, not even a status update. A
     * null service instance is skipped silently through ?.
     */
    fun sincronizarObjetos() {
        if (!HelperFlavor.isPdv) {
            info.set(App.getStringEx(R.string.sincronizando_formas_objetos))
            val serviceObjeto = ObjetoService.getInstance()
            serviceObjeto?.sincronizar(999.toShort())
        }
    }

    fun sincronizarObjetosWeb() {
        if (!HelperFlavor.isPdv) {
            info.set(App.getStringEx(R.string.sincronizando_formas_objetos))
            val serviceObjeto = ObjetoServiceWeb.getInstance()
            serviceObjeto?.sincronizar(999.toShort())
        }
    }

    fun sincronizarAnimais() {
        if (!HelperFlavor.isPdv) {
            info.set(App.getStringEx(R.string.sincronizando_formas_animais))
            val serviceObjeto = AnimalService.getInstance()
            serviceObjeto?.sincronizar(999.toShort())
        }
    }

    fun sincronizarTecnicos() {
        if (!HelperFlavor.isPdv) {
            info.set(App.getStringEx(R.string.sincronizando_formas_tecnicos))
            val serviceObjetoTecnico = TecnicoService.getInstance()
            serviceObjetoTecnico?.sincronizar(999.toShort())
        }
    }

    fun sincronizarTecnicosWeb() {
        if (!HelperFlavor.isPdv) {
            info.set(App.getStringEx(R.string.sincronizando_formas_tecnicos))
            val serviceObjeto = TecnicoServiceWeb.getInstance()
            serviceObjeto?.sincronizar(999.toShort())
        }
    }

    fun sincronizarPrescritores() {
        if (!HelperFlavor.isPdv) {
            info.set(App.getStringEx(R.string.sincronizando_formas_prescritores))
            val serviceObjeto = PrescritoresService.getInstance()
            serviceObjeto?.sincronizar(999.toShort())
        }
    }

    fun sincronizarTransportadoras() {
        if (!HelperFlavor.isPdv) {
            info.set(App.getStringEx(R.string.sincronizando_formas_transportadoras))
            val serviceTransportadora = TransportadoraService.getInstance()
            serviceTransportadora?.sincronizar(999.toShort())
        }
    }

    fun sincronizarTransportadorasWeb() {
        if (HelperFlavor.isPdv) return
        info.set(App.getStringEx(R.string.sincronizando_formas_transportadoras))
        val transportadoraServiceWeb = TransportadoraServiceWeb.getInstance()
        // getInstance is used here without a null check. If sincronizar throws, the exception
        // aborts the whole run.
        transportadoraServiceWeb.sincronizar(999.toShort())
    }
    /**
     * Unlike most steps, this desktop call passes no argument.
     */
    fun sincronizarFormasPagamento() {
        if (!HelperFlavor.isPdv) {
            info.set(App.getStringEx(R.string.sincronizando_formas_pagamento))
            val formasPagamentoService = FormasPagamentoService.getInstance()
            formasPagamentoService?.sincronizar()
        }
    }

    fun sincronizarFormasPagamentoWeb() {
        if (HelperFlavor.isPdv) return
        info.set(App.getStringEx(R.string.sincronizando_formas_pagamento))
        val formasPagamentoServiceWeb = FormasPagamentoServiceWeb.getInstance()
        formasPagamentoServiceWeb.sincronizar(999.toShort())
    }

    /**
     * Departments are synced for every flavor that reaches this step. There is no PDV check.
     */
    fun sincronizarDepartamentos() {
        info.set(App.getStringEx(R.string.sincronizando_departamentos))
        val departamentoService = DepartamentoService.getInstance()
        departamentoService?.sincronizar(999.toShort())
    }

    /**
     * Like the payment-method step, accounts are synced without an argument.
     */
    fun sincronizarContas() {
        info.set(App.getStringEx(R.string.sincronizando_contas))
        val contaService = ContaService.getInstance()
        contaService?.sincronizar()
    }

    fun sincronizarContasWeb() {
        info.set(App.getStringEx(R.string.sincronizando_contas))

        val contaServiceWeb = ContaServiceWeb.getInstance()
        contaServiceWeb.sincronizar()
    }

    fun sincronizarTabelasPreco() {
        info.set(App.getStringEx(R.string.sincronizando_tabelas_preco))

        val tabelaPrecoService = TabelaPrecoService.getInstance()
        tabelaPrecoService?.sincronizar(999.toShort())
    }

    fun sincronizarCardapios() {
        info.set(App.getStringEx(R.string.sincronizando_cardapios))
        val cardapioService = CardapioService.getInstance()
        cardapioService?.sincronizar(999.toShort())
    }

    /**
     * PromocaoService.getInstance is called without ?., unlike the other desktop services here.
     */
    fun sincronizarPromocoes() {
        info.set(App.getStringEx(R.string.sincronizando_promocoes))
        val promocaoService = PromocaoService.getInstance()
        promocaoService.sincronizar(999.toShort())
    }

    fun sincronizarVendedores() {
        info.set(App.getStringEx(R.string.sincronizando_vendedores))
        val vendedorService = VendedorService.getInstance()
        vendedorService?.sincronizar(999.toShort())
    }

    fun sincronizarVendedoresWeb() {
        info.set(App.getStringEx(R.string.sincronizando_vendedores))
        val vendedorServiceWeb = VendedorServiceWeb.getInstance()
        vendedorServiceWeb.sincronizar(999.toShort())
    }

    fun sincronizarFrentistas() {
        info.set(App.getStringEx(R.string.sincronizando_frentistas))
        val frentistasService = FrentistasService.getInstance()
        frentistasService?.sincronizar(999.toShort())
    }

    fun sincronizarClientes() {
        info.set(App.getStringEx(R.string.sincronizando_clientes))
            val clienteService = ClienteService.getInstance()
            clienteService?.sincronizar(999.toShort())
    }

    fun sincronizarClientesWeb() {
        info.set(App.getStringEx(R.string.sincronizando_clientes))
        val clienteServiceWeb = ClienteServiceWeb.getInstance()
        clienteServiceWeb.sincronizar(999.toShort())
    }

    fun sincronizarNotificacoes() {
        info.set(App.getStringEx(R.string.sincronizando_notificacoes_restaurante))

        val notificacaoService = NotificacaoService.getInstance()
        notificacaoService?.sincronizar(999.toShort())
    }

    fun sincronizarGrupos() {
        info.set(App.getStringEx(R.string.sincronizando_grupos_produtos))
            val subGrupoService = SubGrupoService.getInstance()
            subGrupoService?.sincronizar(999.toShort())
    }

    fun sincronizarGruposWeb() {
        info.set(App.getStringEx(R.string.sincronizando_grupos_produtos))
        val subGrupoServiceWeb = SubGrupoServiceWeb.getInstance()
        subGrupoServiceWeb.sincronizar(999.toShort())
    }
    /**
     * Chooses an incremental or a full sync based on local data. If the local table already holds
     * products for empresaReferencia, sincronizar is used. Otherwise, as on a first run with an
     * empty database, sincronizarTodos fetches everything.
     */
    fun sincronizarProdutos() {
        info.set(App.getStringEx(R.string.sincronizando_produtos_servicos))
        val produtos = App.database.produtoServicoDao.findAll(DadosUsuarioLogado.empresaReferencia)
        if (produtos!= null && produtos.isNotEmpty()) {
            val produtoService = ProdutoServicoService.getInstance()
            produtoService?.sincronizar(999.toShort())

        } else {
            val produtoService = ProdutoServicoService.getInstance()
            produtoService?.sincronizarTodos(999.toShort())
        }
    }
    fun sincronizarEtiquetas() {
        info.set(App.getStringEx(R.string.sincronizando_etiquetas))
        val etiquetaService = EtiquetaService.getInstance()
        // This is the only step that also passes the application context to its service.
        etiquetaService?.sincronizar(999.toShort(), App.context)
    }

    /**
     * Uses the same rule as sincronizarProdutos against the same local table, but calls the web
     * service, which is not null-checked.
     */
    fun sincronizarProdutosWeb() {
        info.set(App.getStringEx(R.string.sincronizando_produtos_servicos))
        val produtos = App.database.produtoServicoDao.findAll(DadosUsuarioLogado.empresaReferencia)
        if (produtos != null && produtos.isNotEmpty()) {
            ProdutoServicoServiceWeb.getInstance().sincronizar(999.toShort())
        } else {
            ProdutoServicoServiceWeb.getInstance().sincronizarTodos(999.toShort())
        }
    }

    fun sincronizarMenuRapido() {
        info.set(App.getStringEx(R.string.sincronizando_menu_rapido))

        val menuService = MenuRapidoService.getInstance()
        menuService?.sincronizar(999.toShort())
    }
    /**
     * Its caller already requires the PDV flavor. The extra sales-force check here matters only
     * when it is called from elsewhere.
     */
    fun sincronizarTickets() {
        if (!HelperFlavor.isForcaVendas) {
            info.set(App.getStringEx(R.string.sincronizando_tickets))
            val ticketsService = TicketService.getInstance()
            ticketsService?.sincronizar(999.toShort())
        }
    }
    /**
     * Passing an exception shows its message in both info and error; that message may be null. On
     * success, a pending warning from ImagemSyncFallbackHelper takes priority over the completion
     * text and is shown in both aviso and info.
     */
    private fun finalizar(ex: Exception?) {
        if (ex != null) {
            info.set(ex.message)
            error.set(ex.message)
        } else {
            val avisoMsg = ImagemSyncFallbackHelper.consumirMensagemAviso()
            if (avisoMsg != null) {
                aviso.set(avisoMsg)
                info.set(avisoMsg)
            } else {
                info.set(App.getStringEx(R.string.message_concluido))
            }
        }
        // doWork's finally block clears working again. This line makes finalizar leave working
        // false on its own as well.
        working.set(false)
    }
}
