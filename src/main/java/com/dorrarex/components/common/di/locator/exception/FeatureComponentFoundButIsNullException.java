package com.dorrarex.components.common.di.locator.exception;

import androidx.annotation.NonNull;

public class FeatureComponentFoundButIsNullException extends RuntimeException {

    /**
     * Thrown when a component class is registered but its instance is null.
     */
    public FeatureComponentFoundButIsNullException(@NonNull Class<Object> componentClass) {
        super(new StringBuilder("Component with class:").append(componentClass).append(" initialize to null").toString());
    }
}
