/*
 * Resource wrapper around a drawable whose behaviour depends on kind: kind 0 treats it as a GIF
 * and reaches into its frame loader and decoder, while any other kind treats it as a plain
 * drawable. get hands out a separate drawable per call when the drawable has constant state.
 * getSize estimates the bytes held, and initialize readies bitmaps before drawing. recycle gives
 * GIF buffers, bitmaps and frame requests back to their pools and does nothing for other kinds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;
    public final int kind;

    /**
     * Kind 0 must only wrap a GifDrawable, because every kind-0 branch casts the drawable to
     * GifDrawable and would throw ClassCastException otherwise.
     */
    public DrawableResource(Drawable drawable, int i) {
        this.kind = i;
        PreferencesProvider.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void reset() {
    }

    @Override // unnamed.Resource
    public final Object get() {
        Drawable drawable = this.drawable;
        // With constant state, newDrawable gives the caller its own instance sharing that state;
        // without it, the wrapped drawable itself is returned and shared.
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable();
    }

    @Override // unnamed.Resource
    public final Class getItemClass() {
        // Kind 0 reports GifDrawable whatever the runtime class; other kinds report the drawable's
        // actual class.
        switch (this.kind) {
            case 0:
                return GifDrawable.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override // unnamed.Resource
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Sums the frame loader's bitmapSize, the decoder's input buffer limit, its block
                // length and 4 bytes per frame pixel. For example, 40000 + 5000 + 256 + 10000 * 4
                // gives 85256.
                GifFrameLoader gifFrameLoader = (GifFrameLoader) ((GifDrawable) this.drawable).state.frameLoader;
                GifDecoder gifDecoder = gifFrameLoader.decoder;
                return gifFrameLoader.bitmapSize + gifDecoder.buffer.limit() + gifDecoder.block.length + (gifDecoder.framePixels.length * 4);
            default:
                Drawable drawable = this.drawable;
                // Counts 4 bytes per pixel over the intrinsic size, e.g. 100 by 50 gives 20000.
                // Math.max keeps the result at least 1 when the product is zero or negative, as
                // with an intrinsic width or height of -1.
                return Math.max(1, drawable.getIntrinsicWidth() * 4 * drawable.getIntrinsicHeight());
        }
    }

    @Override // unnamed.Initializable
    public void initialize() {
        switch (this.kind) {
            // Bitmap.prepareToDraw asks the platform to get the first GIF frame ready before it is
            // first drawn.
            case 0:
                ((GifFrameLoader) ((GifDrawable) this.drawable).state.frameLoader).firstFrameBitmap.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                // Other kinds still check the runtime type: a BitmapDrawable prepares its bitmap,
                // a GifDrawable its first frame, and any other drawable is left alone.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else {
                    if (drawable instanceof GifDrawable) {
                        ((GifFrameLoader) ((GifDrawable) drawable).state.frameLoader).firstFrameBitmap.prepareToDraw();
                        return;
                    }
                    return;
                }
        }
    }

    @Override // unnamed.Resource
    public final void recycle() {
        switch (this.kind) {
            case 0:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // Playback is stopped and the drawable flagged recycled before any of its loader's
                // state is released.
                gifDrawable.stop();
                gifDrawable.recycled = true;
                GifFrameLoader gifFrameLoader = (GifFrameLoader) gifDrawable.state.frameLoader;
                RequestQueue requestQueue = gifFrameLoader.requestManager;
                // The first-frame bitmap goes back to the bitmap pool and is then nulled, so a
                // second recycle call finds nothing there to return again.
                gifFrameLoader.callbacks.clear();
                Bitmap bitmap = gifFrameLoader.firstFrameBitmap;
                if (bitmap != null) {
                    gifFrameLoader.bitmapPool.putBitmap(bitmap);
                    gifFrameLoader.firstFrameBitmap = null;
                }
                gifFrameLoader.isRunning = false;
                // Each of the current, next and pending frame requests is cancelled on the
                // loader's request queue only if present, then nulled.
                FrameRequest frameRequest = gifFrameLoader.currentFrame;
                if (frameRequest != null) {
                    requestQueue.cancel(frameRequest);
                    gifFrameLoader.currentFrame = null;
                }
                FrameRequest frameRequest2 = gifFrameLoader.nextFrame;
                if (frameRequest2 != null) {
                    requestQueue.cancel(frameRequest2);
                    gifFrameLoader.nextFrame = null;
                }
                FrameRequest frameRequest3 = gifFrameLoader.pendingFrame;
                if (frameRequest3 != null) {
                    requestQueue.cancel(frameRequest3);
                    gifFrameLoader.pendingFrame = null;
                }
                // Decoder arrays are released to the binding's parser list only when both the
                // array and that list are non-null, and the pending bitmap goes to the binding's
                // bitmap pool.
                GifDecoder gifDecoder = gifFrameLoader.decoder;
                ShowAllBinding showAllBinding = gifDecoder.binding;
                gifDecoder.lastFrame = null;
                byte[] bArr = gifDecoder.block;
                if (bArr != null) {
                    ParserList parserList = (ParserList) showAllBinding.parserList;
                    if (parserList != null) {
                        parserList.release(bArr);
                    }
                }
                int[] iArr = gifDecoder.framePixels;
                if (iArr != null) {
                    ParserList parserList2 = (ParserList) showAllBinding.parserList;
                    if (parserList2 != null) {
                        parserList2.release(iArr);
                    }
                }
                Bitmap bitmap2 = gifDecoder.pendingBitmap;
                if (bitmap2 != null) {
                    ((BitmapPool) showAllBinding.bitmapPool).putBitmap(bitmap2);
                }
                // Drops the decoder's pending bitmap, input buffer and header references; the
                // pixel buffer is released to the parser list next.
                gifDecoder.pendingBitmap = null;
                gifDecoder.buffer = null;
                gifDecoder.header = null;
                byte[] bArr2 = gifDecoder.pixelBuffer;
                if (bArr2 != null) {
                    ParserList parserList3 = (ParserList) showAllBinding.parserList;
                    if (parserList3 != null) {
                        parserList3.release(bArr2);
                    }
                }
                // isRecycled is set only after every release step above has run.
                gifFrameLoader.isRecycled = true;
                return;
            default:
                return;
        }
    }
}
