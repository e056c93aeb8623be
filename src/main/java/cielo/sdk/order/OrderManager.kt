/*
 * Picks one order-manager implementation from the version code of the installed launcher package,
 * then forwards every BaseOrderManager call to it. The constructor reads that version code through
 * PackageManager and stores it in a shared companion field. It then walks a chain of
 * LauncherVersionCode thresholds, and the first one met decides which OrderManagerImpl class is
 * built from the same credentials and context. When no threshold is met, the delegate stays null
 * and each method does nothing, answering null, Unit or an empty list. The choice is made once in
 * init, so a new OrderManager must be built before a later launcher version can take effect.
 */
package cielo.sdk.order

import android.content.Context
import android.content.pm.PackageManager
import android.os.RemoteException
import cielo.orders.aidl.ParcelableOrder
import cielo.orders.domain.CancellationRequest
import cielo.orders.domain.CheckoutRequest
import cielo.orders.domain.Credentials
import cielo.orders.domain.LauncherVersionCode
import cielo.orders.domain.Order
import cielo.orders.domain.ResultOrders
import cielo.orders.domain.product.PrimaryProduct
import cielo.sdk.order.cancellation.CancellationListener
import cielo.sdk.order.payment.Payment
import cielo.sdk.order.payment.PaymentCode
import cielo.sdk.order.payment.PaymentListener
import cielo.sdk.order.v1.OrderManagerImplv1
import cielo.sdk.order.v2.OrderManagerImplv2
import cielo.sdk.order.v3.OrderManagerImplv3
import cielo.sdk.order.v4.OrderManagerImplv4
import cielo.sdk.order.v5.OrderManagerImplv5
import cielo.sdk.order.v6.OrderManagerImplv6
import cielo.sdk.order.v8.OrderManagerImplV8
import java.util.HashMap

/**
 * Esta classe é o ponto de acesso (entry point) do SDK. Através dela será possível executar todas as operações disponíveis do sistema.
 *
 * @property credentials Credencial repassada à implementação escolhida
 * @property context contexto relacionado a classe OrderManager
 */
