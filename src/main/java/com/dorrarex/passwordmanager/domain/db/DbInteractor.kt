/*
 * Lists database-open outcomes: success or one of six failure kinds.
 */
package com.dorrarex.passwordmanager.domain.db

enum class `DbInteractor$OpenDbResult` {
    SUCCESS, INVALID_MP, INVALID_TOKENS, COLLISION_LOCAL, COLLISION_CLOUD, NO_INTERNET, UNKNOWN
}
