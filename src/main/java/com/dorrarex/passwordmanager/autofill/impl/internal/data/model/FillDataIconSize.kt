/*
 * Icon size recomputed on every read: dpToPx(24), truncated to Int.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.model

import unnamed.DisplayUtils.dpToPx

internal val FillDataIconSize: Int
    get() = dpToPx(24).toInt()
