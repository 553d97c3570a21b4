/*
 * Builds a new object on every get call, choosing the constructor by kind and feeding it the
 * values of the two providers. Each value goes through a nullable cast and then a non-null cast,
 * so a provider that returns null or the wrong type makes get throw instead of building anything.
 */
package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.data.whatsnew.WhatsNewDataStoreImpl
import com.dorrarex.passwordmanager.qrscanner.data.vibration.VibrationManagerImpl
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ucp.UcpSettings
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope

/**
 * Provider whose product depends on kind: 0 to 6 each build one type, and any other value builds
 * WhatsNewDataStoreImpl. The values of obj and other feed that constructor.
 */
class ProviderFactory5(val obj: Provider3, val other: Provider3, kind: Int) : Provider3 {

    /**
     * Fixed at construction; get reads it on every call, so one factory always builds the same
     * type.
     */
    val kind: Int

    init {
        this.kind = kind
    }

    /**
     * Ignores module and fixes kind at 0, so a factory made this way always yields a
     * PasswordCheckSource.
     */
    constructor(module: AnalyticsSetting, obj: Provider3, other: Provider3) : this(obj, other, 0)

    override fun get(): Any? = when(kind) {
        0 -> {
            val context = obj.get() as Context? as Context
            val executor = other.get() as Executor? as Executor

            PasswordCheckSource(context, executor)
        }
        1 -> {
            val showSaleScreenFrwUseCase = obj.get() as ManagersHolder? as ManagersHolder
            // A third provider (the sale screen's result use case) is not passed to this factory.
            val licenseManager = other.get() as LicenseManager? as LicenseManager

            MiscViewModel(showSaleScreenFrwUseCase, licenseManager)
        }
        2 -> {
            AppDependencies3(obj.get() as Context? as Context, other.get() as ThreadPools? as ThreadPools)
        }
        3 -> {
            // Unlike the other kinds, obj is not read here: the provider itself goes through
            // AppConfigs.lazy, and only other has get called on it.
            ManagersHolder(AppConfigs.lazy(obj), other.get() as RemoteConfigFeatures? as RemoteConfigFeatures)
        }
        4 -> {
            val client = obj.get() as UcpClient? as UcpClient

            BannerSyncInitializer(client, other.get() as RemoteConfigFeatures? as RemoteConfigFeatures)
        }
        5 -> {
            UcpSettings(obj.get() as Context? as Context, other.get() as InstallTimeProvider? as InstallTimeProvider)
        }
        6 -> {
            val context = obj.get() as Context? as Context
            val scannerPreferences = other.get() as QrScannerPreferences? as QrScannerPreferences

            VibrationManagerImpl(context, scannerPreferences)
        }
        else -> {
            WhatsNewDataStoreImpl(obj.get() as Context? as Context, other.get() as CoroutineScope? as CoroutineScope)
        }
    }
}
