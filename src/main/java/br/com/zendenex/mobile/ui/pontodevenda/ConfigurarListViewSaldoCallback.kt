/*
 * Handles the result of the stock-balance check made before a document is loaded into the
 * point-of-sale screen. On acceptance it offers to add the document's freight and stores the
 * document number and type in PontoVendaActivity's static fields and the view model. It then
 * adjusts the menu and fills the sale through preencherDocumentos. On rejection it restores either
 * the item list or the idle 'caixa' panel and shows a message.
 */
package br.com.zendenex.mobile.ui.pontodevenda

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.SettingHelper

class ConfigurarListViewSaldoCallback(
    private val arquivosMovimentacaoDtoList: ArquivosMovimentacaoDto?,
    private val activity: PontoVendaActivity,
    private val selectedItem: ArquivosMovimentacaoDtoViewModel,
    private val tipo: String?,
    private val itemMovimentacaoDtoList: List<ItemMovimentacaoDto>,
    private val cliente: Cliente?
) : PontoVendaActivity.SaldoVerificadoCallback {
    override fun onSaldoVerificado(saldoSuficiente: Boolean) {
        // The local holds the 'permitirEstoqueNegativo' setting, which defaults to false. The
        // accept branch runs unless one of two cases holds. When isProdutoServico is true, it is
        // blocked if saldoSuficiente is false and the setting is off. When isProdutoServico is
        // false, it is blocked if RELEASE_SERVIDOR is nonzero and below 20250766. Example:
        // isProdutoServico false with RELEASE_SERVIDOR 0 is accepted even when saldoSuficiente is
        // false.
        val estoqueSuficiente = SettingHelper.getInstance(App.context)
            .getBoolean("permitirEstoqueNegativo", false)
        // Bloqueia quando falta saldo sem permissão de estoque negativo, ou quando o servidor é de release anterior
        if (!(!saldoSuficiente && !estoqueSuficiente && PontoVendaActivity.isProdutoServico ||
                    Constantes.RELEASE_SERVIDOR < 20250766 && Constantes.RELEASE_SERVIDOR != 0 && !PontoVendaActivity.isProdutoServico)
        ) {
            val valorFrete = arquivosMovimentacaoDtoList?.frete?.toDoubleOrNull() ?: 0.0
            if (HelperFlavor.isPdv && valorFrete > 0.0) {
                val title = activity.getString(R.string.dialog_title_atencao)
                val message = String.format(
                    activity.getString(R.string.pergunta_somar_frete_ao_total),
                    HelperNumber.toCurrency(arquivosMovimentacaoDtoList?.frete?.toDouble() ?: 0.0)
                )

                // The dialog does not wait for an answer, so the steps below run at once. Freight
                // is applied only in the yes handler, and the no handler does nothing.
                activity.showYesNoDialog(title, message, { dialog, which ->
                    MovimentacaoViewModel.modalidadeFreteCodigo = (
                        arquivosMovimentacaoDtoList?.modalidadefretecodigo ?: "0"
                    )

                    // On the web variant, freight is added to the total surcharge: a surcharge of
                    // 5.00 with freight of 10.00 becomes 15.00. Otherwise the freight is set on
                    // its own field.
                    if (HelperZendenexWeb.isWeb)
                        activity.viewModel.setarAcrescimoTotal(
                            activity.viewModel.totalAcrescimo + valorFrete,
                        )
                    else
                        activity.viewModel.setarFrete(valorFrete)

                }) { dialog, which -> }
            }

            // numeroguardar is copied into numeroDav a few lines below.
            PontoVendaActivity.numeroguardar = selectedItem.numero

            PontoVendaActivity.tipoguardar = selectedItem.tipo
            // The price-table and shift items appear only outside the web variant, and the import
            // item is hidden once a document is accepted.
            activity.menu?.let { menu ->
                if (!HelperZendenexWeb.isWeb) {
                    menu.findItem(R.id.action_tabela_preco)?.isVisible = true
                    menu.findItem(R.id.action_turnos)?.isVisible = true
                }
                menu.findItem(R.id.action_observacao)?.isVisible = true
                menu.findItem(R.id.action_importar_dav_davos)?.isVisible = false
            }
            activity.viewModel.tipoDav.set(tipo)
            activity.viewModel.numeroDav.set(PontoVendaActivity.numeroguardar)

            // With a null DTO, neither freight nor document filling happens.
            arquivosMovimentacaoDtoList?.let {
                activity.preencherDocumentos(itemMovimentacaoDtoList, it, cliente)
            }

        } else {
            val listViewItensVendidos = activity.findViewById<ListView>(R.id.lvItens)
            // If the adapter has rows and a sale has started, the item list stays on screen.
            // Otherwise the screen returns to the 'caixa' panel without the totals or the finish
            // button.
            if (listViewItensVendidos.adapter != null && listViewItensVendidos.adapter.count != 0 && activity.viewModel.vendaIniciada.get()) {
                activity.findViewById<View>(R.id.caixa).visibility = View.GONE
                listViewItensVendidos.visibility = View.VISIBLE
                activity.menu?.let { menu ->
                    if (!HelperZendenexWeb.isWeb) {
                        menu.findItem(R.id.action_tabela_preco)?.isVisible = true
                        menu.findItem(R.id.action_turnos)?.isVisible = true
                    }
                    menu.findItem(R.id.action_observacao)?.isVisible = true
                }
                if (PontoVendaActivity.isProdutoServico) {
                    activity.mostrarMensagem("Quantidade solicitada maior que a dispon\u00edvel.")
                } else {
                    // The flag is set back to true after the service message, so the next check
                    // starts from the product case.
                    PontoVendaActivity.isProdutoServico = true
                    activity.mostrarMensagem("N\u00e3o \u00e9 poss\u00edvel vender servi\u00e7o.")
                }
            } else {
                listViewItensVendidos.visibility = View.GONE
                activity.findViewById<View>(R.id.caixa).visibility = View.VISIBLE
                activity.menu?.let { menu ->
                    if (!HelperZendenexWeb.isWeb) {
                        menu.findItem(R.id.action_tabela_preco)?.isVisible = true
                        menu.findItem(R.id.action_turnos)?.isVisible = true
                    }
                    menu.findItem(R.id.action_observacao)?.isVisible = true
                }
                activity.findViewById<LinearLayout>(R.id.pdvfooterTotais).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.lvIButtonFinalizar).visibility = View.GONE
                if (PontoVendaActivity.isProdutoServico) {
                    activity.mostrarMensagem("Quantidade solicitada maior que a dispon\u00edvel.")
                } else {
                    PontoVendaActivity.isProdutoServico = true
                    activity.mostrarMensagem("N\u00e3o \u00e9 poss\u00edvel vender servi\u00e7o.")
                }
            }
        }
    }
}
