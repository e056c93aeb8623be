package br.com.zendenex.mobile.data.remote

import br.com.zendenex.mobile.App

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session token of the logged-in user (from AuthApi.logOn) with every call to the
 * desktop server; before login the request goes out unchanged.
 */
class ApiZendenexInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = App.database.usuarioLogadoDao.findOne()?.token
        if (token.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
    }
}
