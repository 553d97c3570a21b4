package unnamed;

import androidx.fragment.app.FragmentManager;

import com.dorrarex.passwordmanager.gui.ConnectCloudActivity;

/**
 * Each constructor fixes kind to match its owner type, so the cast in execute holds. Finishing
 * always ends the owning activity.
 */
public final class ScreenFinisher extends FragmentScreenAction {
    public final int kind;
    public final DialogProvider owner;

    public ScreenFinisher(ConnectCloudActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager, 2131362336);
        kind = 0;
        owner = activity;
    }

    public ScreenFinisher(FragmentRootController fragmentRootController, FragmentManager fragmentManager) {
        super(fragmentManager, 2131362256);
        kind = 1;
        owner = fragmentRootController;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                ConnectCloudActivity connectCloudActivity = (ConnectCloudActivity) owner;
                connectCloudActivity.finish();
                return;
            // Any kind other than 0 casts owner to FragmentRootController, which only the second
            // constructor stores.
            default:
                FragmentRootController controller = (FragmentRootController) owner;
                controller.getBaseActivity().finish();
        }
    }
}
