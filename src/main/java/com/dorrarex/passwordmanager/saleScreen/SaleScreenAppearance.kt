/*
 * Holds the appearance values of the sale screen and exposes each one unchanged through
 * SaleScreenStateProvider. The maps are shared by reference, so changing one changes what the
 * provider returns.
 */
package com.dorrarex.passwordmanager.saleScreen

data class SaleScreenAppearance(
    val variant: Int?,
    val title: HashMap<String,String>,
    val buttonText: HashMap<String,String>,
    val buttonColor: HashMap<String,String>,
    val buttonTextColor: String?

) : SaleScreenStateProvider {

    /**
     * A null variant passes through as a null state.
     */
    override val saleScreenWholeState: Int?
        get() = variant

    override val saleTitle: HashMap<String,String>
        get() = title

    override val saleButtonText: HashMap<String,String>
        get() = buttonText

    override val saleButtonColor: HashMap<String,String>
        get() = buttonColor

    override val saleButtonTextColor: String?
        get() = buttonTextColor
}
