/*
 * Pairs nullable account items and a nullable IntentSender with a FillDataType.
 */
package unnamed

import android.content.IntentSender

import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillDataType

data class FillDataResource(
    val fillData: List<AccountListItem>?,
    val intentSender: IntentSender?,
    val type: FillDataType,
)
