/*
 * Lists the three panels a rate-us sheet can show.
 */
package com.dorrarex.uikit2.components.rateus

enum class RateUsFragmentState {
    INITIAL,
    GOOD_RATE,
    BAD_RATE
}
