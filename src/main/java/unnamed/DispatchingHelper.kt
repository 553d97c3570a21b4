package unnamed

import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpi
import com.google.android.gms.internal.measurement.zzpx
import com.google.android.gms.internal.measurement.zzqp
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.stats.zzd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.play.core.splitinstall.internal.zzan
import com.google.android.play.core.splitinstall.internal.zzas
import com.google.android.play.core.splitinstall.internal.zzbk
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.platform.components.myk.core.domain.models.MykConnectionStatusChangeReason
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountStatusInfoNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusChangeReasonNative
import com.dorrarex.platform.wrappers.myk.core.models.MykConnectionStatusNative
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.datetime.Instant
import org.json.JSONException
import org.json.JSONObject

/**
 * The value passed to the constructor picks what zza() and build() return. The other overrides
 * behave the same for every value.
 */
class DispatchingHelper(
    val value: Int,
) : BiTester, ActivityLauncher, ResultHandler, ModelLoaderFactory, StateElement, ResourceChecker, Continuation<Any?, Any?>, zzas, zzd, zzan, ValueSupplier {

    /**
     * The argument is ignored and the value is always 17.
     */
    constructor(jobRepeatIntervalRepository: SplitClassLoaderInstaller) : this(17)

    override fun test(locationPrediction: Any?, location: Any?): Boolean {
        return PhotoUtils.equalsNullable(locationPrediction, location)
    }

    override fun then(task: Task<Any?>): Any? {
        // Throws if the task failed, or if its result is null or not a Boolean. A false result
        // fails the continuation with status code 13, and true completes it with null.
        var isAlreadyUnregistered = task.result as Boolean
        if (!isAlreadyUnregistered) {
            throw ApiException(Status(13, "listener already unregistered"))
        }
        return null
    }

    override fun zza(): Any? {
        // Only 23 and 24 skip reading zzfy.zza. Any value outside 23 to 28, such as 29 or 17, uses
        // the last branch. Branches 27 and up return an Int.
        return when (value) {
            23 -> zzpi.zza()
            24 -> zzpx.zza()
            25 -> {
                zzfy.zza
                zzqp.zzd()
            }
            26 -> {
                zzfy.zza
                zzpc.zze()
            }
            27 -> {
                zzfy.zza
                zzpc.zzal().toInt()
            }
            28 -> {
                zzfy.zza
                zzpc.zzak().toInt()
            }
            else -> {
                zzfy.zza
                zzpc.zzr().toInt()
            }
        }
    }

    override fun zzb(loader: ClassLoader, dexDownloadedFile: File, optimizedDirectory: File, zza: Boolean): Boolean {
        return injectPathElements(loader, dexDownloadedFile, optimizedDirectory, zza)
    }

    override fun launch(starter: BaseAppCompatActivity, requestCode: Int) {
        starter.startActivityForResult(LauncherIntent.INTENT, requestCode)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Every Java platform must provide SHA-256, so the catch is not expected to run. If it does,
     * the error is rethrown unchecked.
     */
    override fun createDigest(): Any? {
        return try {
            DigestHasher(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun build(multiFactory: FetchRequest): ItemValidator {
        // Only 11 loads from Uri with mode 0. Every other value loads from UrlModel with mode 1.
        when (value) {
            11 -> {
                return UriOrUrlModelLoader(
                    multiFactory.createLoader(
                        Uri::class.java,
                        InputStream::class.java
                    ), 0
                )
            }
            else -> {
                return UriOrUrlModelLoader(
                    multiFactory.createLoader(
                        UrlModel::class.java,
                        InputStream::class.java
                    ), 1
                )
            }
        }
    }

    override fun zza(classLoader: ClassLoader, nativeLibraryDirectories: Set<*>) {
        SplitClassLoaderInstaller.installNativeLibraryDirs(
            classLoader,
            nativeLibraryDirectories,
            SplitClassLoaderInstaller(21)
        )
    }

    /**
     * The cast is unchecked, so a different return type fails here instead of at the call site.
     */
    override fun zza(dexPathList: Any?, files: ArrayList<*>, optimizedDirectory: File, suppressedExceptions: ArrayList<*>): Array<Any?> {
        return zzbk.zze(
            dexPathList,
            "makePathElements",
            Array<Any>::class.java,
            List::class.java,
            files,
            File::class.java,
            optimizedDirectory,
            List::class.java,
            suppressedExceptions
        ) as Array<Any?>
    }

    companion object {
        /**
         * Returns true only when all of these hold: an app component exists, its feature is
         * unavailable, preference 11 is false and setting 54 is true. It returns false when there
         * is no component.
         */
        fun isPremiumGated(): Boolean {
            val component = DependencyProvider.main() as AppComponent
            if (component != null && !component.featureState.isAvailable) {
                val preferences = PreferencesProvider.preferences()
                // The preferences are released before the result is decided, so they are released
                // on both outcomes.
                val isEnabled = preferences.getValue(11) as Boolean
                preferences.release()
                if (!isEnabled && AppSettings.getBoolean(54)) {
                    return true
                }
            }
            return false
        }

        /**
         * These are shared instances, one for each value that zza() handles.
         */
        val VARIANT_23 = DispatchingHelper(23)

        val VARIANT_24 = DispatchingHelper(24)

        val VARIANT_25 = DispatchingHelper(25)

        val VARIANT_26 = DispatchingHelper(26)

        val VARIANT_27 = DispatchingHelper(27)

        val VARIANT_28 = DispatchingHelper(28)

        val VARIANT_29 = DispatchingHelper(29)

        /**
         * The when is exhaustive, so adding a native reason breaks compilation until it is mapped
         * here.
         */
        fun toChangeReason(mcscrn: MykConnectionStatusChangeReasonNative): MykConnectionStatusChangeReason {
            return when (mcscrn) {
                MykConnectionStatusChangeReasonNative.IssuedByUser -> {
                    MykConnectionStatusChangeReason.IssuedByUser
                }
                MykConnectionStatusChangeReasonNative.IssuedByLogic -> {
                    MykConnectionStatusChangeReason.IssuedByLogic
                }
                MykConnectionStatusChangeReasonNative.IssuedByServer -> {
                    MykConnectionStatusChangeReason.IssuedByServer
                }
                MykConnectionStatusChangeReasonNative.NetworkError -> {
                    MykConnectionStatusChangeReason.NetworkError
                }
            }
        }

        /**
         * Each status uses the same reason mapping. The event class names do not follow the status
         * names, so this table is the only record of the pairing.
         */
        fun toConnectionStatus(
            mcsn: MykConnectionStatusNative,
            reason: MykConnectionStatusChangeReasonNative
        ): MykConnectionStatus {
            return when (mcsn) {
                MykConnectionStatusNative.Registering -> {
                    val r = toChangeReason(reason)
                    ConnectionStatusChangeReasonEvent(
                        reason = r
                    )
                }
                MykConnectionStatusNative.Registered -> {
                    val r = toChangeReason(reason)
                    ConnectionStatusChangeEvent2(
                        reason = r
                    )
                }
                MykConnectionStatusNative.Connecting -> {
                    val r = toChangeReason(reason)
                    ConnectionStatusChangeEvent(
                        reason = r
                    )
                }
                MykConnectionStatusNative.Connected -> {
                    val r = toChangeReason(reason)
                    ConnectedStatusChangeEvent(
                        reason = r
                    )
                }
                MykConnectionStatusNative.Unregistered -> {
                    val r = toChangeReason(reason)
                    UnregisteredStatusChangeEvent(
                        reason = r
                    )
                }
                MykConnectionStatusNative.Unregistering -> {
                    val r = toChangeReason(reason)
                    ConnectionStatusChange(
                        reason = r
                    )
                }
            }
        }

        fun injectPathElements(loader: ClassLoader, dexFile: File, optimizedDirectory: File, ignoreDexPathList: Boolean): Boolean {
            return AppTheme2.inject(
                loader,
                dexFile,
                optimizedDirectory,
                ignoreDexPathList,
                DispatchingHelper(20),
                "path",
                DialogUtils(21)
            )
        }

        /**
         * JSONObject.put with a null value removes the key. A null entry in model.values is
         * therefore left out of "data", and a null time leaves out "time".
         */
        @Throws(JSONException::class)
        fun toJson(model: AnalyticsEvent4): String {
            val json = JSONObject()
            json.put("name", model.eventName)

            val dataJson = JSONObject()
            for ((key, value) in model.values) {
                dataJson.put(key, value)
            }
            json.put("data", dataJson)

            json.put("time", model.time)

            return json.toString(0)
        }

        fun toAccountStatus(masin: MykAccountStatusInfoNative): AccountStatus {
            // An activationStatus of 1 means activated with no expiration. Any other status is
            // read as expiring at expiryTime in epoch milliseconds, so expiryTime 0 gives
            // 1970-01-01T00:00:00Z.
            val isActivated = masin.activationStatus == 1

            val expiration =
                if (masin.activationStatus == 1) {
                    null
                } else {
                    Instant.fromEpochMilliseconds(masin.expiryTime)
                }

            return AccountStatus(
                isActivated,
                expiration
            )
        }
    }
}
