/*
 * Connects a client app to an order service in a separate launcher package and relays that
 * package's payment and cancellation results back to caller listeners. bind first checks the
 * access token against an HTTP API using Retrofit and RxJava, and binds the AIDL service only if
 * that check succeeds. When the service connects, the two broadcast receivers are registered.
 * Orders are created, updated and placed through calls on the remote service, with the client id
 * and access token written into the records sent. Checkout starts an activity in the launcher, and
 * the result returns as a broadcast that is matched against the stored checkout order id. appInfo
 * is set only on the successful bind path, so createDraftOrder, checkoutOrder and the receivers'
 * update step need bind to have succeeded first.
 */
package cielo.sdk.order.v1

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import cielo.orders.aidl.IRemoteOrderService
import cielo.orders.aidl.ParcelableItem
import cielo.orders.aidl.ParcelableOrder
import cielo.orders.aidl.ParcelableTransaction
import cielo.orders.domain.CancellationRequest
import cielo.orders.domain.CheckoutRequest
import cielo.orders.domain.Credentials
import cielo.orders.domain.Order
import cielo.orders.domain.ResultOrders
import cielo.orders.domain.Settings
import cielo.orders.domain.product.PrimaryProduct
import cielo.sdk.info.InfoManager
import cielo.sdk.monitoring.Category
import cielo.sdk.monitoring.EventTracker
import cielo.sdk.monitoring.EventTrackingPaymentListener
import cielo.sdk.monitoring.defaultEventTracker
import cielo.sdk.order.BaseOrderManager
import cielo.sdk.order.ServiceBindListener
import cielo.sdk.order.cancellation.CancellationListener
import cielo.sdk.order.payment.Payment
import cielo.sdk.order.payment.PaymentCode
import cielo.sdk.order.payment.PaymentError
import cielo.sdk.order.payment.PaymentListener
import cielo.sdk.repository.remote.retrofit.AccessTokenManagementApi
import cielo.sdk.repository.remote.retrofit.entity.ApplicationInfo
import com.google.gson.GsonBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Date
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implements BaseOrderManager by delegating to the remote order service and broadcasts; every
 * bound resource is released in unbind.
 */
