/*
 * Sets up process-wide state when the app starts. It builds the Room database "dados" with a chain
 * of one-step migrations and keeps track of the resumed Activity. Depending on a stored flag, it
 * also watches network changes, and for one build flavor it runs a payment start-up. The companion
 * object exposes this state statically, so any code can reach the database, the application
 * context or the current Activity without holding a reference. The reset helpers work at three
 * depths: restartServices drops service singletons, clearSyncableData empties synced tables
 * through those services, and restartDatabase wipes every Room table. Every companion accessor
 * depends on onCreate having run first.
 */
package br.com.zendenex.mobile

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.room.Room
import br.com.zendenex.mobile.core.ShutdownRegistry
import br.com.zendenex.mobile.data.local.AppDatabase
import br.com.zendenex.mobile.data.migrations.Migration_10_11
import br.com.zendenex.mobile.data.migrations.Migration_11_12
import br.com.zendenex.mobile.data.migrations.Migration_12_13
import br.com.zendenex.mobile.data.migrations.Migration_13_14
import br.com.zendenex.mobile.data.migrations.Migration_14_15
import br.com.zendenex.mobile.data.migrations.Migration_15_16
import br.com.zendenex.mobile.data.migrations.Migration_16_17
import br.com.zendenex.mobile.data.migrations.Migration_17_18
import br.com.zendenex.mobile.data.migrations.Migration_18_19
import br.com.zendenex.mobile.data.migrations.Migration_19_20
import br.com.zendenex.mobile.data.migrations.Migration_1_2
import br.com.zendenex.mobile.data.migrations.Migration_20_21
import br.com.zendenex.mobile.data.migrations.Migration_21_22
import br.com.zendenex.mobile.data.migrations.Migration_22_23
import br.com.zendenex.mobile.data.migrations.Migration_23_24
import br.com.zendenex.mobile.data.migrations.Migration_24_25
import br.com.zendenex.mobile.data.migrations.Migration_25_26
import br.com.zendenex.mobile.data.migrations.Migration_26_27
import br.com.zendenex.mobile.data.migrations.Migration_27_28
import br.com.zendenex.mobile.data.migrations.Migration_28_29
import br.com.zendenex.mobile.data.migrations.Migration_29_30
import br.com.zendenex.mobile.data.migrations.Migration_2_3
import br.com.zendenex.mobile.data.migrations.Migration_30_31
import br.com.zendenex.mobile.data.migrations.Migration_31_32
import br.com.zendenex.mobile.data.migrations.Migration_32_33
import br.com.zendenex.mobile.data.migrations.Migration_33_34
import br.com.zendenex.mobile.data.migrations.Migration_34_35
import br.com.zendenex.mobile.data.migrations.Migration_35_36
import br.com.zendenex.mobile.data.migrations.Migration_36_37
import br.com.zendenex.mobile.data.migrations.Migration_37_38
import br.com.zendenex.mobile.data.migrations.Migration_38_39
import br.com.zendenex.mobile.data.migrations.Migration_39_40
import br.com.zendenex.mobile.data.migrations.Migration_3_4
import br.com.zendenex.mobile.data.migrations.Migration_40_41
import br.com.zendenex.mobile.data.migrations.Migration_41_42
import br.com.zendenex.mobile.data.migrations.Migration_42_43
import br.com.zendenex.mobile.data.migrations.Migration_43_44
import br.com.zendenex.mobile.data.migrations.Migration_44_45
import br.com.zendenex.mobile.data.migrations.Migration_45_46
import br.com.zendenex.mobile.data.migrations.Migration_46_47
import br.com.zendenex.mobile.data.migrations.Migration_47_48
import br.com.zendenex.mobile.data.migrations.Migration_48_49
import br.com.zendenex.mobile.data.migrations.Migration_49_50
import br.com.zendenex.mobile.data.migrations.Migration_4_5
import br.com.zendenex.mobile.data.migrations.Migration_50_51
import br.com.zendenex.mobile.data.migrations.Migration_51_52
import br.com.zendenex.mobile.data.migrations.Migration_52_53
import br.com.zendenex.mobile.data.migrations.Migration_53_54
import br.com.zendenex.mobile.data.migrations.Migration_54_55
import br.com.zendenex.mobile.data.migrations.Migration_55_56
import br.com.zendenex.mobile.data.migrations.Migration_56_57
import br.com.zendenex.mobile.data.migrations.Migration_57_58
import br.com.zendenex.mobile.data.migrations.Migration_58_59
import br.com.zendenex.mobile.data.migrations.Migration_59_60
import br.com.zendenex.mobile.data.migrations.Migration_5_6
import br.com.zendenex.mobile.data.migrations.Migration_60_61
import br.com.zendenex.mobile.data.migrations.Migration_61_62
import br.com.zendenex.mobile.data.migrations.Migration_62_63
import br.com.zendenex.mobile.data.migrations.Migration_63_64
import br.com.zendenex.mobile.data.migrations.Migration_64_65
import br.com.zendenex.mobile.data.migrations.Migration_65_66
import br.com.zendenex.mobile.data.migrations.Migration_66_67
import br.com.zendenex.mobile.data.migrations.Migration_67_68
import br.com.zendenex.mobile.data.migrations.Migration_68_69
import br.com.zendenex.mobile.data.migrations.Migration_69_70
import br.com.zendenex.mobile.data.migrations.Migration_6_7
import br.com.zendenex.mobile.data.migrations.Migration_70_71
import br.com.zendenex.mobile.data.migrations.Migration_71_72
import br.com.zendenex.mobile.data.migrations.Migration_72_73
import br.com.zendenex.mobile.data.migrations.Migration_73_74
import br.com.zendenex.mobile.data.migrations.Migration_74_75
import br.com.zendenex.mobile.data.migrations.Migration_75_76
import br.com.zendenex.mobile.data.migrations.Migration_76_77
import br.com.zendenex.mobile.data.migrations.Migration_77_78
import br.com.zendenex.mobile.data.migrations.Migration_78_79
import br.com.zendenex.mobile.data.migrations.Migration_79_80
import br.com.zendenex.mobile.data.migrations.Migration_7_8
import br.com.zendenex.mobile.data.migrations.Migration_80_81
import br.com.zendenex.mobile.data.migrations.Migration_81_82
import br.com.zendenex.mobile.data.migrations.Migration_82_83
import br.com.zendenex.mobile.data.migrations.Migration_83_84
import br.com.zendenex.mobile.data.migrations.Migration_84_85
import br.com.zendenex.mobile.data.migrations.Migration_85_86
import br.com.zendenex.mobile.data.migrations.Migration_86_87
import br.com.zendenex.mobile.data.migrations.Migration_87_88
import br.com.zendenex.mobile.data.migrations.Migration_88_89
import br.com.zendenex.mobile.data.migrations.Migration_89_90
import br.com.zendenex.mobile.data.migrations.Migration_8_9
import br.com.zendenex.mobile.data.migrations.Migration_90_91
import br.com.zendenex.mobile.data.migrations.Migration_91_92
import br.com.zendenex.mobile.data.migrations.Migration_92_93
import br.com.zendenex.mobile.data.migrations.Migration_93_94
import br.com.zendenex.mobile.data.migrations.Migration_9_10
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.payments.mercadopago.TefMercadoPago
import br.com.zendenex.mobile.printers.bluetooth.HelperBluetoothPrinter
import br.com.zendenex.mobile.services.ShipayService
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.services.digisatdesktop.AbastecimentoService
import br.com.zendenex.mobile.services.digisatdesktop.AdministradoraCartaoService
import br.com.zendenex.mobile.services.digisatdesktop.AgendamentoService
import br.com.zendenex.mobile.services.digisatdesktop.AnimalService
import br.com.zendenex.mobile.services.digisatdesktop.BicoService
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.ConfiguracaoService
import br.com.zendenex.mobile.services.digisatdesktop.ContaService
import br.com.zendenex.mobile.services.digisatdesktop.DepartamentoService
import br.com.zendenex.mobile.services.digisatdesktop.EmpresaService
import br.com.zendenex.mobile.services.digisatdesktop.FormasPagamentoService
import br.com.zendenex.mobile.services.digisatdesktop.FrentistasService
import br.com.zendenex.mobile.services.digisatdesktop.ImagemGrupoService
import br.com.zendenex.mobile.services.digisatdesktop.ImagemMenuRapidoService
import br.com.zendenex.mobile.services.digisatdesktop.ItemMovimentacaoCardapioService
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.services.digisatdesktop.ObjetoService
import br.com.zendenex.mobile.services.digisatdesktop.OrdemModuloService
import br.com.zendenex.mobile.services.digisatdesktop.OutrasInformacoesService
import br.com.zendenex.mobile.services.digisatdesktop.PerfilService
import br.com.zendenex.mobile.services.digisatdesktop.PrescritoresService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoEstoqueService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.RecebimentosService
import br.com.zendenex.mobile.services.digisatdesktop.SincronizacaoService
import br.com.zendenex.mobile.services.digisatdesktop.SubGrupoService
import br.com.zendenex.mobile.services.digisatdesktop.TabelaPrecoService
import br.com.zendenex.mobile.services.digisatdesktop.TecnicoService
import br.com.zendenex.mobile.services.digisatdesktop.TicketService
import br.com.zendenex.mobile.services.digisatdesktop.TransportadoraService
import br.com.zendenex.mobile.services.digisatdesktop.TurnoService
import br.com.zendenex.mobile.services.digisatdesktop.UsuarioLogadoService
import br.com.zendenex.mobile.services.digisatdesktop.UsuarioService
import br.com.zendenex.mobile.services.digisatdesktop.VendedorService
import br.com.zendenex.mobile.services.digisatdesktop.VersaoServidorService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemCardapioService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.MostrarCardapioService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.NotificacaoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.PromocaoService
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper
import java.lang.ref.WeakReference

