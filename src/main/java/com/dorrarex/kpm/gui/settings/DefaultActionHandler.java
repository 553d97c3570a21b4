/*
 * Maps settings actions to navigation on the Activity given to the constructor. handle() routes an
 * Action by its ActionType to performAction. That method either starts KPMEnterCodeActivity for a
 * password change or shows a numbered dialog through showDialogOrFragment, which picks how to show
 * it from the host's class.
 */
package com.dorrarex.kpm.gui.settings;

import android.app.Activity;
import android.content.Intent;

import com.dorrarex.kpm.gui.KPMEnterCodeActivity;
import com.dorrarex.kpm.gui.base.BaseFragmentActivity;

public final class DefaultActionHandler {
    private final Activity activity;

    public DefaultActionHandler(Activity activity) {
        this.activity = activity;
    }

    public enum ActionType {
        TYPE_COMMON(0);

        ActionType(int value) {
        }
    }

    /**
     * The public enumeration of actions supported by this handler.
     */
    public enum Action {
        ACTION_CHANGE_PASSWORD(ActionType.TYPE_COMMON),
        ACTION_ABOUT_APP(ActionType.TYPE_COMMON),
        ACTION_LICENSE(ActionType.TYPE_COMMON);

        private ActionType mActionType;

        Action(final ActionType actionType) {
            mActionType = actionType;
        }

        public final ActionType getType() {
            return mActionType;
        }
    }

    /**
     * Every Action declares TYPE_COMMON, so each one reaches performAction; a null action throws
     * at getType().
     */
    public final void handle(final Action action) {
        switch (action.getType()) {
            case TYPE_COMMON:
                performAction(action);
                break;

            default:
                break;
        }
    }

    /**
     * A BaseFragmentActivity host gets the id through showDialogFragment, and any other Activity
     * falls back to the platform showDialog(int), so that host's own dialog creation must handle
     * the id.
     */
    private void showDialogOrFragment(int id) {
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity)activity).showDialogFragment(id);
        } else {
            activity.showDialog(id);
        }
    }

    private void performAction(final Action actionCommon) {
        switch (actionCommon) {
        case ACTION_CHANGE_PASSWORD: {
            // Opens code entry in entercodemode 7 instead of showing a dialog.
            Intent intent = new Intent(activity, KPMEnterCodeActivity.class);
            intent.putExtra("com.dorrarex.kpm.gui.entercodemode", 7);
            activity.startActivity(intent);
        }
        break;

        case ACTION_ABOUT_APP:
            // About dialog
            showDialogOrFragment(300);
            break;
            
        case ACTION_LICENSE:
            // License dialog
            showDialogOrFragment(302);
            break;

        }
    }
}