class OrderManager @Throws(PackageManager.NameNotFoundException::class) constructor(
    val credentials: Credentials,
    var context: Context
) :
    BaseOrderManager {
    /**
     * Assigned only in init and never reassigned in this class. Null means the version code met
     * none of the thresholds; every override below then short-circuits through the safe call and
     * reaches no implementation.
     */
    private var orderManagerImpl: BaseOrderManager? = null

    /**
     * Shared by all instances. Each construction overwrites it with the freshly read code, so with
     * several OrderManager objects it holds the value read by the most recent one. It stays 0
     * until the first construction finishes reading.
     */
    companion object {
        /**
         * Exposes the property's getter and setter as static methods on OrderManager for Java
         * callers, instead of only through the Companion object.
         */
        @JvmStatic
        var versionCode: Int = 0
    }

    /**
     * Runs after the constructor properties are assigned. getPackageInfo throws
     * PackageManager.NameNotFoundException when the launcher package is not installed, and that is
     * why the constructor declares it. In that case no OrderManager is produced at all, unlike the
     * null-delegate case below. Reassigning the context property later does not change the context
     * already handed to the chosen implementation.
     */
    init {
        // Escolhe a implementação de acordo com a versão instalada do launcher
        versionCode = context.packageManager.getPackageInfo("cielo.launcher", 0).versionCode
        // Branches are tested top to bottom and the first true condition wins, so line order
        // decides the result when a code passes several thresholds. Example: a code that passes
        // the getOrdersRelease test but fails the four tests above it yields OrderManagerImplv3. A
        // code that fails even sdkRelease falls to else and leaves the delegate null.
        orderManagerImpl = when {
            // Checked first, so a code meeting paymentCodes always gets OrderManagerImplV8,
            // whatever lower thresholds it also meets.
            versionCode >= LauncherVersionCode.paymentCodes -> OrderManagerImplV8(
                credentials,
                context
            )

            // Reached only after the paymentCodes test failed.
            versionCode >= LauncherVersionCode.multiMerchantCode -> OrderManagerImplv6(
                credentials,
                context
            )

            // Reached only after the two tests above failed.
            versionCode >= LauncherVersionCode.checkoutWithEmail -> OrderManagerImplv5(
                credentials,
                context
            )

            // Reached only after the three tests above failed.
            versionCode >= LauncherVersionCode.cieloIntegration -> OrderManagerImplv4(
                credentials,
                context
            )

            // Reached only after the four tests above failed.
            versionCode >= LauncherVersionCode.getOrdersRelease -> OrderManagerImplv3(
                credentials,
                context
            )

            // Reached only after the five tests above failed.
            versionCode >= LauncherVersionCode.newPaymentTypesRelease -> OrderManagerImplv2(
                credentials,
                context
            )

            // Last real branch. A code below sdkRelease gets no implementation, and the else arm
            // stores null.
            versionCode >= LauncherVersionCode.sdkRelease -> OrderManagerImplv1(
                credentials,
                context
            )

            else -> null
        }
    }

    /**
     * Returns null both when no implementation was chosen and when the delegate itself returns
     * null, so the result alone cannot tell the two apart. A RemoteException raised by the
     * delegate propagates unchanged.
     */
    @Throws(RemoteException::class)
    override fun createDraftOrder(reference: String): Order? =
        orderManagerImpl?.createDraftOrder(reference)

    /**
     * The context given here goes to the delegate, not the one held in the context property. With
     * no delegate this returns Unit without touching bindListener, so no bind callback arrives.
     */
    override fun bind(context: Context, bindListener: ServiceBindListener?) =
        orderManagerImpl?.bind(context, bindListener) ?: Unit

    /**
     * With no delegate this does nothing and throws nothing.
     */
    override fun unbind() = orderManagerImpl?.unbind() ?: Unit

    /**
     * Null means either no delegate or a null from the delegate; false can come only from the
     * delegate.
     */
    @Throws(RemoteException::class)
    override fun updateOrder(order: Order): Boolean? = orderManagerImpl?.updateOrder(order)

    /**
     * Same null rules as updateOrder. The delegate's RemoteException reaches the caller.
     */
    @Throws(RemoteException::class)
    override fun placeOrder(order: Order): Boolean? = orderManagerImpl?.placeOrder(order)

    /**
     * The non-deprecated checkout path that every deprecated overload's ReplaceWith points to.
     * With no delegate, paymentListener receives nothing.
     */
    override fun checkoutOrder(
        checkoutRequest: CheckoutRequest,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(checkoutRequest, paymentListener) ?: Unit

    /**
     * WARNING level keeps the overload callable and only makes the Kotlin compiler warn at call
     * sites. The ReplaceWith text names a checkoutRequest that is not a parameter here, so a
     * caller must build that CheckoutRequest from its own arguments.
     */
    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Only the order id goes to the delegate, with no amount.
     */
    override fun checkoutOrder(
        orderId: String,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * value is forwarded without any range check here, so zero or negative amounts reach the
     * delegate as given.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    @Throws(UnsupportedOperationException::class)
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        primaryCode: String,
        secondaryCode: String,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, primaryCode, secondaryCode, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Same as the overload above plus installments, forwarded just before the listener.
     */
    @Throws(UnsupportedOperationException::class)
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        primaryCode: String,
        secondaryCode: String,
        installments: Int,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, primaryCode, secondaryCode, installments, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Adds email after installments. orderId, primaryCode, secondaryCode and email are all String,
     * so argument order matters at call sites and the compiler will not catch a swap.
     */
    @Throws(UnsupportedOperationException::class)
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        primaryCode: String,
        secondaryCode: String,
        installments: Int,
        email: String,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, primaryCode, secondaryCode, installments, email, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        primaryCode: String,
        secondaryCode: String,
        installments: Int,
        email: String,
        ec: String,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId,value,primaryCode,secondaryCode,installments,email,ec,paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * PaymentCode takes the place of the primaryCode and secondaryCode string pair. That is the
     * only difference from the overload above in what gets forwarded.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        paymentCode: PaymentCode,
        installments: Int,
        email: String,
        ec: String,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, paymentCode, installments, email, ec, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Shortest PaymentCode form: no installments, email or ec.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        paymentCode: PaymentCode,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, paymentCode, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Here ec comes after paymentListener, while in the string-code overloads it comes before.
     * Keep each overload's own order when forwarding, since ec and orderId are both String.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        paymentCode: PaymentCode,
        paymentListener: PaymentListener,
        ec: String
    ) = orderManagerImpl?.checkoutOrder(orderId, value, paymentCode, paymentListener, ec) ?: Unit

    /**
     * The Store, Adm and Bnk methods share the parameter list orderId, value, installments,
     * paymentListener. They differ only in which delegate method receives the call.
     */
    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    override fun checkoutOrderStore(
        orderId: String,
        value: Long,
        installments: Int,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrderStore(orderId, value, installments, paymentListener) ?: Unit

    /**
     * Same parameter list as checkoutOrderStore, routed to the delegate's checkoutOrderAdm.
     */
    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    override fun checkoutOrderAdm(
        orderId: String,
        value: Long,
        installments: Int,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrderAdm(orderId, value, installments, paymentListener) ?: Unit

    /**
     * Same parameter list again, routed to the delegate's checkoutOrderBnk.
     */
    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    override fun checkoutOrderBnk(
        orderId: String,
        value: Long,
        installments: Int,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrderBnk(orderId, value, installments, paymentListener) ?: Unit

    /**
     * The ec-taking forms of the three methods above each add ec as the last argument, after the
     * listener.
     */
    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    override fun checkoutOrderStore(
        orderId: String,
        value: Long,
        installments: Int,
        paymentListener: PaymentListener,
        ec: String
    ) = orderManagerImpl?.checkoutOrderStore(orderId, value, installments, paymentListener, ec) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    override fun checkoutOrderAdm(
        orderId: String,
        value: Long,
        installments: Int,
        paymentListener: PaymentListener,
        ec: String
    ) = orderManagerImpl?.checkoutOrderAdm(orderId, value, installments, paymentListener, ec) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    override fun checkoutOrderBnk(
        orderId: String,
        value: Long,
        installments: Int,
        paymentListener: PaymentListener,
        ec: String
    ) = orderManagerImpl?.checkoutOrderBnk(orderId, value, installments, paymentListener, ec) ?: Unit

    /**
     * Falls back to an empty list instead of null, so callers can iterate without a null check. An
     * empty list does not show whether a delegate exists.
     */
    @Throws(UnsupportedOperationException::class)
    override fun retrievePaymentType(context: Context): List<PrimaryProduct> =
        orderManagerImpl?.retrievePaymentType(context) ?: emptyList()

    /**
     * pageSize and page are forwarded as given, with no validation here. With no delegate the
     * result is null.
     */
    @Throws(UnsupportedOperationException::class, RemoteException::class)
    override fun retrieveOrders(pageSize: Int, page: Int): ResultOrders? = orderManagerImpl?.retrieveOrders(pageSize, page)

    /**
     * The non-deprecated cancellation entry. With no delegate, cancellationListener gets no
     * callback.
     */
    override fun cancelOrder(cancellationRequest: CancellationRequest, cancellationListener: CancellationListener) =
        orderManagerImpl?.cancelOrder(cancellationRequest, cancellationListener) ?: Unit

    /**
     * The context-based cancel overloads grow one argument at a time: this form has no amount, the
     * next adds value, and the last adds merchantCode.
     */
    @Throws(UnsupportedOperationException::class)
    override fun cancelOrder(
        context: Context,
        orderId: String,
        payment: Payment,
        cancellationListener: CancellationListener
    ) = orderManagerImpl?.cancelOrder(context, orderId, payment, cancellationListener) ?: Unit

    /**
     * Adds value, forwarded unchecked like the checkout amounts.
     */
    @Throws(UnsupportedOperationException::class)
    override fun cancelOrder(
        context: Context,
        orderId: String,
        payment: Payment,
        value: Long,
        cancellationListener: CancellationListener
    ) = orderManagerImpl?.cancelOrder(context, orderId, payment, value, cancellationListener) ?: Unit

    /**
     * merchantCode is nullable and is passed through as is. This overload, unlike the two before
     * it, declares no UnsupportedOperationException.
     */
    override fun cancelOrder(
        context: Context,
        orderId: String,
        payment: Payment,
        value: Long,
        merchantCode: String?,
        cancellationListener: CancellationListener
    ) = orderManagerImpl?.cancelOrder(context, orderId, payment, value, merchantCode, cancellationListener) ?: Unit

    /**
     * Each options overload from here on mirrors an earlier overload with an extra HashMap<String,
     * Any> before the listener. By the import this is java.util.HashMap, the same class that
     * Kotlin's hashMapOf returns.
     */
    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * The map goes to the delegate as given, with no key checks in this class.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, options, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * The options form of the primaryCode/secondaryCode overload.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        primaryCode: String,
        secondaryCode: String,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, primaryCode, secondaryCode, options, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Adds installments before the map, matching the non-options order.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        primaryCode: String,
        secondaryCode: String,
        installments: Int,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, primaryCode, secondaryCode, installments, options, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Email sits between installments and the map; all the leading parameters after value are
     * String or Int, so order must match exactly.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        primaryCode: String,
        secondaryCode: String,
        installments: Int,
        email: String,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, primaryCode, secondaryCode, installments, email, options, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * ec precedes the map here, while in the PaymentCode form with the listener first, ec comes
     * last.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        primaryCode: String,
        secondaryCode: String,
        installments: Int,
        email: String,
        ec: String,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId,value,primaryCode,secondaryCode,installments,email,ec,options,paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * The PaymentCode form with installments, email, ec and the map, in that order.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        paymentCode: PaymentCode,
        installments: Int,
        email: String,
        ec: String,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, paymentCode, installments, email, ec, options, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * The options form of the shortest PaymentCode overload.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        paymentCode: PaymentCode,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrder(orderId, value, paymentCode, options, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * ec trails the listener, as in its non-options twin.
     */
    override fun checkoutOrder(
        orderId: String,
        value: Long,
        paymentCode: PaymentCode,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener,
        ec: String
    ) = orderManagerImpl?.checkoutOrder(orderId, value, paymentCode, options, paymentListener, ec) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * The options forms of Store, Adm and Bnk follow the same pattern: the map is inserted after
     * installments, and the variant names pick the delegate method.
     */
    override fun checkoutOrderStore(
        orderId: String,
        value: Long,
        installments: Int,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrderStore(orderId, value, installments, options, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Routed to the delegate's checkoutOrderAdm with the map.
     */
    override fun checkoutOrderAdm(
        orderId: String,
        value: Long,
        installments: Int,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrderAdm(orderId, value, installments, options, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Routed to the delegate's checkoutOrderBnk with the map.
     */
    override fun checkoutOrderBnk(
        orderId: String,
        value: Long,
        installments: Int,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener
    ) = orderManagerImpl?.checkoutOrderBnk(orderId, value, installments, options, paymentListener) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Combines the map and a trailing ec for Store.
     */
    override fun checkoutOrderStore(
        orderId: String,
        value: Long,
        installments: Int,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener,
        ec: String
    ) = orderManagerImpl?.checkoutOrderStore(orderId, value, installments, options, paymentListener, ec) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Combines the map and a trailing ec for Adm.
     */
    override fun checkoutOrderAdm(
        orderId: String,
        value: Long,
        installments: Int,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener,
        ec: String
    ) = orderManagerImpl?.checkoutOrderAdm(orderId, value, installments, options, paymentListener, ec) ?: Unit

    @Deprecated(
        message = "Utilizar CheckoutRequest para chamadas de pagamento.",
        replaceWith = ReplaceWith("checkoutOrder(checkoutRequest, paymentListener)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Combines the map and a trailing ec for Bnk.
     */
    override fun checkoutOrderBnk(
        orderId: String,
        value: Long,
        installments: Int,
        options: HashMap<String, Any>,
        paymentListener: PaymentListener,
        ec: String
    ) = orderManagerImpl?.checkoutOrderBnk(orderId, value, installments, options, paymentListener, ec) ?: Unit

    /**
     * Returns ParcelableOrder rather than Order, unlike createDraftOrder. Null covers both no
     * delegate and a null from the delegate.
     */
    @Throws(RemoteException::class)
    override fun retrieveOrderById(orderId: String): ParcelableOrder? = orderManagerImpl?.retrieveOrderById(orderId)

    /**
     * All three search values go to the delegate unchanged. A null result has the same two causes
     * as retrieveOrderById.
     */
    @Throws(RemoteException::class)
    override fun findOrder(amount: Long, authCode: String, cieloCode: String): ParcelableOrder? =
        orderManagerImpl?.findOrder(amount, authCode, cieloCode)

    /**
     * Produces no result. With no delegate it returns Unit at once; otherwise the delegate's
     * RemoteException propagates to the caller.
     */
    @Throws(RemoteException::class)
    override fun refreshOrdersFromServer() = orderManagerImpl?.refreshOrdersFromServer() ?: Unit
}