/**
 * Android creates one instance of this Application subclass per process before any Activity,
 * Service or Receiver, so onCreate finishes before those components read the companion.
 */
class App : Application() {

    /**
     * These statics are assigned in onCreate and live until the process dies, so they outlive any
     * single Activity.
     */
    companion object {
        /**
         * Both lateinit fields are set only in onCreate, and reading either one before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var application: Application
        private lateinit var appDatabase: AppDatabase

        // WeakReference evita vazamento da Activity; os ActivityLifecycleCallbacks
        // registrados no App zeram a referência ao pausar ou destruir a Activity.
        private var currentActivity: WeakReference<Activity>? = null

        // Retorna null se não houver Activity em primeiro plano ou se o GC já a limpou.
        fun getCurrentActivity(): Activity? = currentActivity?.get()

        /**
         * On the JVM, the getter of a property named database would be getDatabase(), which
         * clashes with the function below. The JvmName renames the getter to database(), so Kotlin
         * callers can use either App.database or App.getDatabase() and both return the same
         * instance.
         */
        val database: AppDatabase
            @JvmName("database") get() = appDatabase

        fun getDatabase(): AppDatabase = appDatabase

        /**
         * This returns the application context, not an Activity. It is safe to keep in long-lived
         * singletons, but it carries no Activity theme and cannot start dialogs.
         */
        fun getContext(): Context {
            return application.applicationContext
        }

        /**
         * As with database, the JvmName avoids a JVM signature clash with getContext() above.
         */
        val context: Context
            @JvmName("context") get() = getContext()

        /**
         * Resolves the resource through the application context, so it uses the process
         * configuration rather than any Activity override.
         */
        fun getStringEx(stringResourceId : Int): String {
            return getContext().getString(stringResourceId)
        }

        /**
         * This tears down every service singleton so the next access builds a fresh one. The ?.
         * skips services that were never created. ProdutoServicoEstoqueService and PromocaoService
         * go the same way.
         */
        fun restartServices() {
            ApiZendenexWebService.instance?.dispose()
            ApiZendenexService.instance?.dispose()
            AbastecimentoService.instance?.dispose()
            AdministradoraCartaoService.instance?.dispose()
            BicoService.instance?.dispose()
            ClienteService.instance?.dispose()
            ContaService.instance?.dispose()
            DepartamentoService.instance?.dispose()
            EmpresaService.instance?.dispose()
            FrentistasService.instance?.dispose()
            // This service is reached through getInstance with the application context instead of
            // an instance property. The ?. only guards a null return from that call.
            MesaContaService.getInstance(getContext())?.dispose()
            PerfilService.instance?.dispose()
            ShipayService.instance?.dispose()
            SincronizacaoService.instance?.dispose()
            SubGrupoService.instance?.dispose()
            TabelaPrecoService.instance?.dispose()
            UsuarioLogadoService.instance?.dispose()
            UsuarioService.instance?.dispose()
            VendedorService.instance?.dispose()
            VersaoServidorService.instance?.dispose()
            FormasPagamentoService.instance?.dispose()
            TransportadoraService.instance?.dispose()
            TecnicoService.instance?.dispose()
            ObjetoService.instance?.dispose()
            OutrasInformacoesService.instance?.dispose()
            RecebimentosService.instance?.dispose()
            AgendamentoService.instance?.dispose()
            OrdemModuloService.instance?.dispose()
            TurnoService.instance?.dispose()
            ItemMovimentacaoCardapioService.instance?.dispose()
            AnimalService.instance?.dispose()
            PrescritoresService.instance?.dispose()
            AnimalService.instance?.dispose()
            TicketService.instance?.dispose()
            ConfiguracaoService.instance?.dispose()
            ProdutoServicoEstoqueService.instance?.dispose()
            CardapioService.instance?.dispose()
            NotificacaoService.instance?.dispose()
            PromocaoService.instance?.dispose()
            ImagemProdutoService.instance?.dispose()
            ImagemCardapioService.instance?.dispose()
            ImagemGrupoService.instance?.dispose()
            ImagemMenuRapidoService.instance?.dispose()
            // Only the services named above are reset. A singleton that is not listed, such as
            // ProdutoServicoService, MenuRapidoService or BannerService, keeps its instance across
            // a restart unless it is added here.
            MostrarCardapioService.instance?.dispose()
        }

        // Método simétrico a restartServices(): wipe SOMENTE dos dados
        // sincronizáveis nas tabelas Room (produtos, clientes, vendedores,
        // frentistas, etc).
        //
        // [clearUserLogado] = true por padrao. Passar false preserva o usuário
        // logado (tabela UsuarioLogado).
        fun clearSyncableData(clearUserLogado: Boolean = true) {
            // Each call goes through ?., so a table is cleared only if its service singleton
            // already exists. If a service has never been created, its rows are left untouched.
            ProdutoServicoService.instance?.limpar()
            SubGrupoService.instance?.limpar()
            ClienteService.instance?.limpar()
            VendedorService.instance?.limpar()
            FrentistasService.instance?.limpar()
            TabelaPrecoService.instance?.limpar()
            ContaService.instance?.limpar()
            DepartamentoService.instance?.limpar()
            FormasPagamentoService.instance?.limpar()
            TransportadoraService.instance?.limpar()
            TecnicoService.instance?.limpar()
            ObjetoService.instance?.limpar()
            CardapioService.instance?.limpar()
            NotificacaoService.instance?.limpar()
            PromocaoService.instance?.limpar()
            MenuRapidoService.instance?.limpar()
            ImagemProdutoService.instance?.limpar()
            ImagemCardapioService.instance?.limpar()
            ImagemGrupoService.instance?.limpar()
            ImagemMenuRapidoService.instance?.limpar()
            AnimalService.instance?.limpar()
            BannerService.instance?.limpar()
            ProdutoServicoEstoqueService.instance?.limpar()
            // The logged-user row is deleted straight through the DAO, not through a service, so
            // it is removed even when no UsuarioLogadoService instance exists.
            if (clearUserLogado) {
                appDatabase.usuarioLogadoDao.delete()
            }
        }

        // Apaga todas as tabelas do Room. Diferente de clearSyncableData
        // acima: deixa o banco Room inteiro vazio.
        fun restartDatabase() {
            // Room's clearAllTables must run off the main thread. Unlike clearSyncableData, it
            // also removes the logged user and every non-synced table, and it does not touch
            // service singletons.
            appDatabase.clearAllTables()
        }
    }

