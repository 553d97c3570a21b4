/*
 * Declares a Serializable source of sale screen settings: three String-to-String maps for button
 * colour, button text and title, plus a nullable button text colour and a nullable whole-screen
 * state code.
 */
package com.dorrarex.passwordmanager.saleScreen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

public interface SaleScreenStateProvider extends Serializable {

    public enum ButtonColorState {
        normal,
        highlighted,
        disabled
    }

    @NonNull
    HashMap<String, String> getSaleButtonColor();

    @NonNull
    HashMap<String, String> getSaleButtonText();

    @Nullable
    String getSaleButtonTextColor();

    @Nullable
    Integer getSaleScreenWholeState();

    @NonNull
    HashMap<String, String> getSaleTitle();
}
