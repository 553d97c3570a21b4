/*
 * Click listener for buttons of a wizard intro step, with type choosing the action. Type 0 marks
 * the step busy, puts its button into the progress state and asks the wizard activity to ensure
 * the app is initialized, handing it a callback bound to the step. Type 1 and every other type
 * each open one app dialog, chosen by numeric id. Each branch skips its activity call when the
 * step has no host activity.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;

public final class ButtonClickHandler implements View.OnClickListener
{
    public final WizardIntroStep screen;
    public final int type;

    public ButtonClickHandler(WizardIntroStep wizardScreen, int i)
    {
        this.type = i;
        this.screen = wizardScreen;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.type)
        {
            case 0:
            {
                WizardIntroStep wizardScreen = this.screen;
                // Set before the activity lookup, so it is true even when the null check below
                // skips the rest.
                wizardScreen.inProgress = true;
                WizardActivity wizardActivity =
                        (WizardActivity) wizardScreen.getBaseActivity();
                if (wizardActivity != null)
                {
                    wizardScreen.button.setButtonInProgress(true);
                    wizardActivity.ensureAppInitialized(false, new MultiActionCallback(
                            wizardScreen,
                            17));
                }
                return;
            }
            case 1:
            {
                BaseAppCompatActivity baseAppCompatActivity = this.screen.getBaseActivity();
                if (baseAppCompatActivity != null)
                {
                    baseAppCompatActivity.showAppDialog(202);
                }
                return;
            }
            // Reached for every type other than 0 and 1.
            default:
            {
                BaseAppCompatActivity baseAppCompatActivity = this.screen.getBaseActivity();
                if (baseAppCompatActivity != null)
                {
                    baseAppCompatActivity.showAppDialog(208);
                }
            }
        }
    }
}
