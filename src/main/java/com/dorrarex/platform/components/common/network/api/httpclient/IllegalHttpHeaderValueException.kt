package com.dorrarex.platform.components.common.network.api.httpclient

/**
 * An exception that is thrown if the header value contains an illegal character.
 */
class IllegalHttpHeaderValueException(
    headerValue: String,
    illegalCharPosition: Int
): IllegalArgumentException(
    "Header value '${headerValue}' " +
    "contains illegal character '${headerValue[illegalCharPosition]}' " +
    "(code ${headerValue[illegalCharPosition].code})"
)
