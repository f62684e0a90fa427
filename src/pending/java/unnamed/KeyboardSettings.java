/*
 * Value object holding a keyboard type and an IME action. A bit mask can replace either one with a
 * default. Equality and hashing cover both fields, and toString prints them inside otherwise fixed
 * KeyboardOptions text.
 */
package unnamed;

public final class KeyboardSettings {
    public final int keyboardType;
    public final int imeAction;

    // Bits 4 and 8 of defaultsMask select the default keyboard type and IME action
    public KeyboardSettings(int keyboardType, int imeAction, int defaultsMask) {
        // Example: mask 12 (4 plus 8) gives type 0 and action -1 whatever was passed in, while
        // mask 0 keeps both arguments.
        int resolvedType = (defaultsMask & 4) != 0 ? 0 : keyboardType;
        int resolvedAction = (defaultsMask & 8) != 0 ? -1 : imeAction;
        this.keyboardType = resolvedType;
        this.imeAction = resolvedAction;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is always equal. Otherwise other must be a KeyboardSettings with both
        // fields matching, so null is never equal.
        if (this != other) {
            if (other instanceof KeyboardSettings) {
                KeyboardSettings settings = (KeyboardSettings) other;
                if (keyboardType == settings.keyboardType && imeAction == settings.imeAction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of -1 times 961 (31 squared). exe.a then folds in keyboardType with
        // 31 and imeAction with 29791 (31 cubed).
        int hash = Integer.hashCode(-1) * 961;
        int withType = exe.a(this.keyboardType, hash, 31);
        return exe.a(imeAction, withType, 29791);
    }

    @Override
    public final String toString() {
        // rk8.a and un7.a format the two int codes. Every other field in the text is a fixed
        // literal, not read from state.
        String type = rk8.a(keyboardType);
        String action = un7.a(imeAction);
        return sl.a(tl.a("KeyboardOptions(capitalization=", "Unspecified", ", autoCorrectEnabled=null, keyboardType=",
                type, ", imeAction="), action, ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
