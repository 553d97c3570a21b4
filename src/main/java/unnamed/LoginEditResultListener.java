/*
 * Handles fragment results for one LoginEditControl under one expected request key, and ignores
 * results under other keys. A matching result is cleared from the FragmentManager before it is
 * read, so it is handled once. Variant 0 reads an options action and either schedules work after
 * layout or removes the control's row. Any other variant reads a rename title and either sets it
 * on the title view or, when it is empty, schedules work tied to the hosting activity.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.dorrarex.passwordmanager.gui.controls.LoginEditControl;

public final class LoginEditResultListener implements FragmentResultListener {
    public final int variant;
    public final LoginEditControl control;
    public final String expectedKey;
    public final FragmentManager fragmentManager;

    public LoginEditResultListener(LoginEditControl control, String str, FragmentManager fragmentManager, int kind) {
        this.variant = kind;
        this.control = control;
        this.expectedKey = str;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        FragmentManager manager = this.fragmentManager;
        String key = this.expectedKey;
        LoginEditControl control = this.control;
        switch (this.variant) {
            case 0: {
                if (key.equals(requestKey)) {
                    manager.clearFragmentResult(key);
                    // A missing value reads as -1, which, like any value other than 1 or 2, does
                    // nothing.
                    int action = result.getInt("LoginOptionsResult", -1);
                    if (action != 1) {
                        if (action == 2) {
                            // The row is the control itself, in the list that holds it.
                            ViewGroup parent = (ViewGroup) control.getParent();
                            View view = control;
                            // A View stored as the control's tag is removed from the same parent
                            // first; a tag of any other kind is left alone.
                            Object tag = view.getTag();
                            if (tag instanceof View) {
                                parent.removeView((View) tag);
                            }
                            parent.removeView(view);
                        }
                    } else {
                        LoginEditRunnable runnable = new LoginEditRunnable(control, 1);
                        LazyFactory.checkNotNull(control);
                        // doOnLayout runs the action at once if the control is already laid out,
                        // and otherwise after its next layout.
                        ViewKt.doOnLayout(control, (kotlin.jvm.functions.Function1) new DispatchingFunction1(runnable, 29));
                    }
                }
                return;
            }
            default: {
                if (key.equals(requestKey)) {
                    manager.clearFragmentResult(key);
                    String title = result.getString("LoginRenameResult", null);
                    // TextUtils.isEmpty treats a missing key, a stored null and an empty string
                    // alike, so none of them renames.
                    if (TextUtils.isEmpty(title)) {
                        FragmentActivity parentActivity = FlowAndErrorUtils.findFragmentActivity(control.getContext());
                        // If no FragmentActivity is found from the control's context, the empty
                        // title is dropped and nothing is scheduled.
                        if (parentActivity != null) {
                            MultiTaskRunnable runnable = new MultiTaskRunnable(26, control, parentActivity);
                            LazyFactory.checkNotNull(control);
                            ViewKt.doOnLayout(control, (kotlin.jvm.functions.Function1) new DispatchingFunction1(runnable, 29));
                        }
                    } else {
                        control.titleView.setText(title);
                    }
                }
                return;
            }
        }
    }
}
