/*
 * Looks up a payment method by id, from the web service when HelperZendenexWeb.isWeb is set and
 * from the desktop service otherwise; a null desktop service instance yields null.
 */
package br.com.zendenex.mobile.ui.pedidosvenda.ficha

import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.services.digisatdesktop.FormasPagamentoService
import br.com.zendenex.mobile.services.digisatweb.FormasPagamentoServiceWeb
import br.com.zendenex.mobile.utils.HelperZendenexWeb

suspend fun obterFormaPagamento(formaPagamentoId: Int): FormaPagamento? {
    return if (HelperZendenexWeb.isWeb) {
        FormasPagamentoServiceWeb.getInstance().obterPorId(formaPagamentoId)
    } else {
        FormasPagamentoService.getInstance()?.obterPorId(formaPagamentoId)
    }
}
