/*
 * Lists the three product states, from Normal through Critical.
 */
package com.dorrarex.platform.wrappers.myk.core.models

enum class ProductStateNative {
    Normal, Warning, Critical
}
