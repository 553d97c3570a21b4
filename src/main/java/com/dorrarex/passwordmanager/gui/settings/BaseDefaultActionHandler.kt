package com.dorrarex.passwordmanager.gui.settings

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.autofill.AutofillManager
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.gui.ConnectCloudActivity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.importpassword.ImportFromChromeActivity
import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.AutofillServiceSelectionActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import unnamed.AppComponent
import unnamed.AppUtils2
import unnamed.DependencyProvider
import unnamed.FileSizeFormatter
import unnamed.Helpers
import unnamed.URLHelper

/**
 * Runs the settings screen's actions (the BaseDefaultActionHandler$Action constants) for the
 * activity showing it. Actions no caller sends (the debug ones, password change, UCP config
 * removal) do nothing.
 */
object BaseDefaultActionHandler {

    fun performAction(activity: BaseAppCompatActivity, action: `BaseDefaultActionHandler$Action`) {
        when (action) {
            `BaseDefaultActionHandler$Action`.ACTION_ENABLE_ACCESSIBILITY ->
                activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))

            `BaseDefaultActionHandler$Action`.ACTION_RESET_SORTING_ORDER -> {
                val database = Database.getInstance()!!
                if (database.beginTransaction()) {
                    database.endTransaction(database.nativeResetSortOrder() == BlConstants.sOk.mId)
                    // The lists are sorted as they load: reloaded, they show the vault's order.
                    ((DependencyProvider.main() as AppComponent).entityDaoProvider.get() as DataDaoImpl).loadAllEntities().subscribe()
                }
            }

            `BaseDefaultActionHandler$Action`.ACTION_IMPORT_PASSWORDS_CHROME ->
                activity.startActivity(Intent(activity, ImportFromChromeActivity::class.java))

            `BaseDefaultActionHandler$Action`.ACTION_CLOUD_CONNECT ->
                activity.startActivity(ConnectCloudActivity.createIntent(activity))

            // The logout of MainActivity: the account is unregistered in the background.
            `BaseDefaultActionHandler$Action`.ACTION_CLOUD_DISCONNECT ->
                (activity as MainActivity).logout()

            `BaseDefaultActionHandler$Action`.ACTION_SELECT_AUTOFILL_SERVICE ->
                activity.startActivity(AutofillServiceSelectionActivity.createIntent(activity, false, false))

            `BaseDefaultActionHandler$Action`.ACTION_UNSELECT_AUTOFILL_SERVICE ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.getSystemService(AutofillManager::class.java)?.disableAutofillServices()
                }

            // The vendor's download page for the app on other devices.
            `BaseDefaultActionHandler$Action`.ACTION_SHOW_FOR_OTHER_DEVICES -> {
                val builder = StringBuilder("https://redirect.vendor.example/?target=app_download")
                builder.append("&act-local=").append(FileSizeFormatter.getActLocalParam(activity))
                builder.append("&act-pid=").append("appandroid")
                builder.append("&act-pv=").append(AppUtils2.getAppVersion())
                Helpers.openUrl(activity, builder.toString())
            }

            `BaseDefaultActionHandler$Action`.ACTION_SHOW_HELP ->
                Helpers.openUrl(activity, URLHelper.appendPageIdToUrlIfNeeded(activity, ""))

            // Locks the database and tells the logout listeners (the screens go back to the code
            // entry).
            `BaseDefaultActionHandler$Action`.ACTION_LOCK_DB ->
                BaseKpmApplication.from(activity).releaseResources()

            else -> {}
        }
    }
}
