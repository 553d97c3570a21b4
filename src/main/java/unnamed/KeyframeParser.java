/*
 * Parses one Lottie keyframe from JSON into a Keyframe and builds the easing interpolators it
 * needs. parseKeyframe has three modes: a static value read straight through the value parser, an
 * animated keyframe with one interpolator from its o/i control points, and an animated dimension
 * keyframe that also accepts separate x and y control points and then gets a pair of per-axis
 * interpolators. createInterpolator clamps the control points, derives an integer key from them,
 * and reuses an interpolator held by weak reference in a static cache, building and caching a new
 * one on a miss. The cache is created lazily on the first lookup, and every read and write of it
 * holds the class lock.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.lang.ref.WeakReference;

public abstract class KeyframeParser {

  /**
   * Keyed by the integer derived from clamped control points. Values are weak references, so an
   * interpolator no longer used elsewhere can be collected and is then rebuilt on the next lookup.
   */
  public static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;

  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

  /**
   * Order matters because selectName returns the index in this list: t=0 start frame, s=1 start
   * value, e=2 end value, o=3 and i=4 control points, h=5 hold flag, to=6 and ti=7 path control
   * points.
   */
  public static final MultiTypeHolder KEYFRAME_KEYS =
          MultiTypeHolder.fromEscapedStrings("t", "s", "e", "o", "i", "h", "to", "ti");
  /**
   * Index 0 is x and 1 is y, matching the cases in the split control-point parsing.
   */
  public static final MultiTypeHolder XY_NAMES = MultiTypeHolder.fromEscapedStrings("x", "y");

  /**
   * Writes under the same class lock as the lookup in createInterpolator; that lookup creates the
   * cache before the only call here is reached.
   */
  public static void cacheInterpolator(WeakReference<Interpolator> interpolator, int hash) {
    synchronized (KeyframeParser.class) {
      interpolatorCache.put(hash, interpolator);
    }
  }

  public static Interpolator createInterpolator(
          PointF cp1,
          PointF cp2) {

    Interpolator interpolator;

    // Clamps x to [-1, 1] and y to [-100, 100] before the key and the curve are built; this
    // changes the caller's PointF objects in place.
    cp1.x = MathUtils2.clamp(cp1.x, -1f, 1f);
    cp1.y = MathUtils2.clamp(cp1.y, -100f, 100f);
    cp2.x = MathUtils2.clamp(cp2.x, -1f, 1f);
    cp2.y = MathUtils2.clamp(cp2.y, -100f, 100f);

    Matrix matrix = LottieUtils.MATRIX;

    // Cache key built from the clamped control points.
    int hash;
    // Each nonzero coordinate multiplies the running value by 31 and by the coordinate, truncating
    // to int, and zero coordinates are skipped. Example: cp1=(0.5, 1) and cp2=(0.5, 1) give
    // 527*0.5=263, then 263*31*1=8153, then 8153*31*0.5=126371 after truncation, then
    // 126371*31*1=3917501.
    if (cp1.x != 0f) {
      hash = (int) (527 * cp1.x);
    } else {
      hash = 17;
    }
    if (cp1.y != 0f) {
      hash = (int) (hash * 31 * cp1.y);
    }
    if (cp2.x != 0f) {
      hash = (int) (hash * 31 * cp2.x);
    }
    if (cp2.y != 0f) {
      hash = (int) (hash * 31 * cp2.y);
    }

    WeakReference<Interpolator> ref;

    AsyncUpdates synchronous = LottieConstants.asyncUpdates;

    synchronized (KeyframeParser.class) {

      if (interpolatorCache == null) {
        interpolatorCache = new SparseArrayCompat<>();
      }

      ref = interpolatorCache.get(hash);
    }

    // A cleared weak reference counts as a miss, so a fresh interpolator is built and replaces the
    // entry.
    if (ref != null) interpolator = ref.get();
    else interpolator = null;

    if (ref == null || interpolator == null) {
      try {
        interpolator = PathInterpolatorCompat.create(
                cp1.x,
                cp1.y,
                cp2.x,
                cp2.y
        );
      } catch (IllegalArgumentException e) {

        // The exception's exact message picks out the loop-back case, which is retried with cp1.x
        // capped at 1 and cp2.x raised to at least 0; any other rejection falls back to linear
        // timing.
        if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
          interpolator = PathInterpolatorCompat.create(Math.min(cp1.x, 1f), cp1.y, Math.max(cp2.x, 0f), cp2.y);
        } else {
          interpolator = new LinearInterpolator();
        }
      }

      AsyncUpdates synch = LottieConstants.asyncUpdates;

      try {
        KeyframeParser.cacheInterpolator(new WeakReference<>(interpolator), hash);
      } catch (ArrayIndexOutOfBoundsException e) {
        // The cache is only an optimization, so a failed insert is ignored.
      }

    }
    return interpolator;
  }

  public static <T> Keyframe<T> parseKeyframe(
          JsonReader reader,
          LottieComposition composition,
          float scale,
          ValueParser<T> valueParser,
          boolean animated,
          boolean isDimension) {

    // Dimension keyframes read the o/i points scaled by scale and may give separate x/y curves,
    // while plain animated keyframes read them with scale 1 as a single pair.
    if (animated && isDimension) {

      reader.beginObject();
      PointF yCp2 = null;
      PointF pathCp1 = null;
      PointF pathCp2 = null;
      boolean hold = false;
      PointF cp1 = null;
      PointF cp2 = null;
      PointF xCp1 = null;
      T startValue = null;
      PointF yCp1 = null;
      PointF xCp2 = null;
      float startFrame = 0f;
      T endValue = null;

      while (reader.hasNext()) {
        switch (reader.selectName(KEYFRAME_KEYS)) {
          case 0:
            startFrame = (float) reader.nextDouble();
            break;
          case 1:
            startValue = valueParser.parse(reader, scale);
            break;
          case 2:
            endValue = valueParser.parse(reader, scale);
            break;
          case 3: {
            // An object here holds separate x and y curves. Each of its x and y entries is either
            // a number, used for both curves, or an array whose first element goes to the x curve
            // and whose optional second element goes to the y curve. Example:
            // {"x":[0.2,0.4],"y":0.8} gives xCp1=(0.2, 0.8) and yCp1=(0.4, 0.8); a missing entry
            // leaves 0.
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
              reader.beginObject();
              float xCp1x = 0f;
              float xCp1y = 0f;
              float yCp1x = 0f;
              float yCp1y = 0f;
              while (reader.hasNext()) {
                switch (reader.selectName(XY_NAMES)) {
                  case 0:
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      yCp1x = (float) reader.nextDouble();
                      xCp1x = yCp1x;
                    } else {
                      reader.beginArray();
                      xCp1x = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader.Token.NUMBER) {
                        yCp1x = (float) reader.nextDouble();
                      } else {
                        yCp1x = xCp1x;
                      }
                      reader.endArray();
                    }
                    break;
                  case 1:
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      yCp1y = (float) reader.nextDouble();
                      xCp1y = yCp1y;
                    } else {
                      reader.beginArray();
                      xCp1y = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader.Token.NUMBER) {
                        yCp1y = (float) reader.nextDouble();
                      } else {
                        yCp1y = xCp1y;
                      }
                      reader.endArray();
                    }
                    break;
                  default:
                    reader.skipValue();
                    break;
                }
              }
              xCp1 = new PointF(xCp1x, xCp1y);
              yCp1 = new PointF(yCp1x, yCp1y);
              reader.endObject();
            } else {
              cp1 = PointParser.readPoint(reader, scale);
            }
            break;
          }
          case 4: {
            // Same layout as the o object above, filling the second control points of the x and y
            // curves.
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
              reader.beginObject();
              float xCp2x = 0f;
              float xCp2y = 0f;
              float yCp2x = 0f;
              float yCp2y = 0f;
              while (reader.hasNext()) {
                switch (reader.selectName(XY_NAMES)) {
                  case 0:
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      yCp2x = (float) reader.nextDouble();
                      xCp2x = yCp2x;
                    } else {
                      reader.beginArray();
                      xCp2x = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader.Token.NUMBER) {
                        yCp2x = (float) reader.nextDouble();
                      } else {
                        yCp2x = xCp2x;
                      }
                      reader.endArray();
                    }
                    break;
                  case 1:
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      yCp2y = (float) reader.nextDouble();
                      xCp2y = yCp2y;
                    } else {
                      reader.beginArray();
                      xCp2y = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader.Token.NUMBER) {
                        yCp2y = (float) reader.nextDouble();
                      } else {
                        yCp2y = xCp2y;
                      }
                      reader.endArray();
                    }
                    break;
                  default:
                    reader.skipValue();
                    break;
                }
              }
              xCp2 = new PointF(xCp2x, xCp2y);
              yCp2 = new PointF(yCp2x, yCp2y);
              reader.endObject();
            } else {
              cp2 = PointParser.readPoint(reader, scale);
            }
            break;
          }
          case 5:
            // Only the integer 1 sets hold.
            hold = reader.nextInt() == 1;
            break;
          case 6:
            pathCp1 = PointParser.readPoint(reader, scale);
            break;
          case 7:
            pathCp2 = PointParser.readPoint(reader, scale);
            break;
          default:
            reader.skipValue();
            break;
        }
      }

      Interpolator interpolator = LINEAR_INTERPOLATOR;
      reader.endObject();
      Interpolator xInterpolator;
      Interpolator yInterpolator;
      // Hold is checked first and copies the start value to the end, so the value stays constant;
      // then comes a shared o/i pair, then split x/y pairs, which need all four points and null
      // the single interpolator. In any other case the linear default stays.
      if (hold) {
        endValue = startValue;
        xInterpolator = null;
        yInterpolator = null;
      } else if (cp1 != null && cp2 != null) {
        interpolator = createInterpolator(cp1, cp2);
        xInterpolator = null;
        yInterpolator = null;
      } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
        xInterpolator = createInterpolator(xCp1, xCp2);
        yInterpolator = createInterpolator(yCp1, yCp2);
        interpolator = null;
      } else {
        xInterpolator = null;
        yInterpolator = null;
      }

      Keyframe<T> keyframe;
      // Two axis interpolators select the per-axis constructor; on every other path the single
      // interpolator is non-null, being either linear or built from the pair.
      if (xInterpolator != null && yInterpolator != null) {
        keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
      } else {
        keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
      }
      keyframe.pathCp1 = pathCp1;
      keyframe.pathCp2 = pathCp2;
      return keyframe;
    } else if (animated) {

      reader.beginObject();
      PointF cp2 = null;
      PointF pathCp1 = null;
      PointF pathCp2 = null;
      PointF cp1 = null;
      boolean hold = false;
      T startValue = null;
      float startFrame = 0f;
      T endValue = null;

      while (reader.hasNext()) {
        switch (reader.selectName(KEYFRAME_KEYS)) {
          case 0:
            startFrame = (float) reader.nextDouble();
            break;
          case 1:
            startValue = valueParser.parse(reader, scale);
            break;
          case 2:
            endValue = valueParser.parse(reader, scale);
            break;
          case 3:
            cp1 = PointParser.readPoint(reader, 1f);
            break;
          case 4:
            cp2 = PointParser.readPoint(reader, 1f);
            break;
          case 5:
            hold = reader.nextInt() == 1;
            break;
          case 6:
            pathCp1 = PointParser.readPoint(reader, scale);
            break;
          case 7:
            pathCp2 = PointParser.readPoint(reader, scale);
            break;
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();

      Interpolator interpolator;
      if (hold) {
        endValue = startValue;
        interpolator = LINEAR_INTERPOLATOR;
      } else if (cp1 != null && cp2 != null) {
        interpolator = createInterpolator(cp1, cp2);
      } else {
        interpolator = LINEAR_INTERPOLATOR;
      }

      Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
      keyframe.pathCp1 = pathCp1;
      keyframe.pathCp2 = pathCp2;
      return keyframe;
    } else {

      // Non-animated: the whole value is parsed without a surrounding keyframe object and wrapped
      // as a keyframe holding that one value.
      T value = valueParser.parse(reader, scale);

      return new Keyframe<>(value);
    }
  }

}
