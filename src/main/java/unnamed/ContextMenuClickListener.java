/*
 * Click listener for ContextMenuActivity buttons. The actionId chosen at construction picks a
 * result code, which is set on the activity together with its intent. The activity is then
 * finished, so the screen that launched it receives that code as the activity result.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity;

public final class ContextMenuClickListener implements View.OnClickListener {

    public final int actionId;
    public final ContextMenuActivity activity;

    public ContextMenuClickListener(ContextMenuActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.actionId;
        ContextMenuActivity activity = this.activity;
        switch (action) {
            // Action 0 finishes without calling setResult, so the caller gets whatever result was
            // set before, RESULT_CANCELED by default.
            case 0:
                IEntity iEntity = ContextMenuActivity.pendingEntity;
                activity.finish();
                return;
            case 1:
                activity.setResult(106, activity.intent);
                activity.finish();
                return;
            case 2:
                activity.setResult(107, activity.intent);
                activity.finish();
                return;
            case 3:
                activity.setResult(109, activity.intent);
                activity.finish();
                return;
            case 4:
                activity.setResult(110, activity.intent);
                activity.finish();
                return;
            // Action 5 reuses code 107, the same as action 2. Likewise 6 matches 3 and 12 matches
            // 7, so the caller cannot tell those pairs apart.
            case 5:
                activity.setResult(107, activity.intent);
                activity.finish();
                return;
            case 6:
                activity.setResult(109, activity.intent);
                activity.finish();
                return;
            case 7:
                activity.setResult(100, activity.intent);
                activity.finish();
                return;
            case 8:
                activity.setResult(104, activity.intent);
                activity.finish();
                return;
            case 9:
                activity.setResult(108, activity.intent);
                activity.finish();
                return;
            case 10:
                activity.setResult(102, activity.intent);
                activity.finish();
                return;
            case 11:
                IEntity iEntity2 = ContextMenuActivity.pendingEntity;
                // Action 11 is the only one that reports code 8, and it attaches no intent data.
                activity.setResult(8, null);
                activity.finish();
                return;
            case 12:
                activity.setResult(100, activity.intent);
                activity.finish();
                return;
            case 13:
                activity.setResult(111, activity.intent);
                activity.finish();
                return;
            // Any id outside 0 to 13, negatives included, lands here and reports code 105 with the
            // intent.
            default:
                activity.setResult(105, activity.intent);
                activity.finish();
                return;
        }
    }
}
