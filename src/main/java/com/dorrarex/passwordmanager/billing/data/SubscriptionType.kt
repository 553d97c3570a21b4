/*
 * Subscription period of a purchase, or NOT_SUBSCRIPTION when none applies.
 */
package com.dorrarex.passwordmanager.billing.data

enum class SubscriptionType {
    MONTH_SUBSCRIPTION,
    YEAR_SUBSCRIPTION,
    NOT_SUBSCRIPTION
}
