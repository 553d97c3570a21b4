/*
 * Message that carries a license id, product id and binding string on success.
 */
package unnamed

internal data class Success(
    val licenseId: String,
    val kpcProductId: String,
    val binding: String
): Msg<Any>()
