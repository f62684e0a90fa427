/*
 * Value object that pairs the inherited id with a nullable description and a url. Equality and
 * hashing cover all three.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl extends gd7 {
    public final String description;
    public final String url;

    public NamedUrl(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so an instance of a subclass never equals a NamedUrl.
        if (obj == null || NamedUrl.class != obj.getClass()) {
            return false;
        }
        NamedUrl namedUrl = (NamedUrl) obj;
        // Objects.equals is used only for description, which may be null; the id and url are
        // dereferenced directly.
        if (this.a.equals(namedUrl.a) && Objects.equals(this.description, namedUrl.description) && this.url.equals(namedUrl.url)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = hg4.a(527, 31, this.a);
        String str = this.description;
        // A null description adds 0, so the hash becomes (h(id) * 31 + 0) * 31 + url hash.
        int combined = (result + (str != null ? str.hashCode() : 0)) * 31;
        return this.url.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The description is left out of the text.
        return this.a + ": url=" + this.url;
    }
}
