package unnamed;

import java.io.IOException;

/**
 * A component of a composite glyph.
 */
public final class GlyphComponent {

    public final int glyphIndex;

    public final short arg1;

    public final short arg2;

    public final short flags;

    public int anchorX;
    public int anchorY;
    public double scaleX = 1.0;
    public double scaleY = 1.0;
    public double scale01 = 0.0;
    public double scale10 = 0.0;
    public int offsetX = 0;
    public int offsetY = 0;

    public GlyphComponent(TtfDataStream ttf) throws IOException {
        flags = ttf.readShort();
        glyphIndex = ttf.readUnsignedShort();

        // arguments are 16-bit words rather than signed bytes
        if ((flags & 1) != 0) {
            // Flag bit 1 set means each argument is a signed 16-bit word; otherwise each is one
            // byte.
            arg1 = ttf.readShort();
            arg2 = ttf.readShort();
        } else {
            int raw1 = ttf.read();
            // Sign-extends the byte, for example a raw 200 becomes -56 and 127 stays 127.
            arg1 = (short) (raw1 > 127 ? raw1 - 256 : raw1);
            int raw2 = ttf.read();
            arg2 = (short) (raw2 > 127 ? raw2 - 256 : raw2);
        }

        // arguments are x/y offsets
        if ((flags & 2) != 0) {
            // Without flag 2 the arguments are kept only in arg1 and arg2, and the offsets stay 0.
            offsetX = arg1;
            offsetY = arg2;
        }

        // Only the first set flag of 8, 0x40 and 0x80 is read. F2Dot14 divides by 16384, so 16384
        // gives 1.0 and -8192 gives -0.5. With none set, the scale stays at identity.
        if ((flags & 8) != 0) {
            // single scale, F2Dot14 encoding (fixed-point)
            scaleX = ttf.readShort() / 16384d;
            scaleY = scaleX;
        } else if ((flags & 0x40) != 0) {
            // separate x and y scale, F2Dot14 encoding (fixed-point)
            scaleX = ttf.readShort() / 16384d;
            scaleY = ttf.readShort() / 16384d;
        } else if ((flags & 0x80) != 0) {
            // two by two matrix, F2Dot14 encoding (fixed-point)
            scaleX = ttf.readShort() / 16384d;
            scale01 = ttf.readShort() / 16384d;
            scale10 = ttf.readShort() / 16384d;
            scaleY = ttf.readShort() / 16384d;
        }
    }
}
