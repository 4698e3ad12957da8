/*
 * Shows the premium screen and runs a purchase through the billing client. The view binding is
 * built lazily from the inflated layout and returned from onCreateView, which also observes
 * skuDetailsLiveData from PremiumState through a ResultDispatcher. getTrialPeriodText turns the
 * trial period string of a SkuDetails into a localized plural phrase. onTrialStarted may show an
 * interstitial ad and then moves to the library screen. launchPurchaseFlow validates one
 * SkuDetails, builds flow parameters and an extras Bundle from the client's capability flags,
 * submits a buy-intent task, waits up to 5000 ms and then either starts ProxyBillingActivity with
 * the returned PendingIntent or passes a failure result to client.e.
 */
package dev.alrilor.dikort.stwelve.ui.premium

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import ads.manager.AdManager

import app.billing.BillingHolder
import app.billing.PremiumState
import app.billing.ResultDispatcher

import billinglog.BillingLogger

import billingsupport.BuyIntentTask
import billingsupport.BuyIntentWithParamsTask
import billingsupport.FlowParams
import billingsupport.PurchaseResult
import billingsupport.PurchaseResults

import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails

import virgin.pixelmons.databinding.FragmentPremiumBinding

import dev.alrilor.dikort.stwelve.MyApp

import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import org.json.JSONException
import org.json.JSONObject

import virgin.pixelmons.R

/**
 * Fragment for the premium screen; its purchase path requires the client held in BillingHolder to
 * be a BillingClientImpl, because launchPurchaseFlow casts it to that type.
 */
