/*
 * Static helpers that build Material alert dialogs from string resources and click listeners; all
 * but showLinkDialog return the dialog unshown, and createLowStorageDialog reuses
 * createConfirmDialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.Formatter;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity;

public abstract class DialogFactory2 {
    public static AlertDialog createLowStorageDialog(Context context) {
        // Passes null as the negative callback, so createConfirmDialog adds only the positive
        // button and the 0 label id is never used; the size is formatted by
        // Formatter.formatFileSize and inserted into the message string.
        return createConfirmDialog(context, context.getResources().getString(2132018716), context.getResources().getString(2132018715, Formatter.formatFileSize(context, 20971520L)), 0, 2132018714, null, new CallbackDispatcher(14));
    }

    public static AlertDialog createUncancelableDialog(MainActivity mainActivity, int i, int i2, int i3) {
        AlertDialog create = new MaterialAlertDialogBuilder(mainActivity).setTitle(i).setMessage(i2).setIcon(0).setPositiveButton(i3, new ActivityDismissListener(mainActivity, 0)).create();
        // Back presses and outside touches cannot close the dialog, leaving the positive button,
        // handled by ActivityDismissListener, as the only way out.
        create.setCancelable(false);
        create.setCanceledOnTouchOutside(false);
        return create;
    }

    public static void showLinkDialog(BaseAppCompatActivity baseAppCompatActivity, DialogInterface.OnClickListener onClickListener) {
        String helpUrl = URLHelper.appendPageIdToUrlIfNeeded(baseAppCompatActivity, "&page=151305");
        Spanned fromHtml = Html.fromHtml(baseAppCompatActivity.getString(2132019100) + " <a href=" + helpUrl + ">" + baseAppCompatActivity.getString(2132018560) + "</a>");
        AlertDialog create = new MaterialAlertDialogBuilder(baseAppCompatActivity).setCancelable(false).setTitle(2132019101).setMessage(fromHtml).setPositiveButton(2132018561, onClickListener).create();
        // The dialog must be shown before findViewById, since AlertDialog builds its content views
        // only when shown; before that the lookup would return null.
        create.show();
        TextView textView = create.findViewById(16908299);
        if (textView != null) {
            DocumentImportCallback documentImportCallback = new DocumentImportCallback(onClickListener, create, helpUrl, baseAppCompatActivity, 2);
            // The Spanned from Html.fromHtml is read-only, so the text is copied into a
            // SpannableStringBuilder to swap its spans.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
            URLSpan[] uRLSpanArr = (URLSpan[]) spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class);
            for (URLSpan uRLSpan : uRLSpanArr) {
                int spanStart = spannableStringBuilder.getSpanStart(uRLSpan);
                int spanEnd = spannableStringBuilder.getSpanEnd(uRLSpan);
                int spanFlags = spannableStringBuilder.getSpanFlags(uRLSpan);
                // Each URLSpan is replaced by a LinkClickSpan over the same range with the same
                // flags, so a tap reaches documentImportCallback instead of opening the URL
                // directly.
                spannableStringBuilder.setSpan(new LinkClickSpan(documentImportCallback, 5), spanStart, spanEnd, spanFlags);
                spannableStringBuilder.removeSpan(uRLSpan);
            }
            textView.setText(spannableStringBuilder);
            // Without LinkMovementMethod the TextView does not deliver taps to clickable spans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static AlertDialog createChoiceDialog(MainActivity mainActivity, int i, int i2, int i3, int i4) {
        return new MaterialAlertDialogBuilder(mainActivity).setTitle(i).setMessage(i2).setNegativeButton(i3, new DismissClickListener(0)).setPositiveButton(i4, new DialogClickListener(mainActivity, 0)).create();
    }

    public static AlertDialog createWarningDialog(Context context) {
        return new MaterialAlertDialogBuilder(context).setTitle(context.getString(2132018519)).setMessage(String.format(context.getString(2132018518))).setPositiveButton(context.getString(2132018517), new DismissClickListener(4)).create();
    }

    public static AlertDialog createConfirmDialog(Context context, String str, String str2, int i, int i2, Callback2 callback2, Callback2 callback22) {
        MaterialAlertDialogBuilder message = new MaterialAlertDialogBuilder(context).setTitle(str).setMessage(str2);
        message.setPositiveButton(i2, new CallOnClickListener(callback22, 0));
        // The negative button is added only when callback2 is non-null; otherwise the label id i
        // is ignored.
        if (callback2 != null) {
            message.setNegativeButton(i, new CallOnClickListener(callback2, 1));
        }
        return message.create();
    }

    public static AlertDialog createQuantityDialog(BaseMainActivity baseMainActivity, int i, int i2, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
        // i2 both selects the plural form and is the value formatted into it; i is the title
        // resource id.
        String format = String.format(baseMainActivity.getResources().getQuantityString(2131886093, i2, Integer.valueOf(i2)));
        // The positive and neutral buttons get the two caller listeners; there is no negative
        // button.
        return new MaterialAlertDialogBuilder(baseMainActivity).setTitle(baseMainActivity.getString(i)).setMessage(format).setPositiveButton(baseMainActivity.getString(2132018319), onClickListener).setNeutralButton(baseMainActivity.getString(2132018565), onClickListener2).create();
    }
}
