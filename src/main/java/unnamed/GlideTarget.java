/*
 * Declares what an image target receives: placeholder, error and loading drawables, the ready or
 * cleared resource, the Request it belongs to, and a loaded resource with its transition.
 * Implementations must also implement LifecycleListener.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface GlideTarget extends LifecycleListener {

    void setPlaceholderDrawable(Drawable placeholder);

    void setErrorDrawable(Drawable errorDrawable);


    void setLoadingDrawable(Drawable loadingDrawable);

    void onResourceReady(com.bumptech.glide.request.u96e3u7d93u672cu7fa9 resource);

    void onResourceCleared(com.bumptech.glide.request.u96e3u7d93u672cu7fa9 resource);

    Request getRequest();

    void setRequest(Request request);

    void onResourceLoaded(Object resource, ResourceTransition transition);
}
