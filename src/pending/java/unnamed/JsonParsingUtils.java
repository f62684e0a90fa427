/*
 * Reads colors, points, point lists and floats from a streaming JSON reader, and scales points by
 * a factor the caller gives. Points may be arrays, bare number pairs or objects with x and y keys,
 * and floats may be numbers or arrays. Extra values are skipped, so the reader ends up just past
 * what was consumed.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import com.google.gson.stream.JsonReader;

public final class JsonParsingUtils {
    public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("x", "y");

    public static int parseColor(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        // Each component in 0..1 is scaled to 0..255 and truncated; for example, 0.5 gives 127.5,
        // which becomes 127.
        int nextDouble = (int) (jsonReader.nextDouble() * 255.0d);
        int nextDouble2 = (int) (jsonReader.nextDouble() * 255.0d);
        int nextDouble3 = (int) (jsonReader.nextDouble() * 255.0d);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        // Alpha is always 255, and a fourth component is skipped.
        return Color.argb(255, nextDouble, nextDouble2, nextDouble3);
    }

    public static PointF parsePoint(JsonReader jsonReader, float f) throws IOException {
        int ordinal = jsonReader.peek().ordinal();
        // The array branch takes the first two numbers and skips the rest; with factor 2, [1,3,9]
        // gives (2,6).
        if (ordinal == 0) {
            jsonReader.beginArray();
            float nextDouble = (float) jsonReader.nextDouble();
            float nextDouble2 = (float) jsonReader.nextDouble();
            while (jsonReader.peek() != JsonReader.Token.END_ARRAY) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            return new PointF(nextDouble * f, nextDouble2 * f);
        } else if (ordinal != 2) {
            if (ordinal == 6) {
                // The bare-number branch reads two numbers from an array the caller has already
                // opened and skips the rest, without closing that array.
                float nextDouble3 = (float) jsonReader.nextDouble();
                float nextDouble4 = (float) jsonReader.nextDouble();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                return new PointF(nextDouble3 * f, nextDouble4 * f);
            }
            // For any other token, the token is passed to fail; the null return follows it.
            Ed25519KeyFactory2.fail("Unknown point starts with ", jsonReader.peek());
            return null;
        } else {
            jsonReader.beginObject();
            // Missing x or y keys leave the coordinate at 0, and unknown names are skipped along
            // with their values.
            float f2 = 0.0f;
            float f3 = 0.0f;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(POINT_KEYS);
                if (selectName == 0) {
                    f2 = parseFloat(jsonReader);
                } else if (selectName != 1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else {
                    f3 = parseFloat(jsonReader);
                }
            }
            jsonReader.endObject();
            return new PointF(f2 * f, f3 * f);
        }
    }

    public static ArrayList parsePoints(JsonReader jsonReader, float f) throws IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        // Each point is an inner array handled by the bare-number branch; the loop stops at the
        // first element that is not an array.
        while (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            arrayList.add(parsePoint(jsonReader, f));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return arrayList;
    }

    public static float parseFloat(JsonReader jsonReader) throws IOException {
        JsonReader.Token peek = jsonReader.peek();
        int ordinal = peek.ordinal();
        // For an array, only the first number counts and the others are skipped.
        if (ordinal == 0) {
            jsonReader.beginArray();
            float nextDouble = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            return nextDouble;
        } else if (ordinal == 6) {
            return (float) jsonReader.nextDouble();
        } else {
            TextConcat.fail("Unknown value for token of type ", peek);
            return 0.0f;
        }
    }
}
