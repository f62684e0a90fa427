/*
 * An immutable value pairing a normalized language code with a display name. Equality and hashing
 * cover both fields, and `toString` renders them in a brace-delimited form.
 */
package unnamed;

import java.util.Objects;

public final class LanguageTag {

    public final String lang;

    public final String name;

    static {
        // Runs once when the class loads, before any instance is constructed.
        Constants.prepare(0);
        Constants.prepare(1);
    }

    public LanguageTag(String lang, String name) {
        // The language is normalized once here, so `equals` and `hashCode` always compare
        // normalized forms.
        this.lang = Constants.normalizeLanguage(lang);
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (o == null) {
            result = false;
        } else if (LanguageTag.class != o.getClass()) {
            result = false;
        } else {
            LanguageTag other = (LanguageTag) o;
            result = Objects.equals(this.lang, other.lang) && Objects.equals(this.name, other.name);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // `name` must be non-null here, or this throws `NullPointerException`; a null `lang` only
        // contributes 0.
        int result = this.name.hashCode();
        result *= 31;
        return result + (this.lang != null ? this.lang.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("{ lang=");
        sb.append(this.lang);
        sb.append(", '");
        // `BuilderFinisher.finish` receives the name and the closing text and completes the
        // string.
        return BuilderFinisher.finish(sb, this.name, "' }");
    }
}
