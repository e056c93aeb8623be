/*
 * Builds REST URLs against the restaurant module service on port 12221 of enderecoServidor and
 * fetches each through the inherited get. Gson then turns the Data field of the returned object
 * into conference items or print data.
 */
package br.com.zendenex.mobile.apiRestaurante

import android.content.Context
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import com.google.gson.GsonBuilder

class RestauranteApi : BaseApi {
    //region Construtor
    constructor(context: Context?) : super(context)

    //endregion
    //region Modulo Caixa
    @Throws(Exception::class)
    fun obterItensConferencia(numeroMesaConta: Long, empresaReferencia: String?): Array<ItemMesaContaDto> {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setDateFormat("dd/MM/yyyy HH:mm")
        val gson = gsonBuilder.create()
        val requestUri = String.format(
                "http://%s:12221/IRestauranteMobileModuleService/ObterItensConferenciaMesaConta/%s/%s",
                enderecoServidor,
                numeroMesaConta,
                empresaReferencia)
        val jsonObject = get(requestUri)

        // Data holds JSON as a string that Gson parses a second time; a null result from get fails
        // at the !! with NullPointerException.
        return gson.fromJson(jsonObject!!.getString("Data"), Array<ItemMesaContaDto>::class.java)
    }

    @Throws(Exception::class)
    fun obterDadosImpressaoConferencia(
        numeroMesaConta: Long,
        idEmpresa: String?,
        bobina: String
    ): DadosImpressao {
        var tipoBobina: String
        // Only the exact strings 60mm and 80mm pass through; any other case, spacing or size maps
        // to Nenhum, so the URL carries one of three values.
        when (bobina) {
            "60mm" -> tipoBobina = "60mm"
            "80mm" -> tipoBobina = "80mm"
            else -> tipoBobina = "Nenhum"
        }

        val requestUri = String.format("http://%s:%s/%s/ObterDadosImpressaoConferencia/%s/%s/%s",
                enderecoServidor,
                12221,
                ENDPOINT,
                numeroMesaConta, idEmpresa, tipoBobina)

        val jsonObject = this.get(requestUri)

        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()

        return gson.fromJson(jsonObject!!.getString("Data"), DadosImpressao::class.java)
    } //endregion 

    companion object {
        private val ENDPOINT = "IRestauranteMobileModuleService"
    }
}
