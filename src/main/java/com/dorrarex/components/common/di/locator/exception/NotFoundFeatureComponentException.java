package com.dorrarex.components.common.di.locator.exception;

import androidx.annotation.NonNull;

import unnamed.PathBuilderUtils;

public class NotFoundFeatureComponentException extends RuntimeException {

    /**
     * PathBuilderUtils.concatWithClass builds the message text from the class and this prefix.
     */
    public NotFoundFeatureComponentException(@NonNull Class<Object> componentClass) {
        super(PathBuilderUtils.concatWithClass(componentClass, "Not found component with class:"));
    }
}
