/*
 * Wraps an application Context to reach the app's database, listen for screen on and off, and look
 * up passkeys by URL, while a companion function migrates stored settings when the app version
 * changes. findPasskeysByUrl goes through getDatabase, so it returns an empty list until the
 * application reports itself ready. migrateSettingsForVersion compares the version saved under
 * settings key 14 with the running version. On a change it sets version-gated flags, then saves
 * the running version so the work runs once per change.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Passkey
import com.dorrarex.platform.components.appupdate.impl.data.model.AppVersion
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.ScreenStateChangedReceiver

class AppResourceProvider : StreamDataSource {
    val context: Context
    /**
     * Set from the constructor argument, or fixed at 3 by the single Context constructor and at 5
     * by the ContextHolder5 constructor.
     */
    val kind: Int

    constructor(applicationContext: Context) : this(applicationContext, 3)

    constructor(context: Context, appLauncher: ContextHolder5) {
        this.context = context
        kind = 5
    }

    constructor(context: Context, kind: Int) {
        this.context = context
        this.kind = kind
    }

    /**
     * Returns the Database singleton only after the application reports itself ready, otherwise
     * null so callers skip database work; the !! throws if no BaseKpmApplication is obtained from
     * the context.
     */
    fun getDatabase(): Database? {
        if (BaseKpmApplication.from(this.context)!!.isAppReady()) {
            return Database.getInstance()
        }
        return null
    }

    fun registerScreenReceivers() {
        // One receiver instance is registered twice, once per filter, so the same object hears
        // both screen off and screen on.
        val screenReceiver = ScreenStateChangedReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        this.context.registerReceiver(screenReceiver, filter)
        val filter2 = IntentFilter()
        filter2.addAction(Intent.ACTION_SCREEN_ON)
        filter2.addCategory(Intent.CATEGORY_DEFAULT)
        this.context.registerReceiver(screenReceiver, filter2)
    }

    // Get list of passkeys from DB by URL
    internal fun findPasskeysByUrl(url: String): ArrayList<PasskeyItem> {
        val passkeys: MutableList<PasskeyItem> = ArrayList()
        val database = getDatabase()
        if (database != null) {
            val passkeyStore = database.passkeyStore
            if (passkeyStore != null) {
                var nativeGetPasskeysByUrl: Array<out Passkey?>?
                try {
                    // A DbErrorException becomes an empty array, so a database error yields an
                    // empty list instead of propagating; a not-ready database, a missing store or
                    // a null result also end in an empty list.
                    nativeGetPasskeysByUrl = passkeyStore.database.nativeGetPasskeysByUrl(url)
                } catch (exc: DbErrorException) {
                    nativeGetPasskeysByUrl = arrayOfNulls(0)
                }
                if (nativeGetPasskeysByUrl != null) {
                    for (passkey in nativeGetPasskeysByUrl) {
                        // Each PasskeyItem keeps only the guid, name, userName and displayName of
                        // its Passkey.
                        passkeys.add(PasskeyItem(passkey!!.guid, passkey.name, passkey.userName, passkey.displayName))
                    }
                }
            }
        }
        // The caller gets a new ArrayList holding the collected items.
        return ArrayList(passkeys)
    }

    companion object {
        @JvmStatic
        fun migrateSettingsForVersion() {
            run {
                val currentVersion = AppUtils2.getAppVersion()
                val settings = PreferencesProvider.getAppSettings()
                val savedVersion = settings.get(14) as String?
                settings.close()
                // Runs on first launch (nothing saved) or whenever the running version differs
                // from the one stored under key 14; otherwise no setting changes.
                if (TextUtils.isEmpty(savedVersion) || currentVersion != savedVersion) {
                    val hasSavedVersion = !TextUtils.isEmpty(savedVersion)
                    // Key 54 records whether a previous version existed, so a fresh install stores
                    // false.
                    AppSettings2.setBoolean(54, hasSavedVersion)
                    var isPreVersion9 = false
                    if (!TextUtils.isEmpty(savedVersion)) {
                        // The previous version is copied to key 73, and keys 87 and 88 are reset,
                        // before the version-gated flags below are applied.
                        val writableSettings = PreferencesProvider.getAppSettings()
                        writableSettings.set(73, savedVersion)
                        writableSettings.commit()
                        AppSettings2.setInt(87, 0)
                        AppSettings2.setBoolean(88, false)
                        val parsedVersion = AppVersion.parse(savedVersion!!)
                        val first = parsedVersion.major
                        val second = parsedVersion.minor
                        val third = parsedVersion.patch
                        // Minor and patch are compared together. So 9.2.45 and 9.1.50 both set
                        // the flag, because both are below 9.2.46.
                        if (first == 9 && (second < 2 || (second == 2 && third < 46))) {
                            val editor = PreferencesProvider.getEditor()
                            editor.set(16, true)
                            editor.commit()
                        }
                        // Example: saved 9.2.50 fails the check above (50 is not below 46) but
                        // passes this one (50 is at most 73), so of these two only key 57 is set.
                        if (first == 9 && (second < 2 || (second == 2 && third <= 73))) {
                            AppSettings2.setBoolean(57, true)
                        }
                        // 9.3.110 and 9.3.5 both set the flag.
                        if (first == 9 && (second > 2 || (second == 2 && third >= 110))) {
                            AppSettings2.setBoolean(89, true)
                        }
                        // Saved 9.2.111 sets key 89 but not 90 and 91, which need patch 112 or
                        // higher on 9.2, or any minor above 2.
                        if (first == 9 && (second > 2 || (second == 2 && third >= 112))) {
                            AppSettings2.setBoolean(90, true)
                            AppSettings2.setBoolean(91, true)
                        }
                    }
                    if (!TextUtils.isEmpty(savedVersion)) {
                        val split = savedVersion!!.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        if (split != null) {
                            try {
                                // Fewer than two dot-separated parts, or a major number below 9,
                                // counts as pre-9; for example 8.7.1 sets isPreVersion9.
                                if (split.size < 2 || split.get(0).toInt() < 9) {
                                    isPreVersion9 = true
                                }
                            } catch (e: NumberFormatException) {
                                // an unparsable major version is not treated as an old one
                            }
                        } else {
                            isPreVersion9 = true
                        }
                    } else {
                        isPreVersion9 = false
                    }
                    var isEarlyVersion9 = false
                    if (!TextUtils.isEmpty(savedVersion)) {
                        val split2 = savedVersion!!.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        if (split2 != null) {
                            try {
                                // Needs at least three parts with major 9 and minor 0 or 1: 9.1.20
                                // qualifies, while 9.1 does not.
                                if (split2.size > 2 && split2.get(0).toInt() == 9 && (split2.get(1).toInt() == 0 || split2.get(1).toInt() == 1)) {
                                    isEarlyVersion9 = true
                                }
                            } catch (e2: NumberFormatException) {
                                // an unparsable version is not treated as 9.0 or 9.1
                            }
                        }
                    }
                    // Key 32 is set in both cases, but the fingerprint key is set up only for versions before 9.
                    if (isPreVersion9 || isEarlyVersion9) {
                        AppSettings2.setBoolean(32, true)
                        if (!isEarlyVersion9) {
                            FingerprintUnlock.enableFingerprintIfAvailable()
                        }
                    }
                    // Storing the running version under key 14 makes the next call see no change
                    // and skip this whole block.
                    val newVersion = AppUtils2.getAppVersion()
                    val versionSettings = PreferencesProvider.getAppSettings()
                    versionSettings.set(14, newVersion)
                    versionSettings.commit()
                }
            }
        }
    }
}
