/*
 * Keeps a protobuf message, its object array and an int flags value. The flags value is decoded
 * from a run of chars, where the last char is the first one below 0xD800.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfx;

public final class ProtoMessageInfo {
    public final int flags;
    public final zzfx info;
    public final Object[] objects;

    public ProtoMessageInfo(zzfx message, Object[] objects) {
        this.info = message;
        this.objects = objects;
        // Decodes a value packed into chars, 13 bits per char while the char is >= 0xD800.
        char firstChar = "".charAt(0);
        // A leading char below 0xD800 is the whole value; for example, 'A' gives 65.
        if (firstChar < 55296) {
            this.flags = firstChar;
        } else {
            int value = firstChar & 0x1fff;
            int index = 1;
            int shift = 13;
            char nextChar;
            while (true) {
                nextChar = "".charAt(index);
                index++;
                if (nextChar < 55296) {
                    break;
                }
                value |= (nextChar & 0x1fff) << shift;
                shift += 13;
            }
            // The final char contributes all its bits above the collected ones; for example,
            // 0xD801 followed by 0x0002 gives 1 | (2 << 13) = 16385.
            this.flags = value | (nextChar << shift);
        }
    }
}
