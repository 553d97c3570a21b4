/*
 * Holds one MAC address string as a serializable value compared by content.
 */
package com.dorrarex.remote.linkedapp

import java.io.Serializable

data class PetkaLinkedTag(
    val macAddress: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 0L
    }
}
