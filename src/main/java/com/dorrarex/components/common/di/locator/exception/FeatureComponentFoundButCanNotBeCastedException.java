package com.dorrarex.components.common.di.locator.exception;

import androidx.annotation.NonNull;

public class FeatureComponentFoundButCanNotBeCastedException extends RuntimeException {

    /**
     * The message names both classes, e.g. "Component with class:class A can not be casted
     * to:class B".
     */
    public FeatureComponentFoundButCanNotBeCastedException(@NonNull Class<Object> componentClass, @NonNull Class<Object> componentSubclass) {
        super(new StringBuilder("Component with class:")
                .append(componentClass)
                .append(" can not be casted to:").append(componentSubclass).toString());
    }
}
