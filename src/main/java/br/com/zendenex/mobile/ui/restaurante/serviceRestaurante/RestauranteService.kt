/*
 * Asks the restaurant API for a table's conferência items and maps each returned item onto a new
 * ItemMesaConta. Nothing is stored locally. getInstance makes a new service on each call.
 */
package br.com.zendenex.mobile.ui.restaurante.serviceRestaurante

import android.content.Context
import br.com.zendenex.mobile.apiRestaurante.RestauranteApi
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta

/**
 * The bill (conferência) of a table / account, read from the restaurant server.
 */
class RestauranteService private constructor(private val context: Context) {

    /** The table's items; add-ons count by their totals. */
    @Throws(Exception::class)
    fun obterConferencia(numeroMesaConta: Long?, idEmpresa: String?): List<ItemMesaConta> =
        RestauranteApi(context).obterItensConferencia(numeroMesaConta ?: 0, idEmpresa).map { dto ->
            ItemMesaConta().also {
                it.idServidor = dto.id
                // A missing or non-numeric number becomes 0.
                it.numeroMesaConta = dto.numeroMesaConta?.toLongOrNull() ?: 0
                it.dataHora = dto.dataHora
                it.descricao = dto.descricao
                it.produtoServicoEmpresaReferencia = dto.produtoServicoEmpresaReferencia
                it.quantidade = dto.quantidade
                it.valorUnitario = dto.valorUnitario
                it.valorComissao = dto.valorComissao
                // Example: valorTotalComAdicionais 27.50 and valorTotal 20.00 give totalAdicionais
                // 7.50.
                it.totalAdicionais = dto.valorTotalComAdicionais - dto.valorTotal
                it.cancelado = dto.cancelado
                it.impressoraReferencia = dto.impressoraReferencia
                it.caminhoImpressora = dto.caminhoImpressora
            }
        }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): RestauranteService = RestauranteService(context.applicationContext ?: context)
    }
}
