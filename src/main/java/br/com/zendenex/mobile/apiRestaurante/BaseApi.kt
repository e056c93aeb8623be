package br.com.zendenex.mobile.apiRestaurante

import android.content.Context
import android.util.Log
import br.com.zendenex.mobile.exceptions.WcfException
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Base of the clients of the restaurant server (port 12221 of setting enderecoServidor): a GET that
 * returns the answer's JSON object, with the server's fault (XML Fault/Reason/Text or the
 * answer's Exception field) thrown as WcfException.
 */
open class BaseApi(context: Context?) {
    protected val enderecoServidor: String = SettingHelper.getInstance(context!!)
        .getString("enderecoServidor", "127.0.0.1").trim()

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    @Throws(Exception::class)
    protected fun get(requestUri: String): JSONObject? {
        Log.i("BaseApi", "GET/$requestUri")
        val request = Request.Builder().url(requestUri).addHeader("Accept", "application/json").build()
        client.newCall(request).execute().use { response ->
            val body = response.body ?: return null
            if (response.code != 200) {
                val fault = runCatching { XmlFaultParser().parse(body.byteStream()) }.getOrNull()
                throw WcfException(fault?.texto ?: "O servidor não conseguiu processar a solicitação. Erro código: ${response.code}")
            }
            val json = JSONObject(body.string())
            val exception = json.optString("Exception", "")
            if (exception.isNotBlank() && exception != "null") throw WcfException(exception)
            return json
        }
    }
}
