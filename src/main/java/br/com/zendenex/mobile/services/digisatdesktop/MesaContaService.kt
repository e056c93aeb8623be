/*
 * Serves a restaurant table's tab. Reading the tab, reading its unused credits and reversing
 * credits go to MesaContaApiService, while printing an order or the bill goes to an
 * HttpWebServiceRestaurante client. That client is built once, when the instance is made, so a
 * changed server address only takes effect after dispose and a new getInstance.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import android.content.Context

import br.com.zendenex.mobile.apiRestaurante.HttpWebServiceRestaurante
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.data.local.models.restaurante.Pedido
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemCreditoMesaContaDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes.MesaContaApiService
import br.com.zendenex.mobile.services.BaseService
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * A restaurant table's tab on the desktop server: its items, its unused credits, and the printing
 * of an order or of the bill on the restaurant's print service.
 */
class MesaContaService private constructor(context: Context) : BaseService() {

    private val restaurante = HttpWebServiceRestaurante(
        SettingHelper.getInstance(context).getString("enderecoServidor", "127.0.0.1"), 30, 999
    )

    fun obter(numeroMesaConta: Int): MesaContaDto? = MesaContaApiService.instance.obter(numeroMesaConta)

    fun obterCreditosNaoUtilizados(empresaReferencia: String?, numerosMesaConta: Collection<String>): List<ItemCreditoMesaContaDto> =
        MesaContaApiService.instance.obterCreditosNaoUtilizados(empresaReferencia, numerosMesaConta)

    fun estornarCreditos(ids: Collection<String>): Boolean = MesaContaApiService.instance.estornarCreditos(ids)

    /**
     * The print service address comes with each call, unlike the server address fixed in
     * restaurante.
     */
    fun imprimir(pedido: Pedido?, ipServicoImpressao: String) = restaurante.imprimir(pedido, ipServicoImpressao)

    fun imprimirConferencia(itens: List<ItemMesaConta?>?, ipServicoImpressao: String) =
        restaurante.imprimirConferencia(itens, ipServicoImpressao)

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: MesaContaService? = null

        @JvmStatic
        fun getInstance(context: Context): MesaContaService? {
            // The application context is kept, so the shared instance holds no Activity alive.
            if (instance == null) instance = MesaContaService(context.applicationContext)
            return instance
        }
    }
}
