/*
 * Static default implementations of the four PlatformResolveInterceptor font hooks. None of them
 * reads the interceptor argument, so weight, family, style and synthesis reach the caller
 * unchanged.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

// Pass-through resolvers: each returns its input unchanged.
public abstract class PlatformResolveHelper {
    public static FontWeight resolveWeight(PlatformResolveInterceptor pri, FontWeight fontWeight) {
        return fontWeight;
    }

    public static FontFamily resolveFamily(PlatformResolveInterceptor pri, FontFamily fontFamily) {
        return fontFamily;
    }

    public static int resolveFontStyle(PlatformResolveInterceptor pri, int i) {
        return i;
    }

    public static int resolveFontSynthesis(PlatformResolveInterceptor pri, int i) {
        return i;
    }

}
