package unnamed;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Style of the app's password fields: the keyboard never takes the whole screen over the field.
 */
public final class InputFieldStyler {
    private InputFieldStyler() {
    }

    public static void applyStyle(TextView field) {
        field.setImeOptions(field.getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }
}
