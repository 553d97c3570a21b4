/*
 * SaasTier kinds: NotDefined, Personal, Family or Free, carrying no data.
 */
package com.dorrarex.platform.components.licensing.domain.models.licensing

enum class SaasTier {
    NotDefined,
    Personal,
    Family,
    Free
}
