package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrarex.passwordmanager.R
import androidx.viewbinding.ViewBinding
import io.reactivex.Single

/**
 * One class standing for several: a four-view binding (kind and flag given), a holder of four dialog
 * texts (RateUsFragment.createDialogTexts, kind only) and the autofill session of four parts (the
 * AppComponent passes dao holder, credentials store, client helper, logger: read back as first to
 * fourth).
 */
class MultiRoleHolder : ViewBinding {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    val kind: Int

    /** Slots are filled by the caller. */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.kind = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * A binding: the root goes in first, the other three views are stored last to second
     * (AvailableFreeEntriesView reads its button from fourth and its caption from second).
     */
    constructor(root: View, view: View, view1: View, view2: View, kind: Int, flag: Boolean) {
        this.kind = kind
        first = root
        fourth = view
        third = view1
        second = view2
    }

    override fun getRoot(): View = first as View

    /**
     * The autofill repository's app fill data: every active app account (AccountLoader 0) with its
     * logins, one AccountLoginItem per login (AutofillCallbackHandler 8). Each failed step is
     * logged and gives an empty list, so the show-all and fill loads still go on.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadPrimaryItems(): Single<List<AccountListItem>> =
        Single.fromCallable(AccountLoader(first as AutofillDao, 0))
            .map { it as List<Any?> }
            .doOnSuccess { AutofillCallbackHandler(this, 11)(it) }
            .doOnError { AutofillCallbackHandler(this, 10)(it) }
            .onErrorReturnItem(emptyList())
            .flattenAsObservable { it }
            .concatMapSingle { AutofillCallbackHandler(this, 8)(it) as Single<List<AccountListItem>> }
            .concatMapIterable { it }
            .toList()
            .map { it as List<AccountListItem> }
            .doOnError { AutofillCallbackHandler(this, 9)(it) }
            .onErrorReturnItem(emptyList())

    /**
     * The web fill data: every active web account with its logins (AccountLoader 1), one
     * WebAccountItem per login (AutofillCallbackHandler 4); a failure is logged and gives an empty
     * list.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadSecondaryItems(): Single<List<AccountListItem>> =
        Single.fromCallable(AccountLoader(first as AutofillDao, 1))
            .map { AutofillCallbackHandler(this, 4)(it) as List<AccountListItem> }
            .doOnSuccess { AutofillCallbackHandler(this, 6)(it) }
            .doOnError { AutofillCallbackHandler(this, 5)(it) }
            .onErrorReturnItem(emptyList())

    companion object {
        /**
         * One option row of the wizard's notification step, added to [parent]: second is its
         * switch, third its icon, fourth its text.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): MultiRoleHolder {
            val root = inflater.inflate(R.layout.wizard_notification_item, parent, false)
            parent.addView(root)
            return MultiRoleHolder(
                root,
                root.findViewById(R.id.wizard_notification_text),
                root.findViewById(R.id.wizard_notification_icon),
                root.findViewById(R.id.wizard_notification_switch),
                0,
                false
            )
        }
    }
}
