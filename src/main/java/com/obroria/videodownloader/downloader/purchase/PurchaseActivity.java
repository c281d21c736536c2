/*
 * Drives a paywall screen: it asks the shared billing wrapper for product details, fills the
 * monthly, yearly and lifetime purchase rows from the returned offers, and starts a subscribe or
 * purchase flow when a row is tapped. onCreate builds the views, shows a loading overlay and, when
 * both the network and the billing connection are up, calls queryProductPackage. Each fetch
 * callback then parses subscription or one-time products and posts view updates through
 * runOnUiThread. Failed fetches are counted against the total the query reported, and once they
 * reach it an error dialog offers close or retry, where retry reconnects and repeats the query.
 * Around this, a pager cycles fixed user reviews, a countdown drives the flash-sale banner, and a
 * purchase success dialog is shown at once or held until onStart when the activity is stopped.
 */
package com.obroria.videodownloader.downloader.purchase;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.obroria.billing.BillingState;
import com.obroria.billing.FetchProductListener;
import com.obroria.billing.WellBilling;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.app.util.CountDownSaleEvent;
import com.obroria.videodownloader.downloader.app.util.LogUtil;
import com.obroria.videodownloader.downloader.app.util.Prefs;
import com.obroria.videodownloader.downloader.guide.GuideActivity;
import com.obroria.videodownloader.downloader.policy.PolicyActivity;
import com.obroria.videodownloader.downloader.purchase.adapter.CommentRateAdapter;
import com.obroria.videodownloader.downloader.purchase.config.BillingConfig;
import com.obroria.videodownloader.downloader.purchase.config.BillingItemModel;
import com.obroria.videodownloader.downloader.purchase.dialog.ErrorDialog;
import com.obroria.videodownloader.downloader.purchase.dialog.PurchaseDialog;
import com.obroria.videodownloader.downloader.purchase.listener.BillingClientListener;
import com.obroria.videodownloader.downloader.purchase.listener.ConnectBilling;
import com.obroria.videodownloader.downloader.purchase.model.CommentRateInfo;
import com.obroria.videodownloader.downloader.purchase.model.ProductSubsInfo;
import com.obroria.videodownloader.downloader.purchase.utils.ProductUtils;
import com.obroria.videodownloader.downloader.utils.DeviceUtil;
import com.obroria.videodownloader.downloader.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import me.relex.circleindicator.CircleIndicator3;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

public class PurchaseActivity extends AppCompatActivity implements BillingClientListener, FetchProductListener {
    private CircleIndicator3 tabLayout;
    private View layoutFlashSale, viewBuyMonth, viewBuyLifetime, viewBuyYear, viewBilling;
    private ImageView ivCancel;
    private TextView tvMonthPrice, tvLifetimePrice, tvLifetimePriceOffer, tvBuyYear, tvMonthTitle;
    private TextView tvMonthPriceOffer, tvPolicy, tvCountDownFlashSale, tvMessageFlashSale, tvPurchaseDes;
    private ConstraintLayout viewLoading;
    private ViewPager2 vpComment;
    /**
     * Created once with the activity so isAdded can tell, across onStart, onStop and purchase
     * callbacks, whether the success dialog is already on screen.
     */
    private final PurchaseDialog purchaseDialog = new PurchaseDialog();
    private ErrorDialog errorDialog;
    private CountDownSaleEvent countDownSaleEvent;
    private int saleMinute;
    /**
     * Product id that marks the discounted one-time product; onCreate replaces it with the sale
     * IAP key from BillingConfig when that key is non-null. With this default it never matches in
     * getBillingValueInApp, because the one_time_purchase id is taken by the fallback branch
     * first.
     */
    private String offerInApp = "one_time_purchase";
    /**
     * Offer id that marks the discounted offer on the monthly and yearly base plans; onCreate
     * replaces it with the sale sub key from BillingConfig when that key is non-null.
     */
    private String offerSubs = "free-trial";
    //subManagement
    private String userId = "";
    /**
     * Only subscription products with this id are read in getBillingValueSubs; all others are
     * skipped.
     */
    private String membershipPackage = "premium_user";
    private ProductSubsInfo packageSubMonth;
    private ProductSubsInfo packageSubsYear;
    private ProductDetails packageInApp;
    /**
     * Formatted price of the fallback one_time_purchase product, shown struck through beside the
     * sale price; stays null when that product or its offer details are absent.
     */
    private String pricePackageInApp = null;
    private WellBilling wellBilling;
    /**
     * Set in onStop and cleared in onStart; while true, a purchase success only raises
     * isShowDialogSuccess instead of showing the dialog.
     */
    private boolean isStop = false;
    private boolean isShowDialogSuccess = false;
    /**
     * Number of failed product fetches since the last load or retry; compared with allLoadPackage
     * in countLoadError.
     */
    private int countLoadPackage = 0;
    /**
     * Count returned by queryProductPackage; zero until a query has run.
     */
    private int allLoadPackage = 0;
    /**
     * Taken from the open_from_language extra; decides whether leaving this screen goes to
     * GuideActivity or just finishes.
     */
    private boolean isOpenFromLanguage = false;
    private BillingApplication billingApplication;


