/*
 * Drawing helpers: scale a bitmap, save a canvas layer, trim a path to a span of its length with
 * an offset that wraps past its end, read the display density, and close a stream. trimPath takes
 * its PathMeasure and two scratch Paths from the static pools through get().
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;

import java.io.Closeable;

public abstract class LottieUtils {
    public static final float HALF_SQRT_2 = (float) (Math.sqrt(2.0d) / 2.0d);
    public static final Matrix tempMatrix = new Matrix();
    public static final IndexedThreadLocal measurePool = new IndexedThreadLocal(7);
    public static final IndexedThreadLocal path1Pool = new IndexedThreadLocal(8);
    public static final IndexedThreadLocal path2Pool = new IndexedThreadLocal(9);
    public static final IndexedThreadLocal tempPathPool = new IndexedThreadLocal(10);

    /**
     * Returns the input when it already has the target size. Otherwise the input bitmap is
     * recycled, so callers must use only the returned one.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaledBitmap;
    }

    public static void saveLayer(Canvas canvas, RectF rectF, Paint paint) {
        AsyncUpdates asyncUpdates = LottieDefaults.defaultAsyncUpdates;
        canvas.saveLayer(rectF, paint);
    }

    public static void trimPath(Path path, float start, float end, float offset) {
        AsyncUpdates asyncUpdates = LottieDefaults.defaultAsyncUpdates;
        PathMeasure pathMeasure = (PathMeasure) measurePool.get();
        Path resultPath = (Path) path1Pool.get();
        Path tempPath = (Path) path2Pool.get();
        pathMeasure.setPath(path, false);
        float pathLength = pathMeasure.getLength();
        // Trimming is skipped, leaving path unchanged, when start is 1 and end is 0, when the path
        // is shorter than one unit, or when end minus start is within 0.01 of 1 (the whole path).
        if (!(start == 1.0f && end == 0.0f) && !(pathLength < 1.0f) && !(Math.abs((end - start) - 1.0f) < 0.01d)) {
            // Fractions become distances, ordered so start is the smaller, then shifted by offset.
            // For example, length 100 with start 0.2, end 0.5 and offset 0.7 gives 90 to 120.
            float start2 = start * pathLength;
            float end2 = end * pathLength;
            float newStart = Math.min(start2, end2);
            float newEnd = Math.max(start2, end2);
            float offset2 = pathLength * offset;
            float newStart2 = newStart + offset2;
            float newEnd2 = newEnd + offset2;
            // When both ends lie past the end they wrap together, for example 130 to 150 becomes
            // 30 to 50.
            if (newStart2 >= pathLength && newEnd2 >= pathLength) {
                newStart2 = MathUtils.wrap(newStart2, pathLength);
                newEnd2 = MathUtils.wrap(newEnd2, pathLength);
            }
            if (newStart2 < 0.0f) {
                newStart2 = MathUtils.wrap(newStart2, pathLength);
            }
            if (newEnd2 < 0.0f) {
                newEnd2 = MathUtils.wrap(newEnd2, pathLength);
            }
            // A zero-length span clears the path.
            if (newStart2 == newEnd2) {
                path.reset();
                return;
            }
            // After wrapping, start can pass end, for example 80 and 10. Moving start to -20 makes
            // the span cross the path's origin.
            if (newStart2 >= newEnd2) {
                newStart2 -= pathLength;
            }
            resultPath.reset();
            pathMeasure.getSegment(newStart2, newEnd2, resultPath, true);
            // A span past the end adds the part that wraps around, from 0 to end modulo length.
            // For 90 to 120 on length 100 this adds 0 to 20 after 90 to 100.
            if (newEnd2 > pathLength) {
                tempPath.reset();
                pathMeasure.getSegment(0.0f, newEnd2 % pathLength, tempPath, true);
                resultPath.addPath(tempPath);
            } else if (newStart2 < 0.0f) {
                tempPath.reset();
                pathMeasure.getSegment(newStart2 + pathLength, pathLength, tempPath, true);
                resultPath.addPath(tempPath);
            }
            path.set(resultPath);
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Null is ignored and checked exceptions are swallowed, but runtime exceptions are rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
    }
}
