/*
 * One click listener serves four dialogs: kind picks the action, and target and payload are cast
 * to the types that action expects. Kind 1 deletes the stored data of a document or generic file
 * through a native database call keyed by the two halves of its guid, then refreshes the activity
 * list and dismisses. Kind 2 passes an entity to the activity's onCommand and dismisses. Kind 0
 * posts a selection as a fragment result. Any other kind reads a new password and either opens
 * CheckCodeDialog or starts an Rx reset chain. Target and payload must match the kind, or the
 * casts throw ClassCastException.
 */
package unnamed

import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile
import com.dorrarex.passwordmanager.domain.db.ui.ResetMpFragment
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckCodeDialog
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity
import com.dorrarex.passwordmanager.gui.base.dialog.ComboBoxSettingsDialog
import com.dorrarex.passwordmanager.ui.base.UiLifecycle.Activity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import kotlin.Pair

/**
 * Both target and payload are untyped; what each holds depends on kind, as shown by the casts in
 * each when arm.
 */
class DialogClickListener7(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, n: Int) {
        when (kind) {
            1 -> {
                val dir: IEntity = target as BaseFileMeta
                val activity = payload as BaseMainActivity
                // The IDocument check comes before the IGenericFile check. An entity that is
                // neither gets no removal but still reaches the refresh and dismiss below.
                if (dir is IDocument) {
                    val store = Database.getInstance().documentStore
                    val guid = dir.guid
                    // A null guid skips the removal without any log.
                    if (guid != null) {
                        try {
                            // A DbErrorException here is only logged, so control still reaches the
                            // list refresh.
                            store.database.nativeRemoveDocumentData(guid.hiPart, guid.lowPart)
                            BlConstants.sOk.mId
                        } catch (e: DbErrorException) {
                            Log.e(ErrorLogger.TAG, "Document data removal failed", e)
                        }
                    }
                } else if (dir is IGenericFile) {
                    val store = Database.getInstance().genericFileStore
                    val guid = dir.guid
                    if (guid != null) {
                        try {
                            store.database.nativeRemoveGenericFileData(guid.hiPart, guid.lowPart)
                            BlConstants.sOk.mId
                        } catch (e: DbErrorException) {
                            Log.e(ErrorLogger.TAG, "Generic file data removal failed", e)
                        }
                    }
                }
                // The refresh runs whether or not the removal succeeded, so the list shows
                // whatever the store now holds.
                try {
                    activity.refreshList()
                } catch (e: DbErrorException) {
                    // a failed refresh is ignored
                }
                dialogInterface.dismiss()
            }
            2 -> {
                val activity = target as BaseMainActivity
                val entity = payload as IEntity
                try {
                    activity.onCommand(entity)
                } catch (e: DbErrorException) {
                    ErrorLogger.TAG
                }
                // The dialog is dismissed even when onCommand throws a DbErrorException.
                dialogInterface.dismiss()
            }
            0 -> {
                val dialog = target as ComboBoxSettingsDialog
                val selected = payload as IntArray
                // Only the first element of the array is sent, under the key "SELECTED". An empty
                // array throws ArrayIndexOutOfBoundsException before any result is set.
                dialog.setFragmentResult(
                    dialog.requestKey,
                    bundleOf(
                        Pair(
                            "SELECTED",
                            selected[0],
                        ),
                    )
                )
            }
            else -> {
                val fragment = target as ResetMpFragment
                val activity = payload as FragmentActivity
                // For any activity other than KpmEnterCodeActivity, this click does nothing.
                if (activity is KpmEnterCodeActivity) {
                    val password = fragment.resetMpView!!.password
                    // TextUtils.isEmpty is true for null as well as empty text, so neither case
                    // goes on to a reset.
                    if (!TextUtils.isEmpty(password)){
                        // The password is stored on the view model before the branch, so it is set
                        // on both paths.
                        activity.viewModel!!.password = password
                        // A registered client gets the code-check dialog with TYPE_RESET_DB under
                        // "extra_type". Otherwise the master password is reset directly.
                        if ((DependencyProvider.main() as AppComponent).ucpClient.isRegistered) {
                            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                            val dialog = CheckCodeDialog()
                            val bundle = Bundle()
                            bundle.putSerializable("extra_type", CheckCodeDialog.DialogType.TYPE_RESET_DB)
                            dialog.arguments = bundle
                            dialog.show(supportFragmentManager, "CheckCodeDialog")
                        } else {
                            val reset = activity.viewModel!!.resetMasterPassword(password)
                            val lifecycleEvent = Activity.OnDestroy
                            // The reset single is wrapped with callback 6 and the value 1.
                            // Callback 7 sees every event, and results arrive on the main thread
                            // at callback 8 on success or callback 10 on error.
                            val peeked = SingleStep(reset, EnterCodeCallback(activity, 6), 1)
                            val observed = peeked.doOnEvent(EnterCodeCallback(activity, 7))
                                .observeOn(AndroidSchedulers.mainThread())
                            val observer = ConsumerSingleObserver<Any>(
                                EnterCodeCallback(activity, 8),
                                EnterCodeCallback(activity, 10)
                            )
                            observed.subscribe(observer)
                            activity.addLifecycleDisposable(lifecycleEvent, observer)
                        }
                    }
                }
            }
        }
    }
}
