/*
 * Mutable data holder for one layout element: position, size and rotation floats, a bounds box,
 * naming and text strings, and segment, attribute and child containers created empty with the
 * builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class LayoutBuilder {
    public ArrayList segments = new ArrayList();
    public HashMap attributes = new HashMap();
    public FourFloatBox bounds;
    public float x;
    public float y;
    public float width;
    public float height;
    public float rotation;
    public final ArrayList children = new ArrayList();
    public String fontFamily;
    public String name;
    public String id;
    public String text;

    public LayoutBuilder() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }
}
