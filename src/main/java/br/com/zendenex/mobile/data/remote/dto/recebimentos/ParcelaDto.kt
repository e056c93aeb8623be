package br.com.zendenex.mobile.data.remote.dto.recebimentos

/**
 * A client's pending installment has the shape of a movement's installment.
 */
typealias ParcelaDto = br.com.zendenex.mobile.data.remote.dto.movimentacoes.ParcelaDto
