/*
 * Sets up two main-thread subscriptions for the free-entries view once its container is attached.
 * One subscription follows the database's entity counts and the other follows the license info
 * subject. Each is delivered through a CallbackDispatcher2 built with different arguments. Both
 * subscriptions go into one CompositeDisposable, which is stored as the view's tag and is also
 * handed to the license callback.
 */
package unnamed

import android.view.View
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.LicenseLimitations
import com.dorrarex.passwordmanager.gui.AvailableFreeEntriesView
import com.dorrarex.passwordmanager.gui.NavListFragment
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Activates classes that subscribe to events after the host View is attached.
 */
class FreeEntriesAttachListener(
    private val controlsContainer: View,
    private val freeEntriesView: AvailableFreeEntriesView,
    private val navListFragment: NavListFragment,
    private val licenseLimitations: LicenseLimitations
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // The listener removes itself first, so the subscriptions are created only on the first
        // attach and never again on a later re-attach.
        controlsContainer.removeOnAttachStateChangeListener(this)

        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            with(BaseFragment) { navListFragment.subscribeObservableOnMain(
                navListFragment.database.entityCounts,
                CallbackDispatcher2(14, freeEntriesView, licenseLimitations)) }
        )

        compositeDisposable.add(
            with(BaseFragment) { navListFragment.subscribeObservableOnMain(
                navListFragment.licenseManager.licenseInfoSubject,
                CallbackDispatcher2(15, freeEntriesView, compositeDisposable)) }
        )
        // The composite stays reachable through the view's tag; this class keeps no other
        // reference to it.
        freeEntriesView.tag = compositeDisposable
    }

    /**
     * Detaching does nothing here, so the subscriptions stay alive until something disposes the
     * composite.
     */
    override fun onViewDetachedFromWindow(v: View) = Unit
}
