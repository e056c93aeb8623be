package br.com.zendenex.mobile.data.remote.utils

import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto

/**
 * Holds the stock that EstoqueDeserializer read from a JSON object.
 */
class EstoqueHelper(val estoque: EstoqueDto?)
