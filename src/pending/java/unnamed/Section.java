/*
 * Holds a section's title and its SectionItem list, stored as passed with no copy; DEFAULT_INDEX
 * is fixed at 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section {
    public static final int DEFAULT_INDEX;
    public final String title;
    public final List<SectionItem> items;

    static {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public Section(String str, List<SectionItem> list) {
        this.title = str;
        this.items = list;
    }
}
