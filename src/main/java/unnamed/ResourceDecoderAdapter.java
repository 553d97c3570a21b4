/*
 * Adapts three decoders to ValueCodec, chosen by kind. Kind 0 wraps a delegate's result in a
 * ResourceDrawableDecoder with the stored Resources. Kind 1 decodes an android.resource Uri to a
 * drawable and turns it into a bitmap resource using the BitmapPool. Any other kind buffers an
 * InputStream and hands it to a StreamDownsampler. matches makes the same three-way choice to
 * decide whether a source can be decoded.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ResourceDecoderAdapter implements ValueCodec {
    /**
     * Selects the branch in both decode and matches. delegate and extra must hold the types that
     * branch casts them to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object delegate;
    public final Object extra;

    public ResourceDecoderAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.delegate = obj;
        this.extra = obj2;
    }

    @Override
    public final Poolable decode(Object source, int n, int n2, MessageDigestOptions options) throws IOException {
        switch (this.kind) {
            case 0: {
                Poolable gr = ((ValueCodec) this.delegate).decode(source, n, n2, options);
                Resources resources = (Resources) this.extra;
                // A null result from the delegate stays null instead of being wrapped.
                return gr == null ? null : new ResourceDrawableDecoder(resources, gr);
            }
            case 1: {
                Uri uri = (Uri) source;
                Poolable gr = ((UriDrawableDecoder) this.delegate).decode(uri, options);
                // A Uri the decoder cannot handle gives null, and no bitmap conversion is tried.
                if (gr == null) return null;
                Drawable drawable = (Drawable) ((DrawableResource) gr).get();
                return FileSizeFormatter.toBitmapResource((BitmapPool) this.extra, drawable, n, n2);
            }
            default: {
                InputStream stream = (InputStream) source;
                RecyclableBufferedInputStream bufferedStream;
                boolean wrapped;
                // A stream that is already buffered is used as it is and, with wrapped false, is
                // not released here; only a buffer made in this method is released in finally.
                if (stream instanceof RecyclableBufferedInputStream) {
                    bufferedStream = (RecyclableBufferedInputStream) stream;
                    wrapped = false;
                } else {
                    bufferedStream = new RecyclableBufferedInputStream(stream, (ParserList) this.extra);
                    wrapped = true;
                }
                ArrayDeque deque = PassthroughInputStream.POOL;
                PassthroughInputStream pool;
                // The pool is a shared ArrayDeque, so poll is synchronized. An empty pool gives
                // null, and then a new object is made.
                synchronized (deque) {
                    pool = (PassthroughInputStream) deque.poll();
                }
                if (pool == null) {
                    pool = new PassthroughInputStream();
                }
                pool.wrapped = bufferedStream;
                GuardedInputStream wrapper = new GuardedInputStream(pool);
                // Both the buffered stream and the pooled wrapper go to the downsampler together
                // in this holder.
                MultiTypeHolder callbacks = new MultiTypeHolder(25, bufferedStream, pool);
                try {
                    StreamDownsampler decoder = (StreamDownsampler) this.delegate;
                    return decoder.decode(
                        new SwitchingAdapter(wrapper, decoder.headerParsers, decoder.byteArrayPool),
                        n, n2, options, callbacks);
                } finally {
                    // finally runs whether decode returns or throws, so the pooled object and any
                    // buffer made here are always released.
                    pool.release();
                    if (wrapped) {
                        bufferedStream.release();
                    }
                }
            }
        }
    }

    @Override
    public final boolean matches(Object source, MessageDigestOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                return ((ValueCodec) this.delegate).matches(source, options);
            case 1:
                Uri uri = (Uri) source;
                // Only Uris with the android.resource scheme match; a Uri with no scheme gives
                // false.
                return "android.resource".equals(uri.getScheme());
            default:
                // Any InputStream matches; the cast of delegate only fails if it is not a
                // StreamDownsampler.
                InputStream stream = (InputStream) source;
                ((StreamDownsampler) this.delegate).getClass();
                return true;
        }
    }

    /**
     * Shortcut for kind 0; it takes Resources and the wrapped codec in the opposite order to the
     * three-argument constructor.
     */
    public ResourceDecoderAdapter(Resources resources, ValueCodec jr) {
        kind = 0;
        delegate = jr;
        extra = resources;
    }
}
