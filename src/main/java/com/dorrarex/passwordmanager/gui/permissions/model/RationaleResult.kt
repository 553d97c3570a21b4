package com.dorrarex.passwordmanager.gui.permissions.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data class representing the result of a rationale screen.
 *
 * @property permissions List of permissions that were requested.
 * @property decision State of the screen.
 */
@Parcelize
data class RationaleResult(
    val permissions: List<String>,
    val decision: RationaleDecision
) : Parcelable
