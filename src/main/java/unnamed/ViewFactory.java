/*
 * CacheKey2 subtype that creates a ViewResource from a context, a source resource and a width and
 * height.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory extends CacheKey2 {
   ViewResource createView(Context context, ViewResource resource, int width, int height);
}
