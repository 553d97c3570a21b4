package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.passwordmanager.gui.Tutorial;
import com.dorrarex.uikit2.components.whatsnew.WhatsNewItem;

/** Parcelable.Creator shared by several classes; the id picks the class (21: Tutorial, 26: WhatsNewItem). */
public final class SharedParcelableCreator implements Parcelable.Creator {
    private final int id;

    public SharedParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (id) {
            case 21:
                // Title, summary, icon: the order Tutorial.writeToParcel writes them.
                return new Tutorial(source.readInt(), source.readInt(), source.readInt());
            case 26:
                return new WhatsNewItem(source);
            default:
                throw new IllegalArgumentException("No parcelable class for id " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 21:
                return new Tutorial[size];
            case 26:
                return new WhatsNewItem[size];
            default:
                throw new IllegalArgumentException("No parcelable class for id " + id);
        }
    }
}
