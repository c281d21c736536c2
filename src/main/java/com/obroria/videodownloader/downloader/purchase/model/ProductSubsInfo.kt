/*
 * Turns one billing subscription offer into price fields for display. The constructor scans the
 * offer's pricing phases for the highest price, which it treats as the regular price, and for a
 * zero-priced phase, which it treats as the free trial. The sale price is picked by the number of
 * phases, and the sub and title getters switch on whether a sale price was set.
 */
package com.obroria.videodownloader.downloader.purchase.model

import androidx.core.util.Pair
import com.android.billingclient.api.ProductDetails
import com.obroria.videodownloader.downloader.purchase.utils.Period
import com.obroria.videodownloader.downloader.purchase.utils.ProductUtils

class ProductSubsInfo(
    subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails,
    namePackage: String,
    idProduct: String
) {
    var id: String = ""
    var name: String = ""
    var formattedPrice: String = ""
    /**
     * Stays -1 when there are fewer than two phases; at 0 or above, title shows the sale text and
     * sub shows the regular text.
     */
    var priceSale = -1L
    var token: String = ""
    var subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails? = null
    var price = 0L
    var formattedPriceSale: String? = null
    val sub: String
        get() = if (priceSale < 0) "" else formattedPrice

    val title: String?
        get() = if (priceSale < 0) formattedPrice else formattedPriceSale

    var freeTrialPeriod: Period? = null
    var freeTrialPeriodQuantity = 0

    init {
        this.subscriptionOfferDetails = subscriptionOfferDetails
        var numm = 0L
        val pricingPhaseList = subscriptionOfferDetails.pricingPhases.pricingPhaseList
        for (phase in pricingPhaseList) {
            if (phase.priceAmountMicros > numm) {
                numm = phase.priceAmountMicros
            }
            // If several phases cost zero, the last one sets the trial fields.
            if (phase.priceAmountMicros == 0L) {
                val pair: Pair<Int, Period?> =
                    ProductUtils.fromRawPeriodToPerfect(phase.billingPeriod)
                freeTrialPeriod = pair.second
                if (pair.first != null) {
                    freeTrialPeriodQuantity = pair.first!!
                }
            }
        }
        // Without a free phase, the trial fields are parsed from a zero-day period instead of
        // keeping their defaults.
        if (freeTrialPeriod == null) {
            val pair: Pair<Int, Period?> =
                ProductUtils.fromRawPeriodToPerfect("P0D")
            freeTrialPeriod = pair.second
            if (pair.first != null) {
                freeTrialPeriodQuantity = pair.first!!
            }
        }
        price = numm
        this.id = idProduct
        this.subscriptionOfferDetails = subscriptionOfferDetails
        token = subscriptionOfferDetails.offerToken
        this.name = namePackage
        for (phase in pricingPhaseList) {
            if (phase.priceAmountMicros == price) {
                this.formattedPrice = phase.formattedPrice
                break
            }
        }
        // Example: phases of 0, 4,990,000 and 9,990,000 micros give price 9,990,000 and a
        // priceSale of 4,990,000 from index 1; with two phases, index 0 is used even when it is a
        // free trial.
        if (pricingPhaseList.size == 2) {
            priceSale = pricingPhaseList[0].priceAmountMicros
            formattedPriceSale = pricingPhaseList[0].formattedPrice
        } else if (pricingPhaseList.size > 2) {
            priceSale = pricingPhaseList[1].priceAmountMicros
            formattedPriceSale = pricingPhaseList[1].formattedPrice
        }
    }
}