    /**
     * The order matters here. The static application is set first, then the database is built,
     * then callbacks and flavor hooks are registered, because the later steps call getContext().
     */
    override fun onCreate() {
        super.onCreate()
        // This must come before anything that calls getContext(). The SettingHelper lookup a few
        // lines below depends on it, for example.
        application = this

        // build() does not open the file; Room opens and migrates it on first access, so a missing
        // migration step surfaces as an exception at the first query. Since no destructive
        // fallback is set, the chain must reach the current schema version without gaps. With only
        // one-step migrations, a device on schema 90 runs 90_91, 91_92, 92_93 and 93_94 in turn. A
        // new schema version needs a new Migration appended here.
        appDatabase = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "dados"
        )
            .addMigrations(
                Migration_1_2(),
                Migration_2_3(),
                Migration_3_4(),
                Migration_4_5(),
                Migration_5_6(),
                Migration_6_7(),
                Migration_7_8(),
                Migration_8_9(),
                Migration_9_10(),
                Migration_10_11(),
                Migration_11_12(),
                Migration_12_13(),
                Migration_13_14(),
                Migration_14_15(),
                Migration_15_16(),
                Migration_16_17(),
                Migration_17_18(),
                Migration_18_19(),
                Migration_19_20(),
                Migration_20_21(),
                Migration_21_22(),
                Migration_22_23(),
                Migration_23_24(),
                Migration_24_25(),
                Migration_25_26(),
                Migration_26_27(),
                Migration_27_28(),
                Migration_28_29(),
                Migration_29_30(),
                Migration_30_31(),
                Migration_31_32(),
                Migration_32_33(),
                Migration_33_34(),
                Migration_34_35(),
                Migration_35_36(),
                Migration_36_37(),
                Migration_37_38(),
                Migration_38_39(),
                Migration_39_40(),
                Migration_40_41(),
                Migration_41_42(),
                Migration_42_43(),
                Migration_43_44(),
                Migration_44_45(),
                Migration_45_46(),
                Migration_46_47(),
                Migration_47_48(),
                Migration_48_49(),
                Migration_49_50(),
                Migration_50_51(),
                Migration_51_52(),
                Migration_52_53(),
                Migration_53_54(),
                Migration_54_55(),
                Migration_55_56(),
                Migration_56_57(),
                Migration_57_58(),
                Migration_58_59(),
                Migration_59_60(),
                Migration_60_61(),
                Migration_61_62(),
                Migration_62_63(),
                Migration_63_64(),
                Migration_64_65(),
                Migration_65_66(),
                Migration_66_67(),
                Migration_67_68(),
                Migration_68_69(),
                Migration_69_70(),
                Migration_70_71(),
                Migration_71_72(),
                Migration_72_73(),
                Migration_73_74(),
                Migration_74_75(),
                Migration_75_76(),
                Migration_76_77(),
                Migration_77_78(),
                Migration_78_79(),
                Migration_79_80(),
                Migration_80_81(),
                Migration_81_82(),
                Migration_82_83(),
                Migration_83_84(),
                Migration_84_85(),
                Migration_85_86(),
                Migration_86_87(),
                Migration_87_88(),
                Migration_88_89(),
                Migration_89_90(),
                Migration_90_91(),
                Migration_91_92(),
                Migration_92_93(),
                Migration_93_94()
            )
            .build()

