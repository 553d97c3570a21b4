/*
 * Origin of a connection status change: the user, app logic, the server, or a network error.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class MykConnectionStatusChangeReason {
    IssuedByUser,
    IssuedByLogic,
    IssuedByServer,
    NetworkError;
}
