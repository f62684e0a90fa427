/*
 * Groups static helpers used around JSON parsing and serialization: a unit float pair, a character
 * class lookup, a class lookup by serial name, an empty-string check and text for token bytes. The
 * shared INSTANCE also serves as a ValueSupplier that returns the current value held by
 * Locale2.holder.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class JsonHelper2 implements ValueSupplier {

    public static final JsonHelper2 INSTANCE = new JsonHelper2();

    public static FloatPair createUnitPair() {
        return new FloatPair(1.0F, 1.0F);
    }

    public static final byte lookupCharClass(char j) {
        // Characters at or above '~' fall outside the table and map to class 0.
        if (j < '~') {
            return CharClassTable.table[j];
        }
        return 0;
    }

    public static final Class findClassBySerialName(TypeDescriptor asSerialDescriptor) {
        // Every '?' is stripped from the serial name before the first lookup.
        String serialName = StringHelpers.replaceText(asSerialDescriptor.getSerialName(), "?", "", false);
        try {
            return Class.forName(serialName);
        } catch (ClassNotFoundException e) {
            ClassNotFoundException lastError = e;
            // Retry with the last dots replaced by '$' to reach nested classes
            while (StringUtils.contains(serialName, ".", false)) {
                // The pattern matches the last run of dots, so each retry turns one more dot into
                // '$' from the right: "a.b.C.D" becomes "a.b.C$D", then "a.b$C$D", then "a$b$C$D",
                // and the loop ends once no dot is left.
                Pattern compile = Pattern.compile("(\\.+)(?!.*\\.)");
                compile.getClass();
                serialName = compile.matcher(serialName).replaceAll("\\$");
                serialName.getClass();
                try {
                    return Class.forName(serialName);
                } catch (ClassNotFoundException e2) {
                    lastError = e2;
                }
            }
            // When every form fails, the error is logged, enum descriptors get an extra hint about
            // minified builds, and null is returned.
            String message = "Cannot find class with name \"" + asSerialDescriptor.getSerialName()
                    + "\". Ensure that the serialName for this argument is the default fully qualified name";
            ErrorLog.log(asSerialDescriptor.getKind() instanceof TypeKind.EnumKind
                    ? message.concat(".\nIf the build is minified, try annotating the Enum class with \"androidx.annotation.Keep\" to ensure the Enum is not removed.")
                    : message);
            return null;
        }
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Turns a token class byte into text for error messages; Byte.MAX_VALUE reads as an invalid
     * token, and any value not listed here reads as a valid token.
     */
    public static final String describeToken(byte b) {
        if (b == 1) {
            return "quotation mark '\"'";
        }
        if (b == 2) {
            return "string escape sequence '\\'";
        }
        if (b == 4) {
            return "comma ','";
        }
        if (b == 5) {
            return "colon ':'";
        }
        if (b == 6) {
            return "start of the object '{'";
        }
        if (b == 7) {
            return "end of the object '}'";
        }
        if (b == 8) {
            return "start of the array '['";
        }
        if (b == 9) {
            return "end of the array ']'";
        }
        if (b == 10) {
            return "end of the input";
        }
        if (b == Byte.MAX_VALUE) {
            return "invalid token";
        }
        return "valid token";
    }

    @Override
    public Object getValue() {
        List items = ConfigValues.items;
        return Locale2.holder.get().current();
    }
}
