package unnamed

import androidx.annotation.StringRes

/**
 * The product names the MyK screens put into their texts by default (LocalHolder's composition
 * local, ConstantProvider kind 16): the account portal's name, the product's name, the online
 * services' name and the portal's address, as string resource ids.
 */
data class DefaultProductNames(
    @StringRes val kpcName: Int,
    @StringRes val productName: Int,
    @StringRes val saasName: Int,
    @StringRes val kpcUrl: Int,
)
