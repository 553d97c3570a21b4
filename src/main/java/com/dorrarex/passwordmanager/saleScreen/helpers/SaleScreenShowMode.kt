/*
 * Sale screen show modes, stored by name in the dialog's SHOW_MODE argument.
 */
package com.dorrarex.passwordmanager.saleScreen.helpers

enum class SaleScreenShowMode {
    Standard,
    FRW,
    GhBanner
}
