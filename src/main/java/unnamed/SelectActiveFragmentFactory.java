/*
 * Creates a fresh SelectActiveFragment on every createFragment call and passes its int argument
 * straight to the ObservableProperty constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments.SelectActiveFragment;

public final class SelectActiveFragmentFactory extends ObservableProperty {
    @Override
    public final Fragment createFragment() {
        return new SelectActiveFragment();
    }

    public SelectActiveFragmentFactory(int i) {
        super(i);
    }
}
