/*
 * One Emitter whose reaction to each emitted value depends on the tag given at construction. Each
 * tag casts target to a different type: dismissing a bottom sheet, launching a save-file picker,
 * adding values to a collection, sending license statistics, or passing a selected region to one
 * of two sign-up executors. Any other tag hands the value on to another emitter. Every branch
 * returns Unit except the statistics branch, which can return the coroutine suspension marker so
 * the caller suspends.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta;
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile;
import com.dorrarex.passwordmanager.files.export.presentation.ui.ExportFileFragment;
import com.dorrarex.platform.components.appupdate.impl.presentation.ui.base.BaseComposeBottomSheetDialogFragment;
import com.dorrarex.platform.components.ksn.statistics.domain.lin.KsnLinService;
import com.dorrarex.platform.components.ksn.statistics.domain.lin.LicenseStatisticsInteractorImpl;
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region;
import com.dorrarex.platform.components.myk.auth.main.signup.ui.MykSignUpExecutor;
import com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.MykSsoSignUpExecutor;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowEmitter implements Emitter {
    /**
     * Selects the branch in emit. Values 0 to 5 have their own case; any other value forwards to
     * an Emitter4.
     */
    public final int tag;
    /**
     * Its type must match what the chosen tag casts it to, or emit throws ClassCastException.
     */
    public final Object target;

    public FlowEmitter(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        switch (tag) {
            case 0: {
                BaseComposeBottomSheetDialogFragment.callSuperDismiss((BaseComposeBottomSheetDialogFragment) target);
                return Unit.INSTANCE;
            }
            case 1: {
                LaunchPicker picker = (LaunchPicker) value;
                // A null value fails this instanceof test and throws NoWhenBranchMatchedException.
                if (!(picker instanceof LaunchPicker)) {
                    throw new NoWhenBranchMatchedException();
                }
                ActivityResultLauncher launcher = ((ExportFileFragment) target).saveFileLauncher;
                Intent intent;
                BaseFileMeta meta = picker.entity;
                if (meta instanceof IDocument) {
                    IDocument doc = (IDocument) meta;
                    String title = doc.getFileName();
                    // An empty file name is replaced by a title built from the document's name and
                    // its type's extension.
                    if (((CharSequence) title).length() == 0) {
                        title = MiscHelpers.concatText(doc.getName(), doc.getType().getExtension());
                    }
                    // Asks the system document picker to create an openable file of the document's
                    // MIME type, suggesting the title as its name.
                    intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType(doc.getType().getMimeType());
                    intent.putExtra("android.intent.extra.TITLE", title);
                } else if (meta instanceof IGenericFile) {
                    // Any meta type other than IDocument builds its intent through
                    // createSaveFileIntent.
                    intent = ExportFileFragment.createSaveFileIntent(meta);
                } else {
                    intent = ExportFileFragment.createSaveFileIntent(meta);
                }
                launcher.launch(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Collection) target).add(value);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean flag = ((Boolean) value).booleanValue();
                KsnLinService service = (KsnLinService) target;
                Object result;
                // Statistics are sent only when the service is running and the value is true. Both
                // other cases just log and return Unit.
                if (!service.running.get()) {
                    int depth = KsnLinService.INITIAL_STATE;
                    Logger2.log("Ignoring send license statistics - first sending not completed yet");
                    result = Unit.INSTANCE;
                } else if (flag) {
                    int depth = KsnLinService.INITIAL_STATE;
                    Logger2.log("sendLicenseStatistics license changed.");
                    result = ((LicenseStatisticsInteractorImpl) service.licenseStatisticsInteractor).sendLicenseChanged(continuation);
                    // The suspension marker is passed through unchanged so the coroutine machinery
                    // can resume later. Any completed result is turned into Unit.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                } else {
                    int depth = KsnLinService.INITIAL_STATE;
                    Logger2.log("sendLicenseStatistics no need to send, LIN disabled");
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 4: {
                Region region = (Region) value;
                // A null region is ignored, and no action reaches the executor.
                if (region != null) {
                    ((MykSignUpExecutor) target).onAction(new SetSelectedRegion(region));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Region region = (Region) value;
                if (region != null) {
                    ((MykSsoSignUpExecutor) target).onAction(new SsoSetSelectedRegion(region));
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Emitter4) target).onNext(value);
                return Unit.INSTANCE;
            }
        }
    }
}
