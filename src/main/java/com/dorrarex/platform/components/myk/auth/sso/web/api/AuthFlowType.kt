package com.dorrarex.platform.components.myk.auth.sso.web.api

/**
 * Authorization flow provided by an identity provider (IdP).
 */
enum class AuthFlowType {
    /**
     * Data packed in tokens (token, id_token)
     * returned with the redirect URI.
     */
    Implicit,

    /**
     * Data packed in a **code** returned with the redirect URI.
     * Requires a token URI to exchange the **code** for tokens.
     */
    AuthCode,
}
