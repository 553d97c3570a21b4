/*
 * Tags an IntentSenderResource's sender as either AUTH or PROMPT.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.enums

/**
 * Описывает тип [android.content.IntentSender]
 */
enum class IntentSenderType {
    AUTH,
    PROMPT
}
