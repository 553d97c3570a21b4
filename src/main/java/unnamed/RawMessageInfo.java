/*
 * Holds a measurement message's info string and objects. The constructor decodes the leading chars
 * of the string into an int of flags, and getSyntax derives a number from those flags.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznm;

public final class RawMessageInfo {
    public final zznm messageInfo;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(zznm messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        // info must be non-empty, or charAt throws.
        char c = info.charAt(0);
        if (c < '\ud800') {
            this.flags = c;
            return;
        }
        // Flags spread over several chars, 13 bits each, until a char below 0xD800
        int result = c & 8191;
        int shift = 13;
        int index = 1;
        char c2;
        while (true) {
            int i = index + 1;
            c2 = info.charAt(index);
            if (c2 < '\ud800') {
                break;
            }
            result |= (c2 & 8191) << shift;
            shift += 13;
            index = i;
        }
        // The closing char below 0xD800 is added at the current shift without masking. Example:
        // chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
        this.flags = (c2 << shift) | result;
    }

    public final int getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        // If bit 0 is set the result is 1; otherwise it is 3 when bit 2 is set and 2 when neither
        // bit is set.
        return (i & 4) == 4 ? 3 : 2;
    }
}
