package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.work.impl.utils.PreferenceUtils;

import com.google.android.material.button.MaterialButton;
import com.dorrarex.passwordmanager.gui.wizard.steps.WizardNotificationsStep;
import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheetExecutor;

import kotlin.jvm.functions.Function0;

/**
 * The id chooses the provider, and arg is cast to the type that case expects. Id and arg must be
 * paired at construction, because a mismatch throws ClassCastException when invoked. The cases
 * R8 had merged in from library lambdas (Compose tooling animation clock, Material3 navigation
 * rail state, WorkManager continuation, Kodein soft/weak/thread-local reference makers) are
 * dropped, as is case 2 (ValueSource.compute: no file builds that case and ValueSource exists
 * nowhere).
 */
public final class ProviderDispatcher implements Function0 {
    public final int id;
    public final Object arg;

    public ProviderDispatcher(Object obj, int i) {
        this.id = i;
        this.arg = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return (UpdateSheetExecutor) this.arg;
            case 3:
                return new ContextThemeWrapper(((LoginAutofillPopup) this.arg).getAppContext(), 2132083018);
            case 5:
                // Mode 0 is Context.MODE_PRIVATE.
                return ((SessionTimeoutManager) this.arg).getContext().getSharedPreferences("wizard_prefs", Context.MODE_PRIVATE);
            case 6: {
                // Inflates the wizard notifications layout and binds its required child views.
                View view = ((WizardNotificationsStep) this.arg).inflater.inflate(2131558815, null, false);
                // i always holds the id checked last, so the exception below names the exact
                // missing view.
                int i = 2131362034;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362034);
                if (button != null) {
                    i = 2131362037;
                    MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362037);
                    if (button1 != null) {
                        i = 2131362870;
                        // The guidelines and text views are only checked for presence. The binding
                        // keeps just the two buttons and the layout.
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362870) != null) {
                            i = 2131363205;
                            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363205);
                            if (layout != null) {
                                i = 2131363298;
                                if ((Guideline) ViewBindings.findChildViewById(view, 2131363298) != null) {
                                    i = 2131363514;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363514) != null) {
                                        // This id comes from a different R class than the ones
                                        // before it.
                                        i = com.appsflyer.R.id.title;
                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                com.appsflyer.R.id.title) != null) {
                                            // The layout's root must be a NestedScrollView, or
                                            // this cast fails.
                                            return new ScrollButtonsBinding((NestedScrollView) view, button, button1, layout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed lookup ends here and throws NullPointerException with the missing
                // view's resource name.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 8:
                // The value is boxed because Function0 returns Object.
                return Long.valueOf(((PreferenceUtils) this.arg).getLastCancelAllTimeMillis());
            default:
                throw new IllegalArgumentException("ProviderDispatcher id " + this.id);
        }
    }
}
