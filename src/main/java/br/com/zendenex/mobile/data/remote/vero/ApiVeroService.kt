/*
 * Builds a Retrofit client for the Vero authentication endpoints and authenticates its requests
 * twice: with a client certificate from the Android KeyChain and with an Authorization header. On
 * construction, dataExpirada checks the stored PDV token. If the token is missing or older than an
 * hour, the client sends Basic credentials from settings; otherwise it sends the stored Bearer
 * token. autenticarPos requests a new client-credentials token when needed, saves it with the PDV
 * and keeps it in token, which the Bearer interceptor reads on each request. Each getInstance call
 * creates a fresh instance with its own client.
 */
package br.com.zendenex.mobile.data.remote.vero

import android.content.Context
import android.security.KeyChain
import android.util.Base64

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.vero.PdvVero
import br.com.zendenex.mobile.data.remote.dto.vero.AuthVeroSysRequestDto
import br.com.zendenex.mobile.data.remote.interfaces.vero.AuthVeroPdvApi
import br.com.zendenex.mobile.data.remote.interfaces.vero.AuthVeroSysApi
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.VeroService
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.security.KeyStore
import java.util.Date

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiVeroService {

    /**
     * Client id and secret are read from settings once per instance, defaulting to empty strings
     * when unset. They feed the Basic header.
     */
    private val dto: AuthVeroSysRequestDto = AuthVeroSysRequestDto.criar()
        .comClientId(SettingHelper.getInstance(App.getContext()).getString("clienteIdVero", ""))
        .comClientSecret(SettingHelper.getInstance(App.getContext()).getString("clienteChaveSecretaVero", ""))

    private val retrofit: Retrofit

    protected constructor() {
        // Property initializers such as dto and token run before this body. Reading dataExpirada
        // here also sets token, and its result picks the client: Basic credentials when the stored
        // token is stale, Bearer otherwise. Passing true selects the homologation address.
        retrofit = Retrofit.Builder()
            .baseUrl(GetBaseUrl(true))
            .client(if (dataExpirada) httpClientBasic else httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    companion object {
        fun getInstance(): ApiVeroService {
            return ApiVeroService()
        }
    }

    private fun GetBaseUrl(homologacao: Boolean): String {
        return if (homologacao) {
            "https://mtls-api-h.banrisul.com.br"
        } else {
            "https://api.banrisul.com.br/"
        }
    }

    private var token: String? = null

    private val gson: Gson
        /**
         * This is a getter, so each access builds a new Gson. Dates in request and response bodies
         * use day/month/year with time.
         */
        private get() = GsonBuilder()
            .setDateFormat("dd/MM/yyyy HH:mm:ss")
            .create()

    private val httpClient: OkHttpClient
        private get() {
            val context = App.getContext()
            val alias = SettingHelper.getInstance(context).getString("certificadoSelecionado", "")
            // Computing sslFactory here also initialises trustManager, which the builder needs
            // just below. When no certificate alias is selected, the certificadoTesteVero alias is
            // used.
            val sslFactory = if (alias.isNullOrBlank()) {
                criarSSLSocketFactoryDoKeyChain(context, "certificadoTesteVero")
            } else {
                criarSSLSocketFactoryDoKeyChain(context, alias)
            }
            // A null token becomes empty, so the header reads Bearer followed by nothing rather
            // than the text null.
            if (token.isNullOrEmpty()) {
                token = ""
            }
            return OkHttpClient.Builder()
                .sslSocketFactory(sslFactory, trustManager)
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original: Request = chain.request()
                        val requestBuilder = original.newBuilder()
                        // token is read each time a request runs, not when the client is built. A
                        // later assignment in autenticarPos or dataExpirada therefore changes the
                        // header of the requests that follow.
                        requestBuilder.addHeader("Authorization", "Bearer $token")
                        val request = requestBuilder.build()
                        return chain.proceed(request)
                    }
                })
                .build()
        }

    private val httpClientBasic: OkHttpClient
        private get() {
            val context = App.getContext()
            val alias = SettingHelper.getInstance(context).getString("certificadoSelecionado", "")
            val sslFactory = if (alias.isNullOrBlank()) {
                criarSSLSocketFactoryDoKeyChain(context, "certificadoTesteVero")
            } else {
                criarSSLSocketFactoryDoKeyChain(context, alias)
            }
            // The header is computed once, when the client is built, from the credentials loaded
            // into dto.
            val authHeader = createBasicAuthHeader(dto.client_id ?: "", dto.client_secret ?: "")
            return OkHttpClient.Builder()
                .sslSocketFactory(sslFactory, trustManager)
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request().newBuilder()
                            .addHeader("Authorization", authHeader)
                            .build()
                        return chain.proceed(request)
                    }
                })
                .build()
        }

    private fun createBasicAuthHeader(clientId: String, clientSecret: String): String {
        val credentials = "$clientId:$clientSecret"
        // Example: id and secret give id:secret, which is sent as Basic aWQ6c2VjcmV0. NO_WRAP
        // stops Base64 from adding a line break inside the header value.
        val encodedCredentials = Base64.encodeToString(
            credentials.toByteArray(charset("UTF-8")),
            Base64.NO_WRAP
        )
        return "Basic $encodedCredentials"
    }

    /**
     * Set as a side effect of criarSSLSocketFactoryDoKeyChain. Reading it before that call throws.
     */
    private lateinit var trustManager: X509TrustManager

    /**
     * Copies the KeyChain key and chain for the alias into an empty in-memory PKCS12 store, so a
     * KeyManagerFactory can present them as the client certificate. Trust uses the platform
     * default store, because that factory is initialised with null. KeyChain lookups can block, so
     * Android expects them off the main thread.
     */
    fun criarSSLSocketFactoryDoKeyChain(context: Context, alias: String): SSLSocketFactory {
        val privateKey = KeyChain.getPrivateKey(context, alias)
        val certChain = KeyChain.getCertificateChain(context, alias)
        val keyStore = KeyStore.getInstance("PKCS12")
        keyStore.load(null, null)
        keyStore.setKeyEntry("key", privateKey, null, certChain)
        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, null)
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(keyManagerFactory.keyManagers, trustManagerFactory.trustManagers, null)
        // The first X509 trust manager of the default factory is kept, because OkHttp needs it
        // alongside the socket factory. If there is none, an IllegalStateException is thrown.
        trustManager = trustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .firstOrNull()
            ?: throw IllegalStateException("X509TrustManager não encontrado")
        return sslContext.socketFactory
    }

    fun getAuthVeroSysApi(): AuthVeroSysApi {
        // Both APIs share the base address and the single client chosen at construction.
        return retrofit.create(AuthVeroSysApi::class.java)
    }

    fun getAuthVeroPdvApi(): AuthVeroPdvApi {
        return retrofit.create(AuthVeroPdvApi::class.java)
    }

    // O token salvo vale por uma hora
    val dataExpirada: Boolean
        get() {
            // Besides returning a result, this getter updates token. Example: a token saved 30
            // minutes ago gives 1,800,000 ms, which is within 3,600,000, so it returns false and
            // loads the stored token. With no PDV or no date, the difference is counted from zero,
            // so it returns true and clears token.
            val pdv = VeroService.getInstance()?.obterPdvPorEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
            val atual = Date()
            val diferenca = atual.time - (pdv?.dataTokenVero?.time ?: 0L)
            return if (pdv?.dataTokenVero == null || diferenca > 3600000L) {
                token = null
                true
            } else {
                token = pdv?.tokenVeroApi
                false
            }
        }

    fun autenticarPos() {
        // Returns at once when the stored token is still within the hour, leaving token as
        // dataExpirada set it during construction. Otherwise it posts a client_credentials request
        // with execute, which is synchronous, so this must run off the main thread.
        val pdv = VeroService.getInstance()?.obterPdvPorEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
        val atual = Date()
        val diferenca = atual.time - (pdv?.dataTokenVero?.time ?: 0L)
        if (pdv?.dataTokenVero != null && diferenca <= 3600000L) {
            return
        }
        val authVeroSysRequestDto = AuthVeroSysRequestDto.criar()
            .comClientId(SettingHelper.getInstance(App.getContext()).getString("clienteIdVero", ""))
            .comClientSecret(SettingHelper.getInstance(App.getContext()).getString("clienteChaveSecretaVero", ""))
        // Runs through the client chosen at construction, which sends Basic credentials when the
        // stored token had expired.
        val call = getAuthVeroSysApi().post(
            "client_credentials",
            authVeroSysRequestDto.client_id ?: "",
            authVeroSysRequestDto.client_secret ?: ""
        )
        val response = call.execute()
        if (response.isSuccessful) {
            val responseDto = response.body() ?: throw IllegalStateException("Resposta do token vazia.")
            if (response != null && (!response.isSuccessful || response.body() == null)) {
                throw ServerConnectionException(
                    String.format(
                        "%s (%s)",
                        response.message(),
                        response.code()
                    )
                )
            }
            // The new token is saved with id 1 and the current time, which restarts the one-hour
            // window checked above.
            val novoPdv = PdvVero()
            novoPdv.comId(1)
            novoPdv.comEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
            novoPdv.comTokenVeroApi(responseDto.access_token)
            novoPdv.comDataTokenVero(Date())
            VeroService.getInstance()?.salvarPdv(novoPdv)
            token = response?.body()!!.access_token
        } else {
            // An unsuccessful response raises no exception. token is set back to the stored value,
            // which at this point is stale or absent.
            token = pdv?.tokenVeroApi
        }
    }
}
