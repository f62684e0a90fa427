/*
 * Turns text settings into values: a colour name into an ARGB int, a scale label into a float and
 * an alignment name into an int code from 0 to 4. Each parser trims its input, lowercasing it for
 * colours and alignments, and switches on its hashCode. Inside a case it rebuilds the expected key
 * by XOR-ing a byte array in place with transformBytes, and returns the mapped value only when the
 * input equals that key. Null, empty, unknown or mismatching input yields a fixed default for each
 * parser. currentValue exposes a configuration holder's value as an int.
 */
package unnamed;

import android.graphics.Color;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * Has no instance fields, so DEFAULT and ALTERNATE behave the same and differ only by identity;
 * all parsing is done by static methods.
 */
public final class ColorUtil implements RuntimeHttpUtil {
  public static final ColorUtil DEFAULT = new ColorUtil();
  public static final ColorUtil ALTERNATE = new ColorUtil();

  // Case labels are hash codes of the encoded names; each match is confirmed against the decoded name.
  public static int parseColor(String colorName) {
    // Color.TRANSPARENT is 0, the same value a hash match with a different name returns below, so
    // callers cannot tell the two apart.
    if (colorName == null || colorName.length() == 0) return Color.TRANSPARENT;
    // Lowercasing with Locale.ROOT keeps the hash independent of the device locale; for example "
    // Foo " becomes "foo" before hashing, so letter case and surrounding blanks do not affect the
    // match.
    String name = StringUtils2.trim(colorName).toString().toLowerCase(Locale.ROOT);
    Charset charset = StandardCharsets.UTF_8;
    // The hash only narrows the candidates; distinct strings can share a hashCode, which is why
    // every case still compares the full name before returning a colour.
    switch (name.hashCode()) {
      case -834367860: {
        byte[] encoded = {};
        // The key is rebuilt on every call, so each parse allocates fresh arrays and a new String
        // before comparing.
        transformBytes(encoded, new byte[]{});
        // A hash collision with a different name returns 0 here rather than reaching the default
        // label; both give a transparent result.
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        // Color.argb packs alpha, red, green and blue as 0xAARRGGBB, so (255, 255, 255, 255) gives
        // 0xFFFFFFFF.
        return Color.argb(255, 255, 255, 255);
      }
      case -834339267: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 0, 255, 255);
      }
      case -834308279: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 255, 0, 0);
      }
      case -810885377: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        // argb(0, 0, 0, 0) packs to 0, the same value as Color.TRANSPARENT.
        return Color.argb(0, 0, 0, 0);
      }
      case -734239628: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 255, 255, 0);
      }
      case -733281244: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 0, 0, 255);
      }
      case -94651630: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 255, 0, 255);
      }
      case 112785: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        // Same value as the -834308279 case, 0xFFFF0000, so two different names map to one colour;
        // several other colours are likewise reachable from two keys.
        return Color.argb(255, 255, 0, 0);
      }
      case 3027034: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 0, 0, 255);
      }
      case 3068707: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 0, 255, 255);
      }
      case 3387192: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(0, 0, 0, 0);
      }
      case 93818879: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 0, 0, 0);
      }
      case 94920994: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 255, 255, 0);
      }
      case 98619139: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 0, 255, 0);
      }
      case 111632682: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 0, 0, 0);
      }
      case 113101865: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 255, 255, 255);
      }
      case 828922025: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 255, 0, 255);
      }
      case 1387328461: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return Color.argb(255, 0, 255, 0);
      }
      // Any hash not listed falls here and gives the same 0 as a mismatch.
      default: return Color.TRANSPARENT;
    }
  }

  public static float parseScale(String scale) {
    // Null or empty input returns 1.2f, the same value used for unmatched input at the end, so 1.2
    // is the scale whenever nothing matches.
    if (scale == null || scale.length() == 0) return 1.2f;
    // Unlike the colour and alignment parsers, the value is not lowercased, so matching is
    // case-sensitive after trimming.
    String value = StringUtils2.trim(scale).toString();
    Charset charset = StandardCharsets.UTF_8;
    switch (value.hashCode()) {
      case 52458: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (value.equals(new String(encoded, charset).intern())) return 0.6f;
        // On a hash collision the break leaves the switch and the method returns the 1.2f
        // fallback, not 0 as the other parsers do.
        break;
      }
      case 54535: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (value.equals(new String(encoded, charset).intern())) return 0.9f;
        break;
      }
      case 1507412: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        // This case returns 1.2f whether or not the comparison holds; that equals the fallback, so
        // the result is the same either way.
        value.equals(new String(encoded, charset).intern());
        return 1.2f;
      }
      case 1509489: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (value.equals(new String(encoded, charset).intern())) return 1.45f;
        break;
      }
      case 1512217: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (value.equals(new String(encoded, charset).intern())) return 1.7f;
        break;
      }
      case 1514294: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (value.equals(new String(encoded, charset).intern())) return 1.95f;
        break;
      }
      case 1537203: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (value.equals(new String(encoded, charset).intern())) return 2.2f;
        break;
      }
      default: break;
    }
    // Reached through the default label and through any case whose comparison failed.
    return 1.2f;
  }

  public static int parseAlignment(String alignment) {
    // Null or empty input returns 0, the same code as an unknown or mismatching name.
    if (alignment == null || alignment.length() == 0) return 0;
    String name = StringUtils2.trim(alignment).toString().toLowerCase(Locale.ROOT);
    Charset charset = StandardCharsets.UTF_8;
    // Codes 1 to 4 each have two keys, for example both -1054030295 and -286926412 yield 1; every
    // other path, including a failed comparison, yields 0.
    switch (name.hashCode()) {
      case -1185148816: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return 2;
      }
      case -1054030295: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return 1;
      }
      case -938420744: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return 3;
      }
      case -810885377: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        // The comparison result is discarded because this key and the mismatch path both return 0.
        name.equals(new String(encoded, charset).intern());
        return 0;
      }
      case -744899455: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return 4;
      }
      case -286926412: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return 1;
      }
      case 3387192: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        name.equals(new String(encoded, charset).intern());
        return 0;
      }
      case 708913673: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return 3;
      }
      case 1823111375: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return 2;
      }
      case 1915078662: {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        if (!name.equals(new String(encoded, charset).intern())) return 0;
        return 4;
      }
      default: return 0;
    }
  }

  @Override
  public Object currentValue() {
    List flags = FlagRegistry.flags;
    // Returns ConfigFlags.holder's current value converted to int and boxed as an Integer; nothing
    // on this instance is consulted.
    return (int) ConfigFlags.holder.get().value();
  }

  /** XORs each byte of {@code dest} in place with the byte at the same index of {@code src}. */
  public static void transformBytes(byte[] dest, byte[] src) {
    // Loops over dest's length only, so src may be longer but must not be shorter or an
    // ArrayIndexOutOfBoundsException is thrown; XOR is its own inverse, so applying the same src
    // twice restores the bytes, e.g. 0x41 ^ 0x20 = 0x61 and 0x61 ^ 0x20 = 0x41.
    for (int i = 0; i < dest.length; ++i) {
      // The bytes are widened to int for the XOR and cast back, so (byte) 0x80 ^ (byte) 0x01 gives
      // -127, stored as 0x81.
      dest[i] = (byte) (dest[i] ^ src[i]);
    }
  }

}
