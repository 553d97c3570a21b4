/*
 * Unchecked exception whose only state is a required message string.
 */
package com.dorrarex.platform.components.common.network.api.ktor

class InvalidResponseException(message: String) : RuntimeException(message)
