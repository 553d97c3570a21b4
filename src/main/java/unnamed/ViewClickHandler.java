/*
 * Click listener that hands the clicked View to a stored Function1. The stored kind picks a switch
 * case, but every case, including the default taken for kinds above 4, invokes the same action
 * with the view and then returns.
 */
package unnamed;

import android.view.View;

import com.dorrarex.passwordmanager.gui.KpmToolbarView;
import com.dorrarex.passwordmanager.mainscreen.view.MainHeaderView;

import kotlin.jvm.functions.Function1;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Function1 action;

    /**
     * Any int is accepted for kind without a check; values outside 0 to 4 fall to the default
     * case.
     */
    public ViewClickHandler(Function1 function1, int i) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        Function1 function1 = this.action;
        switch (currentKind) {
            case 0:
                int i = KpmToolbarView.ZERO_VALUE;
                // The action's return value is discarded, so the action runs only for its side
                // effects.
                function1.invoke(view);
                return;
            case 1:
                int i2 = KpmToolbarView.ZERO_VALUE;
                function1.invoke(view);
                return;
            case 2:
                int i3 = KpmToolbarView.ZERO_VALUE;
                function1.invoke(view);
                return;
            case 3:
                int i4 = MainHeaderView.stableParameters;
                function1.invoke(view);
                return;
            case 4:
                int i5 = MainHeaderView.stableParameters;
                function1.invoke(view);
                return;
            default:
                int i6 = MainHeaderView.stableParameters;
                function1.invoke(view);
                return;
        }
    }
}
