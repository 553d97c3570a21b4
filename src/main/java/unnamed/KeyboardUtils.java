package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public abstract class KeyboardUtils {
   /**
    * Hides the keyboard only when none of the given fields has focus. The hasFocus argument is not
    * read.
    */
   public static void hideKeyboardUnlessFocused(EditText[] editTexts, View view, boolean hasFocus) {
      EditText[] array = editTexts;
      int length = editTexts.length;

      for(int index = 0; index < length; ++index) {
         EditText editText = array[index];
         if (editText.hasFocus()) {
            return;
         }
      }

      ViewUtils.hideKeyboard(view, false);
   }

   /** Hides the soft keyboard that the view's window shows (the unlock screen's callers). */
   public static void hideKeyboard(View view) {
      ViewUtils.hideKeyboard(view, false);
   }

   public static void focusAndShowKeyboard(View view) {
      ViewUtils.requestFocusAndShowKeyboard(view, false);
   }

   public static void attachFocusListeners(EditText... editTexts) {
      // Returning early on an empty array avoids the editTexts[0] access below.
      if (editTexts.length == 0) {
         return;
      }
      // A single listener instance is shared by all fields (what FocusChangeHandler2 kind 1 does).
      View.OnFocusChangeListener listener = (v, hasFocus) -> hideKeyboardUnlessFocused(editTexts, v, hasFocus);
      for (EditText editText : editTexts) {
         editText.setOnFocusChangeListener(listener);
      }
      View view = editTexts[0];
      // The first field posts a runnable to run 100 ms later: it takes focus and shows the keyboard.
      view.postDelayed(() -> focusAndShowKeyboard(view), 100L);
   }
}
