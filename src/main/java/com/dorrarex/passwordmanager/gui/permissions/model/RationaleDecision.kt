package com.dorrarex.passwordmanager.gui.permissions.model

/**
 * Choice made on the rationale screen, carried back to the caller inside RationaleResult.
 */
enum class RationaleDecision {
    /**
     * User has accepted the rationale and is ready to continue to the Permission Screen.
     */
    ACCEPTED,

    /**
     * User has skipped the rationale and wants to continue without the permission.
     * Flow should continue without the permission.
     */
    SKIPPED,

    /**
     * User has cancelled the rationale and the permission.
     * Flow should be cancelled.
     */
    CANCELLED
}
