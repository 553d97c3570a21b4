/*
 * Declares two cache keys for GIF decoding, each with a default: the decode format defaults to
 * DecodeFormat.DEFAULT and the animation-disabling flag defaults to false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifOptions {
    public static final CacheKey DECODE_FORMAT = CacheKey.of(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final CacheKey DISABLE_ANIMATION = CacheKey.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
