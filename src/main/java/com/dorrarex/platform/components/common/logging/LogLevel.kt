/*
 * Five logging severities; ordinal order follows declaration, Verbose first, Error last.
 */
package com.dorrarex.platform.components.common.logging

enum class LogLevel {
    Verbose, Debug, Info, Warning, Error
}
