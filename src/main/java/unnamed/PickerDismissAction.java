/*
 * Deferred action that resumes processing of picked files through ImportDocumentUiHelper, but only
 * while the helper's fragment still has a live activity. It first empties the pending file list in
 * the helper's state, then hands over the captured files and both flags.
 */
package unnamed;

import android.app.Activity;

import com.dorrarex.passwordmanager.files.picker.presentation.ui.ImportDocumentUiHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerDismissAction implements Function0 {
    public final ImportDocumentUiHelper helper;
    public final List files;
    public final boolean primaryOption;
    public final boolean secondaryOption;

    public PickerDismissAction(ImportDocumentUiHelper importDocumentUiHelper, List list, boolean z, boolean z2) {
        this.helper = importDocumentUiHelper;
        this.files = list;
        this.primaryOption = z;
        this.secondaryOption = z2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ImportDocumentUiHelper importDocumentUiHelper = this.helper;
        Activity activity = importDocumentUiHelper.fragment.getActivity();
        // getActivity returns null once the fragment is detached; in that case, or while the
        // activity is finishing, nothing runs and Unit is still returned.
        if (activity != null && !activity.isFinishing()) {
            importDocumentUiHelper.getState().pendingFiles.clear();
            ImportDocumentUiHelper.processPickedFiles(importDocumentUiHelper, this.files, this.primaryOption, this.secondaryOption);
        }
        return Unit.INSTANCE;
    }
}
