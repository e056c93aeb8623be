/*
 * Loads restaurant table/tab data and handles the credits attached to those tabs. It uses two
 * transports. One is the shared API service, whose results are checked by the base-class or DTO
 * validation. The other is a direct OkHttp GET to the restaurant module on port 12221, which
 * returns an envelope with `ResultadoOk`, `Exception` and `Lista` fields. In demonstration mode,
 * `obter` reads a bundled raw JSON resource instead of using the network. The credit methods first
 * check the server release, and they treat the offline case differently: the refund throws, while
 * the lookup returns an empty list.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes

import android.util.Log

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemCreditoMesaContaDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaClienteDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.exceptions.WcfException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperJson
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.json.JSONObject

class MesaContaApiService private constructor()
    : ApiServiceDataBase<DataDto<MesaContaDto>>() {

    /**
     * Log tag used when `callWebServiceGet` logs each request URL.
     */
    private val tag = "HttpWebService"
    /**
     * Created per instance, and `instance` builds a new object on each access, so every access
     * also builds a new client with a 30 s connect and 60 s read timeout.
     */
    private val client: OkHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS) // read timeout
            .build();

    companion object {
        val instance: MesaContaApiService
            get() = MesaContaApiService()
    }

    /**
     * In demonstration mode the fixed data from `R.raw.mesa` is returned whatever
     * `numeroMesaConta` is passed.
     */
    fun obter(numeroMesaConta: Int): MesaContaDto {

        if (isDemonstracao)
            return getFromJson()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .mesaContaApi
                    .obterItens(numeroMesaConta)
                    ?.execute()

            return validate(response)?.data ?: throw ServerConnectionException()
        } catch (e: IOException) {
            throw ServerConnectionException();
        }
    }

    /** Estorna os créditos informados */
    fun estornarCreditos(ids: Collection<String>) : Boolean {

            // On a server release without credit support, nothing is sent and the refund counts as
            // successful.
            if (!servidorSuportaCreditosMesaConta())
                return true

            // This check comes before the offline check, so an empty id set returns true even when
            // offline.
            if (ids.isEmpty()) return true

            if (DadosUsuarioLogado.isOffline)
                throw OfflineException()

            try {
                // Ids are sent as one comma-joined string, e.g. ids "a" and "b" become "a,b".
                val response = ApiZendenexService
                        .getInstance()
                        .mesaContaApi
                        .estornarCreditos(ids.joinToString(separator = ","))
                        ?.execute()

                // A missing response or body throws; `true` is returned only when the payload's
                // `validate()` does not throw.
                val dto = response?.body() ?: throw ServerConnectionException()
                dto.validate()

                return true
            } catch (e: IOException) {
                throw ServerConnectionException();
            }
    }

    /** Procura créditos não utilizados para os números de mesas */
    fun obterCreditosNaoUtilizados(empresaReferencia: String?, numerosMesaConta: Collection<String>): List<ItemCreditoMesaContaDto> {

        // Servers without credit support simply report no credits.
        if (!servidorSuportaCreditosMesaConta())
            return emptyList()

        // Offline or no table numbers gives an empty list instead of an exception, unlike
        // `estornarCreditos`.
        if (DadosUsuarioLogado.isOffline || numerosMesaConta.isEmpty())
            return emptyList()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .mesaContaApi
                    .obterCreditosNaoUtilizados(empresaReferencia, numerosMesaConta.joinToString(separator = ","))
                    ?.execute()

            val dto = response?.body() ?: throw ServerConnectionException()
            dto.validate()

            // Each entry of the payload's `lista` is converted to the item type the callers use.
            return dto.lista.map {
                it.asItemCreditoMesaContaDto()
            }
        } catch (e: IOException) {
            throw ServerConnectionException();
        }
    }

    // Release 0 means the server version is unknown
    private fun servidorSuportaCreditosMesaConta()
            = Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20261424

    /**
     * Uses the direct GET with `pagina` and `tamanho` set to 0, so neither is added to the URL,
     * and parses dates with seconds.
     */
    @Throws(Exception::class)
    fun obterMesaContaCliente(numero: Long, idEmpresa: String?): MesaContaClienteDto? {

        val conteudo = callWebServiceGet(
                endPoint = "ObterMesaConta/$numero",
                pagina = 0,
                tamanho = 0,
                empresaReferencia = idEmpresa)

        val builder = GsonBuilder()
        builder.setDateFormat("dd/MM/yyyy HH:mm:ss")

        val gson = builder.create()
        // The `TypeToken` keeps the generic `List<MesaContaClienteDto>` type for Gson, which a
        // plain class literal cannot carry.
        val type = object : TypeToken<List<MesaContaClienteDto>>() {}.type

        val resposta: List<MesaContaClienteDto> = gson.fromJson(conteudo, type)

        // Only the first table is returned. An empty list returns null.
        return resposta.firstOrNull()
    }

    private fun getFromJson(): MesaContaDto {

        val conteudo = HelperJson.getInstance(App.getContext())
                .getFromResource(R.raw.mesa)

        val builder = GsonBuilder()
        // This format has no seconds, unlike the one used by `obterMesaContaCliente`.
        builder.setDateFormat("dd/MM/yyyy HH:mm")

        return builder.create().fromJson(conteudo, MesaContaDto::class.java)
    }

    @Throws(Exception::class)
    private fun callWebServiceGet(
            endPoint: String,
            pagina: Int, tamanho: Int,
            empresaReferencia: String?): String? {

        val url = "http://${
        SettingHelper.getInstance(App.getContext())
                .getString("enderecoServidor", "127.0.0.1")
        }:12221/IRestauranteMobileModuleService/$endPoint${
        if (pagina > 0) "/" + pagina else ""
        }${
        if (tamanho > 0) "/" + tamanho else ""
        }${
        if (empresaReferencia != null) "/" + empresaReferencia + "/" else ""
        }"

        Log.i(tag, String.format("GET/%s", url))

        val request = okhttp3.Request.Builder()
                .url(url)
                .build()

        // This is a blocking call; an `IOException` here is not caught and reaches the caller
        // under the declared `Exception`.
        val response = client.newCall(request).execute()

        // Any status other than 200, including other 2xx codes, closes the response and raises a
        // `WcfException` carrying the HTTP message.
        if (response.code != 200) {
            response.close()
            throw WcfException("""
                O servidor não conseguiu processar a solicitação. 
                ${response.message}
                """.trimIndent())
        }

        // `string()` reads and closes the body, and `JSONObject` throws if the text is not a JSON
        // object.
        val responseBody = response.body!!.string()
        val jobj = JSONObject(responseBody)

        // `getBoolean` throws if `ResultadoOk` is missing; when it is false, the server's
        // `Exception` text goes into the `WcfException`.
        val resultadoOk = jobj.getBoolean("ResultadoOk")
        if (!resultadoOk) {
            val motivo = jobj.getString("Exception")
            throw WcfException("""
                O servidor não conseguiu processar a solicitação. 
                $motivo
                """.trimIndent())
        }

        // Only the `Lista` array is returned, as JSON text for the caller to parse with its own
        // Gson setup.
        return jobj.getJSONArray("Lista").toString()

    }
}
