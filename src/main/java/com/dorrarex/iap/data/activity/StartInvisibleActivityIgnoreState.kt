/*
 * Consumer that accepts an InvisibleActivityState and ignores it, doing nothing when invoked.
 */
package com.dorrarex.iap.data.activity

import unnamed.InvisibleActivityState

internal object StartInvisibleActivityIgnoreState : (InvisibleActivityState) -> Unit {
    override fun invoke(state: InvisibleActivityState) {
    }
}
