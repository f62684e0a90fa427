/*
 * Returns an ItemHolder's first item, or null when the holder or its list is null or the list is
 * empty; construction also creates a HelperRegistration for the instance.
 */
package unnamed;

import java.util.List;

public final class FirstItemHelper {
    public FirstItemHelper() {
        new HelperRegistration(this);
    }

    @Deprecated
    public static HeldItem getFirstItem(ItemHolder holderInfos) {
        HeldItem ret = null;
        if (holderInfos != null) {
            List items = holderInfos.items;
            if (items != null && !items.isEmpty()) {
                ret = (HeldItem) items.get(0);
            }
        }
        return ret;
    }
}
