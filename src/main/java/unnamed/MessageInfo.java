/*
 * Stores a default instance, an info string and an objects array, and decodes flags from the chars
 * at the start of the string.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzdf;

public final class MessageInfo {
    public final zzdf defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(zzdf defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // An empty info string throws here; a first char below 0xD800 is the whole value, so 'A'
        // gives 65.
        char first = info.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Chars at or above 0xD800 carry 13 low bits each; the first smaller char ends the value.
        int value = first & 8191;
        int shift = 13;
        int i = 1;
        while (true) {
            int next = i + 1;
            char current = info.charAt(i);
            if (current >= 55296) {
                value |= (current & 8191) << shift;
                shift += 13;
                i = next;
            } else {
                // For example, chars 0xE001 then 2 give value 1, then 2 << 13 adds 16384, so flags
                // is 16385; a string with no smaller char after the first runs off its end and
                // throws.
                this.flags = value | (current << shift);
                return;
            }
        }
    }
}
