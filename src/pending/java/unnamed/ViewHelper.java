/*
 * Groups view and Compose helpers: per-view release listener lists kept in a view tag, modifier
 * builders that each append one element, merging of TextStyle values looked up by name, and a
 * config value read from a flag supplier. runViewCallbacks walks the views produced from a root
 * view and runs each view's listeners, which it gets through getOrCreateViewTag. Static
 * initialization sets the outline color role, an alpha of 1.0 and the shared instance.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ViewHelper implements ConfigValueSupplier {
    public static final ViewHelper instance;
    public static final ColorRole outlineVariantColor;
    public static final float defaultAlpha;

    public static final void runViewCallbacks(View view) {
        // Null check: a null view throws NullPointerException before the walk starts.
        view.getClass();
        SequenceIterator iterator = SequenceFactory.iterator(new ViewWalkBlock(view, null));

        while (iterator.hasNext()) {
            View view2 = (View) iterator.next();
            // Going through getOrCreateViewTag leaves an empty list on every visited view that had
            // none.
            ArrayList<ViewReleaseCallback> list2 = getOrCreateViewTag(view2).listeners;
            int lastIndex = CollectionUtils2.lastIndexOf(list2);

            // Counts down to index 0, so listeners added later run before those added earlier.
            for (int i = lastIndex; -1 < i; --i) {
                list2.get(i).onRelease();
            }
        }

    }

    public static final Modifier attachValueHolder(Modifier modifier, ValueHolder4 holder) {
        // then appends the element after the existing chain, so it comes after any modifiers
        // already in modifier.
        return modifier.then(new ValueNodeElement2(holder));
    }

    public static final ViewListenerList getOrCreateViewTag(View view) {
        // Lists are stored under a fixed tag id; the first call creates and stores one, and later
        // calls return that same instance.
        ViewListenerList lifecycle = (ViewListenerList) view.getTag(2131428939);
        if (lifecycle == null) {
            lifecycle = new ViewListenerList();
            view.setTag(2131428939, lifecycle);
        }

        return lifecycle;
    }

    public static final Modifier attachEventHandler(Modifier modifier, Function1 handler) {
        return modifier.then(new OnEventModifierElement(handler));
    }

    /**
     * With a null list, a single name returns the map's entry, and several names merge into a
     * fresh style in array order. With a non-null list, the named styles merge into list in place
     * and list is returned. For names {"a", "b"} with a null list, a new style gets a merged first
     * and then b.
     */
    public static TextStyle mergeByNames(TextStyle list, String[] names, Map map) {
        TextStyle map1;
        if (list == null) {
            if (names == null) {
                map1 = null;
            } else if (names.length == 1) {
                // The result is the very object held in map, so later changes to it also change
                // that map entry.
                map1 = (TextStyle)map.get(names[0]);
            } else if (names.length > 1) {
                map1 = new TextStyle();
                int count = names.length;

                for (int i = 0; i < count; ++i) {
                    String name1 = names[i];
                    map1.merge((TextStyle)map.get(name1));
                }
            } else {
                // Reached with a null list and an empty names array, so the result is null.
                map1 = list;
            }
        } else {
            resolve: {
                map1 = list;
                // Merging happens in place, so the caller's list object itself is changed and
                // returned.
                if (names != null && names.length == 1) {
                    list.merge((TextStyle)map.get(names[0]));
                    map1 = list;
                    break resolve;
                }

                map1 = list;
                if (names != null) {
                    if (names.length <= 1) {
                        break resolve;
                    }

                    int count = names.length;

                    for (int i = 0; i < count; ++i) {
                        String name = names[i];
                        list.merge((TextStyle)map.get(name));
                    }
                }

                map1 = list;
            }
        }

        return map1;
    }

    public static final Modifier attachInsetsListener(Modifier insets, Insets2 listener) {
        return insets.then(new ValueNodeElement(listener));
    }

    @Override
    public Object getConfigValue() {
        List flags = FlagRegistry.flags;
        // The value comes from whatever FlagValueSource the shared supplier currently holds, read
        // fresh on every call.
        return ((FlagValueSource) FlagSuppliers.instance.supplier.value).readValue();
    }

    static {
        outlineVariantColor = ColorRole.OutlineVariant;
        defaultAlpha = 1.0f;
        instance = new ViewHelper();
    }
}
