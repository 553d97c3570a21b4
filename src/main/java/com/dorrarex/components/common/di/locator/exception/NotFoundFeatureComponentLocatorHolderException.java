/*
 * Unchecked exception whose message names the component from which no
 * FeatureComponentLocatorHolder was found.
 */
package com.dorrarex.components.common.di.locator.exception;

public class NotFoundFeatureComponentLocatorHolderException extends RuntimeException {

    public NotFoundFeatureComponentLocatorHolderException(Object component) {
        super("Can not find FeatureComponentLocatorHolder from:" + component);
    }
}
