/*
 * Holds glyph, code, name and CID lookups for one font. The constructor fixes whether the font is
 * CID-keyed or Type 1-equivalent, and every method except getCidCode's counterpart for the other
 * kind throws IllegalStateException when called on the wrong kind. Type 1 fonts are filled by
 * addType1Glyph and read through glyphToCode and codeToGlyph. CID fonts are filled by mapCidGlyph
 * and read through getCidCode. Both kinds share glyphToCodeMap.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontGlyphMap {
     public final boolean cidFont;
     /**
      * Maps glyph to code for Type 1 fonts and glyph to CID for CID fonts. The initial capacity of
      * 250 only sizes the table and is not a limit.
      */
     public final HashMap glyphToCodeMap = new HashMap(250);
     public final HashMap codeToGlyphMap = new HashMap(250);
     public final HashMap nameToGlyph = new HashMap(250);
     public final HashMap cidToGlyph = new HashMap();
     public final HashMap glyphToName = new HashMap(250);

     public FontGlyphMap(boolean cidFont) {
          this.cidFont = cidFont;
     }

     public final int glyphToCode(int glyph) {
          if (this.cidFont) {
               throw new IllegalStateException("Not a Type 1-equivalent font");
          } else {
               // A glyph with no entry returns 0, so an unmapped glyph cannot be told apart from
               // one mapped to code 0.
               return this.glyphToCodeMap.get(glyph) != null ? (Integer)this.glyphToCodeMap.get(glyph) : 0;
          }
     }

     public final int codeToGlyph(int code) {
          if (this.cidFont) {
               throw new IllegalStateException("Not a Type 1-equivalent font");
          } else {
               return this.codeToGlyphMap.get(code) != null ? (Integer)this.codeToGlyphMap.get(code) : 0;
          }
     }

     public final void mapCidGlyph(int cid, int glyph) {
          if (!this.cidFont) {
               throw new IllegalStateException("Not a CIDFont");
          } else {
               // getCidCode reads this entry, and cidToGlyph records the reverse direction.
               this.glyphToCodeMap.put(glyph, cid);
               this.cidToGlyph.put(cid, glyph);
          }
     }

     public final void addType1Glyph(int code, int glyph, String name) {
          if (this.cidFont) {
               throw new IllegalStateException("Not a Type 1-equivalent font");
          } else {
               // Adding an existing code again replaces the code-keyed entries, but the old
               // glyph's entry stays in glyphToCodeMap. glyphToName receives code-to-name entries.
               this.glyphToCodeMap.put(glyph, code);
               this.codeToGlyphMap.put(code, glyph);
               this.nameToGlyph.put(name, glyph);
               this.glyphToName.put(code, name);
          }
     }

     public int getCidCode(int glyph) {
          if (!this.cidFont) {
               throw new IllegalStateException("Not a CIDFont");
          } else {
               return this.glyphToCodeMap.get(glyph) != null ? (Integer)this.glyphToCodeMap.get(glyph) : 0;
          }
     }
}
