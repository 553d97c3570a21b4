/*
 * Full-screen dialog with two buttons that back presses and outside touches cannot close. One
 * button records the current time in app settings and dismisses the dialog. The other builds a
 * download link carrying locale, product and app-version parameters and opens it without
 * dismissing. onCreate wires both buttons through the accessibility wrapper before sizing the
 * window.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Calendar;

public final class DownloadPromptDialog extends BaseDialog implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPrompt:
                long today = Calendar.getInstance().getTimeInMillis();
                AppSettings2 appSettings2 = PreferencesProvider.getAppSettings();
                // The time comes from Calendar in epoch milliseconds, so whatever reads key 15
                // sees the moment this button was pressed; commit() makes the value persist.
                appSettings2.set(15, today);
                appSettings2.commit();
                dismiss();
                break;
            case R.id.btnPromptDownload:
                Context c = getContext();
                StringBuilder builder = new StringBuilder();
                builder.append("https://redirect.vendor.example/?target=app_download");
                builder.append("&act-local=").append(FileSizeFormatter.getActLocalParam(c));
                builder.append("&act-pid=").append("appandroid");
                builder.append("&act-pv=").append(AppUtils2.getAppVersion());
                // No dismiss() follows, so the dialog stays on screen after the link is opened.
                Helpers.openUrl(c, builder.toString());
                break;
        }
    }

    public DownloadPromptDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.download_prompt;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewAccessibility.setClickListenerWrapped(findViewById(R.id.btnPromptDownload), this);
        ViewAccessibility.setClickListenerWrapped(findViewById(R.id.btnPrompt), this);

        Window window = getWindow();
        if (window != null) {
            // The window fills the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
