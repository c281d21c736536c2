/*
 * Wraps the WellBilling client in one shared object that sets up the products, passes billing
 * callbacks on to registered listeners and records whether the user has purchased. Callers get it
 * through get, call startConnect to open the billing connection, and call fetchCurrentPurchase to
 * query existing purchases. Results come back from WellBilling into the override methods here.
 * These methods update the "is_purchased" Hawk entry, post an EventBus event and notify
 * clientListeners and stateListeners. The isQueried flag is shared by fetchCurrentPurchase and
 * onBillingStateChanged, so a billing state is applied once per fetch.
 */
package com.obroria.videodownloader.downloader.purchase

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.orhanobut.hawk.Hawk
import com.obroria.billing.BillingConnectStateListener
import com.obroria.billing.BillingState
import com.obroria.billing.FetchPurchaseListener
import com.obroria.billing.PurchaseListener
import com.obroria.billing.WellBilling
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.app.base.BaseActivity1
import com.obroria.videodownloader.downloader.purchase.dialog.PurchaseDialog
import com.obroria.videodownloader.downloader.purchase.listener.BillingClientListener
import com.obroria.videodownloader.downloader.purchase.listener.BillingStateListener
import com.obroria.videodownloader.downloader.purchase.listener.ConnectBilling
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BillingApplication(context: Context) : PurchaseListener, FetchPurchaseListener {
    /**
     * The type allows null, but init assigns it before any other method can run.
     */
    var wellBilling: WellBilling? = null
    /**
     * onFetchPurchaseSuccess acknowledges unacknowledged purchases of these in-app products; the
     * subscription ID is not in this list.
     */
    val productIds = listOf(
        "one_time_purchase",
        "one_time_purchase_50"
    )
    private val purchaseDialog = PurchaseDialog()
    /**
     * Set when a purchase succeeds while the current activity cannot host the dialog, so that
     * other code can show it later; it is cleared when the dialog is shown here.
     */
    var isShowPurchaseDialog = false
    /**
     * Once true, later onBillingStateChanged calls are ignored until fetchCurrentPurchase resets
     * it.
     */
    var isQueried = false
    val clientListeners = arrayListOf<BillingClientListener>()
    private val stateListeners = arrayListOf<BillingStateListener>()

    companion object{
        private var instance: BillingApplication? = null
        // Creates the instance on the first call and returns that same instance afterwards, so a
        // context passed on a later call is not used.
        fun get(context: Context): BillingApplication{
            if (instance == null){
                instance = BillingApplication(context)
            }
            return instance!!
        }
    }

    var isConnect = false

    init {
        // Mã tham chiếu sản phẩm
        val listProductIap: List<QueryProductDetailsParams.Product> = listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId("one_time_purchase").setProductType(BillingClient.ProductType.INAPP).build(),
            QueryProductDetailsParams.Product.newBuilder().setProductId("one_time_purchase_50").setProductType(BillingClient.ProductType.INAPP).build())

        val listProductSub: List<QueryProductDetailsParams.Product> = listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId("premium_user").setProductType(BillingClient.ProductType.SUBS).build())

        // Registers this object as the purchase listener, so purchase and billing-state results
        // come back through the overrides below.
        wellBilling = WellBilling.newBuilder(context)
            .setPurchaseListener(this)
            .allowUseCache(true)
            .setListIapProduct(listProductIap)
            .setListSubProduct(listProductSub)
            .build()
    }

    fun fetchCurrentPurchase(){
        // Cleared before the query so that the state reported for this fetch is applied.
        isQueried = false
        wellBilling?.fetchCurrentPurchase(this)
    }

    override fun onFetchPurchaseFailed() {
        clientListeners.forEach {
            it.onFetchPurchaseFailed()
        }
    }

    override fun onFetchPurchaseSuccess(listPurchase: List<Purchase>?) {
        clientListeners.forEach {
            it.onFetchPurchaseSuccess(listPurchase)
        }
        val listPur = listPurchase
        if (listPur != null) {
            for(purchase: Purchase in listPur) {
                // For example, an unacknowledged purchase whose products are
                // ["one_time_purchase_50"] matches productIds and is acknowledged, while one
                // holding only "premium_user" does not match and stays unacknowledged here.
                if (purchase.isAcknowledged.not()) {
                    val products = purchase.products
                    val check =
                        products.isNotEmpty() && productIds.isNotEmpty() && products.any { productIds.contains(it) }
                    if (check) {
                        wellBilling?.acknowledgedPurchase(purchase)
                    }
                }
            }
        }
    }

    override fun onPurchaseFailed(purchaseResponseCode: Int) {
        clientListeners.forEach {
            it.onPurchaseFailed(purchaseResponseCode)
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        // The user is marked as purchased before any listener is notified, so listeners that read
        // Hawk see the new value.
        Hawk.put("is_purchased", true)
        EventBus.getDefault().post("is_purchased")
        clientListeners.forEach {
            it.onPurchaseSuccess(purchase)
        }
        val activity = MyApp.getInstance().activity
        if (activity != null) {
            // The dialog is shown only from a BaseActivity1 host, and the isAdded check keeps a
            // second copy from being shown while one is already attached.
            if (activity is BaseActivity1<*, *>) {
                if (!purchaseDialog.isAdded)
                {
                    purchaseDialog.show(activity.supportFragmentManager, "PurchaseDialog")
                    isShowPurchaseDialog = false
                }
            }
            else if (activity !is PurchaseActivity)
            {
                // When the activity is neither a BaseActivity1 nor a PurchaseActivity, the dialog
                // is deferred by setting this flag.
                isShowPurchaseDialog = true
            }
        }
        stateListeners.forEach {
            it.onPurchaseSuccess()
        }
    }

    fun subscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        // A listener that is already present (by equality) is not added again, so it is called
        // once per event however often it subscribes.
        if (stateListeners.any { it == billingClientListener }) return
        stateListeners.add(billingClientListener)
    }

    fun subscribeObserve(billingClientListener: BillingClientListener) {
        if (clientListeners.any { it == billingClientListener }) return
        clientListeners.add(billingClientListener)
    }

    fun unsubscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        for (listener in stateListeners) {
            if (listener == billingClientListener) {
                stateListeners.remove(listener)
                // Iteration stops right after the removal, because continuing over the list after
                // changing it would throw ConcurrentModificationException.
                break
            }
        }
    }

    fun unsubscribeObservation(billingClientListener: BillingClientListener) {
        for (list in clientListeners) if (list == billingClientListener) {
            clientListeners.remove(list)
            break
        }
    }

    fun onBillingStateChangedDone(isConnect: Boolean) {
        clientListeners.forEach {
            it.onBillingStateChangedDone(isConnect)
        }
    }

    override fun onBillingStateChanged(billingState: BillingState, reason: String?) {
        // Runs on the main dispatcher, so listeners are called on the main thread and isQueried is
        // read and written there.
        CoroutineScope(Dispatchers.Main).launch {
            if (isQueried) return@launch
            // ACTIVE sets the purchased flag and blocks further state updates; any other state
            // clears the flag, and listeners are notified in both cases.
            if (billingState == BillingState.ACTIVE) {
                Hawk.put("is_purchased", true)
                EventBus.getDefault().post("is_purchased")
                isQueried = true
            }
            else Hawk.put("is_purchased", false)
            clientListeners.forEach {
                it.onBillingStateChanged(billingState, reason)
            }
        }
    }

    override fun onBillingStateChangedDone(b: Boolean?) {
        // A null value throws NullPointerException here.
        onBillingStateChangedDone(b!!)
    }

    /**
     * billing is called only when setup succeeds or fails; a later disconnection just clears
     * isConnect and makes no callback.
     */
    fun startConnect(billing: ConnectBilling? = null) {
        this.wellBilling?.startConnectBilling(object : BillingConnectStateListener {
            override fun onBillingSetupFailed() {
                isConnect = false
                billing?.fail()
            }

            override fun onBillingSetupSuccess() {
                isConnect = true
                billing?.success()
            }

            override fun onBillingClientDisconnected() {
                isConnect = false
            }
        })
    }
}
