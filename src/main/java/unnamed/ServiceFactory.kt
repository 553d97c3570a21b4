/*
 * A no-argument function where type picks one object to build and return. The results include
 * values from static calls on several Compose, Kodein and Crashlytics classes, two coroutine
 * dispatchers and a Simplified Chinese locale. Other results are the detected country code, a
 * single-thread executor handed to an RxJava internal scheduler class, and serializers for the
 * account-based activation component's configs and dialogs. The factory keeps no state but type,
 * so every call fetches or builds its value again. Any type outside 0 to 28 returns Unit.
 */
package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material3.DateInputKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.runtime.ComputedProvidableCompositionLocal
import androidx.compose.runtime.tooling.CompositionErrorContextKt
import androidx.compose.ui.tooling.ComposeViewAdapter
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.dorrarex.components.region.CountryCodeUtils
import com.dorrarex.platform.components.licensing.data.model.dto.CompressionTypeDto
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent
import java.util.Locale
import java.util.concurrent.Executors
import org.kodein.di.compose.CompositionLocalKt

class ServiceFactory(private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> return ComposeViewAdapter.`יִ`()
            1 -> return ComposeViewAdapter.`יּ`()
            2 -> return ComposeViewAdapter.ᐡ()
            3 -> return CompositionErrorContextKt.難經本義()
            4 -> return CompositionLocalKt.難經本義()
            5 -> return CompressionTypeDto.createSerializer()
            6 -> return ComputedProvidableCompositionLocal.難經本義()
            7 -> return ContentAlphaKt.難經本義()
            8 -> return ContextMenuArea_androidKt.難經本義()
            9 -> {
                val defaultDispatcher: CoroutineDispatcherType = DispatcherRegistry.default
                // Returns the main dispatcher, while type 10 returns the IO dispatcher from
                // DispatcherSource.
                return MainDispatcherHolder.mainDispatcher
            }

            10 -> {
                val defaultDispatcher: CoroutineDispatcherType = DispatcherRegistry.default
                return DispatcherSource.io
            }

            // China region with the Hans script, which is the Simplified Chinese form.
            11 -> return Locale.Builder().setLocale(Locale.CHINA).setScript("Hans").build()
            // The country of the detected locale is returned only while AppUtils2.isLocaleDetected
            // is true, and null otherwise.
            12 -> return if (AppUtils2.isLocaleDetected)
                CountryCodeUtils.detectedLocale.value.country
            else
                null

            13 -> return CrashlyticsWorkers.Companion.`יּ`()
            14 -> return CrashlyticsWorkers.Companion.難經本義()
            15 -> return CrashlyticsWorkers.Companion.`יִ`()
            16 -> {
                // Each call creates a new single-thread executor whose thread comes from
                // NamedThreadFactory2 with the name "DaoUpdateThread".
                val service = Executors.newSingleThreadExecutor(
                    NamedThreadFactory2("DaoUpdateThread")
                )
                val schedulerHandle = SchedulerRegistry.current
                return io.reactivex.internal.schedulers.u141f(service)
            }

            17 -> return DateInputKt.難經本義()
            18 -> return DatePickerKt.ᵙ()
            // Types 19 to 28 return serializers: Agreement, ActivationErrorDialog and
            // AddLicenseErrorDialog get enum serializers, and OpenErrorSnackbar gets a sealed one.
            19 -> return DefaultAccountBasedActivationComponent.Config.AccountBased.createSerializer()
            20 -> return DefaultAccountBasedActivationComponent.Config.Agreement.createEnumSerializer()
            21 -> return DefaultAccountBasedActivationComponent.DialogConfig.ActivationErrorDialog.createEnumSerializer()
            22 -> return DefaultAccountBasedActivationComponent.DialogConfig.ActivationSuccessDialog.createSerializer()
            23 -> return DefaultAccountBasedActivationComponent.DialogConfig.AddLicenseErrorDialog.createEnumSerializer()
            24 -> return DefaultAccountBasedActivationComponent.DialogConfig.AuthError.createSerializer()
            25 -> return DefaultAccountBasedActivationComponent.DialogConfig.AuthProgressDialog.createSerializer()
            26 -> return DefaultAccountBasedActivationComponent.DialogConfig.ConfirmExitDialog.createSerializer()
            27 -> return DefaultAccountBasedActivationComponent.DialogConfig.NoConnectionDialog.createSerializer()
            28 -> return DefaultAccountBasedActivationComponent.DialogConfig.OpenErrorSnackbar.createSealedSerializer()
            else -> return Unit
        }
    }
}
