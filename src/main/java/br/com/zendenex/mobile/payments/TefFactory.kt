/*
 * Builds the configured card-payment (TEF) implementation from the "tef" setting, read through
 * SettingHelper. A caller chains init(), comContext, comTefListener and optionally comPrinter,
 * then calls criar. criar matches the setting against provider values and returns that provider's
 * getInstance result, or TefDefault when nothing matches or the context or listener is missing.
 * The companion holds one context shared by all builders, and its is* flags re-read the same
 * setting on every access to tell which provider, and which of its variants, is active. comContext
 * must run before the flags are read, so they have a context to query.
 */
package br.com.zendenex.mobile.payments

import android.content.Context
import android.os.Build
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.tef.paygo.Automacao
import br.com.zendenex.mobile.payments.cielo.TefCielo
import br.com.zendenex.mobile.payments.clover.TefClover
import br.com.zendenex.mobile.payments.altania.TefAltania
import br.com.zendenex.mobile.payments.elginhub.TefAltaniaHub
import br.com.zendenex.mobile.payments.getcardpay.TefGetCardPay
import br.com.zendenex.mobile.payments.getnet.TefGetnet
import br.com.zendenex.mobile.payments.infinitepay.TefInfinitePay
import br.com.zendenex.mobile.payments.mercadopago.TefMercadoPago
import br.com.zendenex.mobile.payments.msitef.TefMSitef
import br.com.zendenex.mobile.payments.pagseguro.TefPagseguro
import br.com.zendenex.mobile.payments.pagsegurotapon.TefPagSeguroTapOn
import br.com.zendenex.mobile.payments.paygo.TefPayGo
import br.com.zendenex.mobile.payments.rede.TefRede
import br.com.zendenex.mobile.payments.safrapay.TefSafraPay
import br.com.zendenex.mobile.payments.sipag.TefSipag
import br.com.zendenex.mobile.payments.sipag.TefSipagX990
import br.com.zendenex.mobile.payments.stone.TefStone
import br.com.zendenex.mobile.payments.vero.TefVero
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.Locale

/**
 * The private constructor forces creation through init(); each builder starts with no listener,
 * printer or own context.
 */
class TefFactory private constructor() {

    /**
     * criar requires this; when it is null, criar returns a TefDefault built without context or
     * listener.
     */
    private var tefListener: TefListener? = null
    /**
     * Only getAutomacao uses this, so it reaches the TefPayGo path and no other provider.
     */
    private var printer: Printer? = null
    /**
     * Holds the context as passed to comContext, per instance, so criar prefers it over the shared
     * application context.
     */
    private var ownContext: Context? = null
    /**
     * Falls back to the shared companion context, so a builder that never called comContext uses
     * whichever context another builder set last.
     */
    private val context: Context?
        get() = ownContext ?: TefFactory.context


