package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * View binding for the steps of the Chrome export tutorial: the step texts that get icon spans,
 * the chip group choosing between the two step lists, and those two lists. The ConstraintLayout
 * is the root.
 */
public final class TutorialContentBinding implements ViewBinding {
    public final ChipGroup chipGroup;
    public final TextView exportText;
    public final Group firstChipSteps;
    public final TextView menuAndSettingsText;
    public final ConstraintLayout rootLayout;
    public final Group secondChipSteps;
    public final TextView settingsMenuText;
    public final TextView settingsMenuTextOld;

    public TutorialContentBinding(ConstraintLayout constraintLayout, TextView exportText, ChipGroup chipGroup,
            Group firstChipSteps, Group secondChipSteps, TextView settingsMenuText, TextView settingsMenuTextOld,
            TextView menuAndSettingsText) {
        this.rootLayout = constraintLayout;
        this.exportText = exportText;
        this.chipGroup = chipGroup;
        this.firstChipSteps = firstChipSteps;
        this.secondChipSteps = secondChipSteps;
        this.settingsMenuText = settingsMenuText;
        this.settingsMenuTextOld = settingsMenuTextOld;
        this.menuAndSettingsText = menuAndSettingsText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
