/*
 * Reports a header name containing an illegal character, quoting the name, the character and its
 * code.
 */
package com.dorrarex.platform.components.common.network.api.httpclient

/**
 * illegalCharPosition must be a valid index into headerName, or building the message throws.
 */
class IllegalHttpHeaderNameException(
    headerName: String,
    illegalCharPosition: Int
): IllegalArgumentException(
    "Header name '${headerName}' " +
    "contains illegal character '${headerName[illegalCharPosition]}' " +
    "(code ${headerName[illegalCharPosition].code})"
)
