/*
 * Lottie layer that draws one image asset. The constructor finds the asset by the layer's refId in
 * the composition's image map and creates a ShadowContent when the layer model has extra
 * properties. loadBitmap resolves the bitmap from, in order: a BITMAP value callback, a bitmap
 * already stored in the drawable's asset manager, a base64 data URL decoded in memory, a file from
 * the images folder in app assets, and the bitmap on the asset found at construction. drawLayer
 * and getBounds both call loadBitmap, so either may decode an image until one is stored.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Base64;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.OffscreenLayer$RenderStrategy;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class ImageAssetLayer extends AnimatedLayer {

    /**
     * Set by addValueCallback for BITMAP; a non-null value overrides every other bitmap source.
     */
    public ValueCallbackAnimation bitmapAnimation;
    public final ImageResource imageAsset;
    /**
     * Set for COLOR_FILTER; drawLayer copies its current value into paint on every draw.
     */
    public ValueCallbackAnimation colorFilterAnimation;
    public final CompatPaint paint = new CompatPaint(3, 0);
    /**
     * Reused across draws: srcRect spans the whole bitmap, dstRect the scaled target size, and
     * dstRectF its matrix-mapped copy for the offscreen layer.
     */
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    /**
     * Created on the first draw that has a shadow style and reused afterwards, as is
     * offscreenPaint.
     */
    public OffscreenRenderer offscreenLayer;
    public final RectF dstRectF = new RectF();
    public BitmapCompressor offscreenPaint;
    /**
     * Null unless the layer model has extra properties; each transform-based branch in
     * addValueCallback and drawLayer checks it first.
     */
    public ShadowContent transform;

    public ImageAssetLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        String refId = layerModel.refId;
        CompositionData composition = lottieDrawable.composition;
        ImageResource imageResource = null;
        // Without a composition, imageAsset stays null; drawLayer then draws nothing and getBounds
        // keeps the rectangle from super.
        if (composition == null) {
            imageResource = null;
        } else {
            imageResource = (ImageResource) ((HashMap) composition.getImages()).get(refId);
        }
        this.imageAsset = imageResource;
        AutofillUseCase properties = layerModel.extraProperties;
        if (properties != null) {
            this.transform = new ShadowContent(this, this, properties);
        }
    }

    public final Bitmap loadBitmap() {
        // A null callback value falls through to normal loading rather than hiding the image.
        ValueCallbackAnimation animation = bitmapAnimation;
        if (animation != null) {
            Bitmap value = (Bitmap) animation.getValue();
            if (value != null) {
                return value;
            }
        }
        String refId = layerModel.refId;
        LottieDrawable drawable = lottieDrawable;
        AnalyticsSetting imageAssetManager = drawable.imageAssetManager;
        if (imageAssetManager != null) {
            // Drop the cached manager when it belongs to a different context.
            Context context = drawable.getContext();
            Context assetContext = (Context) imageAssetManager.secondary;
            Context unwrapped;
            // Contexts are compared by identity. When the manager holds an Application, the
            // drawable's application context is compared instead. A null drawable context matches
            // only a null manager context, so otherwise the manager is dropped and rebuilt.
            if (context == null) {
                unwrapped = null;
            } else if (assetContext instanceof Application) {
                unwrapped = context.getApplicationContext();
            } else {
                unwrapped = context;
            }
            if (unwrapped != assetContext) {
                drawable.imageAssetManager = null;
            }
        }
        if (drawable.imageAssetManager == null) {
            // Rebuilding uses the drawable's callback, images folder and the composition's image
            // map, so it needs a non-null composition. The manager then serves the folder as
            // primary, its Context as secondary and the refId-to-ImageResource map as tertiary.
            drawable.imageAssetManager = new AnalyticsSetting(drawable.getCallback(), drawable.imageAssetsFolder, drawable.composition.getImages());
        }
        AnalyticsSetting assetManager = drawable.imageAssetManager;
        Bitmap bitmap = null;
        if (assetManager != null) {
            String imagesFolder = (String) assetManager.primary;
            ImageResource imageResource = (ImageResource) ((Map) assetManager.tertiary).get(refId);
            // Only refIds present in the manager's map are loaded; others go straight to the
            // imageAsset fallback.
            if (imageResource != null) {
                int imageHeight = imageResource.height;
                int imageWidth = imageResource.width;
                bitmap = imageResource.bitmap;
                // A bitmap already stored on the resource is returned without decoding again.
                if (bitmap != null) {
                    return bitmap;
                }
                Context context = (Context) assetManager.secondary;
                // Without a Context no decoding is tried and the method falls back to imageAsset.
                if (context != null) {
                    String path = imageResource.path;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = true;
                    options.inDensity = 160;
                    // Data URLs need the data: prefix and a base64, marker after the start; the
                    // text after the first comma is decoded in memory, e.g. for
                    // data:image/png;base64,XYZ the decoded text is XYZ.
                    if (path.startsWith("data:") && path.indexOf("base64,") > 0) {
                        Bitmap decodeByteArray = null;
                        try {
                            // Flag 0 is Base64.DEFAULT. Malformed base64 throws
                            // IllegalArgumentException into the outer handler, while a failure
                            // inside decodeByteArray is caught by the inner one; both leave
                            // decodeByteArray null.
                            byte[] decode = Base64.decode(path.substring(path.indexOf(',') + 1), 0);
                            try {
                                decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
                                if (decodeByteArray == null) {
                                    StringBuilder sb = new StringBuilder("Decoded image `");
                                    sb.append(refId);
                                    sb.append("` is null.");
                                    LottieLog.warning(sb.toString());
                                }
                            } catch (IllegalArgumentException e) {
                                StringBuilder sb = new StringBuilder("Unable to decode image `");
                                sb.append(refId);
                                sb.append("`.");
                                LottieLog.error(sb.toString(), e);
                            }
                        } catch (IllegalArgumentException e) {
                            LottieLog.error("data URL did not have correct base64 format.", e);
                        }
                        // The decoded image is scaled to the asset's declared width and height,
                        // then stored on the resource in the manager's map under the shared lock,
                        // so later calls return it at once.
                        if (decodeByteArray != null) {
                            decodeByteArray = LottieUtils.scaleBitmap(decodeByteArray, imageWidth, imageHeight);
                            synchronized (AnalyticsSetting.lock) {
                                ((ImageResource) ((Map) assetManager.tertiary).get(refId)).bitmap = decodeByteArray;
                                return decodeByteArray;
                            }
                        }
                    } else {
                        Bitmap decodeStream = null;
                        try {
                            // Asset files need a non-empty images folder; otherwise
                            // IllegalStateException is thrown, and since it is not an IOException
                            // it escapes to the caller.
                            if (!TextUtils.isEmpty(imagesFolder)) {
                                // Folder and path are joined by plain concatenation, so the folder
                                // must end with its own separator: images/ plus img_0.png opens
                                // images/img_0.png.
                                InputStream open = context.getAssets().open(imagesFolder + path);
                                try {
                                    decodeStream = BitmapFactory.decodeStream(open, null, options);
                                    if (decodeStream == null) {
                                        StringBuilder sb = new StringBuilder("Decoded image `");
                                        sb.append(refId);
                                        sb.append("` is null.");
                                        LottieLog.warning(sb.toString());
                                    }
                                } catch (IllegalArgumentException e) {
                                    StringBuilder sb = new StringBuilder("Unable to decode image `");
                                    sb.append(refId);
                                    sb.append("`.");
                                    LottieLog.error(sb.toString(), e);
                                } finally {
                                    // The stream is closed even after a decode error; a failing
                                    // close is an IOException and is logged by the handler below.
                                    open.close();
                                }
                            } else {
                                throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
                            }
                        } catch (IOException e) {
                            LottieLog.error("Unable to open asset.", e);
                        }
                        if (decodeStream != null) {
                            bitmap = LottieUtils.scaleBitmap(decodeStream, imageWidth, imageHeight);
                            // Unlike the data URL branch, this stores the scaled bitmap through
                            // the manager's setBitmap.
                            assetManager.setBitmap(refId, bitmap);
                            return bitmap;
                        }
                    }
                }
            }
        }
        if (bitmap != null) {
            return bitmap;
        }
        // Last resort: the bitmap of the asset found at construction, which may itself be null.
        ImageResource fallbackResource = imageAsset;
        if (fallbackResource != null) {
            return fallbackResource.bitmap;
        }
        return null;
    }

    @Override
    public final void addValueCallback(LayoutNode2 layoutNode2, Object obj) {
        super.addValueCallback(layoutNode2, obj);
        // Keys are compared by reference. The opacity key is a boxed 5, and Integer caches values
        // from -128 to 127, so any autoboxed Integer 5 matches it.
        Integer opacityKey = 5;
        // Only the first matching key is handled; the transform-based keys are ignored when the
        // layer has no ShadowContent, and each COLOR_FILTER or BITMAP call replaces the earlier
        // animation.
        if (obj == AnimationProperty.COLOR_FILTER) {
            colorFilterAnimation = new ValueCallbackAnimation(layoutNode2, null);
        } else if (obj == AnimationProperty.BITMAP) {
            bitmapAnimation = new ValueCallbackAnimation(layoutNode2, null);
        } else if (obj == opacityKey && transform != null) {
            transform.opacityAnimation.setValueCallback(layoutNode2);
        } else if (obj == AnimationProperty.MATRIX && transform != null) {
            transform.setMatrixCallback(layoutNode2);
        } else if (obj == AnimationProperty.ROTATION && transform != null) {
            transform.rotationAnimation.setValueCallback(layoutNode2);
        } else if (obj == AnimationProperty.DISTANCE && transform != null) {
            transform.distanceAnimation.setValueCallback(layoutNode2);
        } else if (obj == AnimationProperty.BLUR_RADIUS && transform != null) {
            transform.blurRadiusAnimation.setValueCallback(layoutNode2);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha, ShadowStyle shadowStyle) {
        Bitmap loadBitmap = loadBitmap();
        // A missing or recycled bitmap, or a null imageAsset, draws nothing; drawing a recycled
        // bitmap would throw.
        if (loadBitmap != null && !loadBitmap.isRecycled()) {
            if (imageAsset != null) {
                float densityScale = LottieUtils.getDensityScale();
                CompatPaint abstractpaint = paint;
                abstractpaint.setAlpha(alpha);
                ValueCallbackAnimation colorKeyframeAnimation = colorFilterAnimation;
                if (colorKeyframeAnimation != null) {
                    // paint is reused, so without a COLOR_FILTER callback it keeps whatever filter
                    // it last had.
                    abstractpaint.setColorFilter((ColorFilter) colorKeyframeAnimation.getValue());
                }
                if (transform != null) {
                    // With ShadowContent, the incoming shadowStyle is replaced by the one it
                    // computes from the matrix and alpha.
                    shadowStyle = transform.getShadowStyle(matrix, alpha);
                }
                int width = loadBitmap.getWidth();
                int height = loadBitmap.getHeight();
                Rect rect = srcRect;
                rect.set(0, 0, width, height);
                Rect rect2 = dstRect;
                // With maintainOriginalImageBounds the declared asset size is used, otherwise the
                // bitmap's own size, both times the density scale. Example: a 100x50 asset at
                // scale 2.0 gives 200x100; the int cast truncates any fraction.
                if (lottieDrawable.maintainOriginalImageBounds) {
                    rect2.set(0, 0, (int) (((float) imageAsset.width) * densityScale), (int) (((float) imageAsset.height) * densityScale));
                } else {
                    rect2.set(0, 0, (int) (((float) loadBitmap.getWidth()) * densityScale), (int) (((float) loadBitmap.getHeight()) * densityScale));
                }
                boolean hasShadow = false;
                if (shadowStyle != null) {
                    hasShadow = true;
                }
                // The image is drawn into an offscreen layer whose bounds are dstRect mapped
                // through matrix, and offscreenPaint carries a new ShadowStyle built from the
                // style with the layer alpha applied, so the passed style is not changed.
                if (hasShadow) {
                    if (offscreenLayer == null) {
                        offscreenLayer = new OffscreenRenderer();
                    }
                    if (offscreenPaint == null) {
                        offscreenPaint = new BitmapCompressor(1);
                    }
                    BitmapCompressor layerPaint = offscreenPaint;
                    // offscreenPaint is shared between draws, so quality and format are reset
                    // before each use.
                    layerPaint.quality = 255;
                    layerPaint.format = null;
                    ShadowStyle shadowCopy = new ShadowStyle(shadowStyle);
                    layerPaint.format = shadowCopy;
                    shadowCopy.applyAlpha(alpha);
                    RectF rectF = dstRectF;
                    rectF.set(rect2.left, rect2.top, rect2.right, rect2.bottom);
                    matrix.mapRect(rectF);
                    // saveLayer returns the canvas to draw into, which may differ from the one
                    // passed in; the save, concat and draw below go to it.
                    canvas = offscreenLayer.saveLayer(canvas, rectF, offscreenPaint);
                }
                canvas.save();
                canvas.concat(matrix);
                canvas.drawBitmap(loadBitmap, rect, rect2, abstractpaint);
                // The offscreen layer is ended after drawing; with the RENDER_NODE strategy the
                // method returns right after end without calling restore, while other strategies
                // restore the canvas.
                if (hasShadow) {
                    offscreenLayer.end();
                    if (offscreenLayer.renderStrategy == OffscreenLayer$RenderStrategy.RENDER_NODE) {
                        return;
                    }
                }
                canvas.restore();
            }
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        // super fills rectF first; only with an imageAsset is it replaced by the image rectangle
        // at origin 0,0.
        super.getBounds(rectF, matrix, applyParents);
        ImageResource imageResource = imageAsset;
        if (imageResource != null) {
            int height = imageResource.height;
            int width = imageResource.width;
            float densityScale = LottieUtils.getDensityScale();
            // Sized the same way as drawLayer's destination, so bounds match the drawn area; with
            // no loadable bitmap the declared asset size is used. This branch calls loadBitmap and
            // so may decode an image.
            if (lottieDrawable.maintainOriginalImageBounds) {
                rectF.set(0.0f, 0.0f, ((float) width) * densityScale, ((float) height) * densityScale);
            } else {
                Bitmap loadBitmap = loadBitmap();
                if (loadBitmap != null) {
                    rectF.set(0.0f, 0.0f, ((float) loadBitmap.getWidth()) * densityScale, ((float) loadBitmap.getHeight()) * densityScale);
                } else {
                    rectF.set(0.0f, 0.0f, ((float) width) * densityScale, ((float) height) * densityScale);
                }
            }
            // The rectangle is mapped through the inherited boundsMatrix, not the matrix argument.
            boundsMatrix.mapRect(rectF);
        }
    }
}
