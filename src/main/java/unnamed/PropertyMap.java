/*
 * Map view over an ActionContext's attributes keyed by name, holding a snapshot of converted Java
 * values beside the source. fromSource walks the attributes once and converts each value to a
 * String, Integer, Float or Boolean; later put and remove write through to both the source and the
 * snapshot, and clear empties both. Lookups come from the snapshot, while size, equals and
 * hashCode come from the source, so the two must stay in step.
 */
package unnamed;

import java.util.Collections;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PropertyMap implements Map {
    public final HashMap<String, Object> map;
    public final ActionContext source;

    public PropertyMap(HashMap<String, Object> map, ActionContext source) {
        this.map = map;
        this.source = source;
    }

    public static PropertyMap fromSource(ActionContext source) throws IOException {
        final HashMap<String, Object> map = new HashMap<>();
        // Throws IOException on the first attribute whose value type has no conversion, so no
        // PropertyMap is built at all.
        for (AttributeKey key : (Set<AttributeKey>) source.attributes.keySet()) {
            PdfObject obj = source.getAttribute(key);
            final Object converted;
            if (obj instanceof COSString) {
                converted = ((COSString) obj).getString();
            } else if (obj instanceof CosInteger) {
                // Stored as an Integer after casting the held value to int.
                converted = (int) ((CosInteger) obj).value;
            } else if (obj instanceof AttributeKey) {
                // A name-valued attribute yields its name string.
                converted = ((AttributeKey) obj).name;
            } else if (obj instanceof COSFloat) {
                converted = ((COSFloat) obj).value.floatValue();
            } else if (obj instanceof BooleanValue) {
                converted = ((BooleanValue) obj).value ? Boolean.TRUE : Boolean.FALSE;
            } else {
                throw new IOException("Error:unknown type of object to convert:" + obj);
            }

            // Keyed by the attribute's name string, so callers look entries up with plain Strings.
            map.put(key.name, converted);
        }
        return new PropertyMap(map, source);
    }

    @Override
    public final void clear() {
        // Clears the source first, then the snapshot.
        source.attributes.clear();
        map.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        // Unmodifiable, so entries cannot be changed through this view without going through put
        // or remove.
        return Collections.unmodifiableSet(map.entrySet());
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash depend only on the source context, not on the snapshot contents.
        if (obj instanceof PropertyMap) {
            final PropertyMap other = (PropertyMap) obj;
            return other.source.equals(source);
        } else {
            return false;
        }
    }

    @Override
    public final Object get(Object key) {
        return map.get(key);
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        // Based on size(), which counts source attributes rather than snapshot entries.
        return size() == 0;
    }

    @Override
    public final Set<String> keySet() {
        return map.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        // The value must be a SharedHolderProvider and the key a String, else ClassCastException;
        // the holder's object goes to the source while the provider itself is stored in the
        // snapshot.
        final SharedHolderProvider sharedProvider = (SharedHolderProvider) value;
        final AttributeKey attributeKey = AttributeKey.of((String) key);
        final PdfObject obj = sharedProvider.getHolder();
        source.setAttribute(attributeKey, obj);
        // Returns the previous snapshot value, which may be a converted value from fromSource or
        // an earlier provider.
        return map.put((String) key, value);
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final Object remove(Object key) {
        // Removes from the source first, then returns the snapshot's previous value, or null if
        // the key was absent.
        final AttributeKey attributeKey = AttributeKey.of((String) key);
        source.removeAttribute(attributeKey);
        return map.remove((String) key);
    }

    @Override
    public final int size() {
        // Counts source attributes, so it can differ from the snapshot if the source is changed
        // elsewhere.
        return source.attributes.size();
    }

    @Override
    public final String toString() {
        return map.toString();
    }

    @Override
    public final Collection<Object> values() {
        return map.values();
    }
}
