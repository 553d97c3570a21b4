/*
 * Turns a non-null object into a cache key. Equality and hashing both delegate to the wrapped
 * object, and the digest bytes come from the object's toString, encoded with CacheKey2.CHARSET.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey2 {
    public final Object object;

    public ObjectKey(Object object) {
        // Null is rejected here, so equals, hashCode and updateDigest can dereference object
        // without a check.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return TextAndPathHelpers.appendObjectAndChar(new StringBuilder("ObjectKey{object="), this.object, '}');
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The digest depends only on toString, so two objects that are equal but print differently
        // produce different digest bytes.
        messageDigest.update(object.toString().getBytes(CacheKey2.CHARSET));
    }
}
