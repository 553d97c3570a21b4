/*
 * Mutable holder for one character's font family, code, width and shapes.
 */
package unnamed;

import java.util.ArrayList;

public final class FontCharacter {
    public String fontFamily;
    public int character;
    public float width;
    public ArrayList shapes;
}
