/*
 * Fetches the table-map items for a company. It reads them from the restaurant web service or, in
 * demonstration mode, from a JSON file bundled as a raw resource. The HTTP client is built once at
 * construction from the stored server address and from the timeout and page size in
 * SettingsService.
 */
package br.com.zendenex.mobile.ui.restaurante.serviceRestaurante

import android.content.Context

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.apiRestaurante.HttpWebServiceRestaurante
import br.com.zendenex.mobile.apiRestaurante.JsonServiceRestaurante
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import br.com.zendenex.mobile.ui.restaurante.SettingsService
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class MapaMesaService(private val context: Context) {

    private val settingsService: SettingsService? = SettingsService.getInstance(context)
    private val httpWebService: HttpWebServiceRestaurante

    /**
     * Requires SettingsService.getInstance to return non-null, or the !! throws
     * NullPointerException. The address falls back to the given default when the setting is
     * missing.
     */
    init {
        val enderecoServidor = SettingHelper.getInstance(App.getContext())
            .getString("enderecoServidor", "127.0.0.1")
        val timeOut = settingsService!!.timeOut
        val registros = settingsService.registrosPorPagina

        this.httpWebService = HttpWebServiceRestaurante(enderecoServidor, timeOut, registros)
    }

    /**
     * obtém os itens do mapa de mesas
     */
    fun obterWcf(idEmpresa: String?): List<ItemMapaMesaDto?>? {
        // The demo flag is read on each call, not only at construction.
        return if (settingsService!!.isDemonstracao) {
            getFromJson()
        } else {
            httpWebService.obterItensMapaMesa(idEmpresa)
        }
    }

    /**
     * obtém o json do diretório raw
     */
    private fun getFromJson(): List<ItemMapaMesaDto?> {
        // Dates in the bundled JSON must match this pattern for Gson to parse them.
        val gson = GsonBuilder()
            .setDateFormat("dd/MM/yyyy HH:mm:ss")
            .create()

        // The anonymous TypeToken keeps the generic element type of the List, which erasure would
        // otherwise lose.
        return gson.fromJson<List<ItemMapaMesaDto?>>(
            JsonServiceRestaurante.init()
                .setContext(context)
                .getJsonStringFromResource(R.raw.mapa_mesa, "Mapa Mesas"),
            object : TypeToken<List<ItemMapaMesaDto?>>() {}.type
        )
    }
}
