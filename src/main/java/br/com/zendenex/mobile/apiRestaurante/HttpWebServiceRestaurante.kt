/*
 * Sends HTTP requests, using OkHttp and Gson, to a restaurant module service on port 12221 of the
 * configured host and to a print service on port 12229 of a host given per call. GET calls go
 * through callWebServiceGet, which builds a path from the method name plus optional page, page
 * size and company segments, checks the reply's ResultadoOk flag and returns its Lista array as
 * text. POST calls go through callWebServicePost, and callers read the reply envelope themselves.
 * Every client comes from createClientWithProxy, which applies the timeout and, depending on
 * settings and network state, an HTTP proxy. Server-side failures surface as WcfException, and
 * malformed replies surface as JSON exceptions.
 */
package br.com.zendenex.mobile.apiRestaurante

import android.util.Log
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.data.local.models.restaurante.Pedido
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto
import br.com.zendenex.mobile.exceptions.WcfException
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * The shared client is built once here, so the proxy choice for GET and POST calls is fixed at
 * construction; only the print methods, which build a client per call, see later changes.
 */
class HttpWebServiceRestaurante(ip: String?, timeout: Int, private val registrosPorPagina: Int) {
    /**
     * Trimming removes leading and trailing characters up to space, control characters included; a
     * null ip stays null and is rendered as the text "null" inside URLs.
     */
    private val ip: String? = ip?.trim { it <= ' ' }
    private val tag = "HttpWebService"
    private val client: OkHttpClient

    init {
        client = createClientWithProxy(timeout)
    }

    private fun createClientWithProxy(tempoMaximoEspera: Int): OkHttpClient {
        // The read timeout is twice the connect timeout: 15 gives a 15-second connect and a
        // 30-second read.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(tempoMaximoEspera.toLong(), TimeUnit.SECONDS)
                .readTimeout((tempoMaximoEspera * 2).toLong(), TimeUnit.SECONDS)

        // getProxy runs each time a client is built, so the current setting and network state
        // apply to that client.
        val proxy: Proxy? = getProxy()

        if (proxy != null) {
            builder.proxy(proxy)
        }

        return builder.build()
    }

    @Throws(IOException::class, JSONException::class, WcfException::class)
    private fun callWebServiceGet(metodo: String, pagina: Int, registrosPorPagina: Int, empresa: String?): String {
        // Segments are appended only when meaningful: metodo X, pagina 2, size 50 and empresa E1
        // give .../X/2/50/E1, while 0, 0 and null give .../X; page 0 with size 50 gives .../X/50.
        var url = "http://$ip:12221/IRestauranteMobileModuleService/$metodo"
        if (pagina > 0) {
            url += "/$pagina"
        }

        if (registrosPorPagina > 0) {
            url += "/$registrosPorPagina"
        }

        if (empresa != null) {
            url += "/$empresa"
        }

        Log.i(tag, String.format("GET/%s", url))

        val request = Request.Builder()
                .url(url)
                .build()

        val response = client.newCall(request).execute()
        // Any status other than 200 counts as failure, other 2xx codes included; the response is
        // closed first because its body will not be read.
        if (response.code != 200) { // HTTP OK
            response.close()
            throw WcfException("""
                O servidor não conseguiu processar a solicitação. 
                ${response.message}
                """.trimIndent())
        }
        // string() reads the whole body into memory and closes the response.
        val body = response.body!!
        val s = body.string()
        val raiz = JSONObject(s)
        // A body that is not a JSON object, or that lacks ResultadoOk, throws JSONException rather
        // than WcfException.
        if (!raiz.getBoolean("ResultadoOk")) {
            throw WcfException("""
                O servidor não conseguiu processar a solicitação. 
                ${raiz.getString("Exception")}
                """.trimIndent())
        }

        // Only the Lista array is returned, re-serialised as text for Gson; a missing Lista throws
        // JSONException.
        return raiz.getJSONArray("Lista").toString()
    }

