/*
 * Kinds of result a password check can end with.
 */
package com.dorrarex.passwordmanager.security.data

enum class CheckingResultType {
    Ok,
    OkWithoutLeaked,
    Fail
}
