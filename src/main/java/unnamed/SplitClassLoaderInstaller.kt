package unnamed

/**
 * A name R8 gave several small classes at once; [kind] tells which one an instance is. The app's
 * graph builds kinds 4, 6 and 9 only to hand them to the promo view model (which keeps them and
 * calls nothing on them) and to ComponentFactory3 (kind 9); the library classes R8 merged into
 * the same name (Moxy's processor, the disk cache editor) come from their own jars. Kind 5 is what
 * the launchers module binds as its [SplitStateObserver].
 */
class SplitClassLoaderInstaller(@JvmField val kind: Int) : SplitStateObserver, IndexedCallback {
    /** Kind 8: the account-choice list's item callback (SelectAccountView); a tap reports the account. */
    private var accountClickListener: OnAccountClickListener? = null

    constructor(listener: OnAccountClickListener, kind: Int) : this(kind) {
        accountClickListener = listener
    }

    override fun onIndexedEvent(i: Int, obj: Any?) {
        accountClickListener?.onAccountClick(obj as com.dorrarex.uikit2.components.login.AccountItem)
    }
}
