/*
 * Enumerates the four reasons that accompany a connection status change.
 */
package com.dorrarex.platform.wrappers.myk.core.models

enum class MykConnectionStatusChangeReasonNative {
    IssuedByUser,
    IssuedByLogic,
    IssuedByServer,
    NetworkError
}
