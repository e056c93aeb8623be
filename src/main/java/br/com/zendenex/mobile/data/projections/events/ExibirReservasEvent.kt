/*
 * Callback that passes a table-map item on to show its reservations.
 */
package br.com.zendenex.mobile.data.projections.events

import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto

interface ExibirReservasEvent {
    fun onExibirReservas(itemMapaMesa: ItemMapaMesaDto)
}
