/*
 * Plays an animated GIF frame by frame by decoding each next frame into a Bitmap through a Glide
 * request and handing finished frames to the registered GifDrawables. loadNextFrame reads the
 * current frame's delay, advances the decoder's framePointer and starts a request into a
 * DelayTarget that carries the handler, frame index and due time. onFrameReady makes the arrived
 * frame current, updates the drawables and their loop counts, posts the previous frame to the
 * handler with message 2, and calls loadNextFrame again, so the two methods form the playback
 * loop. isRunning, isLoadPending and isRecycled gate that loop.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final RequestQueue requestManager;
    public final GifFrameDecoder decoder;
    /**
     * Built on the main looper, so FrameLoaderCallback handles every frame message on the main
     * thread.
     */
    public final Handler handler;
    /**
     * Holds the GifDrawables that onFrameReady invalidates each time a frame arrives.
     */
    public final ArrayList callbacks;
    public boolean isRunning;
    /**
     * Stays true from the start of a request until onFrameReady, so only one frame load is in
     * flight at a time.
     */
    public boolean isLoadPending;
    public boolean isRecycled;
    public RequestBuilder requestBuilder;
    /**
     * A frame that arrived while playback was stopped; the next loadNextFrame delivers it without
     * starting a new request.
     */
    public DelayTarget pendingFrame;
    public int bitmapSize;
    public int frameWidth;
    public int frameHeight;
    public final BitmapPool bitmapPool;
    /**
     * Placeholder image shown until the first decoded frame with a resource arrives; it is then
     * put back into bitmapPool and cleared.
     */
    public Bitmap firstFrameBitmap;
    public DelayTarget nextFrame;
    /**
     * The frame currently shown; its index drives the loop count in onFrameReady.
     */
    public DelayTarget currentFrame;

    public GifFrameLoader(Glide glide, GifFrameDecoder gifDecoder, int i, int i2, Bitmap bitmap) {
        BitmapPool pool = glide.bitmapPool;
        ContextWrapper contextWrapper = glide.glideContext;
        Context baseContext = contextWrapper.getBaseContext();
        // The base context must be attached before a request manager can be fetched; the same
        // check is repeated for the second fetch below.
        PreferencesProvider.checkNotNull(baseContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestQueue manager = Glide.get(baseContext).requestManagerRetriever.get(baseContext);
        Context baseContext2 = contextWrapper.getBaseContext();
        PreferencesProvider.checkNotNull(baseContext2, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestQueue bitmapManager = Glide.get(baseContext2).requestManagerRetriever.get(baseContext2);
        Class cls = Bitmap.class;
        RequestBuilder builder = new RequestBuilder(bitmapManager.glide, bitmapManager, cls, bitmapManager.context);
        // Each frame is decoded as a Bitmap at the given i by i2 size, with disk caching off and
        // memory caching skipped, so every frame comes from a fresh decode.
        RequestBuilder configuredBuilder = builder.apply(RequestQueue.DECODE_TYPE_BITMAP).apply(((SharedInstanceHolder2) ((SharedInstanceHolder2) ((SharedInstanceHolder2) new SharedInstanceHolder2().diskCacheStrategy(CacheStrategy.NONE)).useAnimationPool()).skipMemoryCache(true)).override(i, i2));
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        this.handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(this, 0));
        this.bitmapPool = pool;
        this.requestBuilder = configuredBuilder;
        this.decoder = gifDecoder;
        // Installs the identity transformation and records the given bitmap as the first frame
        // before any load runs.
        setFirstFrame(IdentityTransformation.INSTANCE, bitmap);
    }

    public final void loadNextFrame() {
        // Nothing starts while playback is stopped or while a request is already in flight.
        if (!this.isRunning || this.isLoadPending) {
            return;
        }
        DelayTarget pending = this.pendingFrame;
        if (pending != null) {
            this.pendingFrame = null;
            onFrameReady(pending);
            return;
        }
        this.isLoadPending = true;
        GifFrameDecoder gifDecoder = this.decoder;
        GifHeader header = gifDecoder.header;
        // The delay of the frame now shown decides when the next one is due. With frameCount 3 and
        // framePointer 1, frames[1].size is added to the uptime; with framePointer -1, before the
        // first advance, 0 is added; with a pointer at or beyond frameCount, -1 is added.
        int i = header.frameCount;
        int i2 = 0;
        if (i > 0) {
            int i3 = gifDecoder.framePointer;
            if (i3 >= 0) {
                if (i3 >= 0 && i3 < i) {
                    i2 = ((ConfigHolder) header.frames.get(i3)).size;
                } else {
                    i2 = -1;
                }
            }
        }
        long uptimeMillis = SystemClock.uptimeMillis() + i2;
        // Advances with wraparound: pointer 2 of 3 frames becomes 0, and -1 becomes 0.
        gifDecoder.framePointer = (gifDecoder.framePointer + 1) % gifDecoder.header.frameCount;
        this.nextFrame = new DelayTarget(this.handler, gifDecoder.framePointer, uptimeMillis);
        RequestBuilder builder = this.requestBuilder;
        // A random signature gives every request its own cache key, so the same decoder model
        // never returns an earlier frame's result.
        ObjectKey objectKey = new ObjectKey(Math.random());
        RequestBuilder request = builder.apply((SharedInstanceHolder2) new SharedInstanceHolder2().signature(objectKey)).load(gifDecoder);
        request.into(this.nextFrame, request);
    }

    public final void onFrameReady(DelayTarget frame) {
        // The flag is cleared first so that the loadNextFrame call at the end can start the next
        // request.
        this.isLoadPending = false;
        boolean z = this.isRecycled;
        Handler handler = this.handler;
        // Once recycled, the frame goes straight to the handler and the loop ends, with no further
        // load.
        if (z) {
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if (!this.isRunning) {
            this.pendingFrame = frame;
            return;
        }
        // A frame without a resource changes nothing on screen, but loading still continues below.
        if (frame.resource != null) {
            Bitmap bitmap = this.firstFrameBitmap;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrameBitmap = null;
            }
            DelayTarget previousFrame = this.currentFrame;
            this.currentFrame = frame;
            ArrayList arrayList = this.callbacks;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                GifDrawable gifDrawable = (GifDrawable) arrayList.get(size);
                // Walk up to the outermost drawable callback
                Drawable.Callback callback;
                // Follows nested drawable callbacks up to the first holder that is not itself a
                // Drawable.
                for (callback = gifDrawable.getCallback(); callback instanceof Drawable; callback = ((Drawable) callback).getCallback()) {
                }
                // With no such holder the drawable is detached from any view, so it is stopped
                // instead of animated.
                if (callback == null) {
                    gifDrawable.stop();
                    gifDrawable.invalidateSelf();
                } else {
                    gifDrawable.invalidateSelf();
                    GifFrameLoader frameLoader = (GifFrameLoader) gifDrawable.state.frameLoader;
                    DelayTarget loaderFrame = frameLoader.currentFrame;
                    int i = loaderFrame != null ? loaderFrame.index : -1;
                    GifFrameDecoder gifDecoder = frameLoader.decoder;
                    // A loop is counted when the frame shown is the last one: with 10 frames,
                    // index 9 increments loopCount.
                    if (i == gifDecoder.header.frameCount - 1) {
                        gifDrawable.loopCount++;
                    }
                    int i2 = gifDrawable.maxLoopCount;
                    // A maxLoopCount of -1 loops forever; otherwise reaching it notifies every
                    // animation callback and stops the drawable.
                    if (i2 != -1 && gifDrawable.loopCount >= i2) {
                        ArrayList arrayList2 = gifDrawable.animationCallbacks;
                        if (arrayList2 != null) {
                            int size2 = arrayList2.size();
                            for (int i3 = 0; i3 < size2; i3++) {
                                ((Animatable2Compat.AnimationCallback) gifDrawable.animationCallbacks.get(i3)).onAnimationEnd(gifDrawable);
                            }
                        }
                        gifDrawable.stop();
                    }
                }
            }
            // The previous frame is posted only after currentFrame has moved on, so the frame
            // being displayed is never the one handed off.
            if (previousFrame != null) {
                handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        loadNextFrame();
    }

    public final void setFirstFrame(ViewFactory transformation, Bitmap bitmap) {
        PreferencesProvider.checkNotNull(transformation, "Argument must not be null");
        PreferencesProvider.checkNotNull(bitmap, "Argument must not be null");
        this.firstFrameBitmap = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new SharedInstanceHolder2().transform(transformation, true));
        // Records the byte size and dimensions of the first frame.
        this.bitmapSize = BitmapUtils.getBitmapByteSize(bitmap);
        this.frameWidth = bitmap.getWidth();
        this.frameHeight = bitmap.getHeight();
    }
}