        // Only resume, pause and destroy are used. The other overrides are empty so that every
        // abstract member of the interface is implemented.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // The Activity gets the reference when it resumes. When A starts B, Android pauses
                // A (clearing it) and then resumes B, which stores B.
                currentActivity = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {
                // The identity check stops a late callback from wiping a newer reference. For
                // example, if A is destroyed after B has resumed, A no longer matches the stored
                // Activity and B stays current.
                if (currentActivity?.get() == activity) currentActivity = null
            }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            // The destroy check repeats the pause check for an Activity destroyed without being
            // the last one paused. The WeakReference would also let it be collected, but clearing
            // keeps getCurrentActivity from returning a finishing Activity.
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity?.get() == activity) currentActivity = null
            }
        })

        // Com o proxy ativo, recria o ApiZendenexService sempre que uma rede fica disponível.
        if (SettingHelper.getInstance(getContext()).getBoolean("proxyativa", false)) {

            // The proxy flag is read once, at process start. Turning it on or off later changes
            // nothing until the process is restarted, and with it off no callback is created or
            // registered.
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // onAvailable fires for the default network, including when it switches, for
                    // example from Wi-Fi to mobile data. Disposing first makes the next client get
                    // built for the new network.
                    ApiZendenexService.instance?.dispose()
                    // This bare read is an expression statement evaluated only so the instance
                    // getter runs right away, not on the next caller's first use.
                    ApiZendenexService.instance
                }
            }

            // The safe cast yields null instead of throwing if the system service is missing. In
            // that case no callback is registered, although networkCallback stays set.
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // The !! reads the callback assigned just above. registerDefaultNetworkCallback exists
            // from API level 24 on.
            connectivityManager?.registerDefaultNetworkCallback(networkCallback!!)
        }

        // HelperFlavor decides this per build flavor, so builds of other flavors never call the
        // payment start-up.
        if (HelperFlavor.isMercadoPago) {
            inicioMercadoPago()
        }

        // Desconecta a impressora Bluetooth no encerramento; falhas são ignoradas.
        ShutdownRegistry.register {
            // Catching Throwable means any error from the printer disconnect, including an Error,
            // cannot stop other shutdown work. getInstance()?. skips the call when no printer
            // helper exists.
            try {
                HelperBluetoothPrinter.getInstance()?.disconnect()
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Passes the Application itself, not an Activity, so the payment setup holds only a
     * process-lived context.
     */
    private fun inicioMercadoPago() {
        TefMercadoPago.iniciarMercadoPago(this)
    }

    /**
     * This field belongs to the instance, not the companion. Its null initializer runs during
     * construction, before onCreate assigns the callback, so the assignment is not overwritten.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Android calls onTerminate only in emulated process environments, never on production
     * devices. When the process is killed on a real device, this cleanup does not run.
     */
    override fun onTerminate() {
        super.onTerminate()

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager != null) {
            // The callback is unregistered only if it was created, which means only when the proxy
            // flag was on at onCreate.
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        }
    }
}
