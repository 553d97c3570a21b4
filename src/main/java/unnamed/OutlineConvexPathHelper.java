/*
 * Static helper that sets an Outline's shape from a convex Path; @DoNotInline keeps the call in
 * its own method.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineConvexPathHelper {

	@DoNotInline
	public static void setOutlineConvexPath(@NonNull Outline outline, @NonNull Path convexPath) {
		outline.setConvexPath(convexPath);
	}
}
