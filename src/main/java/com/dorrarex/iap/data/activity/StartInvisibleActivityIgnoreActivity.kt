/*
 * Consumer that accepts an Activity and ignores it, doing nothing when invoked.
 */
package com.dorrarex.iap.data.activity

import android.app.Activity

internal object StartInvisibleActivityIgnoreActivity : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
    }
}
