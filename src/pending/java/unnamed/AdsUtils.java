/*
 * Reads a value tree built from s58 objects (children looked up by name through F), c48 arrays and
 * a68 primitives whose r().a holds a String, Boolean or Number. matchesRule checks one value
 * against an mn1 rule. It uses asBoolean and compareValue for scalars, and matchesField with
 * resolvePath for object elements of arrays. toStringValue flattens the same tree into text under
 * an a41 format, and formatNumber scales and trims numbers under that format. parseVersion,
 * appendQueryParam and drawChildren stand apart, and INSTANCE also serves as a function that casts
 * its input to byte[].
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class AdsUtils implements vqh {

    public static final AdsUtils INSTANCE = new AdsUtils();

    /**
     * Sets major, minor and patch only when the split yields exactly three parts, otherwise none;
     * null input is replaced by o05.a before that size check. Each step ORs its own bit (1, 2, 4)
     * into the value from bq.c and writes it back through bq.d before storing the number. A part
     * for which rzf.j returns null is stored as 0.
     */
    public static final ads_mobile_sdk.bq parseVersion(String versionStr) {
        ads_mobile_sdk.au0 builder = ads_mobile_sdk.bq.o();
        builder.getClass();
        List parts = versionStr != null ? uzf.U(versionStr, new String[]{"."}, 0, 6) : o05.a;
        if (parts.size() == 3) {
            Long l = rzf.j((String) parts.get(0));
            long major = l != null ? l.longValue() : 0L;
            builder.b();
            ads_mobile_sdk.bq version = (ads_mobile_sdk.bq) builder.b;
            ads_mobile_sdk.bq.d(version, ads_mobile_sdk.bq.c(version) | 1);
            ads_mobile_sdk.bq.f(version, major);

            Long l2 = rzf.j((String) parts.get(1));
            long minor = l2 != null ? l2.longValue() : 0L;
            builder.b();
            ads_mobile_sdk.bq version2 = (ads_mobile_sdk.bq) builder.b;
            ads_mobile_sdk.bq.d(version2, ads_mobile_sdk.bq.c(version2) | 2);
            ads_mobile_sdk.bq.h(version2, minor);

            Long l3 = rzf.j((String) parts.get(2));
            long patch = l3 != null ? l3.longValue() : 0L;
            builder.b();
            ads_mobile_sdk.bq version3 = (ads_mobile_sdk.bq) builder.b;
            ads_mobile_sdk.bq.d(version3, ads_mobile_sdk.bq.c(version3) | 4);
            ads_mobile_sdk.bq.g(version3, patch);
        }
        return (ads_mobile_sdk.bq) builder.a();
    }

    /**
     * Returns whether the value, read as a boolean, equals target, or null when it cannot be read.
     * Text is lowercased with Locale.ROOT before lookup in the word lists, so "TRUE" reads as true
     * and "yes" gives null.
     */
    public static Boolean asBoolean(u48 primitive, boolean target) {
        boolean defaultValue;
        if (!(primitive instanceof a68)) {
            String str = primitive.toString();
            str.getClass();
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (rd2.j(new String[]{"1", "", "true"}).contains(lowerCase)) {
                defaultValue = true;
            } else {
                if (!rd2.j(new String[]{"0", "", "false"}).contains(lowerCase)) {
                    return null;
                }
                defaultValue = false;
            }
            return target == defaultValue;
        }
        a68 jsonPrimitive = (a68) primitive;
        if (jsonPrimitive.r().a instanceof Boolean) {
            return primitive.b() == target;
        }
        if (jsonPrimitive.r().a instanceof Number) {
            // A Number counts as true only when its long value is positive: 3 is true, while 0.9
            // truncates to 0 and -2 is negative, so both are false.
            return target == (primitive.r().v().longValue() > 0);
        }
        String w = jsonPrimitive.r().a instanceof String ? primitive.w() : primitive.toString();
        w.getClass();
        String lowerCase2 = w.toLowerCase(Locale.ROOT);
        lowerCase2.getClass();
        if (rd2.j(new String[]{"1", "", "true"}).contains(lowerCase2)) {
            defaultValue = true;
        } else {
            if (!rd2.j(new String[]{"0", "", "false"}).contains(lowerCase2)) {
                return null;
            }
            defaultValue = false;
        }
        return target == defaultValue;
    }

    /**
     * Multiplies by y() when H() is set, then uses the first mode that applies. The I() and D()
     * modes truncate toward zero through a long cast instead of rounding.
     */
    public static String formatNumber(double value, ads_mobile_sdk.a41 format) {
        double scale = format.H() ? format.y() : 1.0;
        double scaledValue = value * scale;
        int decimals = 5;
        Number roundedValue;
        if (format.I()) {
            if (format.A() >= 0) {
                decimals = format.A();
            }
            double pow = Math.pow(10.0, format.A());
            // 3.14159 with A() = 2 becomes 314.159, then 314, then 3.14. A negative A() leaves
            // decimals at 5 but still scales by 10 to the power A().
            roundedValue = (long) (scaledValue * pow) / pow;
        } else if (format.D()) {
            // Keeps whole steps of p(): 17 with p() = 5 keeps 3 steps, giving 15.
            roundedValue = ((long) (scaledValue / format.p())) * format.p();
        } else if (scaledValue == Math.floor(scaledValue)) {
            roundedValue = zna.c(scaledValue);
        } else {
            roundedValue = scaledValue;
        }

        String formatted;
        if (roundedValue instanceof Double) {
            formatted = String.format(Locale.US, IntFormatter.concat(decimals, "%.", ""), Arrays.copyOf(new Object[]{roundedValue}, 1));
        } else if (roundedValue instanceof Float) {
            formatted = String.format(Locale.US, IntFormatter.concat(decimals, "%.", ""), Arrays.copyOf(new Object[]{roundedValue}, 1));
        } else {
            formatted = String.format(Locale.US, "", Arrays.copyOf(new Object[]{roundedValue}, 1));
        }
        // When uzf.x accepts the text with ".", the two regex passes drop trailing zeros and then
        // a lone trailing dot, so "1.50000" becomes "1.5" and "2.00000" becomes "2".
        if (uzf.x(formatted, ".", false)) {
            Pattern compile = Pattern.compile("0*$");
            compile.getClass();
            formatted = compile.matcher(formatted).replaceAll("");
            formatted.getClass();
            Pattern compile2 = Pattern.compile("\\.$");
            compile2.getClass();
            formatted = compile2.matcher(formatted).replaceAll("");
            formatted.getClass();
        }
        return formatted;
    }

    /**
     * Adds nothing for a null or zero-length value; any other value, including one made only of
     * spaces, is appended under key.
     */
    public static final void appendQueryParam(Uri.Builder builder, String key, String value) {
        String nonBlankValue;
        if (value == null || (value.length() > 0 ? value : null) == null) {
            nonBlankValue = null;
        } else {
            nonBlankValue = value;
        }
        if (nonBlankValue != null) {
            builder.appendQueryParameter(key, nonBlankValue);
        }
    }

    /**
     * Checks the rule kinds in a fixed order, B(), x(), A(), v(), and uses the first that is set;
     * a rule with none of them matches every value. A boolean read that returns null, or a failed
     * number parse, falls through to false.
     */
    public static boolean matchesRule(u48 value, ads_mobile_sdk.mn1 rule) {
        if (rule.B()) {
            String w = rule.u();
            w.getClass();
            // Strings are seen through w(), Booleans as "1" or "0", and anything else through
            // toString(). matches() needs the whole text to fit, so pattern "1" accepts true but
            // not "10".
            String valueAsString = value instanceof a68 && (value.r().a instanceof String) ? value.w() : (value instanceof a68 && (value.r().a instanceof Boolean)) ? value.b() ? "1" : "0" : value.toString();
            Pattern compile = Pattern.compile(w);
            compile.getClass();
            valueAsString.getClass();
            return compile.matcher(valueAsString).matches();
        } else if (rule.x()) {
            Boolean asBool = asBoolean(value, rule.p());
            if (asBool != null) {
                return asBool;
            }
        } else {
            if (!rule.A()) {
                if (rule.v()) {
                    ads_mobile_sdk.mn1 subRule = rule.o();
                    subRule.getClass();
                    if (value instanceof c48) {
                        c48 array = value.j();
                        if (((Object) array instanceof Collection) && ((Collection) (Object) array).isEmpty()) {
                            return false;
                        }
                        Iterator it = array.a.iterator();
                        while (it.hasNext()) {
                            u48 element = (u48) it.next();
                            // A sub-rule with an empty t() path is applied to each element itself;
                            // with a path, only s58 elements can match, through matchesField. The
                            // first matching element returns true, so one match is enough.
                            if (subRule.t().isEmpty()) {
                                element.getClass();
                                if (matchesRule(element, subRule)) {
                                    return true;
                                }
                            } else {
                                element.getClass();
                                if (element instanceof s58 && matchesField(element.n(), subRule)) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }
            if (value instanceof a68 && (value.r().a instanceof Number)) {
                return compareValue(rule, value.v().doubleValue());
            } else if (value instanceof a68 && (value.r().a instanceof Number)) {
                return compareValue(rule, value.b() ? 1.0 : 0.0);
            } else {
                // Other values are lowercased and passed to rzf.h; a null result leaves the value
                // unmatched.
                String valueString = value instanceof a68 && (value.r().a instanceof String) ? value.w() : value.toString();
                valueString.getClass();
                String lowerCase = valueString.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                Double d = rzf.h(lowerCase);
                if (d != null) {
                    return compareValue(rule, d.doubleValue());
                }
            }
        }
        return false;
    }

    /**
     * Resolves the rule's t() path in obj and applies the same rule to the node found; an empty or
     * unresolved path gives false.
     */
    public static boolean matchesField(s58 obj, ads_mobile_sdk.mn1 rule) {
        if (!rule.t().isEmpty()) {
            rgj path = rule.t();
            path.getClass();
            u48 resolved = resolvePath(obj, path);
            if (resolved != null) {
                return matchesRule(resolved, rule);
            }
        }
        return false;
    }

    /**
     * With y() the value must exceed s, or may also equal it when r() is set; z() does the same
     * for below. w() tests shared bits of both values truncated to long. Otherwise s must equal
     * the value exactly.
     */
    public static boolean compareValue(ads_mobile_sdk.mn1 rule, double real) {
        boolean inclusive = rule.r();
        double s = rule.s();
        if (rule.y()) {
            return inclusive ? real >= s : real > s;
        } else if (rule.z()) {
            return inclusive ? real <= s : real < s;
        } else if (rule.w()) {
            // The AND must be positive: 6 against 4 gives 4, true; 3.9 against 4 gives 3 & 4 = 0,
            // false; -1 against -8 gives -8, false.
            return ((long) real & (long) s) > 0;
        } else {
            return s == real;
        }
    }

    /**
     * Returns null for an empty path or when a segment follows a non-s58 node. A failed lookup
     * restarts at the root: for path [a, b] where root.a has no b, the result is root.b, and for
     * [x, b] with no x it is also root.b.
     */
    public static u48 resolvePath(s58 json, rgj normalizedPath) {
        Iterator it = normalizedPath.iterator();
        u48 current = null;
        while (it.hasNext()) {
            String segment = (String) it.next();
            if (current != null && !(current instanceof s58)) {
                return null;
            }
            if (current != null) {
                current = current.n().F(segment);
                if (current != null) {
                    continue;
                }
            }
            // Segments missing below the current node are looked up on the root object
            current = json.F(segment);
        }
        return current;
    }

    /**
     * Objects become name + v() + child text joined with u(); arrays become element text joined
     * with o(). When r() is positive, a child whose text is longer than r() is dropped. x() goes
     * to yd2.S only when G() is set, else -1.
     */
    public static String toStringValue(u48 item, ads_mobile_sdk.a41 format) {
        if (item instanceof s58) {
            s58 obj = item.n();
            int size = format.G() ? format.x() : -1;
            Set<String> names = obj.a.keySet();
            ArrayList tokens = new ArrayList();
            for (String name : names) {
                u48 child = obj.F(name);
                // getClass() throws NullPointerException if F returns null for a listed name.
                child.getClass();
                String childString = toStringValue(child, format);
                String token = (format.r() <= 0 || childString.length() <= format.r()) ? StringFormatter3.concat(name, format.v(), childString) : null;
                if (token != null) {
                    tokens.add(token);
                }
            }
            String separator = format.u();
            separator.getClass();
            String joined = yd2.S(tokens, separator, null, null, size, null, 38);
            // Strips trailing copies of the first character of o(), even for objects joined with
            // u(). With o() = ",", "a,b,," becomes "a,b" and "," alone becomes "". o() must be
            // non-empty whenever the joined text is.
            int j = joined.length() - 1;
            String substring = "";
            if (j >= 0) {
                while (true) {
                    int i = j - 1;
                    if (joined.charAt(j) == format.o().charAt(0)) {
                        if (i < 0) {
                            break;
                        }
                        j = i;
                    } else {
                        substring = joined.subSequence(0, j + 1).toString();
                        break;
                    }
                }
            }
            return substring;
        } else if (item instanceof c48) {
            c48 array = item.j();
            int size2 = format.G() ? format.x() : -1;
            ArrayList tokens2 = new ArrayList();
            Iterator it = array.a.iterator();
            while (it.hasNext()) {
                u48 element = (u48) it.next();
                element.getClass();
                String elementString = toStringValue(element, format);
                String token2 = (format.r() <= 0 || elementString.length() <= format.r()) ? elementString : null;
                if (token2 != null) {
                    tokens2.add(token2);
                }
            }
            String separator2 = format.o();
            separator2.getClass();
            String joined2 = yd2.S(tokens2, separator2, null, null, size2, null, 38);
            int j2 = joined2.length() - 1;
            String substring2 = "";
            if (j2 >= 0) {
                while (true) {
                    int i2 = j2 - 1;
                    if (joined2.charAt(j2) == format.o().charAt(0)) {
                        if (i2 < 0) {
                            break;
                        }
                        j2 = i2;
                    } else {
                        substring2 = joined2.subSequence(0, j2 + 1).toString();
                        break;
                    }
                }
            }
            return substring2;
        } else if (item instanceof a68 && (item.r().a instanceof String)) {
            String w = item.w();
            w.getClass();
            return w;
        } else if (item instanceof a68 && (item.r().a instanceof Boolean)) {
            // Booleans render as "1" or "0", the same text regex rules see.
            return item.r().b() ? "1" : "0";
        } else {
            return item.toString();
        }
    }

    /**
     * Passes every argument unchanged to each child's a.g in list order. After each child it calls
     * canvas.j(0, child.a.f) before the next child runs. The list size is read once, before the
     * loop.
     */
    public static final void drawChildren(ocb drawElement, uu1 canvas, gb1 clipRect, float radiusX, k4f clipPathRes, t9h clipPathResolver, dr4 storage) {
        ArrayList arrayList = drawElement.h;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            zec child = (zec) arrayList.get(i);
            child.a.g(canvas, clipRect, radiusX, clipPathRes, clipPathResolver, storage);
            canvas.j(0.0f, child.a.f);
        }
    }

    /**
     * Casts to byte[]: null passes through, and any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return (byte[]) o;
    }
}
