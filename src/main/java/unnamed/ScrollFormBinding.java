/*
 * A ViewBinding for a form inside a NestedScrollView, keeping the root, two edit texts and a
 * submit button. getRoot returns the scroll view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ScrollFormBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final MaterialButton submitButton;

    public ScrollFormBinding(NestedScrollView rootView, MaterialAutoCompleteTextView materialAutoCompleteTextView, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, MaterialButton materialButton) {
        this.rootView = rootView;
        // Edit texts are assigned in argument order: the first becomes firstInput and the second
        // becomes secondInput.
        this.firstInput = appCompatEditText;
        this.secondInput = appCompatEditText2;
        this.submitButton = materialButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
