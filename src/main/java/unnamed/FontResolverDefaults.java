/*
 * Default-argument bridge for FontFamily.Resolver.resolve: each set bit in the mask i3 marks an
 * omitted argument that gets its default value.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

public abstract class FontResolverDefaults {
    public static State resolve(FontFamily.Resolver resolver, FontFamily fontFamily, FontWeight fontWeight, int i, int i2, int i3, Object obj) {
        // A non-null trailing marker signals a super call, which is rejected.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        // Bit 1 sets the family to null, bit 2 uses normal weight, bit 4 normal style and bit 8
        // all synthesis. For example, mask 6 keeps the family but uses the default weight and
        // style.
        return resolver.resolve_DPcqOEQ((i3 & 1) != 0 ? null : fontFamily, (i3 & 2) != 0 ? FontWeight.Companion.getNormal() : fontWeight, (i3 & 4) != 0 ? FontStyle.Companion.getNormal___LCdwA() : i, (i3 & 8) != 0 ? FontSynthesis.Companion.getAll_GVVA2EU() : i2);
    }
}