    /**
     * Billing state changes need no handling here; loading is driven by the connection check in
     * onCreate and by the retry dialog.
     */
    @Override
    public void onBillingStateChanged(@NonNull BillingState billingState, @Nullable String message) {
    }

    @Override
    public void onBillingStateChangedDone(boolean isSuccess) {
    }

    @Override
    public void onPurchaseSuccess(@Nullable Purchase purchase) {
        // Dialog and fragment work is posted to the UI thread, whatever thread the billing
        // callback arrives on.
        this.runOnUiThread(this::showSuccessDialog);
    }

    /**
     * A failed purchase leaves the screen as it is.
     */
    @Override
    public void onPurchaseFailed(int purchaseState) {
    }

    @Override
    public void onFetchProductSuccess(List<ProductDetails> productDetailsList) {
        LogUtil.t("PurchaseActivity onFetchProductSuccess: ", productDetailsList);
        // A null or empty list counts as one failed fetch, the same as onFetchProductFailed.
        if (productDetailsList == null || productDetailsList.isEmpty()) {
            LogUtil.t("PurchaseActivity onFetchProductSuccess: danh sách trống");
            checkError();
            return;
        }
        // The first item's type picks the parser for the whole list; a list mixing types is parsed
        // by that one parser only.
        String productType = productDetailsList.get(0).getProductType();
        // this code uses the List product to populate the UI
        if (productType.equals("subs")) {        // update view subs
            LogUtil.t("PurchaseActivity onFetchProductSuccess: update view subs");
            getBillingValueSubs(productDetailsList);
        } else {
            LogUtil.t("PurchaseActivity onFetchProductSuccess: update view in app");
            getBillingValueInApp(productDetailsList);
        }
    }

    /**
     * Counting is posted to the UI thread because countLoadError touches views and the error
     * dialog.
     */
    private void checkError() {
        this.runOnUiThread(this::countLoadError);
    }

    @Override
    public void onFetchProductFailed() {
        checkError();
    }

    /**
     * Purchase history is not used on this screen.
     */
    @Override
    public void onFetchPurchaseSuccess(@Nullable List<Purchase> purchaseList) {
    }

    @Override
    public void onFetchPurchaseFailed() {
    }

