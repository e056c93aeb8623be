/*
 * Reports which product variant and payment terminal the build targets, using substring tests on
 * BuildConfig.FLAVOR that run on each access. The flags can overlap: a flavour containing
 * ".pdv.clover" makes both isClover and isPdv true. origemAppMovimentacao turns these flags into
 * one enum value. isConnectedToWifi is a separate network check that needs a Context.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import android.net.ConnectivityManager
import br.com.zendenex.mobile.BuildConfig
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao
import kotlin.jvm.JvmStatic

object HelperFlavor {

    /**
     * Every flag below is a substring test against the build's flavour (Maven property `flavor`).
     */
    private val currentFlavor: String
        get() = BuildConfig.FLAVOR

    /**
     * Because the tests use contains, a short marker such as PDV matches every longer marker that
     * includes it.
     */
    private const val FORCA_VENDAS = ".forcavendas"
    private const val PDV = ".pdv"
    private const val PDV_DEFAULT = ".pdv.default"
    private const val PDV_CLOVER = ".pdv.clover"
    private const val PDV_M8 = ".pdv.m8"
    private const val PDV_GS300 = ".pdv.gs300"
    private const val PDV_VERO = ".pdv.vero"
    private const val PDV_GPOS = ".pdv.gpos"
    private const val PDV_MSITEF = "pdv.msitef"
    private const val PDV_SIPAG = ".pdv.sipag"
    private const val PDV_PAGSEGURO = ".pdv.pagseguro"
    private const val PDV_MERCADOPAGO = ".pdv.mercadopago"
    private const val PDV_SAFRAPAY = ".pdv.safrapay"
    private const val PDV_GETNET = ".pdv.getnet"
    private const val PDV_CIELO = ".pdv.lio"
    private const val COLETOR_DADOS = ".coletordados"
    private const val AUTOATENDIMENTO = ".autoatendimento"
    private const val VITRINE_DIGITAL = ".vitrinedigital.default"

    @JvmStatic
    val isForcaVendas: Boolean
        get() = currentFlavor.contains(FORCA_VENDAS)

    @JvmStatic
    val isPdvAltania: Boolean
        get() = currentFlavor.contains(PDV_M8)

    @JvmStatic
    val isPdvGs300: Boolean
        get() = currentFlavor.contains(PDV_GS300)

    @JvmStatic
    val isVero: Boolean
        get() = currentFlavor.contains(PDV_VERO)

    @JvmStatic
    val isGpos: Boolean
        get() = currentFlavor.contains(PDV_GPOS)

    @JvmStatic
    val isPagSeguro: Boolean
        get() = currentFlavor.contains(PDV_PAGSEGURO)

    @JvmStatic
    val isCielo: Boolean
        get() = currentFlavor.contains(PDV_CIELO)

    @JvmStatic
    val isGetnet: Boolean
        get() = currentFlavor.contains(PDV_GETNET)

    @JvmStatic
    val isMSitef: Boolean
        get() = currentFlavor.contains(PDV_MSITEF)

    @JvmStatic
    val isSafraPay: Boolean
        get() = currentFlavor.contains(PDV_SAFRAPAY)

    @JvmStatic
    val isMercadoPago: Boolean
        get() = currentFlavor.contains(PDV_MERCADOPAGO)

    /**
     * Also true for self-service flavours, even when their flavour lacks PDV.
     */
    @JvmStatic
    val isPdv: Boolean
        get() = currentFlavor.contains(PDV) || isAutoatendimento

    @JvmStatic
    val isPdvDefault: Boolean
        get() = currentFlavor.contains(PDV_DEFAULT)

    @JvmStatic
    val isVitrineDigital: Boolean
        get() = currentFlavor.contains(VITRINE_DIGITAL)

    @JvmStatic
    val isAutoatendimento: Boolean
        get() = currentFlavor.contains(AUTOATENDIMENTO)

    @JvmStatic
    val isColetorDados: Boolean
        get() = currentFlavor.contains(COLETOR_DADOS)

    @JvmStatic
    val isSipag: Boolean
        get() = currentFlavor.contains(PDV_SIPAG)

    @JvmStatic
    val isClover: Boolean
        get() = currentFlavor.contains(PDV_CLOVER)

    /**
     * Autoatendimento takes priority over ForcaVendas. Any other flavour, such as one containing
     * COLETOR_DADOS or VITRINE_DIGITAL, maps to Pdv.
     */
    @JvmStatic
    val origemAppMovimentacao: OrigemAppMovimentacao
        get() = if (isAutoatendimento) OrigemAppMovimentacao.Autoatendimento else if (isForcaVendas) OrigemAppMovimentacao.ForcaVendas else OrigemAppMovimentacao.Pdv

    @JvmStatic
    fun isConnectedToWifi(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no active network, which gives false. Only the
        // active network's type is checked.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
    }

}
