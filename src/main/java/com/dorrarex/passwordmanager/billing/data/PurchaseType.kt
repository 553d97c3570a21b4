/*
 * Purchase variants: two subscription periods and two CONS_YEAR forms.
 */
package com.dorrarex.passwordmanager.billing.data

enum class PurchaseType {
    SUBS_YEAR,
    SUBS_MONTH,
    CONS_YEAR,
    CONS_YEAR_RENEW
}
