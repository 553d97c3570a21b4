/*
 * Serializable counts and failed entries passed to the result screen.
 */
package com.dorrarex.passwordmanager.importpassword.result

import java.io.Serializable

data class ImportResult(
    val success: Int,
    val inactive: Int,
    val fail: Int,
    val failedList: List<String>
) : Serializable
