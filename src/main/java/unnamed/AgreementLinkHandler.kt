/*
 * Forwards a tapped agreement link's URL to a stored callback. Both constructors store only a
 * single function; the three-argument one keeps the store factory and does not keep its other
 * arguments.
 */
package unnamed

class AgreementLinkHandler : LinkClickedListener, LinkHandler {
    @JvmField
    val function: Function1<*, *>

    constructor(
        storeFactory: Function1<*, *>,
        authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
        deleteAccountDialogComponentFactory: DeleteAccountDialogComponentFactory,
    ) {
        function = storeFactory
    }

    constructor(function: Function1<*, *>) {
        this.function = function
    }

    /**
     * The tapped link's url goes to function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onLinkClick(url: String) {
        (function as (String) -> Any?).invoke(url)
    }
}
