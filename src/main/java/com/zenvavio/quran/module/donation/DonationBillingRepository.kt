/*
 * Connects to Google Play Billing, looks up one-time products, opens the purchase screen and turns
 * each outcome into a DonationPurchaseEvent. startConnection must report ready before
 * queryProductDetails or launchBillingFlow is called; without a ready client, both fail with
 * "Billing is not connected". The purchase result comes back through onPurchasesUpdated. That
 * hands completed purchases to handlePurchase for acknowledgement, and recordPurchase then posts
 * the order to the backend on an IO coroutine. billingClient is the shared state: startConnection
 * creates it, endConnection clears it and the other methods read it.
 */
package com.zenvavio.quran.module.donation

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.hadilq.liveevent.LiveEvent
import com.haroldadmin.cnradapter.NetworkResponse
import com.zenvavio.quran.module.donation.backend.DonationBackend
import com.zenvavio.quran.module.donation.backend.dto.DonationTransactionRequest
import com.zenvavio.quran.module.user.repository.UserRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Donations through Google Play Billing (one-time in-app products). A completed purchase is
 * acknowledged, then recorded at the backend's donation endpoint, signed in or anonymous. Where
 * there is no Play Store, connecting fails and nothing can be bought.
 */
@Singleton
class DonationBillingRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val donationBackend: DonationBackend,
    private val userRepository: UserRepository
) : PurchasesUpdatedListener {

    /**
     * What became of a purchase the user started.
     */
    sealed class DonationPurchaseEvent {
        object Success : DonationPurchaseEvent()
        object Pending : DonationPurchaseEvent()
        object Canceled : DonationPurchaseEvent()
        /**
         * message holds describe's text: Play's debug message, or the response code when that
         * message is blank.
         */
        data class Error(val message: String) : DonationPurchaseEvent()
    }

    /**
     * Each event reaches an observer once, so a recreated sheet does not replay an old purchase.
     */
    private val _purchaseEvents = LiveEvent<DonationPurchaseEvent>()
    /**
     * A read-only view of _purchaseEvents, so only this class can post events.
     */
    val purchaseEvents: LiveData<DonationPurchaseEvent>
        get() = _purchaseEvents

    /**
     * SupervisorJob stops one failed recording from cancelling the scope and the recordings after
     * it; Dispatchers.IO runs the backend calls.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * A client that has been ended cannot connect again, so endConnection drops it and the next
     * startConnection builds a new one.
     */
    private var billingClient: BillingClient? = null

    /**
     * onReady runs at once when the client is already connected, and otherwise from the setup
     * callback; onError gets describe's text when setup does not return OK.
     */
    fun startConnection(onReady: () -> Unit, onError: (String) -> Unit) {
        // Reuses the current client. Otherwise it builds one with this class as the purchase
        // listener and pending one-time purchases enabled, which is how handlePurchase can receive
        // PENDING.
        val client = billingClient ?: BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
            .also { billingClient = it }

        // A ready client needs no second connection attempt.
        if (client.isReady) {
            onReady()
            return
        }

        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onReady()
                } else {
                    Timber.w("Billing setup failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
                    onError(describe(billingResult))
                }
            }

            // No caller is told about the drop; while isReady is false, queryProductDetails and
            // launchBillingFlow report that billing is not connected.
            override fun onBillingServiceDisconnected() {
                // The next startConnection reconnects the same client.
                Timber.w("Billing service disconnected")
            }
        })
    }

    fun queryProductDetails(
        productIds: List<String>,
        onSuccess: (List<ProductDetails>) -> Unit,
        onError: (String) -> Unit
    ) {
        val client = billingClient
        if (client == null || !client.isReady) {
            onError("Billing is not connected")
            return
        }

        // Every id is requested as an in-app (one-time) product.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                productIds.map { productId ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                }
            )
            .build()

        client.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                onSuccess(productDetailsList)
            } else {
                onError(describe(billingResult))
            }
        }
    }

    /**
     * The outcome arrives later through onPurchasesUpdated and is reported on purchaseEvents.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails) {
        val client = billingClient
        if (client == null || !client.isReady) {
            // The failure is posted as an event rather than thrown, so observers handle it like
            // any other failed purchase.
            _purchaseEvents.postValue(DonationPurchaseEvent.Error("Billing is not connected"))
            return
        }

        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            )
            .build()

        // OK only means the purchase screen opened; a non-OK code, meaning the flow could not
        // start, is posted here as Error.
        val billingResult = client.launchBillingFlow(activity, params)
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            _purchaseEvents.postValue(DonationPurchaseEvent.Error(describe(billingResult)))
        }
    }

    fun endConnection() {
        // When there is no client, there is nothing to end.
        billingClient?.endConnection()
        billingClient = null
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            // OK with a null list posts nothing. Each purchase posts its own event, but LiveData
            // postValue delivers only the last value posted before the main thread runs, so quick
            // posts can collapse into one.
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it) }
            BillingClient.BillingResponseCode.USER_CANCELED ->
                _purchaseEvents.postValue(DonationPurchaseEvent.Canceled)
            else -> _purchaseEvents.postValue(DonationPurchaseEvent.Error(describe(billingResult)))
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            // Pending purchases are neither acknowledged nor recorded here.
            Purchase.PurchaseState.PENDING -> _purchaseEvents.postValue(DonationPurchaseEvent.Pending)
            Purchase.PurchaseState.PURCHASED -> {
                // An already acknowledged purchase is reported as Success without being recorded
                // again, so only the acknowledgement path below calls recordPurchase.
                if (purchase.isAcknowledged) {
                    _purchaseEvents.postValue(DonationPurchaseEvent.Success)
                    return
                }
                // Play refunds a purchase that is not acknowledged within three days.
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                val client = billingClient
                // The client is null if endConnection ran after the purchase arrived.
                if (client == null) {
                    _purchaseEvents.postValue(DonationPurchaseEvent.Error("Billing is not connected"))
                    return
                }
                // Success is posted as soon as Play accepts the acknowledgement; recordPurchase
                // runs on its own coroutine, and nothing waits for its outcome.
                client.acknowledgePurchase(params) { acknowledgeResult ->
                    if (acknowledgeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        recordPurchase(purchase)
                        _purchaseEvents.postValue(DonationPurchaseEvent.Success)
                    } else {
                        _purchaseEvents.postValue(DonationPurchaseEvent.Error(describe(acknowledgeResult)))
                    }
                }
            }
            else -> Timber.d("Purchase in state ${purchase.purchaseState} ignored")
        }
    }

    /**
     * The donation is already paid and acknowledged here, so a failure to record it is only
     * logged.
     */
    private fun recordPurchase(purchase: Purchase) {
        coroutineScope.launch {
            try {
                // A null orderId becomes an empty string, and productId takes the first product;
                // launchBillingFlow here buys one product per flow.
                val request = DonationTransactionRequest(
                    orderId = purchase.orderId ?: "",
                    purchaseToken = purchase.purchaseToken,
                    productId = purchase.products.firstOrNull() ?: ""
                )
                // A user returned by getUser selects the authenticated endpoint; with no user the
                // anonymous endpoint is used.
                val response = if (userRepository.getUser() != null) {
                    donationBackend.recordAuthenticated(request)
                } else {
                    donationBackend.recordAnonymous(request)
                }
                // Any response other than Success, whether an HTTP error or a network failure, is
                // logged and dropped, with no retry.
                if (response !is NetworkResponse.Success) {
                    Timber.w("Recording donation failed: $response")
                }
            } catch (e: Exception) {
                // Exceptions thrown outside NetworkResponse, such as from getUser, are caught here
                // so the coroutine does not fail.
                Timber.e(e, "Recording donation failed")
            }
        }
    }

    private fun describe(billingResult: BillingResult): String {
        // With a blank debug message and code 3, this returns "Billing response 3".
        return billingResult.debugMessage.ifBlank { "Billing response ${billingResult.responseCode}" }
    }
}
