/*
 * Writes a saved log line marking the start of a self-payment account lookup, then fetches that
 * account by its code through the MesaContaService instance.
 */
package br.com.zendenex.mobile.ui.totem

import android.content.Context

import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaDto
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.utils.HelperDevLog

internal fun minhaContaConsultaResultado(
    codigoConta: Int,
    context: Context,
): MesaContaDto? {
    registrarLogAutoPagamento(
        context,
        "Inicio da consulta da conta no autopagamento. Conta: $codigoConta.",
        salvarLog = true,
        tipoLog = HelperDevLog.TipoLog.OUTRO,
    )
    // Returns null if getInstance yields null. The log line is written before this call in every
    // case.
    return MesaContaService.getInstance(context)?.obter(codigoConta)
}
