package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import android.content.Intent
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaDto
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.restaurante.Comandas.MapaMesasImportarActivity
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registra os itens da comanda importada no view model da activity.
 */
internal fun PontoVendaVendaFragment.registrarItensMesaConta(mesaConta: MesaContaDto) {
    // Throws NullPointerException when the fragment has no container activity.
    containerActivity!!.viewModel.registrarMesaContaImportada(mesaConta.itens)
}

internal const val IMPORTAR_MESA_CONTA_REQUEST = 4105

/** Opens the restaurant's open tables / accounts to pick the one whose items the sale imports. */
internal fun PontoVendaVendaFragment.abrirImportacaoMesaConta() {
    @Suppress("DEPRECATION")
    startActivityForResult(
        Intent(requireContext(), MapaMesasImportarActivity::class.java).putExtra("selecionar", true),
        IMPORTAR_MESA_CONTA_REQUEST
    )
}

/**
 * The picked table / account: its items, read from the server, are sold into the sale at their
 * quantities and prices, each followed by its add-ons, and the table is registered for its credits.
 */
internal suspend fun PontoVendaVendaFragment.importarMesaConta(itemMapaMesa: ItemMapaMesaDto) {
    val activity = containerActivity ?: return
    val numero = itemMapaMesa.numeroMesaConta.toIntOrNull() ?: return
    val departamento = SettingHelper.getInstance(App.getContext()).getString("departamento", "")?.takeIf { it.isNotEmpty() }
    val mesaConta = withContext(Dispatchers.IO) {
        val mesaConta = MesaContaService.getInstance(activity)?.obter(numero) ?: return@withContext null
        mesaConta.itens.filter { !it.cancelado }.forEach { item ->
            val produto = ProdutoServicoService.getInstance()?.obterPorProdutoServicoEmpresaReferencia(item.produtoServicoEmpresaReferencia)
                ?: throw Exception("Produto ${item.descricao} não encontrado.")
            activity.viewModel.vender(produto, item, departamento)
            item.adicionais.forEach { adicional -> activity.viewModel.vender(adicional.produtoServico, adicional, departamento, item) }
        }
        mesaConta
    } ?: return
    registrarItensMesaContaRetorno(mesaConta)
    activity.salvar()
    listarItensVenda(activity.viewModel.getItensViewModel())
}