class PremiumFragment : Fragment() {
    private var ready: Boolean = true
    /**
     * Built on first access and kept for the fragment's lifetime, so every later call to
     * onCreateView returns the same root view. Inflating with a null parent means no parent layout
     * params are applied to the root.
     */
    val binding: FragmentPremiumBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_premium, null, false)
        // Looks up a child view and fails with the resource name when it is missing.
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // The root must be a ScrollView or the cast throws ClassCastException. Each child lookup
        // fails at once with the missing ID's resource name instead of passing null into the
        // binding.
        FragmentPremiumBinding(
            (view as ScrollView),
            findRequired(R.id.backBtn),
            findRequired(R.id.premDisclaimer),
            findRequired(R.id.premFreeBtn),
            findRequired(R.id.premImg),
            findRequired(R.id.premOffer1),
            findRequired(R.id.premOffer2),
            findRequired(R.id.premOffer3)
        )
    }

    companion object {
        const val defaultValue: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Purchase results from skuDetailsLiveData are observed with the view lifecycle owner
        // and dispatched through ResultDispatcher.
        PremiumState.instance.skuDetailsLiveData.observe(viewLifecycleOwner, ResultDispatcher(this))
        // The first access of binding inflates the layout here.
        return binding.root
    }

    /**
     * Reads freeTrialPeriod as an ISO 8601 duration such as P3D, P1W or P1M. The last character
     * picks the unit, and the characters between the leading P and that unit give the count. For
     * example, P1W yields unit 1 and amount 1, which selects the week plural for 1.
     */
    fun getTrialPeriodText(details: SkuDetails): String {
        // 2 = months, 1 = weeks, 0 = days
        val periodUnit = if (details.freeTrialPeriod.last().toString() == "M") {
            2
        } else if (details.freeTrialPeriod.last().toString() == "W") {
            1
        } else {
            0
        }
        // Stripping the first and last characters of P14D leaves 14. The parse gives null when
        // what remains is not a plain integer.
        var amountInt = details.freeTrialPeriod.drop(1).dropLast(1).toIntOrNull()
        if (amountInt == null) {
            // The second attempt reads only the single character at index 2. A string shorter than
            // three characters throws here.
            amountInt = details.freeTrialPeriod[2].toString().toIntOrNull()
        }
        // If neither parse yields a number, the caller gets an empty string rather than a phrase.
        if (amountInt == null) {
            return ""
        }
        // getQuantityString picks the plural form for amountInt and formats the same value into
        // it. The else branch is never reached, because periodUnit is only ever 0, 1 or 2.
        return when (periodUnit) {
            0 -> resources.getQuantityString(
                R.plurals.trial_period_days,
                amountInt,
                amountInt
            )
            1 -> resources.getQuantityString(
                R.plurals.trial_period_week,
                amountInt,
                amountInt
            )
            2 -> resources.getQuantityString(
                R.plurals.trial_period_month,
                amountInt,
                amountInt
            )
            else -> resources.getQuantityString(
                R.plurals.trial_period_days,
                amountInt,
                amountInt
            )
        }
    }

    /**
     * Shows an ad only when MyApp.ready is false and details is non-null. When the first
     * interstitial reports failure through its callback, the StartApp interstitial is tried, with
     * a callback that ignores its result.
     */
    fun onTrialStarted(details: SkuDetails?) {
        if (!MyApp.ready && details != null) {
            AdManager.showInterstitialAd(requireActivity(), true) { ok ->
                if (!ok) {
                    AdManager.showStartAppInterstitial(requireContext()) { _: Boolean -> }
                }
            }
        }
        // Navigation runs right after the ad calls are made, without waiting for either callback.
        // Popping premiumFragment inclusively removes this screen from the back stack, so Back
        // from the library does not return here.
        findNavController().popBackStack(R.id.premiumFragment, true)
        findNavController().navigate(
            R.id.libraryFragment,
            null,
            null
        )
    }

    /**
     * Requires the fragment to be attached, because requireActivity throws otherwise. Every path
     * that gets past validation either starts ProxyBillingActivity or passes a PurchaseResult to
     * client.e and returns; the function itself returns Unit.
     */
    fun launchPurchaseFlow(details: SkuDetails) {
        val activity = requireActivity()
        // The list always holds exactly the one details object. So the emptiness, null, same-type
        // and same-package checks below pass, and the multi-item branches are not taken.
        val skuDetailsList = ArrayList<SkuDetails>()
        skuDetailsList.add(details)
        if (skuDetailsList.isEmpty()) {
            throw IllegalArgumentException("SkuDetails must be provided.")
        } else {
            val size = skuDetailsList.size
            for (index in 0 until size) {
                if (skuDetailsList[index] == null) {
                    throw IllegalArgumentException("SKU cannot be null.")
                }
            }
            // With several SKUs, each must share the first one's type and package. Any pair
            // involving play_pass_subs is exempt from both checks.
            if (skuDetailsList.size > 1) {
                val firstDetails = skuDetailsList[0]
                val firstType = firstDetails.d()
                for (index in 0 until skuDetailsList.size) {
                    val otherDetails = skuDetailsList[index]
                    if (!firstType.equals("play_pass_subs") && !otherDetails.d().equals("play_pass_subs") &&
                        !firstType.equals(otherDetails.d())
                    ) {
                        throw IllegalArgumentException("SKUs should have the same type.")
                    }
                }
                val firstPackage = firstDetails.e()
                for (index in 0 until skuDetailsList.size) {
                    val otherDetails = skuDetailsList[index]
                    if (!firstType.equals("play_pass_subs") && !otherDetails.d().equals("play_pass_subs") &&
                        !firstPackage.equals(otherDetails.e())
                    ) {
                        throw IllegalArgumentException("All SKUs must have the same package name.")
                    }
                }
            }
            // Only hasPackageName varies; every other field is fixed at its empty default.
            val params = FlowParams()
            params.hasPackageName = !skuDetailsList[0].e().isEmpty()
            params.accountId = null
            params.profileId = null
            params.oldPurchaseToken = null
            params.prorationMode = 0
            params.skuDetailsList = skuDetailsList
            params.vr = false
            val client = BillingHolder.billingClient as BillingClientImpl
            // When client.a() is false, the disconnected result is passed before any list copy or
            // logging.
            if (!client.a()) {
                client.e(PurchaseResults.disconnected)
            } else {
                val purchaseList = ArrayList<SkuDetails>()
                purchaseList.addAll(params.skuDetailsList)
                val firstDetails = purchaseList.get(0)
                val skuType = firstDetails.d()
                // A subs SKU needs client.h to be true. Otherwise subscriptionsNotSupported is
                // passed and no task is submitted.
                if (skuType.equals("subs") && !client.h) {
                    BillingLogger.logWarning("BillingClient", "Current client doesn't support subscriptions.")
                    client.e(PurchaseResults.subscriptionsNotSupported)
                    return
                }
                // True when any of vr, accountId, profileId, a non-zero prorationMode or a package
                // name is set. With the defaults above it equals hasPackageName. Details whose e()
                // returns a non-empty string make it true, which then requires client.j.
                val hasExtraParams: Boolean =
                    !(!params.vr && params.accountId == null && params.profileId == null &&
                            params.prorationMode == 0 && !params.hasPackageName)
                if (hasExtraParams && !client.j) {
                    BillingLogger.logWarning(
                        "BillingClient",
                        "Current client doesn't support extra params for buy intent."
                    )
                    client.e(PurchaseResults.extraParamsNotSupported)
                    return
                } else if (purchaseList.size > 1 && !client.o) {
                    BillingLogger.logWarning("BillingClient", "Current client doesn't support multi-item purchases.")
                    client.e(PurchaseResults.multiItemNotSupported)
                    return
                } else {
                    // Joins each item's toString with a comma and a space, so items A and B give
                    // "A, B", while a single item gives its text with no separator. The catch
                    // blocks reuse this text in their log lines.
                    var skuListText = ""
                    for (index in 0 until purchaseList.size) {
                        val previousText = skuListText
                        val itemText = purchaseList.get(index).toString()
                        skuListText = StringBuilder(previousText.length + itemText.length)
                            .append(previousText)
                            .append(itemText)
                            .toString()
                        if (index < purchaseList.size - 1) {
                            skuListText = skuListText + ", "
                        }
                    }
                    BillingLogger.logInfo(
                        "BillingClient",
                        StringBuilder(skuListText.length + 41 + skuType.length)
                            .append("Constructing buy intent for ")
                            .append(skuListText)
                            .append(", item type: ")
                            .append(skuType)
                            .toString()
                    )
                    val future: Future<*>
                    // When client.j is true, the richer BuyIntentWithParamsTask is used with an
                    // extras Bundle. Otherwise BuyIntentTask gets only the first details and its
                    // type.
                    if (client.j) {
                        val isApi9Supported: Boolean = client.k
                        val isPendingPurchasesEnabled: Boolean = client.p
                        val libraryVersion = client.b
                        // Optional keys are put only when their value is set, so a prorationMode
                        // of 0 or an empty accountId leaves the key absent.
                        val bundle = Bundle()
                        bundle.putString("playBillingLibraryVersion", libraryVersion)
                        val prorationMode = params.prorationMode
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode)
                        }
                        if (!TextUtils.isEmpty(params.accountId)) {
                            bundle.putString("accountId", params.accountId)
                        }
                        if (!TextUtils.isEmpty(params.profileId)) {
                            bundle.putString("obfuscatedProfileId", params.profileId)
                        }
                        if (params.vr) {
                            bundle.putBoolean("vr", true)
                        }
                        if (!TextUtils.isEmpty(null as CharSequence?)) {
                            bundle.putStringArrayList(
                                "skusToReplace",
                                ArrayList(Arrays.asList(*arrayOf<String?>(null as String?)))
                            )
                        }
                        if (!TextUtils.isEmpty(params.oldPurchaseToken)) {
                            bundle.putString("oldSkuPurchaseToken", params.oldPurchaseToken)
                        }
                        if (!TextUtils.isEmpty(null as CharSequence?)) {
                            bundle.putString("oldSkuPurchaseId", null as String?)
                        }
                        if (!TextUtils.isEmpty(null as CharSequence?)) {
                            bundle.putString("paymentsPurchaseParams", null as String?)
                        }
                        // enablePendingPurchases needs both client.k and client.p.
                        if (isApi9Supported && isPendingPurchasesEnabled) {
                            bundle.putBoolean("enablePendingPurchases", true)
                        }
                        // Every list except skuDetailsTokens gets one entry per item, empty or
                        // zero when the value is absent, so positions line up with purchaseList.
                        // skuDetailsTokens collects only non-empty tokens.
                        val skuDetailsTokens = ArrayList<String?>()
                        val offerIdTokens = ArrayList<String?>()
                        val offerIds = ArrayList<String?>()
                        val offerTypes = ArrayList<Int?>()
                        val serializedDocIds = ArrayList<String?>()
                        var hasOfferIdToken = false
                        var hasOfferId = false
                        var hasOfferType = 0
                        var hasSerializedDocId = false
                        for (index in 0 until purchaseList.size) {
                            val itemDetails = purchaseList[index]
                            if (!itemDetails.b.optString("skuDetailsToken").isEmpty()) {
                                skuDetailsTokens.add(itemDetails.b.optString("skuDetailsToken"))
                            }
                            // offer_id_token comes from parsing the item's a string as JSON. An
                            // unparsable string gives an empty token instead of an exception.
                            val offerIdToken: String = try {
                                JSONObject(itemDetails.a).optString("offer_id_token")
                            } catch (e: JSONException) {
                                ""
                            }
                            val offerId = itemDetails.b.optString("offer_id")
                            val offerType = itemDetails.b.optInt("offer_type")
                            val serializedDocId = itemDetails.b.optString("serializedDocid")
                            offerIdTokens.add(offerIdToken)
                            hasOfferIdToken = hasOfferIdToken || !TextUtils.isEmpty(offerIdToken)
                            offerIds.add(offerId)
                            hasOfferId = hasOfferId || !TextUtils.isEmpty(offerId)
                            offerTypes.add(offerType)
                            // hasOfferType works as a flag: it becomes 1 once any item has a
                            // non-zero offer_type and then stays 1.
                            hasOfferType = hasOfferType or (if (offerType != 0) 1 else 0)
                            hasSerializedDocId = hasSerializedDocId || !TextUtils.isEmpty(serializedDocId)
                            serializedDocIds.add(serializedDocId)
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                        }
                        // Each list goes into the Bundle only if at least one of its entries is
                        // non-empty. An offer ID token also needs client.m; without it,
                        // offerTokenNotSupported is passed and the flow stops before any task is
                        // submitted.
                        if (hasOfferIdToken) {
                            if (!client.m) {
                                client.e(PurchaseResults.offerTokenNotSupported)
                                return
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                        }
                        if (hasOfferId) {
                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                        }
                        if (hasOfferType != 0) {
                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                        }
                        if (hasSerializedDocId) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                        }
                        val hasSkuPackageName: Boolean
                        // hasSkuPackageName feeds the apiVersion choice below.
                        if (!TextUtils.isEmpty(firstDetails.e())) {
                            bundle.putString("skuPackageName", firstDetails.e())
                            hasSkuPackageName = true
                        } else {
                            hasSkuPackageName = false
                        }
                        if (!TextUtils.isEmpty(null as CharSequence?)) {
                            bundle.putString("accountName", null as String?)
                        }
                        // Items after the first travel as the parallel additionalSkus and
                        // additionalSkuTypes lists, since firstDetails is passed to the task
                        // separately.
                        if (purchaseList.size > 1) {
                            val additionalSkus = ArrayList<String?>(purchaseList.size - 1)
                            val additionalSkuTypes = ArrayList<String?>(purchaseList.size - 1)
                            var index = 1
                            while (index < purchaseList.size) {
                                additionalSkus.add(purchaseList.get(index).c())
                                additionalSkuTypes.add(purchaseList.get(index).d())
                                index += 1
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                        // PROXY_PACKAGE is read from the hosting activity's launch intent. Its
                        // versionName is looked up through the package manager, and a name that
                        // cannot be resolved records "package not found" instead of failing.
                        if (!TextUtils.isEmpty(activity.intent.getStringExtra("PROXY_PACKAGE"))) {
                            val proxyPackage = activity.intent.getStringExtra("PROXY_PACKAGE")
                            bundle.putString("proxyPackage", proxyPackage)
                            try {
                                bundle.putString(
                                    "proxyPackageVersion",
                                    client.e
                                        .packageManager
                                        .getPackageInfo(proxyPackage!!, 0)
                                        .versionName
                                )
                            } catch (e: PackageManager.NameNotFoundException) {
                                bundle.putString("proxyPackageVersion", "package not found")
                            }
                        }
                        // Version 15 needs both client.n and a package name. Otherwise client.k
                        // gives 9, then vr gives 7, and anything else gives 6. For example,
                        // client.n true with an empty package name, client.k false and vr false
                        // gives 6.
                        val apiVersion: Int = if (!(client.n && hasSkuPackageName)) {
                            if (client.k) 9 else if (params.vr) 7 else 6
                        } else {
                            15
                        }
                        // client.g receives the task along with 5000L and client.c. The returned
                        // Future is awaited below.
                        future = client.g(BuyIntentWithParamsTask(client,
                            apiVersion,
                            firstDetails,
                            skuType,
                            params,
                            bundle
                        ), 5000L, null, client.c)
                    } else {
                        future = client.g(BuyIntentTask(client, firstDetails, skuType), 5000L, null, client.c)
                    }
                    try {
                        // Blocks the calling thread for up to 5000 ms. A null or non-Bundle result
                        // makes the cast throw, and the generic catch turns that into the
                        // disconnected result.
                        val bundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                        val responseCode = BillingLogger.getResponseCode(bundle, "BillingClient")
                        val debugMessage = BillingLogger.getDebugMessage(bundle, "BillingClient")
                        // Any non-zero response code is passed on as a PurchaseResult carrying the
                        // code and the debug message read from the result Bundle.
                        if (responseCode != 0) {
                            BillingLogger.logWarning(
                                "BillingClient",
                                StringBuilder(52).append("Unable to buy item, Error response code: ")
                                    .append(responseCode).toString()
                            )
                            val result = PurchaseResult()
                            result.responseCode = responseCode
                            result.debugMessage = debugMessage
                            client.e(result)
                            return
                        } else {
                            // On code 0, the PendingIntent stored under BUY_INTENT is handed to
                            // ProxyBillingActivity, which is started from the hosting activity.
                            val intent = Intent(activity, ProxyBillingActivity::class.java)
                            intent.putExtra("BUY_INTENT", bundle.getParcelable<PendingIntent>("BUY_INTENT"))
                            activity.startActivity(intent)
                        }
                    } catch (e: TimeoutException) {
                        // Timeout and cancellation both log the SKU list and pass
                        // PurchaseResults.timeout.
                        val length = skuListText.length
                        BillingLogger.logWarning(
                            "BillingClient",
                            StringBuilder(length + 68).append("Time out while launching billing flow: ; for sku: ")
                                .append(skuListText).append("; try to reconnect").toString()
                        )
                        client.e(PurchaseResults.timeout)
                        return
                    } catch (e: CancellationException) {
                        val length = skuListText.length
                        BillingLogger.logWarning(
                            "BillingClient",
                            StringBuilder(length + 68).append("Time out while launching billing flow: ; for sku: ")
                                .append(skuListText).append("; try to reconnect").toString()
                        )
                        client.e(PurchaseResults.timeout)
                        return
                    } catch (e: Exception) {
                        // Any other exception, including a failed cast of the result, passes
                        // PurchaseResults.disconnected.
                        val length = skuListText.length
                        BillingLogger.logWarning(
                            "BillingClient",
                            StringBuilder(length + 69).append("Exception while launching billing flow: ; for sku: ")
                                .append(skuListText).append("; try to reconnect").toString()
                        )
                        client.e(PurchaseResults.disconnected)
                        return
                    }
                    PurchaseResults.ok
                }
            }
        }
    }
}
