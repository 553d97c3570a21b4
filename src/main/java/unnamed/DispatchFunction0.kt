package unnamed

import com.arkivanov.decompose.router.slot.dismiss

import com.dorrarex.platform.components.myk.auth.sso.facebook.impl.FacebookLoginLauncherImpl

import android.graphics.BitmapFactory
import androidx.compose.material3.SnackbarData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.facebook.login.LoginManager
import com.huawei.hms.iap.Iap
import androidx.navigation.fragment.findNavController
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.importpassword.ImportFromChromeActivity
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.ksn.statistics.data.DefaultKsnStatisticsDataStore
import com.dorrarex.platform.components.license.activation.success.ui.ActivationSuccessDialogExecutor
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.store.ActivationRenewalExecutor
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore
import java.io.File

/**
 * Shared function object that runs one of several lambda bodies, selected by [id], on [target].
 */
class DispatchFunction0(@JvmField val target: Any?, @JvmField val id: Int) : () -> Any? {

    /**
     * Each id expects its own target type; a mismatched pair throws ClassCastException here, and
     * any id above 28 expects an AppComponent.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                (target as SnackbarData).dismiss()
                Unit
            }
            5 -> target as ActivationRenewalExecutor
            6 -> (target as ActivationSuccessDialogComponent).onDismiss.invoke()
            7 -> target as ActivationSuccessDialogExecutor
            // Existing preferences are found only while this path stays the same relative to the
            // work directory.
            8 -> File((target as DefaultKsnStatisticsDataStore).configuration.workDirectory, "datastore/ksn_statistics_resources_prefs.preferences_pb")
            9 -> (target as DefaultClipboardComponent).storeFactory.invoke()
            10 -> {
                val defaultQrCodeComponent = target as DefaultQrCodeComponent
                (defaultQrCodeComponent.store as QrCodeStore).accept(InspectedCodeReceived)
                // The store receives the event before the dialog navigation starts.
                // Closes the dialog: the null transformer and the empty completion callback were
                // Decompose's own dismiss() lambdas (DispatchFunction2 null kind,
                // DialogNavigationCallback 5).
                defaultQrCodeComponent.dialogNavigation.dismiss()
                Unit
            }
            13 -> {
                // The update sheet component's store factory (getStore in UpdateSheetComponentImpl).
                val component = target as UpdateSheetComponentImpl
                UpdateSheetStoreHolder(component.storeFactory, component.info)
            }
            14 -> (target as DeviceInfo).applicationContext.packageName
            18 -> {
                ((target as LicenseDialogRenderer).positive as () -> Unit).invoke()
                Unit
            }
            19 -> {
                val facebookLoginHolder = target as FacebookLoginLauncherImpl
                val loginManagerInstance = LoginManager.getInstance()
                Logger.log("registerCallback()")
                // The shared LoginManager instance gets this callback each time this branch runs,
                // and that instance is returned.
                loginManagerInstance.registerCallback(facebookLoginHolder.callbackManager.value, TaggedAdapter(facebookLoginHolder, 18))
                loginManagerInstance
            }
            20 -> {
                val bytes = target as ByteArray
                // An empty array returns 0 without calling the decoder.
                if (bytes.size == 0) {
                    return 0
                }
                // Only the image bounds are decoded, not the pixels
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                // If the bytes are not a decodable image, both bounds are -1, so -1 is returned; a
                // 640x480 image gives 640.
                Math.max(options.outWidth, options.outHeight)
            }
            // The colour is resolved against the item view's own context, so it follows that
            // view's theme.
            21 -> UiUtils.getThemeColor((target as ItemViewHolder6).itemView.context, 2130970244)
            24 -> {
                val purchaseBilling = target as BillingClientHolder
                // This billing library version takes the pending-purchases setting as params.
                BillingClient.newBuilder(purchaseBilling.context).setListener(purchaseBilling.listener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
            }
            // Stored hardware id values are read back only while this relative path is unchanged.
            25 -> File((target as DeviceInfoConfiguration).workDirectory, "datastore/hardware_id.preferences_pb")
            26 -> Iap.getIapClient((target as PurchaseBillingService).context)
            28 -> {
                val applicationContext = (target as ImportFromChromeActivity).applicationContext
                ImportPasswordViewModelFactory(applicationContext)
            }
            // The client helper over the component's context (AppComponent.createClientHelper).
            else -> AppComponentProvider((target as AppComponent).getContext())
        }
    }
}
