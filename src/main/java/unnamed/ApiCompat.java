/*
 * Static helpers that build platform ContentInfo builders, Font builders and RoundedCorner objects
 * by calling their public constructors directly; the class is abstract and has only static
 * members.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;
import android.view.RoundedCorner;

public abstract class ApiCompat {
    public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int clipDataSource) {
        return new ContentInfo.Builder(clipData, clipDataSource);
    }

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    /**
     * Both check methods have empty bodies, so calling them has no effect and never throws.
     */
    public static void checkContentInfoSupport() { }

    public static void checkFontSupport() { }

    public static RoundedCorner createRoundedCorner(int position, int radius, int centerX, int centerY) {
        return new RoundedCorner(position, radius, centerX, centerY);
    }

}
