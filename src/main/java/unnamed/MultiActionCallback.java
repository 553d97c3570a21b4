package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dorrarex.passwordmanager.gui.wizard.WizardActivity;

import io.reactivex.functions.Consumer;

/**
 * Callbacks chosen by kind, each over its target.
 * 1: the tutorial dialog's container (TutorialDialogFragment) keeps clear of the system bars: their
 * insets become its padding.
 * 15: the wizard (WizardActivity.proceedToStart) shows its first screen once the app core is ready.
 * 16: the app state stream failed while the wizard waited for the app core: the waiting callback
 * (a BooleanConsumer) hears false.
 * 19: BridgedPreference keeps itself as the target and reads its inherited check through it.
 */
public final class MultiActionCallback implements OnApplyWindowInsetsListener, BooleanConsumer, Consumer<Object> {
    public final Object target;
    public final int kind;

    public MultiActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void accept(boolean ready) {
        if (kind == 15 && ready) {
            ((WizardActivity) target).showWizardFragment();
        }
        // 17: the first-run terms step started the app core from its confirm button.
        if (kind == 17) {
            ((WizardIntroStep) target).onAppReady(ready);
        }
    }

    @Override
    public void accept(Object error) {
        if (kind == 16) {
            ((BooleanConsumer) target).accept(false);
        }
    }
}