    @Throws(IOException::class, JSONException::class, WcfException::class)
    private fun callWebServicePost(metodo: String, postBodyString: String): String {
        // No segments are appended and the reply is not inspected here; salvar and salvarDto check
        // SalvarResult themselves.
        val url = "http://$ip:12221/IRestauranteMobileModuleService/$metodo"

        Log.i(tag, String.format("POST/%s", url))

        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val postBody = RequestBody.create(mediaType, postBodyString)
        val request = Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .post(postBody)
                .build()

        val response = client.newCall(request).execute()
        // The exception carries only the numeric status code, not the server's message.
        if (response.code != 200) { // HTTP OK
            throw WcfException("O servidor não conseguiu processar a solicitação. Erro código: ${response.code}")
        }

        return response.body!!.string()
    }

    private fun getProxy(): Proxy? {
        // A proxy is used only when the "proxyativa" setting is on and the device is not on Wi-Fi.
        // The port depends on HelperFlavor.isMSitef.
        if (SettingHelper
                    .getInstance(App.getContext())
                    .getBoolean("proxyativa", false)
                && !HelperFlavor.isConnectedToWifi(App.getContext())
        ) {
            val ProxyIp = "192.168.102.1"
            val ProxyPort = if (!HelperFlavor.isMSitef) 33132 else 19000
            // A plain HTTP proxy; returning null leaves OkHttp's default proxy handling in place.
            return Proxy(Proxy.Type.HTTP, InetSocketAddress(ProxyIp, ProxyPort))
        }
        return null
    }

    @Throws(Exception::class)
    fun obterItensMapaMesa(empresaReferencia: String?): List<ItemMapaMesaDto> {
        // Zero page and size skip those segments, so the URL ends in
        // /ObterItensMapaMesas/{empresa}, or in the bare method name when empresaReferencia is
        // null.
        val json: String = callWebServiceGet("ObterItensMapaMesas", 0, 0, empresaReferencia)
        val gson: Gson = GsonBuilder().setDateFormat("dd/MM/yyyy HH:mm:ss").create()
        // TypeToken keeps the generic element type that a plain class literal loses to erasure.
        val listType: Type = object : TypeToken<ArrayList<ItemMapaMesaDto?>?>() {}.getType()
        // The copy gives callers their own mutable list; a JSON null array makes fromJson return
        // null, and this constructor then throws.
        return ArrayList(gson.fromJson<List<ItemMapaMesaDto>>(json, listType))
    }

    @Throws(Exception::class)
    fun imprimir(pedido: Pedido?, ipServicoImpressao: String) {
        // Printing targets the host passed in, not the service host.
        val url: String = "http://$ipServicoImpressao:12229/ImpressaoRestauranteMobile/Imprimir/v2"
        // A fresh client with a 30-second connect and a 60-second read timeout is built on each
        // call, independent of the constructor's timeout.
        val client: OkHttpClient = createClientWithProxy(30)

        val gson: Gson = GsonBuilder().setDateFormat("dd/MM/yyyy HH:mm:ss").create()
        // A null pedido serialises as the JSON literal null.
        val json = gson.toJson(pedido)

        val mediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val postBody: RequestBody = RequestBody.create(mediaType, json)
        val request: Request = Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("Accept", "application/json")
                .post(postBody)
                .build()

        val response: Response = client.newCall(request).execute()
        // Closing releases only the body, so the status code is still readable below.
        response.close()
        if (response.code != 200) { // HTTP OK
            throw WcfException("O serviço de impressão não conseguiu processar a solicitação. Erro código: ${response.code}")
        }
    }

