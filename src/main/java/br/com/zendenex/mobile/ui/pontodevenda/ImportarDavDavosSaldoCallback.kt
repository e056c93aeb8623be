/*
 * Runs when the stock-balance check for an imported document finishes, and the activity calls
 * onSaldoVerificado with the outcome. An accepted document may add freight after a yes/no dialog.
 * It then records its number and type statically and in the view model, updates the menu, and
 * loads its items via preencherDocumentos. A rejected one leaves the screen showing the sold items
 * or the 'caixa' panel, with a message.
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

class ImportarDavDavosSaldoCallback(
    private val arquivosMovimentacaoDtoList: ArquivosMovimentacaoDto?,
    private val activity: PontoVendaActivity,
    private val selectedItem: ArquivosMovimentacaoDtoViewModel,
    private val tipo: String?,
    private val itemMovimentacaoDtoList: List<ItemMovimentacaoDto>,
    private val cliente: Cliente?
) : PontoVendaActivity.SaldoVerificadoCallback {
    override fun onSaldoVerificado(saldoSuficiente: Boolean) {
        // estoqueSuficiente actually reads 'permitirEstoqueNegativo', which defaults to false. The
        // import is refused in two cases. For products or services, it is refused if
        // saldoSuficiente is false and the setting is off. Otherwise, it is refused if
        // RELEASE_SERVIDOR is nonzero and under 20250766. Example: isProdutoServico true,
        // saldoSuficiente false and the setting on means the import proceeds.
        val estoqueSuficiente = SettingHelper.getInstance(App.context)
            .getBoolean("permitirEstoqueNegativo", false)
        // Bloqueia quando falta saldo sem permissão de estoque negativo, ou quando o servidor é de release anterior
        if (!(!saldoSuficiente && !estoqueSuficiente && PontoVendaActivity.isProdutoServico ||
                    Constantes.RELEASE_SERVIDOR < 20250766 && Constantes.RELEASE_SERVIDOR != 0 && !PontoVendaActivity.isProdutoServico)
        ) {
            // Freight that is missing or unparseable counts as 0.0, and no dialog appears. The
            // second parse inside the message runs only after this one has succeeded.
            val valorFrete = arquivosMovimentacaoDtoList?.frete?.toDoubleOrNull() ?: 0.0
            if (HelperFlavor.isPdv && valorFrete > 0.0) {
                val title = activity.getString(R.string.dialog_title_atencao)
                val message = String.format(
                    activity.getString(R.string.pergunta_somar_frete_ao_total),
                    HelperNumber.toCurrency(arquivosMovimentacaoDtoList?.frete?.toDouble() ?: 0.0)
                )

                // The code continues past this call without waiting for the user. Only a yes
                // answer sets the freight modality and amount, and the modality falls back to "0"
                // when the DTO gives none.
                activity.showYesNoDialog(title, message, { dialog, which ->
                    MovimentacaoViewModel.modalidadeFreteCodigo = (
                        arquivosMovimentacaoDtoList?.modalidadefretecodigo ?: "0"
                    )

                    // The web variant adds freight to the existing total surcharge, so 2.50 plus
                    // 7.50 gives 10.00. Other variants store it through setarFrete.
                    if (HelperZendenexWeb.isWeb)
                        activity.viewModel.setarAcrescimoTotal(
                            activity.viewModel.totalAcrescimo + valorFrete,
                        )
                    else
                        activity.viewModel.setarFrete(valorFrete)

                }) { dialog, which -> }
            }

            // The values stored here in static fields live beyond this callback, and numeroguardar
            // feeds numeroDav below.
            PontoVendaActivity.numeroguardar = selectedItem.numero

            PontoVendaActivity.tipoguardar = selectedItem.tipo
            // Outside the web variant, the price-table and shift entries are shown, and the import
            // entry is hidden after a successful import.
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

            // When the DTO is null, the items are not loaded.
            arquivosMovimentacaoDtoList?.let {
                activity.preencherDocumentos(itemMovimentacaoDtoList, it, cliente)
            }

        } else {
            val listViewItensVendidos = activity.findViewById<ListView>(R.id.lvItens)
            // A non-empty adapter together with a started sale keeps the list visible. In any
            // other case, the 'caixa' panel returns and the totals footer and finish button are
            // hidden.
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
                    // After the service message, the flag returns to true, so a later check takes
                    // the product path.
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
