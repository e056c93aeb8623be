package br.com.zendenex.mobile.ui.enderecoservidor

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * State of the server setup screen: the desktop server address, the web credentials, demo mode
 * and the proxy switch, read from and saved to the settings.
 */
class EnderecoServidorViewModel(application: Application) : AndroidViewModel(application) {

    private val settings = SettingHelper.getInstance(application)

    @JvmField
    val enderecoServidor = ObservableField<String>(settings.getString("enderecoServidor", ENDERECO_PADRAO))
    @JvmField
    val serialCnpj = ObservableField<String>(settings.getString("serialCnpj", ""))
    @JvmField
    val chaveMestra = ObservableField<String>(settings.getString("chaveMestra", ""))
    @JvmField
    val erroSerialCNPJ = ObservableField<String>()
    @JvmField
    val erroChaveMestra = ObservableField<String>()
    @JvmField
    val demonstracao = ObservableBoolean(settings.getBoolean("demo", false))
    @JvmField
    val proxyAtivo = ObservableBoolean(settings.getBoolean("proxyativa", false))

    /** True while the address is empty or still the default one. */
    val isEnderecoDefault: Boolean
        get() = enderecoServidor.get().isNullOrBlank() || enderecoServidor.get()?.trim() == ENDERECO_PADRAO

    /**
     * Saves the address and demo mode. Returns true when either changed, so the data synced from
     * the previous server must be cleared (and the services are rebuilt on the new one).
     */
    fun salvar(): Boolean {
        val endereco = enderecoServidor.get()?.trim().orEmpty()
        val alterado = endereco != settings.getString("enderecoServidor", null) ||
                demonstracao.get() != settings.getBoolean("demo", false)
        settings.setString("enderecoServidor", endereco)
        settings.setBoolean("demo", demonstracao.get())
        // The services keep the address they were built with: the next request builds them on this one.
        if (alterado) App.restartServices()
        return alterado
    }

    /**
     * Saves the web serial/CNPJ and master key. Returns true when either changed.
     */
    fun salvarAutenticacaoWeb(): Boolean {
        val alterado = obterSerialCNPJ() != settings.getString("serialCnpj", null) ||
                obterChaveMestra() != settings.getString("chaveMestra", null)
        erroSerialCNPJ.set(null)
        erroChaveMestra.set(null)
        settings.setString("serialCnpj", obterSerialCNPJ())
        settings.setString("chaveMestra", obterChaveMestra())
        return alterado
    }

    fun habilitarDemonstracao() = demonstracao.set(true)

    fun desabilitarDemonstracao() = demonstracao.set(false)

    fun setSwitchAtivo(ativo: Boolean) {
        proxyAtivo.set(ativo)
        settings.setBoolean("proxyativa", ativo)
    }

    fun obterSerialCNPJ(): String? = serialCnpj.get()?.trim()

    fun obterChaveMestra(): String? = chaveMestra.get()?.trim()

    companion object {
        /** The address ApiZendenexService uses when none is stored. */
        const val ENDERECO_PADRAO = "127.0.0.1"
    }
}
