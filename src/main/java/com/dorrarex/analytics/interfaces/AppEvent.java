package com.dorrarex.analytics.interfaces;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * @see AppScreen
 */
public interface AppEvent extends Serializable {
    /**
     * Null is allowed, so callers must check before reading any parameters.
     */
    @Nullable
    Bundle getBundle();
}
