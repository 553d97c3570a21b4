/*
 * Lists the notices whose shown-or-seen state is stored under each value's name.
 */
package com.dorrarex.passwordmanager.data.whatsnew

import androidx.annotation.Keep

@Keep
enum class WhatsNew {
    SHOW_FILES_WHATS_NEW
}
