/*
 * Holds the shared billing client, which must be assigned before use.
 */
package app.billing

import com.android.billingclient.api.BillingClient

object BillingHolder {
    lateinit var billingClient: BillingClient
}