    /**
     * Picks the lifetime product: the product with id one_time_purchase is the fallback and
     * supplies the regular price, while a product whose id equals offerInApp is the sale product.
     * Example: a fallback priced 10 and a sale product priced 5 give a row showing 5 with 10
     * struck through; with no sale product, the fallback is shown at its own price and the struck
     * price is hidden.
     */
    private void getBillingValueInApp(List<ProductDetails> productDetailsList) {
        LogUtil.t("PurchaseActivity getBillingValueInApp: " + productDetailsList.size(), productDetailsList);
        ProductDetails default_package = null;//Chỉ sử dụng nếu không có gói sale
        boolean isFoundSalePackage = false;
        for (ProductDetails product : productDetailsList) {
            String packageType = product.getProductId();
            if (packageType.equals("one_time_purchase")) {
                default_package = product;
                LogUtil.t("PurchaseActivity getBillingValueInApp: set product default");
                ProductDetails.OneTimePurchaseOfferDetails data = product.getOneTimePurchaseOfferDetails();
                if (data != null) {
                    // A failure reading the price is counted like a failed fetch through
                    // checkError.
                    try {
                        pricePackageInApp = data.getFormattedPrice();
                    } catch (Exception e) {
                        checkError();
                    }
                }
                // continue keeps the fallback product from also being tested as the sale product.
                continue;
            }
            if (Objects.equals(offerInApp, product.getProductId())) {
                LogUtil.t("PurchaseActivity getBillingValueInApp: set product sale");
                packageInApp = product;
                isFoundSalePackage = true;
                continue;
            }
            LogUtil.t("PurchaseActivity getBillingValueInApp: không có giá trị phù hợp");
        }

        // The fallback is used only when no sale product matched; it is null when neither id was
        // in the list, and updateViewInApp then hides the lifetime row.
        if (!isFoundSalePackage) {
            packageInApp = default_package;
        }
        // The struck-through regular price is shown only when there is both a sale product and a
        // known regular price to compare it with.
        boolean finalIsFoundSalePackage = isFoundSalePackage && pricePackageInApp != null;
        runOnUiThread(() -> {
            updateViewInApp(packageInApp, pricePackageInApp, finalIsFoundSalePackage);
            hideViewLoading();
        });
    }

    /**
     * Reads the monthly and yearly base plans of the membershipPackage subscription. Within each
     * plan, an offer whose id equals offerSubs wins, and the offer with a null id is kept as the
     * fallback. Example: a yearly plan with offers null and free-trial, with offerSubs set to
     * free-trial, sets packageSubsYear from the free-trial offer; if only the null-id offer
     * exists, that one is used.
     */
    private void getBillingValueSubs(List<ProductDetails> productDetailsList) {

        LogUtil.t("PurchaseActivity getBillingValueSubs: " + productDetailsList.size(), productDetailsList);
        // Declared outside the product loop, so a sale found for one product keeps a later
        // product's fallback from replacing it.
        boolean isFoundSaleYear = false, isFoundSaleMonth = false;
        for (ProductDetails product : productDetailsList) {
            String packageTypeSubs = product.getProductId();
            if (!packageTypeSubs.equals(membershipPackage)) {//check dành riêng cho subs
                LogUtil.t("PurchaseActivity getBillingValueSubs: không có gói phù hợp");
                continue;//Nếu ID không phải của subs thì bỏ qua
            }

            List<ProductDetails.SubscriptionOfferDetails> listSubOffer = product.getSubscriptionOfferDetails();
            LogUtil.t("PurchaseActivity getBillingValueSubs: listSubOffer", listSubOffer);
            // A product without subscription offers is skipped rather than counted as a failure.
            if (listSubOffer == null || listSubOffer.isEmpty()) {
                LogUtil.t("PurchaseActivity getBillingValueSubs: listSubOffer = null");
                continue;
            }

            // With the generic list type, this test is false only for a null first element; then
            // both subscription rows are hidden (8 is the value of View.GONE) and the remaining
            // products are not read.
            if (!(listSubOffer.get(0) instanceof ProductDetails.SubscriptionOfferDetails)) {
                final int GONE = 8;
                viewBuyMonth.setVisibility(GONE);
                viewBuyYear.setVisibility(GONE);
                return;
            }

            // Fallbacks are reset for each matching product.
            ProductDetails.SubscriptionOfferDetails default_month_sub = null, default_year_sub = null;//Chỉ sử dụng nếu không có gói sale

            //Nhiều gói như tháng, năm diễn ra
            for (ProductDetails.SubscriptionOfferDetails subOffer : listSubOffer) {
                LogUtil.t("PurchaseActivity getBillingValueSubs: subOffer", subOffer);
                String offerId = subOffer.getOfferId();
                String basePlanId = subOffer.getBasePlanId();
                // Base plan ids monthly and yearly select the row; offers on any other base plan
                // are ignored.
                if (basePlanId.equals("monthly")) {
                    LogUtil.t("PurchaseActivity getBillingValueSubs: lấy gói tháng");// Lấy ra gói tháng
                    if (offerId == null) {
                        LogUtil.t("PurchaseActivity getBillingValueSubs: set gói tháng mặc định");
                        default_month_sub = subOffer;
                    }
                    if (offerId != null && offerId.equals(offerSubs)) {
                        LogUtil.t("PurchaseActivity getBillingValueSubs: set gói tháng sale");
                        // ProductSubsInfo takes the chosen offer, the localized row label and the
                        // product id.
                        packageSubMonth = new ProductSubsInfo(subOffer, getString(R.string.month_package), product.getProductId());//Đặt làm gói tháng tùy chỉnh
                        isFoundSaleMonth = true;
                    }
                }

                if (basePlanId.equals("yearly")) {
                    LogUtil.t("PurchaseActivity getBillingValueSubs: lấy gói năm");// Lấy ra gói năm
                    if (offerId == null) {
                        LogUtil.t("PurchaseActivity getBillingValueSubs: set gói năm mặc định");
                        default_year_sub = subOffer;
                    }
                    if (offerId != null && offerId.equals(offerSubs)) {
                        LogUtil.t("PurchaseActivity getBillingValueSubs: set gói năm sale");
                        packageSubsYear = new ProductSubsInfo(subOffer, getString(R.string.year_package), product.getProductId());
                        isFoundSaleYear = true;
                    }
                }
            }
            // The fallback applies only when no sale offer was found for that period.
            if (!isFoundSaleMonth && default_month_sub != null) {
                packageSubMonth = new ProductSubsInfo(default_month_sub, getString(R.string.month_package), product.getProductId());
            }
            if (!isFoundSaleYear && default_year_sub != null) {
                packageSubsYear = new ProductSubsInfo(default_year_sub, getString(R.string.year_package), product.getProductId());
            }

            LogUtil.t("PurchaseActivity Thread name get data: " + Thread.currentThread().getName());

            // Posted once per matching product; the lambda reads the fields when it runs, so it
            // shows whatever month and year packages are set by then.
            runOnUiThread(() -> {
                updateViewSubs(packageSubsYear, packageSubMonth);
                hideViewLoading();
            });
        }
    }

