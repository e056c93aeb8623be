/*
 * Calls the Payer auth API through Retrofit and keeps its bearer token in app settings. An
 * interceptor adds the token from getToken to each request. getToken reuses the stored token until
 * its lifetime ends, and otherwise autenticar logs in with the stored credentials and saves the
 * token, the time and the lifetime. A per-thread flag set around the login request stops the
 * interceptor from asking for a token at that point, because doing so would start another login.
 */
package br.com.zendenex.mobile.data.remote.payer

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.dto.payer.AuthPayerRequestDto
import br.com.zendenex.mobile.data.remote.dto.payer.AuthPayerResponseDto
import br.com.zendenex.mobile.data.remote.interfaces.payer.AuthPayerApi
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.gson.GsonBuilder

import java.util.Date

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor is private, but getInstance builds a new instance on each call, so instances
 * share nothing except what is kept in settings.
 */
class ApiPayerService private constructor() {

    private val retrofit: Retrofit

    init {
        val gson = GsonBuilder().create()

        retrofit = Retrofit.Builder()
            .baseUrl("https://auth-api.example/")
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun getOkHttpClient(): OkHttpClient {
        // autenticando is read only when a request runs, after construction has finished, so its
        // declaration below the init block does not matter. On a thread where it was never set it
        // reads null, and == true treats that as false.
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = if (autenticando.get() == true) null else getToken()
                // The token is resolved for each request other than the login request, so an
                // expired token is renewed before the request is sent.
                val requestBuilder = chain.request().newBuilder()

                if (!token.isNullOrBlank()) {
                    requestBuilder.addHeader("Authorization", "Bearer $token")
                }

                chain.proceed(requestBuilder.build())
            }
            .build()
    }

    private val settings by lazy { SettingHelper.getInstance(App.getContext()) }

    private val autenticando = ThreadLocal<Boolean>()

    // Reuses the stored token until it expires, otherwise authenticates again
    fun getToken(): String? {
        var token = settings.getString("tokenpayer", "")
        val dataToken = settings.getLong("datatokenpayer", 0)
        val expiresIn = settings.getInt("expiresinpayer", 0)
        // expiresIn is compared as seconds against milliseconds: with 3600, a token saved more
        // than 3,600,000 ms ago is renewed. With nothing saved, both values default to 0, so any
        // positive elapsed time counts as expired.
        var isExpires = Date().time - dataToken > (expiresIn * 1000L)

        if (token.isNullOrEmpty() || isExpires) {
            val auth = autenticar()
            if (auth?.authenticationResult != null) {
                token = auth.authenticationResult?.accessToken
            } else {
                token = null
            }
        }

        return token
    }

    fun getAuthApi(): AuthPayerApi {
        return retrofit.create(AuthPayerApi::class.java)
    }

    fun autenticar(): AuthPayerResponseDto? {
        val username = settings.getString("usernamepayer", "") ?: ""
        val password = settings.getString("passwordpayer", "") ?: ""
        val authRequest = AuthPayerRequestDto(
            "YOUR_CLIENT_ID",
            username,
            password
        )
        // The flag is set only around execute, and finally clears it even when execute throws, so
        // later requests on this thread get a token again.
        autenticando.set(true)
        val authResponse = try {
            getAuthApi().login(authRequest).execute()
        } finally {
            autenticando.set(false)
        }

        // A failed status throws. A successful response with no body returns null, and getToken
        // turns that null into a null token.
        if (authResponse.isSuccessful) {
            val authPayerResponseDto = authResponse.body()
            if (authPayerResponseDto != null) {
                settings.setString("tokenpayer", authPayerResponseDto.authenticationResult.accessToken)
                settings.setLong("datatokenpayer", Date().time)
                settings.setInt("expiresinpayer", authPayerResponseDto.authenticationResult.expiresIn)
                return authPayerResponseDto
            }
        } else {
            throw Exception("Erro ao autenticar Payer: " + authResponse.message())
        }

        return null
    }

    companion object {
        fun getInstance(): ApiPayerService {
            return ApiPayerService()
        }
    }
}
