/*
 * Unchecked exception type with no message, cause or fields of its own.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions

internal class NoAutofillFieldsException : RuntimeException()
