/*
 * Full-screen dialog that shows an AgreementTextView built from a title resource and a content
 * resource, themed through a ContextThemeWrapper. All setup happens in onCreate: window flags and
 * features first, then the view and its toolbar navigation handler, and last the window layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;

import com.dorrarex.uikit2.components.common.AgreementTextView;

public final class AgreementDialog extends AppCompatDialog {

    public final int titleRes;
    public final int contentRes;

    public AgreementDialog(Context context, int agreementContentRes, int agreementTitleRes) {
        super(context);
        this.titleRes = agreementTitleRes;
        this.contentRes = agreementContentRes;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        final Window window = this.getWindow();
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        final Window window2 = this.getWindow();
        // The feature request runs before setContentView, since the platform rejects feature
        // requests once content has been set.
        window2.requestFeature(Window.FEATURE_NO_TITLE);
        window2.getAttributes().windowAnimations = 2132083060;

        super.onCreate(savedInstanceState);

        final Context context = this.getContext();
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, 2132083608);
        AgreementTextView agreementTextView = new AgreementTextView(wrapper, null, 0);

        agreementTextView.setTitle(titleRes);
        agreementTextView.setContentRes(contentRes);

        ViewClickListener closeListener = new ViewClickListener(
                this,
                0
        );
        Toolbar toolbar = agreementTextView.getToolbar();
        toolbar.setNavigationIcon(2131231345);
        // Clicks on the toolbar's navigation icon go to the ViewClickListener built above with
        // this dialog and 0.
        toolbar.setNavigationOnClickListener(closeListener);

        this.setContentView(agreementTextView);

        final Window window3 = this.getWindow();
        if (window3 != null) {
            Point point = new Point();
            FlowAndErrorUtils.getDisplaySize(this.getContext(), point);
            // MATCH_PARENT both ways, so the window fills both width and height.
            window3.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

}
