/*
 * Forwards each click to a DispatchFunction1, passing the clicked View as the argument.
 */
package unnamed;

import android.view.View;

public final class ClickInvoker implements View.OnClickListener {

    public final int kind;

    public final DispatchFunction1 function;

    public ClickInvoker(DispatchFunction1 dispatchFunction1, int i) {
        this.kind = i;
        this.function = dispatchFunction1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind only chooses a switch branch; both branches make the same call, so every kind value
        // behaves alike.
        switch (this.kind) {
            case 0:
                this.function.invoke(view);
                break;
            default:
                this.function.invoke(view);
                break;
        }
    }
}
