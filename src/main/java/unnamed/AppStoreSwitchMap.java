/*
 * Maps each AppStoreName ordinal to a case number from 1 to 4, so a switch on the enum can run on
 * these ints.
 */
package unnamed;

import com.dorrarex.platform.components.appupdate.impl.data.model.AppStoreName;

public abstract class AppStoreSwitchMap {

    public static final int[] $SwitchMap$com$kaspersky$platform$components$appupdate$impl$data$model$AppStoreName;

    static {
        int[] ordinals = new int[AppStoreName.values().length];
        // Each store gets its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its slot at 0 and the rest still fill in.
        try {
            ordinals[AppStoreName.RuStore.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppStoreName.GetApps.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppStoreName.AppGallery.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppStoreName.GalaxyStore.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$components$appupdate$impl$data$model$AppStoreName = ordinals;
    }
}
