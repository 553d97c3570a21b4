/*
 * Consumer that passes each received value, together with the fragment manager, to one of four
 * static FragmentManager methods chosen by kind. Kind 0 expects a Configuration, kind 1 an Integer
 * and kind 2 a MultiWindowModeChangedInfo; any other kind expects a
 * PictureInPictureModeChangedInfo.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public final int kind;
    public FragmentManagerConsumer(FragmentManager fragmentManager, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        // The value is cast to the type of its kind, so a non-null value of any other type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                FragmentManager.ᐪ(fragmentManager, (Configuration) obj);
                break;
            case 1:
                FragmentManager.難經本義(fragmentManager, (Integer) obj);
                break;
            case 2:
                FragmentManager.ᐡ(fragmentManager, (MultiWindowModeChangedInfo) obj);
                break;
            default:
                FragmentManager.ᐟ(fragmentManager, (PictureInPictureModeChangedInfo) obj);
        }

    }
}
