/*
 * Key that pairs a Drawable with an integer id.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableKey {
    public final Drawable drawable;
    public final int id;

    public DrawableKey(Drawable drawable, int id) {
        this.drawable = drawable;
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrawableKey)) {
            return false;
        }
        DrawableKey drawableKey = (DrawableKey) o;
        // Equality and hash use only id, so two keys with different drawables but the same id
        // match in hash lookups.
        if (this.id != drawableKey.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
