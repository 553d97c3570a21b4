/*
 * Holds a distoken and email pair that can go through Java serialization.
 */
package com.dorrarex.remote.linkedapp

import java.io.Serializable

data class PetkaAuthenticationData(
    val distoken: String,
    val email: String,
) : Serializable {
    companion object {
        private const val serialVersionUID = 0L
    }
}
