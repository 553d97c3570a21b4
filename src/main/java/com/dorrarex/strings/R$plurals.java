/*
 * Holds one fixed int constant, 2131886121, in a final class that cannot be instantiated.
 */
package com.dorrarex.strings;

public final class R$plurals {
    public static final int uikit2_password_condition_length = 2131886121;

    private R$plurals() {
    }
}
