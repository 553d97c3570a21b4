/*
 * Unchecked exception that carries an AuthError alongside its optional message.
 */
package com.dorrarex.platform.components.myk.core.domain.models.exceptions

import unnamed.AuthError

class SessionCreationException(
    message: String?,
    val authResult: AuthError
) : RuntimeException(message)
