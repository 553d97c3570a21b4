package com.dorrarex.platform.components.myk.core.domain.models

/**
 * The licence owner's e-mail as the account service returns it, masked.
 */
public data class MykMaskedEmail(
    public val value: String
)
