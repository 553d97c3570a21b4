/*
 * Wraps an enabled flag as a serializable value compared by its content.
 */
package com.dorrarex.remote.linkedapp

import java.io.Serializable

data class PetkaScanState(val isEnabled: Boolean) : Serializable {
    companion object {
        private const val serialVersionUID = 0L
    }
}