internal open class OrderManagerImplv1(
        val credentials: Credentials,
        context: Context) : BaseOrderManager {

    val OPERATION_TIMED_OUT = "OPERATION_TIMED_OUT"

    /**
     * Set in onServiceConnected and cleared on disconnect; callers use ?. so remote calls made
     * while it is null do nothing and yield null.
     */
    protected var remoteOrderService: IRemoteOrderService? = null
    protected var bindListener: ServiceBindListener? = null
    /**
     * Assigned by checkoutOrder as a tracking wrapper around the caller's listener;
     * PaymentBroadcastReceiver reads it, and payment broadcasts are dropped while it is null.
     */
    protected var paymentListener: PaymentListener? = null
    /**
     * Read by CancellationBroadcastReceiver; while it is null, cancellation broadcasts reach no
     * one.
     */
    protected var cancellationListener: CancellationListener? = null
    /**
     * Id of the order last sent to checkout; an ON_PAYMENT broadcast is accepted only when its
     * order id equals this value.
     */
    private var checkoutOrderId: String? = null

    private var paymentBroadcastReceiver = PaymentBroadcastReceiver()
    private var cancellationBroadcastReceiver = CancellationBroadcastReceiver()

    /**
     * Android throws if an unregistered receiver is unregistered, so these flags let unbind
     * release only what was actually registered or bound.
     */
    private var isPaymentReceiverRegistered: Boolean = false
    private var isCancellationReceiverRegistered: Boolean = false
    private var isBound: Boolean = false

    /**
     * Replaced in bind by the context passed there; receivers are registered and unregistered on
     * this same field, so both calls reach one context.
     */
    protected var context: Context = context

    /**
     * Filled only by the validateCredentials success callback; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appInfo: ApplicationInfo

    /**
     * Read once at construction; checkoutOrder later takes the merchant code from it.
     */
    protected val settings: Settings = InfoManager().getSettings(context)

    protected val eventTracker: EventTracker = defaultEventTracker(context, settings)

    /**
     * Connection callbacks for the remote service; the system calls these on the main thread.
     */
    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // Wraps the binder in a typed proxy for the AIDL interface.
            remoteOrderService = IRemoteOrderService.Stub.asInterface(iBinder)

            bindListener?.onServiceBound()

            // Receivers are registered only once the service is connected, so listeners receive no
            // broadcasts before a successful bind.
            registerCancellationReceiver()
            registerPaymentReceiver()
        }

        // The system calls this when the service process is lost; unbind also calls it directly,
        // because a voluntary unbindService does not trigger it.
        override fun onServiceDisconnected(componentName: ComponentName) {
            remoteOrderService = null

            bindListener?.onServiceUnbound()
        }
    }

    override fun bind(context: Context, bindListener: ServiceBindListener?) {

        // validateCredentials is asynchronous, so bind returns at once; the success lambda below
        // runs later on the main thread.
        validateCredentials({

            // Success route
            appInfo = it

            this@OrderManagerImplv1.context = context
            this@OrderManagerImplv1.bindListener = bindListener

            // Setting the package makes the intent explicit, which bindService requires for
            // service intents on current Android versions.
            val intent = Intent("cielo.launcher.REMOTE_ORDER")
            intent.`package` = "cielo.launcher"

            // bindService returns false when no matching service exists; isBound keeps that result
            // so unbind only calls unbindService after a bind request was accepted.
            this@OrderManagerImplv1.isBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

        }, { bindListener?.onServiceBoundError(it) })
    }

    /**
     * Tears down in order: receivers first, then the service connection, clearing each flag so a
     * repeated unbind does nothing.
     */
    override fun unbind() {
        try {
            if (isPaymentReceiverRegistered) {
                context.unregisterReceiver(paymentBroadcastReceiver)
                isPaymentReceiverRegistered = false
            }

            if (isCancellationReceiverRegistered) {
                context.unregisterReceiver(cancellationBroadcastReceiver)
                isCancellationReceiverRegistered = false
            }

            if (isBound) {
                context.unbindService(serviceConnection)
                // Called by hand so remoteOrderService is cleared and bindListener gets
                // onServiceUnbound, which the system does not send for this unbind.
                serviceConnection.onServiceDisconnected(ComponentName(context, IRemoteOrderService::class.java))
                isBound = false
            }
        } catch (e: Exception) {
            Log.e("OrderManager", "Error -> ${e.message}")
        }
    }

    /**
     * Listens for the three cancellation outcome actions handled by CancellationBroadcastReceiver.
     */
    private fun registerCancellationReceiver() {
        val cancellationFilterOns = IntentFilter()
        cancellationFilterOns.addAction("cielo.sdk.cancel.ON_SUCCESS")
        cancellationFilterOns.addAction("cielo.sdk.cancel.ON_CANCELED")
        cancellationFilterOns.addAction("cielo.sdk.cancel.ON_FAILED")
        context.registerReceiver(cancellationBroadcastReceiver, cancellationFilterOns)

        isCancellationReceiverRegistered = true
    }

    /**
     * Also called by placeOrder, so a payment receiver can be registered while placing an order as
     * well as on service connection.
     */
    private fun registerPaymentReceiver() {
        val intentFilterOns = IntentFilter()
        intentFilterOns.addAction("cielo.sdk.PAYMENT_STARTED")
        intentFilterOns.addAction("cielo.sdk.PAYMENT_FAILED")
        intentFilterOns.addAction("cielo.sdk.PAYMENT_CANCELED")
        intentFilterOns.addAction("cielo.sdk.ON_PAYMENT")
        intentFilterOns.addAction("cielo.sdk.ORDER_CANCELED")
        context.registerReceiver(paymentBroadcastReceiver, intentFilterOns)

        isPaymentReceiverRegistered = true
    }

    /**
     * The service creates the draft; the client id and access token are then written into it and
     * pushed back through update before it is wrapped as an Order.
     */
    override fun createDraftOrder(reference: String): Order {
        val rawOrder = remoteOrderService?.createDraftOrder(reference)

        rawOrder?.accessKey = appInfo.clientId
        rawOrder?.secretAccessKey = credentials.accessToken

        remoteOrderService?.update(rawOrder)

        return Order(rawOrder!!)
    }

    override fun findOrder(amount: Long, authCode: String, cieloCode: String): ParcelableOrder {
        throw UnsupportedOperationException()
    }

    override fun retrieveOrders(pageSize: Int, page: Int): ResultOrders {
        throw UnsupportedOperationException()
    }

    override fun refreshOrdersFromServer() {
        throw UnsupportedOperationException()
    }

    override fun retrieveOrderById(orderId: String): ParcelableOrder {
        throw UnsupportedOperationException()
    }

    /**
     * Copies the order into parcelable form, stamps updatedAt on the caller's object, and returns
     * the service's answer, or null when the service is not connected.
     */
    override fun updateOrder(order: Order): Boolean? {
        val (parcelableItems, parcelableTransactions) = prepareOrderToUpdate(order)

        order.updatedAt = Date()

        // Client id and access token come from credentials, not from the order, so every update
        // carries this manager's keys.
        val parcelableOrder = ParcelableOrder(
                order.id,
                order.number,
                order.reference,
                order.status,
                credentials.clientID,
                credentials.accessToken,
                order.createdAt,
                order.releaseDate,
                order.updatedAt,
                parcelableItems,
                order.notes,
                parcelableTransactions,
                order.price,
                order.pendingAmount,
                order.paidAmount,
                order.type)

        return remoteOrderService?.update(parcelableOrder)
    }

    /**
     * Calls place() on the order before the update so that the state sent to the service includes
     * it; a null update result becomes false.
     */
    override fun placeOrder(order: Order): Boolean {
        order.place()

        registerPaymentReceiver()

        return updateOrder(order) ?: false
    }

    /**
     * Starts checkout with an amount of 0 and no options; both go through the options overload
     * below.
     */
    override fun checkoutOrder(orderId: String, paymentListener: PaymentListener) {
        checkoutOrder(orderId, 0, paymentListener)
    }

    override fun checkoutOrder(orderId: String, value: Long, paymentListener: PaymentListener) {
        checkoutOrder(orderId, value, HashMap(), paymentListener)
    }

    override fun checkoutOrder(orderId: String, value: Long, paymentCode: PaymentCode, paymentListener: PaymentListener, ec: String) {
        throw UnsupportedOperationException()
    }


    override fun checkoutOrder(orderId: String, value: Long, primaryCode: String, secondaryCode: String, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, primaryCode: String, secondaryCode: String, options: HashMap<String, Any>, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, primaryCode: String, secondaryCode: String, installments: Int, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, primaryCode: String, secondaryCode: String, installments: Int, options: HashMap<String, Any>, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, primaryCode: String, secondaryCode: String, installments: Int, email: String, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, primaryCode: String, secondaryCode: String, installments: Int, email: String, options: HashMap<String, Any>, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, primaryCode: String, secondaryCode: String, installments: Int, email: String, ec: String, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, primaryCode: String, secondaryCode: String, installments: Int, email: String, ec: String, options: HashMap<String, Any>, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, paymentCode: PaymentCode, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, paymentCode: PaymentCode, installments: Int, email: String, ec: String, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, paymentCode: PaymentCode, options: HashMap<String, Any>, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrder(orderId: String, value: Long, paymentCode: PaymentCode, options: HashMap<String, Any>, paymentListener: PaymentListener, ec: String) {
        throw UnsupportedOperationException()
    }

    /**
     * Launches the launcher's checkout activity for the order; the outcome returns later through
     * PaymentBroadcastReceiver, not as a return value.
     */
    override fun checkoutOrder(orderId: String, value: Long, options: HashMap<String, Any>, paymentListener: PaymentListener) {

        val intent = Intent("cielo.launcher.CHECKOUT")
        intent.putExtra("ORDER_ID", orderId)
        intent.putExtra("AMOUNT", value)
        intent.putExtra("CLIENT_ID", appInfo.clientId)
        intent.putExtra("MERCHANT_ID", settings?.merchantCode)

        // TOKENIZE is forwarded only when present; its value is cast to Boolean, so a value of
        // another type throws ClassCastException here.
        if (options.isNotEmpty() && options.containsKey("TOKENIZE")) {
            intent.putExtra("TOKENIZE", options["TOKENIZE"] as Boolean)
        }

        // The caller's listener is wrapped together with eventTracker; the receiver calls this
        // wrapper.
        this.paymentListener = EventTrackingPaymentListener(paymentListener, eventTracker)
        // Stored before the activity starts so the ON_PAYMENT broadcast that follows can be
        // matched against it.
        checkoutOrderId = orderId

        // Tells the launcher which package started the checkout.
        intent.putExtra("CALLER_ID", context.packageName)

        intent.`package` = "cielo.launcher"
        context.startActivity(intent)
    }

    override fun checkoutOrder(checkoutRequest: CheckoutRequest, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderStore(orderId: String, value: Long, installments: Int, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderStore(orderId: String, value: Long, installments: Int, options: HashMap<String, Any>, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderStore(orderId: String, value: Long, installments: Int, paymentListener: PaymentListener, ec: String) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderStore(orderId: String, value: Long, installments: Int, options: HashMap<String, Any>, paymentListener: PaymentListener, ec: String) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderAdm(orderId: String, value: Long, installments: Int, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderAdm(orderId: String, value: Long, installments: Int, options: HashMap<String, Any>, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderAdm(orderId: String, value: Long, installments: Int, paymentListener: PaymentListener, ec: String) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderAdm(orderId: String, value: Long, installments: Int, options: HashMap<String, Any>, paymentListener: PaymentListener, ec: String) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderBnk(orderId: String, value: Long, installments: Int, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderBnk(orderId: String, value: Long, installments: Int, options: HashMap<String, Any>, paymentListener: PaymentListener) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderBnk(orderId: String, value: Long, installments: Int, paymentListener: PaymentListener, ec: String) {
        throw UnsupportedOperationException()
    }

    override fun checkoutOrderBnk(orderId: String, value: Long, installments: Int, options: HashMap<String, Any>, paymentListener: PaymentListener, ec: String) {
        throw UnsupportedOperationException()
    }

    override fun cancelOrder(cancellationRequest: CancellationRequest, cancellationListener: CancellationListener) {
        throw UnsupportedOperationException()
    }

    override fun cancelOrder(context: Context, orderId: String, payment: Payment, cancellationListener: CancellationListener) {
        throw UnsupportedOperationException()
    }

    override fun cancelOrder(context: Context, orderId: String, payment: Payment, value: Long, cancellationListener: CancellationListener) {
        throw UnsupportedOperationException()
    }

    override fun cancelOrder(context: Context, orderId: String, payment: Payment, value: Long, merchantCode: String?, cancellationListener: CancellationListener) {
        throw UnsupportedOperationException()
    }

    override fun retrievePaymentType(context: Context): MutableList<PrimaryProduct> {
        throw UnsupportedOperationException()
    }

    /**
     * Turns payment broadcasts into calls on paymentListener; inner so it can read that listener,
     * checkoutOrderId and the remote service.
     */
    inner class PaymentBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Every received action is tracked first, including ones the when below does not
            // handle.
            intent.action?.let {
                eventTracker.trackEvent(Category.CHECKOUT, "Payment Broadcast received", it)
            }

            // Actions not listed here, such as ORDER_CANCELED, are only tracked.
            when (intent.action) {
                "cielo.sdk.PAYMENT_CANCELED" -> paymentListener?.onCancel()
                "cielo.sdk.PAYMENT_FAILED" -> paymentListener?.onError(preparePaymentError(intent))
                "cielo.sdk.PAYMENT_STARTED" -> paymentListener?.onStart()
                "cielo.sdk.ON_PAYMENT" -> {
                    // Any app may send this broadcast: only the order this manager sent to checkout is taken.
                    val parcelableExtra = intent.getParcelableExtra<ParcelableOrder>("PAYMENT")?.takeIf { it.id == checkoutOrderId } ?: return

                    // Sorts the transactions, stamps the client id on the newest one and pushes
                    // the order to the service before the listener sees it.
                    updateLastTransactionWithAccessKey(parcelableExtra)

                    val order = Order(parcelableExtra)
                    paymentListener?.onPayment(order)
                }
            }
        }

        /**
         * Uses the broadcast's MESSAGE extra, or a fixed default text when it is absent, and
         * attaches the order from the PAYMENT extra when one is present.
         */
        private fun preparePaymentError(intent: Intent): PaymentError {
            val message = "Não foi possível concluir o processo de pagamento"
            val errorMessage = intent.getStringExtra("MESSAGE") ?: message

            val order = getOrderFromExtra(intent)

            return PaymentError(errorMessage, order)
        }

        /**
         * Returns null when the broadcast carries no PAYMENT extra, so PaymentError may hold no
         * order.
         */
        private fun getOrderFromExtra(intent: Intent): Order? {
            val parcelableExtra = intent.getParcelableExtra<ParcelableOrder>("PAYMENT")

            return if (parcelableExtra != null) {
                Order(parcelableExtra)
            } else {
                null
            }
        }
    }

    /**
     * Turns the three cancellation actions into calls on cancellationListener.
     */
    inner class CancellationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "cielo.sdk.cancel.ON_FAILED" -> {
                    // Falls back to a fixed default text when the broadcast has no MESSAGE extra.
                    val errorMessage = intent.getStringExtra("MESSAGE") ?: "Não foi possível concluir o processo de cancelamento"
                    val paymentError = PaymentError(errorMessage)

                    cancellationListener?.onError(paymentError)
                }

                "cielo.sdk.cancel.ON_CANCELED" -> cancellationListener?.onCancel()

                "cielo.sdk.cancel.ON_SUCCESS" -> {
                    // The cancelled order arrives under the CANCELLATION key, unlike payments,
                    // which use PAYMENT.
                    val parcelableExtra = intent.getParcelableExtra<ParcelableOrder>("CANCELLATION")

                    updateLastTransactionWithAccessKey(parcelableExtra)

                    val order = Order(parcelableExtra)

                    cancellationListener?.onSuccess(order)
                }
            }
        }
    }

    /**
     * Marks the most recent transaction with this app's client id and saves the order; with an
     * empty transaction list nothing is stamped, but the update is still sent.
     */
    private fun updateLastTransactionWithAccessKey(parcelableOrder: ParcelableOrder) {
        // After this sort, index 0 is the newest: for request dates 10:00 and 10:05, the 10:05
        // transaction comes first and gets the access key.
        orderTransactionsByRequestDate(parcelableOrder)

        if (parcelableOrder.transactions.isNotEmpty()) {
            val transaction = parcelableOrder.transactions[0]
            transaction.accessKey = appInfo.clientId
        }

        // Skipped silently when the service is not connected; the caller still gets the stamped
        // order.
        remoteOrderService?.update(parcelableOrder)
    }

    private fun orderTransactionsByRequestDate(parcelableOrder: ParcelableOrder) {

        // Replaces the list with a new sorted copy; the sort is stable, so transactions with equal
        // dates keep their relative order.
        parcelableOrder.transactions = parcelableOrder.transactions.sortedByDescending { it.requestDate }
    }

    /**
     * Copies items and payments field by field into their parcelable forms, keeping their order;
     * empty collections give empty lists.
     */
    private fun prepareOrderToUpdate(order: Order): Pair<MutableList<ParcelableItem>, MutableList<ParcelableTransaction>> {
        val parcelableItems = arrayListOf<ParcelableItem>()
        val parcelableTransactions = arrayListOf<ParcelableTransaction>()

        order.items.forEach {
            val parcelableItem = ParcelableItem(
                    it.id,
                    it.sku,
                    it.name,
                    it.description,
                    it.unitPrice,
                    it.amount,
                    it.quantity,
                    it.unitOfMeasure,
                    it.details,
                    it.reference)

            parcelableItems.add(parcelableItem)
        }

        order.payments.forEach {
            // Only the listed payment fields are copied; the other constructor parameters keep
            // their defaults.
            val parcelableTransaction = ParcelableTransaction(
                    it.id,
                    it.externalId,
                    it.description,
                    it.cieloCode,
                    it.authCode,
                    it.brand,
                    it.mask,
                    it.terminal,
                    it.amount,
                    accessKey = it.accessKey)

            parcelableTransactions.add(parcelableTransaction)
        }
        return Pair(parcelableItems, parcelableTransactions)
    }

    /**
     * Adds the Access-Token header, taken from credentials, to each request made through the
     * validation client.
     */
    private fun defaultHeaderInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {

                val request = chain?.request()

                val newRequest = request?.newBuilder()
                        ?.addHeader("Access-Token", credentials.accessToken)
                        ?.build()

                // The non-null assertion throws if no request could be built.
                return chain.proceed(newRequest!!)
            }
        }
    }

    /**
     * Builds a new HTTP client and Retrofit instance on each call and reports the result to
     * exactly one of the two callbacks.
     */
    private fun validateCredentials(callbackSuccess: (info: ApplicationInfo) -> Unit, callbackError: (e: Throwable) -> Unit) {
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .create()

        // BASIC logs only request and response lines, so the Access-Token header added by the
        // first interceptor is not written to the log.
        val interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

        val client = OkHttpClient.Builder()
                .addInterceptor(defaultHeaderInterceptor())
                .addInterceptor(interceptor)
                .build()

        val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl("https://api.orders.example/order-management-SDK/v1/")
                .build()

        // The request runs on the IO scheduler and both callbacks are delivered on the main
        // thread, where bind registers the service connection.
        retrofit
                .create(AccessTokenManagementApi::class.java)
                .accessTokenValidation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            // The client id is overwritten with the local credential before use,
                            // so appInfo.clientId always equals credentials.clientID for the rest
                            // of the manager.
                            it.clientId = credentials.clientID
                            callbackSuccess(it)
                        },
                        Consumer<Throwable> { callbackError(it) })
    }
}
