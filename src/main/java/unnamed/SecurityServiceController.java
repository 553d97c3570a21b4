package unnamed;

import android.content.Context;

/**
 * The screen-security service of the process: one instance (getInstance), holding the tracker of
 * the activities whose window callback BaseAppCompatActivity routes through WindowFocusHandler.
 */
public final class SecurityServiceController {
    private static volatile SecurityServiceController instance;

    public final SecurityServiceControllerWrapper wrapper;

    private SecurityServiceController(Context context) {
        this.wrapper = new SecurityServiceControllerWrapper(context.getApplicationContext());
    }

    public static SecurityServiceController getInstance(Context context) {
        SecurityServiceController controller = instance;
        if (controller == null) {
            synchronized (SecurityServiceController.class) {
                controller = instance;
                if (controller == null) {
                    controller = new SecurityServiceController(context);
                    instance = controller;
                }
            }
        }
        return controller;
    }
}