    @Throws(Exception::class)
    fun salvar(itens: List<ItemMesaConta>?, idEmpresa: String?) {
        val gson: Gson = GsonBuilder().setDateFormat("dd/MM/yyyy HH:mm:ss").create()

        val postObject: JSONObject = JSONObject()
        // itens is stored as a string, not a nested array, so the body looks like
        // {"itens":"[...]","idEmpresa":"..."} and the server must parse the inner text again.
        postObject.put("itens", gson.toJson(itens))
        // With a null idEmpresa, JSONObject.put removes the key instead of writing null.
        postObject.put("idEmpresa", idEmpresa)
        val postString = postObject.toString()

        val response = callWebServicePost("Salvar", postString)
        // The reply must wrap its result under SalvarResult; without it a JSONException is thrown.
        val salvarResult: JSONObject = JSONObject(response).getJSONObject("SalvarResult")

        if (!salvarResult.getBoolean("ResultadoOk")) {
            throw WcfException("""
                Erro ao salvar itens.
                ${salvarResult.getString("Exception")}
                """.trimIndent())
        }
    }

    @Throws(Exception::class)
    fun salvarDto(itens: Collection<ItemMesaContaDto?>?, idEmpresa: String?) {
        val gson: Gson = GsonBuilder().setDateFormat("dd/MM/yyyy HH:mm:ss").create()

        val postObject = JSONObject()
        postObject.put("itens", gson.toJson(itens))
        postObject.put("idEmpresa", idEmpresa)
        val postString = postObject.toString()

        val response: String = callWebServicePost("Salvar", postString)
        val salvarResult: JSONObject = JSONObject(response).getJSONObject("SalvarResult")

        if (!salvarResult.getBoolean("ResultadoOk")) {
            throw WcfException("""
                Erro ao salvar itens.
                ${salvarResult.getString("Exception")}
                """.trimIndent())
        }
    }

    @Throws(Exception::class)
    fun obterSequenciaTotemAutoatendimento(empresaReferencia: String?): String {
        // The URL is built directly because this reply is read as one object, not through a Lista
        // array; a null empresaReferencia becomes the segment "null".
        val url = "http://$ip:12221/IRestauranteMobileModuleService/ObterSequenciaTotemAutoatendimento/$empresaReferencia"

        Log.i(tag, String.format("GET/%s", url))

        val request = Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .build()

        val response = client.newCall(request).execute()
        if (response.code != 200) {
            response.close()
            throw WcfException("O servidor não conseguiu processar a solicitação. Erro código: ${response.code}")
        }

        val body = response.body!!.string()
        val json = JSONObject(body)
        // optString renders a JSON null as the text "null", so that value and blank text both
        // count as no error.
        val exception = json.optString("Exception", "")
        if (exception.isNotBlank() && exception != "null") {
            throw WcfException(exception)
        }

        // Only an explicit false fails here; a missing flag, or a value that cannot be read as a
        // boolean, falls back to true.
        if (json.has("ResultadoOk") && !json.optBoolean("ResultadoOk", true)) {
            throw WcfException(json.optString("Exception", "Erro ao obter sequência do autoatendimento."))
        }

        // Data is used when it is not blank; otherwise the
        // ObterSequenciaTotemAutoatendimentoResult key is used, and an empty string results when
        // both are absent.
        return json.optString("Data", "").ifBlank { json.optString("ObterSequenciaTotemAutoatendimentoResult", "") }
    }

    @Throws(Exception::class)
    fun imprimirConferencia(itens: List<ItemMesaConta?>?, ipServicoImpressao: String) {
        // Follows imprimir's pattern but posts the list to ImprimirConta; its Gson sets no date
        // format, so any dates use Gson's default form.
        val url: String = "http://$ipServicoImpressao:12229/ImpressaoRestauranteMobile/ImprimirConta"
        val client: OkHttpClient = createClientWithProxy(30)

        val gson = GsonBuilder().create()
        val json = gson.toJson(itens)

        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val postBody = RequestBody.create(mediaType, json)
        val request = Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("Accept", "application/json")
                .post(postBody)
                .build()

        val response = client.newCall(request).execute()
        response.close()
        if (response.code != 200) { // HTTP OK
            throw WcfException("O serviço de impressão não conseguiu processar a solicitação. Erro código: ${response.code}")
        }
    }

    companion object {
        private const val serialVersionUID = 1226618217571154291L
    }
}
