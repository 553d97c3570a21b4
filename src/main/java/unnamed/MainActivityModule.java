/*
 * Pairs a MainActivity with a ValueHolderBase built from the repository and the fixed argument 2.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.MainActivity;

public final class MainActivityModule extends ValueHolderBase {
    public final MainActivity activity;

    public MainActivityModule(EntityRepository entityRepository, MainActivity mainActivity) {
        super(entityRepository, 2);
        this.activity = mainActivity;
    }
}