    /**
     * A null intent leaves the flag unchanged; an intent without the extra resets it to false.
     */
    private void getIntentResult(Intent intent) {
        LogUtil.m("===== open getIntentResult: " + isOpenFromLanguage);
        if (intent != null) {
            isOpenFromLanguage = intent.getBooleanExtra("open_from_language", false);
            LogUtil.m("===== open language: " + isOpenFromLanguage);
        }
    }

    /**
     * onCreate, the retry connection callbacks and onLoadPackageResult itself all route through
     * here, so onLoadPackageResult always runs on the UI thread.
     */
    private void handleLoadPackage(boolean isSuccess) {
        runOnUiThread(() -> onLoadPackageResult(isSuccess));
    }

    private void hideViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.GONE);
        }
    }

    private void initView() {

        tvMonthPrice = findViewById(R.id.view_billing_tv_month_price);
        tvLifetimePrice = findViewById(R.id.view_billing_tv_lifetime_price);
        tvLifetimePriceOffer = findViewById(R.id.view_billing_tv_lifetime_priceOffer);
        tvBuyYear = findViewById(R.id.view_billing_tv_buy_year);
        tvMonthTitle = findViewById(R.id.view_billing_tv_month_title);
        tvMonthPriceOffer = findViewById(R.id.view_billing_tv_month_priceOffer);
        tvPolicy = findViewById(R.id.activity_purchase_tv_policy);
        tvPurchaseDes = findViewById(R.id.view_billing_tv_purchase_des);
        viewBuyMonth = findViewById(R.id.view_billing_view_buy_month);
        viewBuyLifetime = findViewById(R.id.view_billing_view_offer_year);
        viewBilling = findViewById(R.id.activity_purchase_view_billing);
        viewBuyYear = findViewById(R.id.view_billing_view_buy_year);
        ivCancel = findViewById(R.id.activity_purchase_iv_cancel);
        vpComment = findViewById(R.id.activity_purchase_vp_comment);
        tabLayout = findViewById(R.id.activity_purchase_tab_comment);
        viewLoading = findViewById(R.id.viewLoading);
        tvCountDownFlashSale = findViewById(R.id.tvCountDownFlashSale);
        tvMessageFlashSale = findViewById(R.id.tvMessageFlashSale);
        layoutFlashSale = findViewById(R.id.layoutFlashSale);
        // Regular prices are drawn struck through so they read as the old price next to the offer
        // price.
        tvMonthPrice.setPaintFlags(tvMonthPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvLifetimePrice.setPaintFlags(tvLifetimePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Click handlers and the review pager are set after the lookups because they use the
        // fields filled above.
        setUpClick();
        setUpViewpage();
    }

    /**
     * Only failures increase countLoadPackage; successes do not. Example: if the query reported 2
     * and both fetches fail, the first gives 1 < 2 and no dialog, then the second gives 2 >= 2, so
     * loading hides and the error dialog opens. A failure arriving while allLoadPackage is still 0
     * opens the dialog at once.
     */
    private void countLoadError() {
        countLoadPackage++;
        if (countLoadPackage >= allLoadPackage) {
            hideViewLoading();
            showDialogDialogError();
        }
    }

    private void onLoadPackageResult(boolean isSuccess) {
        if (isSuccess) {
            // The returned count is the number of fetch failures needed before the error dialog
            // opens; zero is handled as a failed load.
            allLoadPackage = wellBilling.queryProductPackage(this);
            if (allLoadPackage == 0) {
                // Called on the UI thread, runOnUiThread runs this at once: loading hides, the
                // error dialog opens and the billing area is hidden.
                this.handleLoadPackage(false);
            }
        } else {
            hideViewLoading();
            showDialogDialogError();
            // The billing area stays hidden until an update method makes it visible after a
            // successful fetch.
            setVisibility(viewBilling, View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        LogUtil.m("===== open onBackPressed: " + isOpenFromLanguage);
        try {
            // errorDialog stays null until the first error; the catch absorbs that case as well as
            // any dismiss failure.
            errorDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the screen was opened from the language flow, backing out continues to the guide
        // instead of returning.
        if (isOpenFromLanguage) {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("is_guide_come_from_setting", false);
            startActivity(intent);
            finish();
            return;
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this step precedes it.
        if (getWindow() != null) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_purchase);
        initView();
        // The overlay stays until a fetch fills a row or the error path hides it.
        showViewLoading();

        boolean isConnected = DeviceUtil.isConnected(this);

        billingApplication = BillingApplication.Companion.get(this);
        // Registers this activity for billing callbacks; onDestroy removes it.
        billingApplication.subscribeObserve(this);

        wellBilling = billingApplication.getWellBilling();

        // Loading starts only with a billing wrapper, a connected billing client and network
        // access; otherwise the error path runs right away.
        boolean isLoad = wellBilling != null && billingApplication != null && billingApplication.isConnect();
        if (isLoad && isConnected) {
            this.handleLoadPackage(true);
        } else {
            this.handleLoadPackage(false);
        }

        // Sale ids from BillingConfig replace the defaults only when present, and each key is
        // applied on its own.
        BillingItemModel billingValueKey = BillingConfig.get().getKeySale();
        if (billingValueKey != null) {
            String newKeySaleSub = billingValueKey.keySaleSub;
            String newKeySaleIAP = billingValueKey.keySaleIAP;
            if (newKeySaleSub != null) {
                offerSubs = newKeySaleSub;
            }
            if (newKeySaleIAP != null) {
                offerInApp = newKeySaleIAP;
            }
        }
        getIntentResult(getIntent());
    }

    private void showViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.VISIBLE);
        }

    }

    private void openPolicy(View view) {
        startActivity(new Intent(this, PolicyActivity.class));
    }

    /**
     * Taps before getBillingValueSubs has set the yearly package are ignored.
     */
    private void subscribeYear(View view) {
        if (wellBilling != null && packageSubsYear != null) {
            wellBilling.subscribe(packageSubsYear.getId(), userId, packageSubsYear.getToken(), this);
        }
    }

    private void subscribeMonth(View view) {
        if (wellBilling != null && packageSubMonth != null) {
            wellBilling.subscribe(packageSubMonth.getId(), userId, packageSubMonth.getToken(), this);
        }
    }

    /**
     * The product id is sent with userId Base64-encoded, while the subscribe calls pass userId as
     * is.
     */
    private void purchaseInApp(View view) {
        if (wellBilling != null && packageInApp != null) {
            wellBilling.purchase(packageInApp.getProductId(), Base64.encodeToString(userId.getBytes(), Base64.DEFAULT), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with subscribeObserve in onCreate.
        billingApplication.unsubscribeObservation(this);
    }

    private void setUpClick() {
        if (viewBuyMonth != null) {
            viewBuyMonth.setOnClickListener(this::subscribeMonth);
        }

        // The yearly action is bound to the text view tvBuyYear, not to the viewBuyYear container.
        if (tvBuyYear != null) {
            tvBuyYear.setOnClickListener(this::subscribeYear);
        }

        if (viewBuyLifetime != null) {
            viewBuyLifetime.setOnClickListener(this::purchaseInApp);
        }

        if (tvPolicy != null) {
            tvPolicy.setOnClickListener(this::openPolicy);
        }

        if (ivCancel != null) {
            // Close goes through onBackPressed, so the language-flow redirect applies here too.
            ivCancel.setOnClickListener(view -> onBackPressed());
        }
    }

    /**
     * Fills the pager with four fixed five-star reviews, links the dot indicator and advances one
     * page every 3000 ms, wrapping from the last page to the first. Example: with four items the
     * last index is 3, so page 3 moves to 0 and any lower page moves up by one.
     */
    private void setUpViewpage() {
        if (vpComment != null && tabLayout != null) {
            List<CommentRateInfo> commentList = new ArrayList<>();
            commentList.add(new CommentRateInfo(
                    getString(R.string.purchase_user1),
                    getString(R.string.purchase_comment1),
                    5));
            commentList.add(new CommentRateInfo(
                    getString(R.string.purchase_user2),
                    getString(R.string.purchase_comment2),
                    5));
            commentList.add(new CommentRateInfo(
                    getString(R.string.purchase_user3),
                    getString(R.string.purchase_comment3),
                    5));
            commentList.add(new CommentRateInfo(
                    getString(R.string.purchase_user4),
                    getString(R.string.purchase_comment4),
                    5));

            CommentRateAdapter adapter = new CommentRateAdapter(commentList);
            vpComment.setAdapter(adapter);

            tabLayout.setViewPager(vpComment);

            // The no-argument Handler binds to the looper of the thread that creates it, here the
            // main thread during onCreate, so the runnable moves the pager on that thread and
            // reposts itself after each step.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentItem = vpComment.getCurrentItem();
                    int totalItems = commentList.size() - 1;
                    if (currentItem < totalItems) {
                        currentItem++;
                    } else {
                        currentItem = 0;
                    }
                    vpComment.setCurrentItem(currentItem, true);
                    handler.postDelayed(this, 3000);
                }
            }, 3000);
        }
    }

    /**
     * Builds the dialog once and reuses it. Close behaves like back. Retry resets the failure
     * count, shows loading and reconnects billing, and the connection result re-enters
     * handleLoadPackage, which queries again or reopens this dialog. The Kotlin action types
     * require these Java lambdas to return Unit.INSTANCE.
     */
    private void showDialogDialogError() {
        if (errorDialog == null) {
            errorDialog = new ErrorDialog(this);
            errorDialog.setActionClose(() -> {
                onBackPressed();
                return Unit.INSTANCE;
            });
            errorDialog.setActionRetry(() -> {
                if (billingApplication != null) {
                    countLoadPackage = 0;
                    showViewLoading();
                    billingApplication.startConnect(new ConnectBilling() {
                        @Override
                        public void fail() {
                            handleLoadPackage(false);
                        }

                        @Override
                        public void success() {
                            handleLoadPackage(true);
                        }
                    });
                } else {
                    showDialogDialogError();
                }
                return Unit.INSTANCE;
            });
        }
        // A dialog already on screen is dismissed first, so show always starts from a closed
        // state.
        if (errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog.show();
    }

    /**
     * The countdown is built only when none exists. The sale length in minutes comes from a stored
     * string with default 120 and is turned into milliseconds with one-second ticks. Example: 120
     * gives 120 * 60 * 1000 = 7,200,000 ms.
     */
    private void startCountDown() {
        String keyListSub = "key_sale_minute";
        if (countDownSaleEvent == null) {
            saleMinute = Integer.parseInt(Prefs.INSTANCE.getPreferences().getString(keyListSub, "120"));
            long timer = saleMinute * 60L * 1000L;
            countDownSaleEvent = new CountDownSaleEvent(timer, 1000L);
            countDownSaleEvent.start();
        }
        // Ticks update the banner only when isVip is true and the sale length is positive;
        // otherwise the countdown is stopped and the banner hidden.
        if (countDownSaleEvent != null && Utils.INSTANCE.isVip() && saleMinute > 0) {
            countDownSaleEvent.addCallback(millisUntilFinished -> {
                try {
                    if (millisUntilFinished > 0) {
                        // The remaining time is split into three strings for the count_down_time
                        // format.
                        String[] timeFormat = Utils.INSTANCE.formatCountdownTime(millisUntilFinished);
                        tvCountDownFlashSale.setText(getString(R.string.count_down_time, timeFormat[0], timeFormat[1], timeFormat[2]));
                    } else {
                        tvCountDownFlashSale.setVisibility(View.GONE);
                        tvMessageFlashSale.setText(Html.fromHtml(getString(R.string.try_premium_content)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            stopSplashSale();
        }
    }

    /**
     * The offer price comes from the chosen product and the struck price from the fallback
     * product. A null product hides the row, and any exception while filling leaves the loading
     * overlay shown.
     */
    private void updateViewInApp(ProductDetails packageInApp, String pricePackageInApp, boolean isFoundSalePackage) {
        try {
            if (packageInApp == null) {
                //No data
                viewBuyLifetime.setVisibility(View.GONE);
                showViewLoading();
                return;
            }
            ProductDetails.OneTimePurchaseOfferDetails offerDetails = packageInApp.getOneTimePurchaseOfferDetails();
            if (offerDetails != null) {
                setText(tvLifetimePriceOffer, offerDetails.getFormattedPrice());
            }
            setText(tvLifetimePrice, pricePackageInApp);
            // Shown only when a sale product was found and the regular price is known.
            setVisibility(tvLifetimePrice, isFoundSalePackage ? View.VISIBLE : View.GONE);
            setVisibility(viewBuyLifetime, View.VISIBLE);
            //Show view billing
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            showViewLoading();
        }
    }

    private void updateViewSubs(ProductSubsInfo packageSubsYear, ProductSubsInfo packageSubMonth) {
        updateViewMonth(packageSubMonth);
        updateViewYear(packageSubsYear);
    }

    private void updateViewMonth(ProductSubsInfo packageSubMonth) {
        try {
            // Without a monthly package, its row is hidden and the loading overlay is shown.
            if (packageSubMonth == null) {
                //No data
                showViewLoading();
                viewBuyMonth.setVisibility(View.GONE);
                return;
            }

            setText(tvMonthTitle, packageSubMonth.getName());
            setText(tvMonthPriceOffer, packageSubMonth.getTitle());
            // A priceSale below zero hides the struck-through price; zero or more shows the getSub
            // text there.
            if (packageSubMonth.getPriceSale() < 0) {
                setVisibility(tvMonthPrice, View.GONE);
            } else {
                setVisibility(tvMonthPrice, View.VISIBLE);
                setText(tvMonthPrice, packageSubMonth.getSub());
            }

            setVisibility(viewBuyMonth, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            showViewLoading();
        }

    }

    private void updateViewYear(ProductSubsInfo packageSubsYear) {
        try {
            if (packageSubsYear == null) {
                //No data
                viewBuyYear.setVisibility(View.GONE);
                showViewLoading();
                return;
            }
            String priceSale;
            // A priceSale of zero or less falls back to the regular formatted price in the
            // description.
            if (packageSubsYear.getPriceSale() <= 0) {
                priceSale = packageSubsYear.getFormattedPrice();
            } else {
                priceSale = packageSubsYear.getFormattedPriceSale();
            }
            // The first two returned strings are used below, the first in bold; any exception here
            // is caught and leaves the loading overlay shown.
            String[] freeVietNamese = ProductUtils.fromFreeTrialPeriodToPerfect(this, packageSubsYear.getFreeTrialPeriodQuantity(), packageSubsYear.getFreeTrialPeriod(), priceSale);

            // A trial quantity of zero or less gives the plain yearly label with the price; a
            // positive quantity switches the button to the free-trial label.
            if (packageSubsYear.getFreeTrialPeriodQuantity() <= 0) {
                setText(tvBuyYear, getText(R.string.year_package));
                setText(tvPurchaseDes, getString(R.string.yearly_des_no_salse, priceSale));
            } else {
                setText(tvBuyYear, getString(R.string.billing_start_free_trial));
                setText(tvPurchaseDes, Html.fromHtml("<b>" + freeVietNamese[0] + "</b> " + freeVietNamese[1]));
            }

            setVisibility(viewBuyYear, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            showViewLoading();
        }
    }

    /**
     * Null views or null text are ignored, so absent prices leave the previous text in place.
     */
    private void setText(TextView view, CharSequence text) {
        if (view != null && text != null) {
            view.setText(text);
        }
    }

    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; startCountDown builds a countdown only if none exists.
        startCountDown();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A success that arrived while stopped is shown now, once the activity has started and the
        // fragment manager can take the dialog.
        if (isShowDialogSuccess) {
            stopSplashSale();
            if (!purchaseDialog.isAdded()) {
                purchaseDialog.show(getSupportFragmentManager(), "ActionBottomDialog");
            }
            isShowDialogSuccess = false;
        }
        isStop = false;
    }

    /**
     * While stopped, the dialog is deferred to onStart, since FragmentManager rejects showing a
     * fragment after the state is saved.
     */
    private void showSuccessDialog() {
        stopSplashSale();
        if (!isStop) {
            if (!purchaseDialog.isAdded()) {
                purchaseDialog.show(getSupportFragmentManager(), "ActionBottomDialog");
                billingApplication.setShowPurchaseDialog(false);
            }
        } else {
            isShowDialogSuccess = true;
        }
    }

    private void stopSplashSale() {
        if (countDownSaleEvent != null) {
            // Runs the event's finish handling before cancelling, then clears the field so the
            // next startCountDown builds a new countdown.
            countDownSaleEvent.onFinish();
            countDownSaleEvent.cancel();
            countDownSaleEvent = null;
        }
        layoutFlashSale.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        // Set before super.onStop, so success callbacks from here on are deferred; an open success
        // dialog is dismissed.
        isStop = true;
        Dialog dialog = purchaseDialog.getDialog();
        if (dialog != null && dialog.isShowing() && purchaseDialog.isAdded()) {
            purchaseDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reads the language flag again from the new intent.
        getIntentResult(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The locale helper may return a wrapped context; the original context is used when it
            // returns null.
            Context context = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
            super.attachBaseContext(context != null ? context : newBase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the screen with no extras, so isOpenFromLanguage stays false.
     */
    public static void startPurchase(Context context) {
        context.startActivity(new Intent(context, PurchaseActivity.class));
    }
}
