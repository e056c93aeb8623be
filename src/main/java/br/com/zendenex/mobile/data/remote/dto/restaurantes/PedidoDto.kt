package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.data.remote.dto.BaseDto

/**
 * An order of the production panel (painel de pedidos) as the server lists it.
 */
class PedidoDto : BaseDto()
