/*
 * Two promo values, Cloud and Sync, carrying no data or behavior.
 */
package com.dorrarex.passwordmanager.promo

enum class DelayedRegPromo {
    Cloud,
    Sync;
}
