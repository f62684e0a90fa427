/*
 * Reads a transform object from the reader into an s00, matching each key by its index in
 * SHAPE_PROPERTY_NAMES and skipping unknown keys. After parsing, it sets to null the properties
 * whose value satisfies b() and holds only a default: an anchor or position at (0,0), a scale of 1
 * by 1, or one of several float properties at 0. Skew, skew angle, position Y and rotation get a
 * zero keyframe through ensureDefaultKeyframe when theirs is missing, so isEmptyOrZero can then
 * clear them.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.List;

public final class TransformParser {
  public static final f68.a SHAPE_PROPERTY_NAMES = f68.a.a("", "", "", "", "", "", "", "", "", "", "", "");
  public static final f68.a PROPERTY_NAME = f68.a.a("");

  public static s00 parseTransform(u68 reader, a99 composition) throws IOException {
    // The surrounding braces are optional: they are consumed only when the next token is
    // BEGIN_OBJECT, and the matching n call at the end depends on the same flag.
    boolean readBeginObject = reader.h0() == f68.b.BEGIN_OBJECT;
    if (readBeginObject) {
      reader.h();
    }

    h00 anchorPoint = null;
    u00 position = null;
    k00 scale = null;
    d00 skew = null;
    d00 skewAngle = null;
    f00 rotation = null;
    d00 opacity = null;
    d00 transformAnchorPointX = null;
    d00 transformAnchorPointY = null;
    d00 transformPositionX = null;
    d00 transformPositionY = null;
    d00 transformRotation = null;
    while (reader.N()) {
      switch (reader.s0(SHAPE_PROPERTY_NAMES)) {
        case 0:
          reader.h();
          while (reader.N()) {
            // Inside key 0's nested object only the PROPERTY_NAME key yields the anchor; every
            // other key is skipped by v0 and y0.
            if (reader.s0(PROPERTY_NAME) != 0) {
              reader.v0();
              reader.y0();
            } else {
              anchorPoint = i00.a(reader, composition);
            }
          }
          reader.n();
          break;
        case 1:
          position = i00.b(reader, composition);
          break;
        case 2:
          scale = new k00(xc8.a(reader, composition, 1.0f, ale.a, false));
          break;
        case 3:
          skew = v00.d(reader, composition, false);
          ensureDefaultKeyframe(skew, composition);
          break;
        case 4:
          skewAngle = v00.d(reader, composition, false);
          ensureDefaultKeyframe(skewAngle, composition);
          break;
        case 5:
          rotation = v00.f(reader, composition);
          break;
        case 6:
          opacity = v00.d(reader, composition, false);
          break;
        case 7:
          transformAnchorPointX = v00.d(reader, composition, false);
          break;
        case 8:
          transformAnchorPointY = v00.d(reader, composition, false);
          break;
        case 9:
          transformPositionX = v00.d(reader, composition, false);
          break;
        case 10:
          transformPositionY = v00.d(reader, composition, false);
          ensureDefaultKeyframe(transformPositionY, composition);
          break;
        case 11:
          transformRotation = v00.d(reader, composition, false);
          ensureDefaultKeyframe(transformRotation, composition);
          break;
        default:
          reader.v0();
          reader.y0();
      }
    }
    if (readBeginObject) {
      reader.n();
    }
    if (anchorPoint != null && anchorPoint.b() && ((PointF) ((uc8) anchorPoint.a.get(0)).b).equals(0f, 0f)) {
      anchorPoint = null;
    }
    // Position survives when it is an m00, when b() is false, or when its first keyframe is off
    // the origin; a null position stays null.
    if (position != null && (position instanceof m00 || !position.b() || !((PointF) ((uc8) position.d().get(0)).b).equals(0f, 0f))) {
      // Keeps a position that is not a static origin.
    } else {
      position = null;
    }

    if (isEmptyOrZero(skewAngle)) {
      skewAngle = null;
    }
    if (scale != null && scale.b()) {
      zke scaleValue = (zke) ((uc8) ((List) scale.b).get(0)).b;
      if (scaleValue.a == 1f && scaleValue.b == 1f) {
        scale = null;
      }
    }
    if (isEmptyOrZero(transformAnchorPointY)) {
      transformAnchorPointY = null;
    }
    if (isEmptyOrZero(transformPositionX)) {
      transformPositionX = null;
    }
    if (isEmptyOrZero(transformPositionY)) {
      transformPositionY = null;
    }
    if (isEmptyOrZero(transformRotation)) {
      transformRotation = null;
    }
    if (isEmptyOrZero(skew)) {
      skew = null;
    }

    // The argument order differs from the parse order: skew angle comes before rotation and skew
    // goes last.
    return new s00(anchorPoint, position, scale, skewAngle, rotation, opacity, transformAnchorPointX, transformAnchorPointY, transformPositionX, transformPositionY, transformRotation, skew);
  }

  public static boolean isEmptyOrZero(d00 animatableFloatValue) {
    // Null counts as empty; otherwise the value must satisfy b() and have 0 as its first
    // keyframe's value.
    return animatableFloatValue == null || animatableFloatValue.b() && ((Float) ((uc8) ((List) animatableFloatValue.b).get(0)).b).floatValue() == 0f;
  }

  public static void ensureDefaultKeyframe(d00 animatableFloatValue, a99 composition) {
    Float zero = 0f;
    List keyframes = (List) animatableFloatValue.b;
    // The list is changed in place. An empty list gets one uc8 built with 0 twice, 0f and
    // composition.m, and a first keyframe whose b is null is replaced by the same kind of
    // keyframe.
    if (keyframes.isEmpty()) {
      keyframes.add(new uc8(composition, zero, zero, null, 0f, Float.valueOf(composition.m)));
      return;
    }
    if (((uc8) keyframes.get(0)).b == null) {
      keyframes.set(0, new uc8<>(composition, zero, zero, null, 0f, Float.valueOf(composition.m)));
    }
  }
}
