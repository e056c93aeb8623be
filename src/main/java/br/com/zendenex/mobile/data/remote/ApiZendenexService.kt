/*
 * Builds two Retrofit clients for a server whose host is read from settings: one on port 12221
 * serves the business API interfaces and one on port 12229 serves the LAN printing interface. Both
 * clients use the same OkHttp setup (an optional HTTP proxy, ApiZendenexInterceptor and fixed
 * timeouts) and the same Gson date format. Host and proxy are read only when the singleton is
 * built in getInstance. Later changes to settings apply only after dispose clears the instance and
 * getInstance builds a new one. Reading the host also copies the mobile payment flag into
 * Constantes.
 */
package br.com.zendenex.mobile.data.remote

import android.content.Context

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.VersaoServidorApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.agendamentos.AgendamentoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.animais.AnimalApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.departamentos.DepartamentoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.etiquetas.EtiquetaApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.financeiros.ContaApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.formaspagamento.FormaPagamentoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.localidades.ConsultaCnpjApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.localidades.ConsultarPlacaVeiculoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.localidades.LocalidadesApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.localidades.ViaCepApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.menuRapido.MenuRapidoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.movimentacoes.MesaContaApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.movimentacoes.MovimentacaoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.objetos.ObjetoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.pagamentomovel.PagamentoMovelApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.paineissenhas.PaineisSenhasApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.pessoas.AdministradorasCartaoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.pessoas.EmpresaApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.pessoas.PessoaApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.postoscombustiveis.AbastecimentoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.postoscombustiveis.BicoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.produtosservicos.ProdutoServicoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.produtosservicos.SubgrupoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.produtosservicos.TabelaPrecoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.restaurante.CardapioApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.restaurante.NotificacaoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.ticket.TicketApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.turnos.TurnoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.usuarios.AuthApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.usuarios.ConfiguracaoApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.usuarios.PerfilApi
import br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.usuarios.UsuarioApi
import br.com.zendenex.mobile.printers.lan.PrintApi
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Instances come from getInstance in the companion. Both Retrofit clients are built once in init
 * and stay fixed for the life of the object.
 */
class ApiZendenexService protected constructor() {
    /**
     * Backs every API getter except lanApi.
     */
    private val retrofit: Retrofit
    // Separate endpoint (port 12229) used for LAN printing
    private val retrofitImpressao: Retrofit

