/*
 * Reads animation keyframes from a JSON stream and builds their easing curves. parseKeyframe picks
 * one of three readers: a static value with no timing, a keyframe with one cubic curve, or a path
 * keyframe whose control points may carry separate x and y curves. Curves come from
 * createInterpolator, which clamps the control points and reuses a PathInterpolator from a static
 * cache keyed by a hash of those points, held through weak references. Hold keyframes and
 * keyframes without control points share the one LinearInterpolator.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.io.IOException;
import java.lang.ref.WeakReference;
import com.google.gson.stream.JsonReader;

public final class KeyframeInterpolators {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * Created lazily on first use; every read and write happens under the class lock.
     */
    public static IntSparseArray<WeakReference<Interpolator>> interpolatorCache;

    /**
     * Case numbers in the keyframe readers follow this order: t start frame, s start value, e end
     * value, o and i curve control points, h hold, to and ti path control points.
     */
    public static final JsonReader.Options keyframeNames = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

    public static final JsonReader.Options valueNames =
            JsonReader.Options.of("x", "y");

    /**
     * Clamps the two points in place, so the caller's PointF objects are changed. x is limited to
     * [-1, 1] and y to [-100, 100].
     */
    public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
        cp1.x = MathUtils.clamp(cp1.x, -1f, 1f);
        cp1.y = MathUtils.clamp(cp1.y, -100f, 100f);
        cp2.x = MathUtils.clamp(cp2.x, -1f, 1f);
        cp2.y = MathUtils.clamp(cp2.y, -100f, 100f);

        // touches GraphicsUtils so that it is initialized
        Matrix sharedMatrix = GraphicsUtils.matrix;
        // Starts at 527*x of cp1 (17 when that is zero), then multiplies by 31 and each later
        // non-zero component, truncating to int each step; a zero component leaves the hash
        // unchanged. Example: cp1 (0.25, 0.1), cp2 (0.25, 1) gives 131, 406, 3146, then 97526.
        int hash;
        if (cp1.x != 0f) {
            hash = (int) (527f * cp1.x);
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

        WeakReference<Interpolator> interpolatorRef;
        synchronized (KeyframeInterpolators.class) {
            if (interpolatorCache == null) {
                interpolatorCache = new IntSparseArray<>();
            }
            interpolatorRef = interpolatorCache.get(hash);
        }

        Interpolator interpolator = null;
        if (interpolatorRef != null) {
            interpolator = interpolatorRef.get();
        }

        // A missing entry or a collected referent both fall through to building a new
        // interpolator.
        if (interpolatorRef != null && interpolator != null) {
            return interpolator;
        }

        try {
            interpolator = new PathInterpolator(cp1.x, cp1.y, cp2.x, cp2.y);
        } catch (IllegalArgumentException e) {
            // On the loop-back error it retries with cp1.x capped at 1 and cp2.x raised to at
            // least 0, so cp2.x of -0.5 becomes 0. Any other argument error yields a plain linear
            // interpolator.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                interpolator = new PathInterpolator(Math.min(cp1.x, 1f), cp1.y, Math.max(cp2.x, 0f), cp2.y);
            } else {
                interpolator = new LinearInterpolator();
            }
        }

        // The new interpolator is returned even if storing it fails.
        try {
            synchronized (KeyframeInterpolators.class) {
                interpolatorCache.put(hash, new WeakReference<>(interpolator));
            }
        }catch (ArrayIndexOutOfBoundsException exception){
            /* a failed cache write is ignored */
        }

        return interpolator;
    }

    /**
     * caps with pathKeyframe reads a path keyframe, and caps alone reads a plain timed keyframe.
     * Without caps, the JSON is read as one static value and pathKeyframe is ignored.
     */
    public static <T> Keyframe<T> parseKeyframe(
            JsonReader reader, TransitionTracker composition, float scale, FloatValueLoader<T> valueLoader, boolean caps, boolean pathKeyframe)
            throws IOException {
        if (caps && pathKeyframe) {
            return parsePathKeyframe(reader, composition, scale, valueLoader);
        } else if (caps) {
            return parseKeyframe(reader, scale, composition, valueLoader);
        } else {
            return parseStaticValue(reader, scale, valueLoader);
        }
    }


    private static <T> Keyframe<T> parsePathKeyframe(
            JsonReader reader, TransitionTracker composition, float scale, FloatValueLoader<T> valueLoader)
            throws IOException {
        PointF cp1 = null;
        PointF cp2 = null;
        PointF xCp1 = null;
        PointF yCp1 = null;
        PointF xCp2 = null;
        PointF yCp2 = null;
        float startFrame = 0;
        T startValue = null;
        T endValue = null;
        boolean hold = false;

        Interpolator xInterpolator = null;
        Interpolator yInterpolator = null;
        Interpolator interpolator = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(keyframeNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueLoader.read(reader, scale);
                    break;
                case 2:
                    endValue = valueLoader.read(reader, scale);
                    break;
                case 3:
                    // An object form gives separate curves per axis. Each of x and y is a number,
                    // used for both curves, or an array whose first entry feeds the first curve
                    // and whose second, if present, feeds the other; a missing second entry
                    // repeats the first.
                    if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.beginObject();
                        float cp1x_temp = 0.0f, cp1y_temp = 0.0f,cp1x = 0, cp1y = 0;
                        while (reader.hasNext()) {
                            switch (reader.selectName(valueNames)) {
                                case 0:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        cp1x_temp = (float) reader.nextDouble();
                                        cp1x = cp1x_temp;
                                    } else {
                                        reader.beginArray();
                                        cp1x = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            cp1x_temp = (float) reader.nextDouble();
                                        } else {
                                            cp1x_temp = cp1x;
                                        }
                                        reader.endArray();
                                    }
                                    break;
                                case 1:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        cp1y_temp = (float) reader.nextDouble();
                                        cp1y = cp1y_temp;
                                    } else {
                                        reader.beginArray();
                                        cp1y = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            cp1y_temp = (float) reader.nextDouble();
                                        } else {
                                            cp1y_temp = cp1y;
                                        }
                                        reader.endArray();
                                    }
                                    break;
                                default:
                                    reader.skipValue();
                            }
                        }

                        // Example: {"x":[0.1,0.2],"y":[0.3,0.4]} gives xCp1 (0.1, 0.3) and yCp1
                        // (0.2, 0.4); an absent x or y stays 0.
                        xCp1 = new PointF(cp1x, cp1y);
                        yCp1 = new PointF(cp1x_temp, cp1y_temp);
                        reader.endObject();
                    } else {
                        // Unlike parseKeyframe, the path reader scales the o and i points.
                        cp1 = JsonParsingUtils.parsePoint(reader, scale);
                    }
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.beginObject();
                        float cp2x_temp = 0.0f, cp2y_temp = 0.0f,cp2x = 0, cp2y = 0;
                        while (reader.hasNext()) {
                            switch (reader.selectName(valueNames)) {
                                case 0:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        cp2x_temp = (float) reader.nextDouble();
                                        cp2x = cp2x_temp;
                                    } else {
                                        reader.beginArray();
                                        cp2x = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            cp2x_temp = (float) reader.nextDouble();
                                        } else {
                                            cp2x_temp = cp2x;
                                        }
                                        reader.endArray();
                                    }
                                    break;
                                case 1:
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        cp2y_temp = (float) reader.nextDouble();
                                        cp2y = cp2y_temp;
                                    } else {
                                        reader.beginArray();
                                        cp2y = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            cp2y_temp = (float) reader.nextDouble();
                                        } else {
                                            cp2y_temp = cp2y;
                                        }
                                        reader.endArray();
                                    }
                                    break;
                                default:
                                    reader.skipValue();
                            }
                        }

                        xCp2 = new PointF(cp2x, cp2y);
                        yCp2 = new PointF(cp2x_temp, cp2y_temp);
                        reader.endObject();
                    } else {
                        cp2 = JsonParsingUtils.parsePoint(reader, scale);
                    }
                    break;
                case 5:
                    // Only the integer 1 counts as hold.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = JsonParsingUtils.parsePoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonParsingUtils.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Hold wins even when control points exist: the curve is linear and the end value is set
        // to the start value, so the value stays constant. Per-axis curves are built only when all
        // four axis points were read; anything else is linear.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
        } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
            xInterpolator = createInterpolator(xCp1, xCp2);
            yInterpolator = createInterpolator(yCp1, yCp2);
        } else {
            interpolator = linearInterpolator;
        }

        Keyframe<T> keyframe;
        // A two-curve keyframe is built only by the per-axis branch; every other case gets one
        // interpolator.
        if (xInterpolator != null && yInterpolator != null) {
            keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
        } else {
            keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        }
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }

    /**
     * Reads the value directly, with no surrounding object, start frame or curve.
     */
    private static <T> Keyframe<T> parseStaticValue(JsonReader reader, float scale, FloatValueLoader<T> valueLoader)
            throws IOException {
        T value = valueLoader.read(reader, scale);
        return new Keyframe<>(value);
    }

    /**
     * Like parsePathKeyframe but without per-axis curves: o and i must be plain points.
     */
    private static <T> Keyframe<T> parseKeyframe(
            JsonReader reader, float scale, TransitionTracker composition, FloatValueLoader<T> valueLoader)
            throws IOException {
        PointF cp1 = null;
        PointF cp2 = null;
        float startFrame = 0;
        T startValue = null;
        T endValue = null;

        boolean hold = false;

        Interpolator interpolator;

        PointF oTemp = null;
        PointF iTemp = null;


        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(keyframeNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueLoader.read(reader, scale);
                    break;
                case 2:
                    endValue = valueLoader.read(reader, scale);
                    break;
                case 3:
                    // o and i are read at scale 1, while to and ti below take the value scale.
                    cp1 = JsonParsingUtils.parsePoint(reader, 1f);
                    break;
                case 4:
                    cp2 = JsonParsingUtils.parsePoint(reader, 1f);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    oTemp = JsonParsingUtils.parsePoint(reader, scale);
                    break;
                case 7:
                    iTemp = JsonParsingUtils.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Same choice as the path reader: hold first, then the o/i pair, else linear.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
        } else {
            interpolator = linearInterpolator;
        }

        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathCp1 = oTemp;
        keyframe.pathCp2 = iTemp;
        return keyframe;
    }
}
