/*
 * Field identity that exposes a numeric type and index and can be parcelled.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields

import android.os.Parcelable

internal interface AutofillFieldId : Parcelable {
    fun getFieldType(): Int
    fun getFieldIndex(): Int
}
