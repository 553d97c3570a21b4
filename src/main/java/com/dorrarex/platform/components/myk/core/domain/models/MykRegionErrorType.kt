/*
 * Region request error kinds: too many requests, a connect failure, a host resolution failure, or
 * another error.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class MykRegionErrorType {
    TooManyRequests,
    CouldNotConnect,
    CouldNotResolveHost,
    Other
}
