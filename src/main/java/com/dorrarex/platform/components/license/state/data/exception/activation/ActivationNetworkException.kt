/*
 * Activation failure for network errors that keeps the order id and cause but has no result code.
 */
package com.dorrarex.platform.components.license.state.data.exception.activation

internal class ActivationNetworkException(
    orderId: String?,
    throwable: Throwable
) : ActivationException(orderId = orderId, throwable = throwable)
