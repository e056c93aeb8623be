/*
 * Builds one Retrofit client for the web API and hands out typed service proxies from it. The
 * companion's instance creates the service on first access and keeps it until dispose clears it,
 * so the base URL is read from settings only when an instance is built. Every request passes
 * through an interceptor that reads the token headers at send time.
 */
package br.com.zendenex.mobile.data.remote

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.financeiros.ContaApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.formaspagamento.FormaPagamentoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.movimentacoes.MovimentacaoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.objetos.ObjetoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.pessoas.EmpresaApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.pessoas.PessoaApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.produtosservicos.ProdutoServicoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.produtosservicos.SubgrupoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.turnos.TurnoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.usuarios.PerfilApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatweb.usuarios.UsuarioApi
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The web API (paths g/api_mobile/v1/...). Its address is the setting "enderecoServidorWeb"
 * (host and port), like "enderecoServidor" for the desktop server; the company and user tokens
 * that the web login stores are sent with every call.
 */
class ApiZendenexWebService private constructor() {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(String.format("http://%s/", settings.getString("enderecoServidorWeb", "127.0.0.1:12221")))
        .client(
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                    // Each header is set only when its token is stored, and header replaces any
                    // value of that name already on the request.
                    settings.getString("WEB_TOKEN_EMPRESA", null)?.let { request.header("TokenEmpresa", it) }
                    settings.getString("WEB_TOKEN_USUARIO", null)?.let { request.header("TokenUsuario", it) }
                    chain.proceed(request.build())
                }
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(3, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("dd/MM/yyyy HH:mm").create()))
        .build()

    /**
     * This getter has no backing field, so the retrofit initializer above can use it. It fetches
     * the SettingHelper on every access.
     */
    private val settings: SettingHelper
        get() = SettingHelper.getInstance(App.getContext())

    /**
     * Each getter calls retrofit.create, which returns a new proxy on every call; all proxies
     * share this instance's client and base URL.
     */
    fun getProdutoServicoApi(): ProdutoServicoApi = retrofit.create(ProdutoServicoApi::class.java)

    fun getSubgrupoApi(): SubgrupoApi = retrofit.create(SubgrupoApi::class.java)

    fun getTurnoApi(): TurnoApi = retrofit.create(TurnoApi::class.java)

    fun getPessoaApi(): PessoaApi = retrofit.create(PessoaApi::class.java)

    fun getObjetoApi(): ObjetoApi = retrofit.create(ObjetoApi::class.java)

    fun getFormaPagamentoApi(): FormaPagamentoApi = retrofit.create(FormaPagamentoApi::class.java)

    fun getMovimentacaoApi(): MovimentacaoApi = retrofit.create(MovimentacaoApi::class.java)

    fun getPerfilApi(): PerfilApi = retrofit.create(PerfilApi::class.java)

    fun getUsuarioApi(): UsuarioApi = retrofit.create(UsuarioApi::class.java)

    fun getEmpresaApi(): EmpresaApi = retrofit.create(EmpresaApi::class.java)

    fun getContaApi(): ContaApi = retrofit.create(ContaApi::class.java)

    /**
     * This only clears the cached instance. Proxies already obtained keep the old client and
     * address.
     */
    fun dispose() {
        current = null
    }

    companion object {
        private var current: ApiZendenexWebService? = null

        /**
         * When nothing is cached, a new instance is built from the current settings.
         */
        val instance: ApiZendenexWebService
            get() = current ?: ApiZendenexWebService().also { current = it }
    }
}
