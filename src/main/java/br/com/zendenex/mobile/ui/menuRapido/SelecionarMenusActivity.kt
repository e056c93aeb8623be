package br.com.zendenex.mobile.ui.menuRapido

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.menuRapido.MostrarMenu
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.ui.restaurante.SelecionarCardapiosActivity
import br.com.zendenex.mobile.utils.Constantes

/**
 * Opened from the restaurant settings (menusselecionados): ticks the company's quick menus that the
 * point of sale shows, on the same screen as the menus' choice. Saving keeps the choice (MostrarMenu,
 * which the menu sync applies), marks the stored menus and the menu screens for reloading.
 */
class SelecionarMenusActivity : SelecionarCardapiosActivity() {
    private var menus: List<MenuRapido> = emptyList()

    override val titulo: Int = R.string.selecionar_menus

    override fun carregar(): List<Pair<String, Boolean>> {
        menus = MenuRapidoService.getInstance()?.obterTodosSemMostrarCardapio(DadosUsuarioLogado.empresaReferencia).orEmpty()
        return menus.map { (it.descricao ?: "") to it.cardapio }
    }

    override fun salvar(marcados: List<Boolean>) {
        menus.forEachIndexed { i, menu -> menu.cardapio = marcados[i] }
        App.database.mostrarMenuDao.replaceAllTodos(*menus.map {
            MostrarMenu.criar().apply {
                menuReferencia = it.idServidor
                mostrar = it.cardapio
            }
        }.toTypedArray())
        App.database.menuRapidoDao.replaceAll(*menus.toTypedArray())
        Constantes.ATUALIZAR_MENURAPIDO = true
        Constantes.ATUALIZAR_MENURAPIDO_PDV = true
        Constantes.ATUALIZAR_MENURAPIDO_SELECIONAR = true
    }
}
