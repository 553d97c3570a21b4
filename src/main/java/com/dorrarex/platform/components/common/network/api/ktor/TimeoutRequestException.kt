/*
 * Unchecked exception with no message or cause, so callers identify it by type alone.
 */
package com.dorrarex.platform.components.common.network.api.ktor

class TimeoutRequestException : RuntimeException()
