/*
 * Holds the donation screen state: four fixed products, their prices from the billing repository,
 * and event streams for messages and for starting a purchase. The UI calls loadProducts, which
 * connects to billing, queries the product details and replaces donationOptions with priced,
 * enabled entries, or with disabled ones plus an error message on failure. A donate tap goes
 * through onDonateClicked, which emits the cached ProductDetails on launchBillingFlowEvent; the
 * observer then calls startPurchase with its Activity. The billing connection is ended in
 * onCleared.
 */
package com.zenvavio.quran.scene.donation

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.R
import com.zenvavio.quran.module.donation.DonationBillingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class DonationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val billingRepository: DonationBillingRepository
) : ViewModel() {

    /**
     * One row per product; enabled stays false until billing has returned details for that
     * productId.
     */
    data class DonationOptionUi(
        val productId: String,
        @StringRes val labelResId: Int,
        val price: String,
        val enabled: Boolean
    )

    val donationOptions = MutableLiveData<List<DonationOptionUi>>()
    val loading = MutableLiveData(false)
    val messageEvent = LiveEvent<String>()
    val launchBillingFlowEvent = LiveEvent<ProductDetails>()
    val purchaseEvents = billingRepository.purchaseEvents

    /**
     * Filled only by a successful product query; onDonateClicked can start a purchase only for ids
     * found here.
     */
    private val productDetailsById = mutableMapOf<String, ProductDetails>()

    /**
     * Set by selectOption; onDonateClicked takes its id as an argument instead of reading this
     * field.
     */
    val selectedProductId = MutableLiveData<String?>(null)

    init {
        // Until products load, all four options show the loading price and are disabled, so
        // nothing can be bought before details exist.
        donationOptions.value = buildOptions(
            priceById = emptyMap(),
            canDonate = false,
            fallbackPrice = context.getString(R.string.donation_price_loading)
        )
    }

    fun loadProducts() {
        // This is set with value, so loadProducts must be called on the main thread; the callbacks
        // below use postValue, which works from any thread.
        loading.value = true
        // On success the cache is cleared before it is refilled, so a repeated load keeps no
        // details for ids missing from the new answer. Both error paths post the same disabled
        // list with the unavailable price and a message built from the error.
        billingRepository.startConnection(
            onReady = {
                billingRepository.queryProductDetails(
                    PRODUCT_IDS,
                    onSuccess = { productDetailsList ->
                        loading.postValue(false)
                        productDetailsById.clear()
                        productDetailsById.putAll(productDetailsList.associateBy { it.productId })
                        val priceById = productDetailsList.associate {
                            // A product without one-time offer details still gets a map entry with
                            // the unavailable price, so buildOption still enables it.
                            it.productId to (
                                it.oneTimePurchaseOfferDetails?.formattedPrice
                                    ?: context.getString(R.string.donation_price_unavailable)
                                )
                        }
                        donationOptions.postValue(
                            buildOptions(
                                priceById = priceById,
                                canDonate = true,
                                fallbackPrice = context.getString(R.string.donation_price_unavailable)
                            )
                        )
                    },
                    onError = { error ->
                        loading.postValue(false)
                        messageEvent.postValue(context.getString(R.string.donation_billing_error, error))
                        donationOptions.postValue(
                            buildOptions(
                                priceById = emptyMap(),
                                canDonate = false,
                                fallbackPrice = context.getString(R.string.donation_price_unavailable)
                            )
                        )
                    }
                )
            },
            onError = { error ->
                loading.postValue(false)
                messageEvent.postValue(context.getString(R.string.donation_billing_error, error))
                donationOptions.postValue(
                    buildOptions(
                        priceById = emptyMap(),
                        canDonate = false,
                        fallbackPrice = context.getString(R.string.donation_price_unavailable)
                    )
                )
            }
        )
    }

    fun selectOption(productId: String) {
        selectedProductId.value = productId
    }

    fun onDonateClicked(productId: String?) {
        // A null or blank id, such as when nothing is selected yet, only produces the select
        // prompt.
        if (productId.isNullOrBlank()) {
            messageEvent.value = context.getString(R.string.donation_select_prompt)
            return
        }
        val details = productDetailsById[productId]
        // This happens when products failed to load or when the id was not among the returned
        // details.
        if (details == null) {
            messageEvent.value = context.getString(R.string.donation_not_available)
            return
        }
        launchBillingFlowEvent.value = details
    }

    fun startPurchase(activity: Activity, productDetails: ProductDetails) {
        // Launching the billing flow needs an Activity, which is why the ViewModel only emits the
        // details and leaves this call to the observer.
        billingRepository.launchBillingFlow(activity, productDetails)
    }

    override fun onCleared() {
        super.onCleared()
        billingRepository.endConnection()
    }

    private fun buildOptions(
        priceById: Map<String, String>,
        canDonate: Boolean,
        fallbackPrice: String
    ): List<DonationOptionUi> {
        return listOf(
            buildOption(PRODUCT_ID_1, R.string.donation_option_1, priceById, canDonate, fallbackPrice),
            buildOption(PRODUCT_ID_2, R.string.donation_option_2, priceById, canDonate, fallbackPrice),
            buildOption(PRODUCT_ID_3, R.string.donation_option_3, priceById, canDonate, fallbackPrice),
            buildOption(PRODUCT_ID_4, R.string.donation_option_4, priceById, canDonate, fallbackPrice)
        )
    }

    private fun buildOption(
        productId: String,
        @StringRes labelResId: Int,
        priceById: Map<String, String>,
        canDonate: Boolean,
        fallbackPrice: String
    ): DonationOptionUi {
        // Example: if billing returns only donation_1 and donation_3, options 2 and 4 get
        // fallbackPrice and enabled false, while 1 and 3 show their formatted prices and are
        // enabled.
        val price = priceById[productId] ?: fallbackPrice
        // Only products that actually came back from billing can be bought
        val enabled = canDonate && priceById.containsKey(productId)
        return DonationOptionUi(
            productId = productId,
            labelResId = labelResId,
            price = price,
            enabled = enabled
        )
    }

    companion object {
        const val PRODUCT_ID_1 = "donation_1"
        const val PRODUCT_ID_2 = "donation_2"
        const val PRODUCT_ID_3 = "donation_3"
        const val PRODUCT_ID_4 = "donation_4"

        /**
         * This is the list queried in loadProducts; it has to match the four ids that buildOptions
         * lays out.
         */
        val PRODUCT_IDS = listOf(
            PRODUCT_ID_1,
            PRODUCT_ID_2,
            PRODUCT_ID_3,
            PRODUCT_ID_4
        )
    }
}
