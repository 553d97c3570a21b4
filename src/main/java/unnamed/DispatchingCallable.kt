/*
 * Runs one small task, chosen by kind, on two loosely typed arguments and returns its result from
 * call. Kind 2 and kind 14 follow one pattern, and so does the default branch. Each begins a
 * database transaction and runs one update. It then ends the transaction with the outcome and
 * reports any exception as false. Kind 3 changes the database password. Kind 4 unlocks the
 * database with a master password or with byte-array tokens and maps the outcome to an
 * OpenDbResult. Kind 8 deletes imported documents and returns how many it deleted.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.provider.DocumentsContract
import android.text.TextUtils
import com.google.firebase.perf.metrics.Trace
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.`UnlockingResult$DatabaseUnlockingErrors` as DatabaseUnlockingErrors
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.Database.DatabaseUnlockingState
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.domain.db.`DbInteractor$OpenDbResult` as OpenDbResult
import com.dorrarex.passwordmanager.services.KPMAccessibilityService
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.analytics.firebase.`FirebasePerfAnalyticsManagerImpl$TraceType` as TraceType
import com.dorrarex.kpm.ucp.UcpConnectionStatus
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import java.io.FileNotFoundException
import java.util.concurrent.Callable

// Runs one of several small tasks, selected by [kind], on the two given arguments.
class DispatchingCallable(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : Callable<Any?> {
    /**
     * Each kind casts arg1 and arg2 to fixed types, so a mismatched pair throws
     * ClassCastException. Any kind other than those below runs the view sort-order branch.
     */
    @Throws(Exception::class)
    override fun call(): Any? {
        when (kind) {
            2 -> {
                val dao = arg1 as DataDaoImpl
                val guid = arg2 as Guid
                // Checked before any transaction begins, so once the free limit is reached the
                // result is false and the database is not touched.
                if ((dao.licenseManager.get() as LicenseManager).isFreeLimitReached) return false
                val db = dao.database
                // Any failure is reported as false.
                val r = runCatching {
                    var success = false
                    try {
                        // When beginTransaction returns false the update is skipped, success stays
                        // false, and the transaction is still ended with false below.
                        if (db.beginTransaction()) {
                            success = db.setEntityActive(
                                guid,
                                true
                            )
                        }
                    } catch (e: Throwable) {
                        // Ends the transaction with false before rethrowing, so a throwing update
                        // does not leave it open. runCatching then catches the rethrow and the
                        // result is false.
                        db.endTransaction(false)
                        throw e
                    }
                    // The flag passed to endTransaction is the same value that is returned, so the
                    // caller's result always matches how the transaction was ended.
                    db.endTransaction(success)
                    success
                }.let {
                    if (it.isFailure) false else it.getOrNull() as Boolean
                }
                return r
            }

            3 -> {
                // Delegates directly without runCatching, so an exception from changePassword
                // propagates out of call, unlike kinds 2 and 14.
                return com.dorrarex.passwordmanager.bl.database.Database.changePassword(
                    arg1 as com.dorrarex.passwordmanager.bl.database.Database,
                    arg2 as String
                )
            }

            4 -> {
                val controller = arg1 as AppDependencies
                val token = arg2
                val db = controller.database
                val traceProvider = controller.firebasePerfTracker
                val ucpClient = controller.ucpClient

                //       Unusable tokens. Silently finish with error.
                if (!(token is String && !TextUtils.isEmpty(token as String?))) {
                    if (!(token is Array<*> &&
                                token.isArrayOf<ByteArray>() &&
                                token.size > 0)
                    ) {
                        return OpenDbResult.UNKNOWN
                    }
                }

                val startupSetupManager = Database.getInstance()
                // Both values are read before unlock. isLocalDatabase picks the trace type, and
                // isOldEncType is compared with a fresh read of isCryptoInfoOutdated after a clean
                // unlock.
                val isLocalDatabase = startupSetupManager.databaseFileExists()
                val isOldEncType = startupSetupManager.isCryptoInfoOutdated
                // With a registered client that is not connected, NO_INTERNET is returned only
                // when the availability is neither AllDatabasesExists nor CloudDatabaseExists, the
                // setting is false, and waiting for Connected fails. Because of the && order,
                // waitForStatus is called only when the three earlier checks all pass.
                if (ucpClient.isRegistered && (ucpClient.connectionStatus != UcpConnectionStatus.Connected)
                ) {
                    val availability = startupSetupManager.databaseAvailability
                    if (availability != Database.DatabaseAvailability.AllDatabasesExists && availability != Database.DatabaseAvailability.CloudDatabaseExists && !AppSettings2.getBoolean(54) && !ucpClient.waitForStatus(
                            UcpConnectionStatus.Connected
                        )
                    ) {
                        return OpenDbResult.NO_INTERNET
                    }
                }
                // The same isLocalDatabase condition selects the trace to remove later, so both
                // places must stay in step or the started trace is never removed.
                traceProvider.startTrace(if (isLocalDatabase) TraceType.MasterPasswordValidationTrace else TraceType.FirstDatabaseLoadingTrace)
                val traces = traceProvider.traces

                // Success below needs only one of two signals: the local result equal to NoErrors,
                // or r.isNoErrors.
                val r = db.unlock(token)
                val result = r.mLocalDatabaseUnlockingResult
                //       Authorization by master password.
                val isMasterPasswordAuth = (token is String && !TextUtils.isEmpty(token as String?))

                if (isMasterPasswordAuth) {
                    // Clear fingerprint data when it no longer matches the database.
                    if (result == DatabaseUnlockingErrors.InvalidPassword.mType) {
                        if (r.isNoErrors) {
                            FingerprintUnlock.deleteDataFile()
                        }
                    } else if (isOldEncType && result == DatabaseUnlockingErrors.NoErrors.mType && r.isNoErrors) {
                        if (!startupSetupManager.isCryptoInfoOutdated) {
                            FingerprintUnlock.deleteDataFile()
                        }
                    }
                }

                // Assigned on both branches, but the collision check below can return
                // COLLISION_LOCAL directly instead.
                val openDbResult: OpenDbResult
                //       Are we good to go?
                if (result == DatabaseUnlockingErrors.NoErrors.mType || r.isNoErrors) {
                    //          Success. So stop the trace.
                    val trace = traces.remove(if (isLocalDatabase) TraceType.MasterPasswordValidationTrace else TraceType.FirstDatabaseLoadingTrace) as Trace?
                    trace?.stop()

                    //          Check collision status between local and resolved cloud ones.
                    try {
                        // Complete when both copies are open, or when there is no cloud copy.
                        val status = db.dbUnlockingState
                        val isUnlockComplete = status == DatabaseUnlockingState.AllDatabasesUnlocked || !ucpClient.isRegistered
                        if (!isUnlockComplete) {
                            when (status) {
                                // Only the local copy opened with this password.
                                DatabaseUnlockingState.LocalDatabaseUnlocked -> {
                                    //                                  There is a collision between the local database and the resolved cloud one.
                                    return OpenDbResult.COLLISION_LOCAL
                                }

                                // These states delete the fingerprint data file and still end in
                                // SUCCESS, as does any other state that reaches else.
                                DatabaseUnlockingState.NoneDatabasesUnlocked, DatabaseUnlockingState.CloudDatabaseUnlocked -> {
                                    FingerprintUnlock.deleteDataFile()
                                }

                                else -> {}
                            }
                        }
                    } catch (e: Exception) {
                        // A failed collision check does not fail the unlock.
                    }
                    // Also reached when reading dbUnlockingState throws, because that exception is
                    // swallowed above.
                    openDbResult = OpenDbResult.SUCCESS
                } else {
                    // If login fails we can remove the login trace.
                    startupSetupManager.lockDatabase()

                    // Unlike the success branch, the removed trace is dropped without stop being
                    // called.
                    if (isLocalDatabase) {
                        traces.remove(TraceType.MasterPasswordValidationTrace)
                    } else {
                        traces.remove(TraceType.FirstDatabaseLoadingTrace)
                    }
                    // A token reaching here passed the usability check, so a non-master-password
                    // token is a non-empty ByteArray array and maps to INVALID_TOKENS.
                    openDbResult = when {
                        isMasterPasswordAuth -> {
                            OpenDbResult.INVALID_MP
                        }

                        else -> {
                            OpenDbResult.INVALID_TOKENS
                        }
                    }
                }

                return openDbResult
            }

            8 -> {
                val activity = arg1 as Activity
                val importItems = arg2 as ArrayList<ImportItemResult2>
                // Only successful deletions are counted. For example, three items where one was
                // not imported, one deletes, and one throws FileNotFoundException give 1.
                var mDeletedFiles = 0
                // Items that were not imported and items with a null item are skipped. The result
                // counts only successful deletions.
                importItems.forEach { item: ImportItemResult2 ->
                    if (item.isSuccess) {
                        val it = item.item
                        if (it != null) {
                            var deleted = false
                            try {
                                deleted =
                                    DocumentsContract.deleteDocument(activity.contentResolver, it.uri)
                            } catch (e: FileNotFoundException) {
                                deleted = false
                            } finally {
                                // Runs in finally, so the persisted permission on the uri is
                                // revoked whether the delete returns true, returns false or
                                // throws. Exceptions other than FileNotFoundException still
                                // propagate out of call afterwards.
                                revokePersistedPermission(
                                    activity,
                                    it.uri
                                )
                            }
                            if (deleted) {
                                mDeletedFiles++
                            }
                        }
                    }
                }
                return mDeletedFiles
            }

            // 9 (no file builds it: the accessibility service's account lookup for an event's page,
            // over accountStore.findAccountsForPage and SettingsMapper, which exist nowhere; the
            // service's built lookup is ServiceEventTask 9) dropped.

            14 -> {
                val dao = arg1 as BaseRepository
                val bf = arg2 as GroupOrder
                val db = dao.database
                val group = bf.group
                // Unchecked cast; the list is passed to the native update as an array in its
                // current order.
                val entities = bf.order as List<Entity>
                // Any failure is reported as false.
                val r = runCatching {
                    var success = false
                    try {
                        if (db.beginTransaction()) {
                            // The native status is mapped through BlConstants.forValue, and only
                            // sOk counts as success. Transaction ending and failure reporting work
                            // as in kind 2.
                            success = BlConstants.forValue(
                                db.nativeUpdateInGroupSortOrder(
                                    group.hiPart, group.lowPart, entities.toTypedArray()
                                )
                            ) == BlConstants.sOk
                        }
                    } catch (e: Throwable) {
                        db.endTransaction(false)
                        throw e
                    }
                    db.endTransaction(success)
                    success
                }.let {
                    if (it.isFailure) false else it.getOrNull() as Boolean
                }
                return r
            }

            else -> {
                val dao = arg1 as BaseRepository
                val df = arg2 as SortRequest
                val db = dao.database
                val viewType = df.type
                // Unchecked cast; the entities are passed to the native update in list order.
                val entities = df.order as List<Entity>
                // Any failure is reported as false.
                val r = runCatching {
                    var success = false
                    try {
                        if (db.beginTransaction()) {
                            success = BlConstants.forValue(
                                db.nativeUpdateViewSortOrder(
                                    viewType.ordinal, entities.toTypedArray()
                                )
                            ) == BlConstants.sOk
                        }
                    } catch (e: Throwable) {
                        db.endTransaction(false)
                        throw e
                    }
                    db.endTransaction(success)
                    success
                }.let {
                    if (it.isFailure) false else it.getOrNull() as Boolean
                }
                return r
            }
        }
    }
}
