/*
 * Static string helpers whose case-insensitive variants branch to the ignoreCase overloads of
 * String, while the two-argument forms pass false. Most methods reject null with getClass checks
 * that throw NullPointerException, while contentEqualsIgnoreCase and equalsOptionalCase treat null
 * as a value.
 */
package unnamed;

public class StringHelpers extends rzf {
    public static boolean contentEqualsIgnoreCase(CharSequence charSequence, CharSequence charSequence2) {
        // Two Strings go straight to equalsIgnoreCase; other sequences pass identity, null and
        // length checks and are then compared char by char through l32.c with ignoreCase true.
        if ((charSequence instanceof String) && (charSequence2 instanceof String)) {
            return ((String) charSequence).equalsIgnoreCase((String) charSequence2);
        }
        if (charSequence == charSequence2) {
            return true;
        }
        if (charSequence == null || charSequence2 == null || charSequence.length() != charSequence2.length()) {
            return false;
        }

        int length = charSequence.length();
        for (int i = 0; i < length; i++) {
            if (!l32.c(charSequence.charAt(i), charSequence2.charAt(i), true)) {
                return false;
            }
        }
        return true;
    }

    public static String decodeBytes(byte[] bArr) {
        bArr.getClass();
        return new String(bArr, o32.b);
    }

    public static boolean endsWithOptionalCase(String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        if (!z) {
            return str.endsWith(str2);
        }
        // The suffix is compared from offset str.length() minus str2.length(); for "Photo.JPG" and
        // ".jpg" that offset is 5, four chars are compared, and the result is true. A longer str2
        // gives a negative offset, which regionMatches answers with false.
        return str.regionMatches(true, str.length() - str2.length(), str2, 0, str2.length());
    }

    public static boolean endsWith(String str, String str2) {
        return endsWithOptionalCase(str, str2, false);
    }

    public static boolean equalsOptionalCase(String str, String str2, boolean z) {
        // A null str equals only a null str2, and a null str2 against a non-null str gives false.
        if (str == null) {
            return str2 == null;
        } else if (!z) {
            return str.equals(str2);
        } else {
            return str.equalsIgnoreCase(str2);
        }
    }

    public static boolean regionMatchesAt(int i, int i2, int i3, String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        if (!z) {
            return str.regionMatches(i, str2, i2, i3);
        }
        return str.regionMatches(z, i, str2, i2, i3);
    }

    public static String repeat(int i, String str) {
        str.getClass();
        // Negative counts go to kb1.a, while counts 0 and 1 and an empty str return early without
        // building anything.
        if (i < 0) {
            kb1.a(boc.b("Count 'n' must be non-negative, but was ", i, '.'));
            return null;
        } else if (i == 0) {
            return "";
        } else {
            if (i == 1) {
                return str.toString();
            }
            int length = str.length();
            if (length == 0) {
                return "";
            } else if (length != 1) {
                // For multi-char input the builder is sized length times count, so repeat(3, "ab")
                // allocates 6 and appends three times to give "ababab".
                StringBuilder sb = new StringBuilder(str.length() * i);
                int count = 1;
                if (1 <= i) {
                    while (true) {
                        sb.append((CharSequence) str);
                        if (count == i) {
                            break;
                        }
                        count++;
                    }
                }
                return sb.toString();
            } else {
                // A single-char str is copied into a char array of length i instead.
                char charAt = str.charAt(0);
                char[] cArr = new char[i];
                for (int i2 = 0; i2 < i; i2++) {
                    cArr[i2] = charAt;
                }
                return new String(cArr);
            }
        }
    }

    public static String replaceText(String string, String oldValue, String newValue, boolean ignoreCase) {
        string.getClass();
        oldValue.getClass();
        newValue.getClass();

        // With no match the original string comes back unchanged.
        int start = uzf.E(string, oldValue, 0, ignoreCase);
        if (start < 0) {
            return string;
        }
        int length = oldValue.length();
        // The search step is at least one, so an empty oldValue still advances past each match.
        int startIndex = length >= 1 ? length : 1;
        int stringLength = string.length() - length + newValue.length();
        if (stringLength >= 0) {
            // Presize the builder for the replaced text.
            StringBuilder stringBuilder = new StringBuilder(stringLength);
            int index = 0;
            while (true) {
                // Each pass copies the text up to the match, then newValue, and searches again
                // past it. replace("a-b-c", "-", "+") matches at 1 and 3, then appends "c" to give
                // "a+b+c". A later match can never be at 0, so start > 0 means found.
                stringBuilder.append(string, index, start).append(newValue);
                index = length + start;
                if (start < string.length()) {
                    start = uzf.E(string, oldValue, start + startIndex, ignoreCase);
                    if (start > 0) {
                        continue;
                    }
                }
                stringBuilder.append(string, index, string.length());
                return stringBuilder.toString();
            }
        } else {
            hk0.c();
        }
        return null;
    }

    public static String replaceChar(String str, char c, char c2) {
        str.getClass();
        String replace = str.replace(c, c2);
        replace.getClass();
        return replace;
    }

    public static String replace(String str, String str2, String str3) {
        return replaceText(str, str2, str3, false);
    }

    public static boolean startsWithAt(int i, String str, String str2, boolean z) {
        str.getClass();
        if (!z) {
            return str.startsWith(str2, i);
        }
        // Case-insensitive prefixes compare str2.length() chars starting at offset i of str.
        return regionMatchesAt(i, 0, str2.length(), str, str2, z);
    }

    public static boolean startsWithOptionalCase(String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        if (!z) {
            return str.startsWith(str2);
        }
        return regionMatchesAt(0, 0, str2.length(), str, str2, z);
    }

    public static boolean startsWith(String str, String str2) {
        return startsWithOptionalCase(str, str2, false);
    }
}
