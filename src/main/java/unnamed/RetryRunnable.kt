/*
 * Carries out deferred UI and cleanup work posted as a Runnable, with one case per field value.
 * Cases call into a single target: showing or dismissing dialogs, refreshing views, closing
 * streams, filling a password sheet, or restarting an entity list load. Only case 27 can return
 * early, when the list adapter is not a SelectableEntityAdapter. No case retries anything on its
 * own.
 */
package unnamed

import android.text.InputType
import com.dorrarex.passwordmanager.gui.adapters.`DaoRecordsHelper$ListType`
import java.util.EnumSet

import com.dorrarex.passwordmanager.bl.InstallationDispatcher
import com.dorrarex.passwordmanager.gui.MoveEntityActivity
import com.dorrarex.passwordmanager.gui.PopulateActivity
import com.dorrarex.passwordmanager.gui.controls.GenericFileEditControl
import com.dorrarex.passwordmanager.gui.controls.ImageViewControl
import com.dorrarex.passwordmanager.gui.controls.MemoViewControl
import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PassGenBottomSheet
import com.dorrarex.passwordmanager.importpassword.tutorial.ImportFromChromeTutorialDialogFragment
import com.dorrarex.passwordmanager.mainscreen.view.ItemLoginView

import java.io.InputStream

import okhttp3.internal.closeQuietly
import java.util.zip.ZipInputStream

/**
 * Each field value is a fixed action, and it decides how target is cast. A target of another type
 * throws ClassCastException only when run. Other values do nothing.
 */
internal class RetryRunnable(val target: Any, val field: Int) : Runnable {
    override fun run() {
        when (field) {
            // 4 (posted by TaggedAdapter's fingerprint callback, which no file hands to
            // FingerprintUnlock; its ClosableDialog exists nowhere) dropped.
            6 -> (target as FingerprintUnlock).startAuthentication()
            10 -> {
                target as GenericFileEditControl
                // Builds a new low-storage dialog from the control's context and shows it.
                DialogFactory2.createLowStorageDialog(target.context).show()
            }
            11 -> (target as ImageViewControl).updateView()
            12 -> (target as ImportFromChromeTutorialDialogFragment).dismissAllowingStateLoss()
            13 -> (target as InstallationDispatcher).refresh()
            14 -> {
                target as ItemLoginView
                // When the comment fits on one line, the edit is switched to single-line plain
                // text. Otherwise single-line mode is only turned off so the text can wrap.
                if (target.commentControl.edit.lineCount == 1) {
                    target.commentControl.edit.inputType = InputType.TYPE_CLASS_TEXT
                    target.commentControl.edit.maxLines = 1
                    target.commentControl.edit.isSingleLine = true
                } else {
                    target.commentControl.edit.isSingleLine = false
                }
            }
            16 -> (target as LicenseCheckClickListener).dismissDialog()
            // closeQuietly suppresses checked exceptions thrown by close.
            18 -> (target as InputStream).closeQuietly()
            19 -> (target as ZipInputStream).closeQuietly()
            20 -> (target as DeferredAction).invoke()
            22 -> {
                target as MemoViewControl
                target.contentView.text = target.memo.content
            }
            // 23 (no file builds it: MoveEntityActivity refreshes through AdapterRunnable 29; its
            // MoveTargetAdapter exists nowhere) dropped.
            25 -> {
                target as PassGenBottomSheet
                // An empty password is generated first, and any other value is written back to the
                // text view. The two-argument setText then runs in both cases with whatever
                // target.password now holds. Strength is updated only when passwordLevel is
                // non-null.
                if (target.password == "") {
                    target.generatePassword()
                } else {
                    target.passwordTextView.setText(target.password)
                }
                target.passwordTextView.setText(target.password, false)
                target.passwordLevel?.let(target::updateStrength)
            }
            26 -> (target as Exchange).hide()
            27 -> {
                target as PopulateActivity
                val listAdapter =
                    target.listView.adapter as? SelectableEntityAdapter ?: return
                val group = target.group
                val loader = listAdapter.dataSource
                @Suppress("UNCHECKED_CAST")
                val types = listAdapter.types as EnumSet<`DaoRecordsHelper$ListType`>
                // Locks on the data source, so this load cannot interleave with other code that
                // synchronizes on the same loader.
                synchronized(loader) {
                    loader.startLoading(types, group)
                }
            }
        }
    }
}
