/*
 * Produces one of two values for UpdateBottomSheet when invoked, chosen by kind: the UpdateInfo
 * stored in the sheet's arguments, or a Pair of a component context and the sheet's UpdateInfo.
 */
package unnamed;

import androidx.core.os.BundleCompat;

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo;
import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateBottomSheet;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class UpdateSheetLoader implements Function0 {
    public final int kind;
    public final UpdateBottomSheet sheet;

    public UpdateSheetLoader(UpdateBottomSheet updateBottomSheet, int i) {
        this.kind = i;
        this.sheet = updateBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DialogUtils dialogUtils = UpdateBottomSheet.diTokenFactory;
                // requireArguments throws if the sheet has no arguments; a missing or null
                // UpdateInfo entry is reported as IllegalArgumentException instead.
                Object parcelable = BundleCompat.getParcelable(this.sheet.requireArguments(), "UpdateInfo", UpdateInfo.class);
                if (parcelable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return (UpdateInfo) parcelable;
            default:
                DialogUtils dialogUtils2 = UpdateBottomSheet.diTokenFactory;
                UpdateBottomSheet updateBottomSheet = this.sheet;
                // Takes the UpdateInfo from the sheet's lazyProvider rather than reading the
                // arguments again.
                return new Pair(AuthHelper.createComponentContext(updateBottomSheet, null), (UpdateInfo) updateBottomSheet.lazyProvider.getValue());
        }
    }
}
