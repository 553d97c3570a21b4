package com.dorrarex.components.common.di.locator.exception;

import androidx.annotation.NonNull;

public class FoundDuplicatesFeatureComponentClassException extends RuntimeException {

    public FoundDuplicatesFeatureComponentClassException(@NonNull final Iterable<Class<?>> componentClasses) {
        super(buildMessage(componentClasses));
    }

    @NonNull
    private static String buildMessage(@NonNull final Iterable<Class<?>> componentClasses) {
        final String lineSeparator = System.lineSeparator();
        final StringBuilder sb = new StringBuilder()
                .append("Found one or more duplicates component class:[")
                .append(lineSeparator);
        for (Class<?> componentClass : componentClasses) {
            sb.append(componentClass.getCanonicalName()).append(lineSeparator);
        }
        return sb.append("]")
                .toString();
    }
}
