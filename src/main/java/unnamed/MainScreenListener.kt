/*
 * A single listener class for MainActivity, whose branch decides what each callback does. It
 * implements fragment-result, navigation-reselect and several consumer and callback interfaces.
 * Most paths end in an activity method: they refresh the entries, run an ActivityAction on the UI
 * thread, or act on an entity. Entity actions that need a dialog first store the entity in the
 * view model's saved state under "CURRENT_ENTITY", so the dialog's later handler can find it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import com.google.android.material.navigation.NavigationBarView
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.domain.statistics.mad.FirstAddedEntitySource
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.gui.ConnectCloudActivity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.NavListFragment
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment
import com.dorrarex.passwordmanager.mainscreen.SearchFragment
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

class MainScreenListener(
    val activity: MainActivity,
    val branch: Int
) : FragmentResultListener, BiConsumerCallback, ResultConsumer<Any?>, Callback2,
    NavigationBarView.OnItemReselectedListener {

    /**
     * Branch 2 shows a short toast only when the Boolean is true, so null or false shows nothing.
     * Every other branch posts ActivityAction kind 9 to the UI thread, whatever the arguments are.
     */
    override fun accept(o: Any?, o1: Any?) {
        val flag = o as Boolean?
        val throwable = o1 as Throwable?
        when (branch) {
            2 -> {
                val zero = MainActivity.ZERO
                if (flag == true) {
                    Toast.makeText(activity, 2132019490, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val zero = MainActivity.ZERO
                activity.runOnUiThread(ActivityAction(activity, 9))
            }
        }
    }

    override fun call() {
        val zero = MainActivity.ZERO
        activity.refreshEntries()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val zero = MainActivity.ZERO
        if ("KEY_START_PROMO" == requestKey &&
            result.getBoolean("KEY_START_PROMO", false)
        ) {
            // The stored result is cleared first so the same promo flag is not delivered again.
            // The controller is resumed only if the activity is already at least RESUMED;
            // otherwise nothing more happens.
            activity.supportFragmentManager.clearFragmentResult("KEY_START_PROMO")
            if (activity.lifecycle
                    .currentState
                    .isAtLeast(Lifecycle.State.RESUMED)
            ) {
                activity.mainController.onResume(activity)
            }
        }
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        val zero = MainActivity.ZERO
        val id = item.itemId
        // Reselecting the passwords or search tab passes that fragment class to acceptFragment,
        // with a MultiCallback2 of kind 0x19 or 0x1a. Other items are ignored.
        when (id) {
            R.id.nav_passwords -> activity.acceptFragment(
                NavListFragment::class.java, MultiCallback2(0x19)
            )

            R.id.nav_search -> activity.acceptFragment(
                SearchFragment::class.java, MultiCallback2(0x1a)
            )

            else -> {}
        }
    }

    fun onConnectCloudChoice(connect: Boolean?) {
        val zero = MainActivity.ZERO
        // Only true opens the cloud-connect screen. False or null writes false to setting 77
        // instead.
        if (connect == true) {
            val context: Context = activity
            context.startActivity(ConnectCloudActivity.createIntent(context))
            return
        }
        AppSettings2.setBoolean(77, false)
    }

    override fun accept(o: Any?) {
        // Each branch casts the argument to the type it expects, so a listener must receive only
        // that type. A mismatch throws ClassCastException.
        when (branch) {
            3 -> {
                val it1 = o as EntityWrapper3
                val zero = MainActivity.ZERO
                activity.exportFile(it1.entity)
            }
            4 -> {
                val it2 = o as EntityHolder
                val zero = MainActivity.ZERO
                activity.moveEntity(it2.entity)
            }
            5 -> {
                val it3 = o as EntityWrapper2<*>
                val zero = MainActivity.ZERO
                activity.editEntity(it3.entity)
            }
            6 -> {
                val it4 = o as EntityHolder2
                val zero = MainActivity.ZERO
                activity.copyEntity(it4.entity)
            }
            7 -> {
                val wrapper = o as EntityWrapper
                val viewModel = activity.mainViewModel
                val entity: IEntity = wrapper.entity
                // The entity is put in the saved state under "CURRENT_ENTITY" before it is
                // activated.
                viewModel.handle.set("CURRENT_ENTITY", entity)
                activity.activateEntity(entity)
            }
            8 -> {
                val result = o as EntityWrapper4
                val zero = MainActivity.ZERO
                AnalyticsReporter.report(FirebaseAppEvents.doc_merge)
                // The merge event is reported first. With cloud sync active, the cloud-connect
                // screen opens and no entity is stored. Otherwise the entity is saved under
                // CURRENT_ENTITY and dialog 114 is shown.
                if (activity.cloudSync.isActive()) {
                    activity.openCloudConnect()
                } else {
                    val viewModel = activity.mainViewModel
                    val entity: IEntity = result.entity
                    viewModel.handle.set("CURRENT_ENTITY", entity)
                    activity.showAppDialog(114)
                }
            }
            9 -> {
                val zero = MainActivity.ZERO
                // Same as the two-argument default, but posts ActivityAction kind 8.
                activity.runOnUiThread(ActivityAction(activity, 8))
            }
            12 -> {
                // The row menu's Delete: asked first (the entry confirm dialog), deleted by onCommand.
                activity.mainViewModel.handle.set("CURRENT_ENTITY", (o as EntityItem).entity)
                activity.showEntityConfirmDialog()
            }
            14 -> {
                // An activation the free limit allowed: the entry is made active; the lists and the count follow the vault.
                activity.database.setEntityActive((o as ActivateEntityEvent).entity.guid, true)
                activity.refreshEntries()
            }
            // The entries and settings are refreshed inside the lambda passed to logout, not
            // straight after the call.
            11 -> activity.mykUtils.logout {
                activity.refreshEntries()
                // The settings' cloud row, if shown, now offers to connect.
                settingsFragments(activity.supportFragmentManager).forEach { it.refreshCloudItem() }
            }
            else -> {
                val event = o as List<*>
                val zero = MainActivity.ZERO
                // Any other branch takes a list and records a user-added first entity only when
                // the list is non-empty. An empty list records nothing.
                if (event.count() > 0) {
                    val impl: MadStatisticsImpl = activity.madStatistics
                    val source = FirstAddedEntitySource.ByUser
                    MadStatisticsImpl.updateStatistics(StatisticsTask(impl, 4, source, null))
                }
            }
        }
    }
}

/** The settings screens among the fragments of [manager] and of their children. */
private fun settingsFragments(manager: FragmentManager): List<NavSettingsFragment> =
    manager.fragments.flatMap { listOfNotNull(it as? NavSettingsFragment) + settingsFragments(it.childFragmentManager) }
