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
public final class BackingMap implements Command {
    public final Serializable data;
    public final int kind;

    public BackingMap(Serializable data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    public Fragment createFragment() {
        if (kind != 1) {
            throw new IllegalStateException("BackingMap kind " + kind);
        }
        CheckUcpFragment fragment = new CheckUcpFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_data", data);
        fragment.setArguments(arguments);
        return fragment;
    }
}