    /**
     * Static state and flags shared across builders; nothing here reads an instance's listener or
     * printer.
     */
    companion object {
        /**
         * The application context lives in the companion, so it is shared by every builder and by all the is*
         * flags. Calling comContext on any instance replaces it for all of them.
         */
        private var context: Context? = null

        /**
         * Entry point of the builder chain; it returns a new instance each time, though the
         * context set on it is still shared.
         */
        fun init(): TefFactory {
            return TefFactory()
        }

        /**
         * Each is* flag reads the "tef" setting from the shared context on every access and
         * compares it ignoring case, so a settings change shows on the next read; any exception in
         * the lookup makes the flag false.
         */
        val isVeroDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("verodigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        /**
         * Only the exact digital value counts here; the plain value gives false, although criar
         * maps both values to TefStone.
         */
        val isStoneDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("stonedigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        /**
         * isPagSeguro, isPagSeguroDigital and isPagSeguroTapOn each test a different stored value,
         * so at most one of them is true at a time.
         */
        val isPagSeguro: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("pagseguro", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isPagSeguroDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("pagsegurodigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isPagSeguroTapOn: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("pagsegurotapon", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isRedeDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("rededigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isGetnetDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("getnetdigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        /**
         * isCielo and isCieloDigital exclude each other, since one stored value can equal only one
         * of the two names.
         */
        val isCielo: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("cielo", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isCieloDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("cielodigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isMSitef: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("msitef", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isMSitefDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("msitefdigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isSafraPay: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("safrapay", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isSafraPayDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("safrapaydigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        /**
         * isGetCardPay and isGetCardPayDigital compare against values containing "USB", the same
         * strings criar maps to TefGetCardPay; with ignoreCase, a lowercase spelling matches too.
         */
        val isGetCardPay: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("GetCardPayUSB", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isGetCardPayDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("GetCardPayUSBDigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        /**
         * This flag covers only the plain value and ignores the device model that criar checks to
         * pick TefSipagX990.
         */
        val isSipag: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("Sipag", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isSipagDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("sipagdigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isClover: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("Clover", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isCloverDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("CloverDigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isMercadoPago: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("mercadopago", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isMercadoPagoDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("mercadopagodigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        /**
         * isAltaniaHub and isAltaniaHubDigital compare against the hub values that criar maps to
         * TefAltaniaHub, not the plain value that selects TefAltania.
         */
        val isAltaniaHub: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("elginhub", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        val isAltaniaHubDigital: Boolean
            get() = try {
                val tef = SettingHelper.getInstance(context).getString("tef", "nao_definido")
                tef.equals("elginhubdigital", ignoreCase = true)
            } catch (e: Exception) {
                false
            }
    }

    /**
     * This keeps the given context on this builder and writes its application context to the shared static.
     */
    fun comContext(context: Context?) = apply {
        // Kept as given, for this builder's own lookups through the context getter.
        ownContext = context
        // The static stores applicationContext rather than the given context, so it does not keep
        // an Activity alive; a null argument clears the shared context for every builder and every
        // flag.
        TefFactory.context = context?.applicationContext
    }

    /**
     * The listener and printer belong to this instance, unlike the shared context.
     */
    fun comTefListener(tefListener: TefListener?) = apply { this.tefListener = tefListener }

    /**
     * The printer reaches only the TefPayGo path, through getAutomacao; other providers are
     * created without it.
     */
    fun comPrinter(printer: Printer?) = apply { this.printer = printer }

    /**
     * Resolves the provider from the current setting on each call; fromPagamentoMovel goes through
     * to the chosen getInstance, except in the two early TefDefault fallbacks, which pass false.
     */
    fun criar(fromPagamentoMovel: Boolean): Tef {
        // Both guards run before the settings read, since SettingHelper needs a context and every
        // provider needs the listener.
        if (context == null) {
            return TefDefault.getInstance(null, null, false)
        }

        if (tefListener == null) {
            return TefDefault.getInstance(null, null, false)
        }

        // The !! is needed because context has a custom getter, so Kotlin cannot smart-cast it
        // after the null check.
        val tef = SettingHelper.getInstance(context!!).getString("tef", "nao_definido")

        // Example: a stored "CieloDigital" fails the paygo test, then matches the second branch
        // ignoring case and yields TefCielo.
        return when {
            // The first matching branch wins. Most providers accept both a plain and a "digital"
            // value. Paygo, altania, InfinitePay and pagsegurotapon accept only one value each. Any
            // other value, including "nao_definido", falls through to TefDefault.
            tef.equals("paygo", true) -> TefPayGo.getInstance(
                context!!,
                tefListener!!,
                getAutomacao(),
                fromPagamentoMovel
            )

            // The infix or on Booleans evaluates both comparisons, unlike ||; the result is the
            // same because equals has no side effects.
            tef.equals("cielo", true) or tef.equals("cielodigital", true) -> TefCielo.getInstance(
                context!!,
                tefListener!!, fromPagamentoMovel
            )

            tef.equals("rede", true) or tef.equals("rededigital", true) -> TefRede.getInstance(
                context!!,
                tefListener!!, fromPagamentoMovel
            )

            tef.equals("altania", true) -> TefAltania.getInstance(
                context!!,
                tefListener!!, fromPagamentoMovel
            )

            tef.equals("vero", true) or tef.equals("verodigital", true) -> TefVero.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            tef.equals("stone", true) or tef.equals("stonedigital", true) -> TefStone.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            tef.equals("pagseguro", true) or tef.equals("pagsegurodigital", true) -> TefPagseguro.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            tef.equals("getnet", true) or tef.equals("getnetdigital", true) -> TefGetnet.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            tef.equals("msitef", true) or tef.equals("msitefdigital", true) -> TefMSitef.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            tef.equals(
                "safrapay",
                ignoreCase = true
            ) or tef.equals("safrapaydigital", ignoreCase = true)
            -> TefSafraPay.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            tef.equals("GetCardPayUSB", ignoreCase = true)
                    or tef.equals("GetCardPayUSBDigital", ignoreCase = true) -> TefGetCardPay.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            // Example: Build.MODEL "DX 8000" normalizes to "DX8000", so this setting yields
            // TefSipagX990 on that device and TefSipag on other models.
            tef.equals("Sipag", ignoreCase = true) or tef.equals("sipagdigital", ignoreCase = true)
            -> if (isX990OrDx8000) TefSipagX990.getInstance(
                context!!,
                tefListener!!, fromPagamentoMovel
            ) else TefSipag.getInstance(
                context!!,
                tefListener!!, fromPagamentoMovel
            )

            tef.equals("Clover", ignoreCase = true) or tef.equals("CloverDigital", ignoreCase = true)
            -> TefClover.getInstance(
                context!!,
                tefListener!!, fromPagamentoMovel
            )

            tef.equals(
                "mercadopago",
                ignoreCase = true
            ) or tef.equals("mercadopagodigital", ignoreCase = true)
            -> TefMercadoPago.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            // The hub values select TefAltaniaHub, separate from the plain value earlier that
            // selects TefAltania.
            tef.equals("elginhub", ignoreCase = true) or tef.equals(
                "elginhubdigital",
                ignoreCase = true
            )
            -> TefAltaniaHub.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            // TefInfinitePay accepts a single value and has no is* flag in the companion.
            tef.equals("InfinitePay", ignoreCase = true) -> TefInfinitePay.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            // TefPagSeguroTapOn has its own value, distinct from the two that select TefPagseguro,
            // and is the last branch before the fallback.
            tef.equals("pagsegurotapon", ignoreCase = true) -> TefPagSeguroTapOn.getInstance(
                context!!,
                tefListener!!,
                fromPagamentoMovel
            )

            else -> TefDefault.getInstance(context!!, tefListener!!, fromPagamentoMovel)
        }
    }

    /**
     * This is an instance property, unlike the is* flags, yet it reads only the device's
     * Build.MODEL and no builder state.
     */
    val isX990OrDx8000: Boolean
        get() {
            val model = Build.MODEL
            // Uppercasing with Locale.ROOT avoids locale-specific case rules, and removing spaces
            // lets a model written with a space still match.
            return model.uppercase(Locale.ROOT).replace(" ", "").let {
                // This is a substring match, so a model name with extra text before or after X990
                // or DX8000 also counts.
                it.contains("X990") or it.contains("DX8000")
            }
        }

    /**
     * Builds the PayGo automation settings: manual confirmation comes from the
     * "paygoConfirmacaoManual" setting, defaulting to false, the developer and commercial names
     * come from string resources, and the printer is whatever comPrinter set, possibly null. It is
     * called only from criar's paygo branch, after the context has passed the null check.
     */
    private fun getAutomacao() = Automacao.criar()
        .comConfirmacaoManual(
            SettingHelper.getInstance(context).getBoolean("paygoConfirmacaoManual", false)
        ).comDesenvolvedor(context!!.getString(R.string.zendenex_tecnologia))
        .comNomeComercial(context!!.getString(R.string.app_name))
        .comPrinter(printer)
        .comVersao("2.6.61")
}
