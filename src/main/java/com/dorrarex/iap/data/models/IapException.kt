/*
 * Wraps IAP failures in a RuntimeException that carries a Type. The public constructor takes the
 * Type directly. The internal constructors derive it through the two findOutErrorType overloads,
 * either from a raw order status or from an HMS IapApiException's statusCode.
 */
package com.dorrarex.iap.data.models

import com.huawei.hms.iap.IapApiException

/**
 * Possible exceptions during interaction with IAP.
 */
class IapException : RuntimeException {

    var type: Type

    enum class Type {
        UNKNOWN_EXCEPTION, UNKNOWN_INTERNAL_EXCEPTION,
        FAILED_TO_INITIALIZE, FAILED_TO_GET_PRODUCT_INFO,
        FAILED_TO_CONSUME_PURCHASE, FAILED_TO_RESTORE_PURCHASE, FAILED_TO_START_PURCHASE,
        FAILED_TO_PURCHASE, ORDER_STATE_CANCEL, ORDER_STATE_PARAM_ERROR,
        ORDER_STATE_NET_ERROR, ORDER_VR_UNINSTALL_ERROR, ORDER_HWID_NOT_LOGIN,
        ORDER_PRODUCT_OWNED, ORDER_PRODUCT_NOT_OWNED, ORDER_PRODUCT_CONSUMED,
        ORDER_ACCOUNT_AREA_NOT_SUPPORTED, ORDER_NOT_ACCEPT_AGREEMENT
    }

    constructor(message: String, type: Type) : super(message) {
        this.type = type
    }

    /**
     * Any exception that is not an IapApiException becomes UNKNOWN_EXCEPTION.
     */
    internal constructor(source: Exception) : super(source) {
        type = findOutErrorType(source)
    }

    internal constructor(message: String, orderStatus: Int) : super(message) {
        type = findOutErrorType(orderStatus)
    }

    internal constructor(orderStatus: Int) : super("Failed to purchase. Status code: $orderStatus") {
        type = findOutErrorType(orderStatus)
    }

    // Maps HMS IAP order status codes to error types
    private fun findOutErrorType(orderStatus: Int): Type =
        when (orderStatus) {
            // For example, status 60051 gives ORDER_PRODUCT_OWNED, 60000 and 1 both give
            // ORDER_STATE_CANCEL, and any unlisted code falls to UNKNOWN_INTERNAL_EXCEPTION.
            60000,
            1 -> Type.ORDER_STATE_CANCEL
            60001 -> Type.ORDER_STATE_PARAM_ERROR
            60005 -> Type.ORDER_STATE_NET_ERROR
            60020 -> Type.ORDER_VR_UNINSTALL_ERROR
            6 -> Type.UNKNOWN_INTERNAL_EXCEPTION
            60050 -> Type.ORDER_HWID_NOT_LOGIN
            60051 -> Type.ORDER_PRODUCT_OWNED
            60052 -> Type.ORDER_PRODUCT_NOT_OWNED
            60053 -> Type.ORDER_PRODUCT_CONSUMED
            60054 -> Type.ORDER_ACCOUNT_AREA_NOT_SUPPORTED
            60055 -> Type.ORDER_NOT_ACCEPT_AGREEMENT
            else -> Type.UNKNOWN_INTERNAL_EXCEPTION
        }

    private fun findOutErrorType(source: Exception): Type = when (source) {
        is IapApiException -> findOutErrorType(source.statusCode)
        else -> Type.UNKNOWN_EXCEPTION
    }

    /**
     * Puts the type before the superclass message; with the source constructor, that message is
     * the cause's toString().
     */
    override val message: String
        get() = "IapExeption(type=$type; message=${super.message})"

    /**
     * Unlike message, leaves out the message text.
     */
    override fun toString(): String = "IapExeption(type=$type)"
}