    /**
     * enderecoServidor, httpClient and gson are getters with no backing fields, so they can be
     * used here before their declarations. Each use runs the getter again, which makes each
     * Retrofit client get its own OkHttpClient and Gson. The settings are also read again for each
     * client.
     */
    init {
        retrofit = Retrofit.Builder().baseUrl(String.format("http://%s:12221/", enderecoServidor))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        // Same host and client settings as above, only the port differs.
        retrofitImpressao = Retrofit.Builder().baseUrl(String.format("http://%s:12229/", enderecoServidor))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    /**
     * Every getter calls create on each access, so every read returns a new proxy. Callers that
     * call often can keep the returned instance.
     */
    val pessoaApi: PessoaApi
        get() = retrofit.create(PessoaApi::class.java)

    val cardapioApi: CardapioApi
        get() = retrofit.create(CardapioApi::class.java)

    val notificacaoApi: NotificacaoApi
        get() = retrofit.create(NotificacaoApi::class.java)

    val authApi: AuthApi
        get() = retrofit.create(AuthApi::class.java)

    val usuarioApi: UsuarioApi
        get() = retrofit.create(UsuarioApi::class.java)

    val perfilApi: PerfilApi
        get() = retrofit.create(PerfilApi::class.java)

    val configuracaoApi: ConfiguracaoApi
        get() = retrofit.create(ConfiguracaoApi::class.java)

    val empresaApi: EmpresaApi
        get() = retrofit.create(EmpresaApi::class.java)

    val produtoServicoApi: ProdutoServicoApi
        get() = retrofit.create(ProdutoServicoApi::class.java)

    val subgrupoApi: SubgrupoApi
        get() = retrofit.create(SubgrupoApi::class.java)

    val tabelaPrecoApi: TabelaPrecoApi
        get() = retrofit.create(TabelaPrecoApi::class.java)

    val movimentacaoApi: MovimentacaoApi
        get() = retrofit.create(MovimentacaoApi::class.java)

    val administradoraCartaoApi: AdministradorasCartaoApi
        get() = retrofit.create(AdministradorasCartaoApi::class.java)

    val abastecimentoApi: AbastecimentoApi
        get() = retrofit.create(AbastecimentoApi::class.java)

    val mesaContaApi: MesaContaApi
        get() = retrofit.create(MesaContaApi::class.java)

    val bicoApi: BicoApi
        get() = retrofit.create(BicoApi::class.java)

    val localidadesApi: LocalidadesApi
        get() = retrofit.create(LocalidadesApi::class.java)

    val viaCepApi: ViaCepApi
        get() = retrofit.create(ViaCepApi::class.java)

    val consultaCnpjApi: ConsultaCnpjApi
        get() = retrofit.create(ConsultaCnpjApi::class.java)

    val contaApi: ContaApi
        get() = retrofit.create(ContaApi::class.java)

    val departamentoApi: DepartamentoApi
        get() = retrofit.create(DepartamentoApi::class.java)

    val formaPagamentoApi: FormaPagamentoApi
        get() = retrofit.create(FormaPagamentoApi::class.java)

    val agendamentoApi: AgendamentoApi
        get() = retrofit.create(AgendamentoApi::class.java)

    val objetoApi: ObjetoApi
        get() = retrofit.create(ObjetoApi::class.java)

    val animalApi: AnimalApi
        get() = retrofit.create(AnimalApi::class.java)

    val menuRapidoApi: MenuRapidoApi
        get() = retrofit.create(MenuRapidoApi::class.java)

    val versaoServidorApi: VersaoServidorApi
        get() = retrofit.create(VersaoServidorApi::class.java);

    val turnoApi: TurnoApi
        get() = retrofit.create(TurnoApi::class.java)

    val pagamentoMovelApi: PagamentoMovelApi
        get() = retrofit.create(PagamentoMovelApi::class.java)

    val cosultarPlacaVeiculoApi: ConsultarPlacaVeiculoApi
        get() = retrofit.create(ConsultarPlacaVeiculoApi::class.java)

    /**
     * The only getter bound to the printing client on port 12229.
     */
    val lanApi: PrintApi
        get() = retrofitImpressao.create(PrintApi::class.java)

    // Also refreshes the mobile payment mode flag from preferences
    val enderecoServidor: String
        get() {
            // This is a side effect of reading the address. init reads it twice, so the flag is
            // refreshed from preferences at construction and again by any outside read of this
            // property.
            Constantes.MODO_PAGAMENTO_MOVEL = SettingHelper.getInstance(App.getContext()).getBoolean("modo_pagamento_movel", false);
            return SettingHelper.getInstance(App.getContext()).getString("enderecoServidor", "127.0.0.1")!!
        }

    val paineisSenhasApi: PaineisSenhasApi
        get() = retrofit.create(PaineisSenhasApi::class.java)

    val etiquetaApi: EtiquetaApi
        get() = retrofit.create(EtiquetaApi::class.java)

    val ticketApi: TicketApi
        get() = retrofit.create(TicketApi::class.java)

    /**
     * Dates are written and parsed as day/month/year with hours and minutes. Seconds are dropped
     * on output, and text in another layout will not parse into a Date field.
     */
    private val gson: Gson
        get() = GsonBuilder()
                .setDateFormat("dd/MM/yyyy HH:mm")
                .create()

    private val httpClient: OkHttpClient
        get() {
            // Proxy is only used when enabled and the device is not on Wi-Fi
            var proxy: Proxy? = null
            // Both conditions must hold: the "proxyativa" setting is on and the device is not on
            // Wi-Fi. In every other case proxy stays null.
            if (SettingHelper.getInstance(App.getContext()).getBoolean("proxyativa", false) && !HelperFlavor.isConnectedToWifi(App.getContext()))
                // The proxy host is the same in both branches. Only the port changes with
                // HelperFlavor.isMSitef: 19000 when it is true, 33132 otherwise.
                proxy = if (!HelperFlavor.isMSitef) {
                    Proxy(Proxy.Type.HTTP, InetSocketAddress("192.168.102.1", 33132))
                } else {
                    Proxy(Proxy.Type.HTTP, InetSocketAddress("192.168.102.1", 19000))
                }
            // A null proxy leaves OkHttp on its default proxy selection. The 3-second connect
            // timeout makes an unreachable server fail fast. The 60-second read timeout gives slow
            // responses time to finish.
            return OkHttpClient.Builder()
                    .proxy(proxy)
                    .addInterceptor(ApiZendenexInterceptor())
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .build()
        }

    /**
     * Only clears the shared reference. Callers holding this object or proxies taken from it keep
     * the old host and proxy settings, and the next getInstance builds a new service from the
     * current settings.
     */
    fun dispose() {
        instance = null
    }

    companion object {
        /**
         * Exposed as a plain static field through JvmField, so Java code can read or replace it
         * directly.
         */
        @JvmField var instance: ApiZendenexService? = null

        /**
         * Creates the service on first call, or on the first call after dispose, and returns the
         * same object until dispose runs again.
         */
        fun getInstance(): ApiZendenexService {
            if (instance == null) {
                instance = ApiZendenexService()
            }
            return instance!!
        }
    }
}
