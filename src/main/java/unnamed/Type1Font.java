/*
 * Holds a Type 1 font: its names, encoding, raw charstrings by glyph name, subroutines and a cache
 * of parsed glyphs. The static factories split PFB data into its first two segments and hand them
 * on to the parser, which builds the font. getGlyph is the single path from a name to drawable
 * data: it looks in the cache, otherwise parses the charstring with the subroutines into path
 * commands, then stores the glyph. getWidth and getPath go through getGlyph, so every lookup fills
 * the cache.
 */
package unnamed;

import android.graphics.Path;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class Type1Font implements FontProgram, GlyphSource, ActionHandler {
    public SettingsGroup encoding;
    public String fontName;
    public String fullName;
    public ArrayList glyphPaths;
    public ArrayList glyphs;
    /**
     * A concurrent map, so glyph lookups from several threads do not corrupt the cache.
     */
    public final ConcurrentHashMap glyphCache;
    /**
     * Maps glyph names to undecoded charstring bytes and keeps the order in which they were
     * inserted.
     */
    public final LinkedHashMap charStringsDict;
    /**
     * Subroutines shared by every charstring parse.
     */
    public final ArrayList subrs;

    public static Type1Font parseFile(FileInputStream fileInputStream) throws IOException {
        PfbParser pfbParser = new PfbParser();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Chunk size only; the whole stream is collected before parsing, so files of any length
        // are read in full.
        byte[] buffer = new byte[65535];
        while (true) {
            int i = fileInputStream.read(buffer);
            if (i == -1) {
                // Read returns -1 at end of stream, and only then is the collected data parsed.
                pfbParser.parse(byteArrayOutputStream.toByteArray());
                // The first segment is bytes [0, len0) and the second is [len0, len0 + len1); for
                // example, lengths 100 and 200 give 0-100 and 100-300.
                return new com.tom_roush.fontbox.type1.ufb39().יּ(Arrays.copyOfRange(pfbParser.data, 0, pfbParser.segmentLengths[0]), Arrays.copyOfRange(pfbParser.data, pfbParser.segmentLengths[0], pfbParser.segmentLengths[0] + pfbParser.segmentLengths[1]));
            }
            byteArrayOutputStream.write(buffer, 0, i);
        }
    }

    public Type1Font() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        this.fontName = "";
        this.fullName = "";
        this.encoding = null;
        this.glyphPaths = new ArrayList();
        this.glyphs = new ArrayList();
        this.subrs = new ArrayList();
        this.charStringsDict = new LinkedHashMap();
        this.glyphCache = new ConcurrentHashMap();
    }

    public static Type1Font parseBytes(byte[] bytes) throws IOException {
        PfbParser pfbParser = new PfbParser();
        pfbParser.parse(bytes);
        // Same segment split as parseFile, but for bytes already in memory.
        return new com.tom_roush.fontbox.type1.ufb39().יּ(Arrays.copyOfRange(pfbParser.data, 0, pfbParser.segmentLengths[0]), Arrays.copyOfRange(pfbParser.data, pfbParser.segmentLengths[0], pfbParser.segmentLengths[0] + pfbParser.segmentLengths[1]));
    }

    @Override
    public final boolean containsGlyph(String str) {
        // A name mapped to null also counts as absent.
        return this.charStringsDict.get(str) != null;
    }

    @Override
    public final SettingsGroup getEncoding() {
        return this.encoding;
    }

    @Override
    public final List getGlyphList() {
        // A read-only view, so callers cannot change the list, though later changes to it show
        // through.
        return Collections.unmodifiableList(this.glyphPaths);
    }

    @Override
    public final String getName() {
        return this.fontName;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        TextAndPathHelpers.appendClassName(Type1Font.class, sb, "[fontName=");
        sb.append(this.fontName);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", encoding=");
        sb.append(this.encoding);
        sb.append(", charStringsDict=");
        sb.append(this.charStringsDict);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final FourFloatBox getBoundingBox() {
        // Built anew from the glyphs list on every call.
        return new FourFloatBox(this.glyphs);
    }

    @Override
    public final Glyph getGlyph(String str) throws IOException {
        ConcurrentHashMap concurrentHashMap = this.glyphCache;
        // A cache hit skips parsing entirely.
        Glyph glyph = (Glyph) concurrentHashMap.get(str);
        if (glyph == null) {
            LinkedHashMap linkedHashMap = this.charStringsDict;
            byte[] charString = (byte[]) linkedHashMap.get(str);
            if (charString == null) {
                // Unknown names fall back to the .notdef charstring, so missing glyphs render as
                // that glyph.
                charString = (byte[]) linkedHashMap.get(".notdef");
            }
            String name = this.fontName;
            LoginRequest loginRequest = new LoginRequest(name, str);
            ArrayList arrayList = new ArrayList();
            // Parsing fills the list with path commands, using the shared subroutines.
            loginRequest.parse(charString, this.subrs, arrayList);
            glyph = new Glyph(this, this.fontName, str);
            glyph.pathCommands = arrayList;
            // Cached under the requested name, even when the .notdef fallback was used.
            concurrentHashMap.put(str, glyph);
        }
        return glyph;
    }

    @Override
    public final float getWidth(String str) throws IOException {
        // Parses the glyph and caches it first if it was not already cached.
        return getGlyph(str).getWidth();
    }

    @Override
    public final Path getPath(String str) throws IOException {
        return getGlyph(str).getPath();
    }
}
