package com.dorrarex.passwordmanager.ui.util.text

import android.widget.TextView
import java.lang.reflect.Field

private object TextViewShadowField : Function0<Field?> {

    /**
     * Extract field with shadow radius from TextView and make it accessible.
     *
     * @return the mShadowRadius field, or null if it can't be obtained
     */
    override fun invoke(): Field? {
        // Any failure, such as a missing field or denied access, yields null instead of throwing.
        return runCatching {
            val field = TextView::class.java.getDeclaredField("mShadowRadius")
            if (!field.isAccessible) field.isAccessible = true
            field
        }.getOrNull()
    }
}
