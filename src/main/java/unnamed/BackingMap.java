package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrarex.passwordmanager.domain.ucp.ui.CheckUcpFragment;

import java.io.Serializable;

/**
 * A navigation step to a screen that takes its data in the fragment's "extra_data" argument:
 * kind 1 shows the UCP password check (CheckUcpFragment) for CheckUcpDialog's data. The receiver
 * puts the fragment into its container (FragmentScreenAction).
 */
public final class BackingMap extends ObservableProperty {

    public BackingMap(Serializable data, int kind) {
        super(data, kind);
    }

    @Override
    public Fragment createFragment() {
        if (kind != 1) {
            throw new IllegalStateException("BackingMap kind " + kind);
        }
        CheckUcpFragment fragment = new CheckUcpFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_data", (Serializable) value);
        fragment.setArguments(arguments);
        return fragment;
    }
}
