/*
 * Callback reporting that a form control's data state changed, with the control's view.
 */
package com.dorrarex.kpm.shared;

import android.view.View;

public interface EditUtils$FormControlDataStateNotifier {
    void onControlDataStateChanged(View view, EditUtils$FormControlDataStateNotifier$ControlDataState state);
}
