/*
 * Read-only snapshot of a media route provider's routes and its dynamic-group flag, built from a
 * Bundle by fromBundle. fromBundle reads the "routes" parcelable list and wraps each Bundle in a
 * MediaRouteDescriptor. The constructor copies that list into an unmodifiable view. toString also
 * reports whether every route is non-null and valid.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaRouteProviderDescriptor {
    public final List<MediaRouteDescriptor> routes;
    public final boolean supportsDynamicGroupRoute;

    public MediaRouteProviderDescriptor(ArrayList arrayList, boolean supportsDynamicGroupRoute) {
        // An empty input gets the shared empty list; otherwise the list is copied, so later
        // changes to arrayList do not show through.
        if (arrayList.isEmpty()) {
            this.routes = Collections.EMPTY_LIST;
        } else {
            this.routes = Collections.unmodifiableList(new ArrayList(arrayList));
        }
        this.supportsDynamicGroupRoute = supportsDynamicGroupRoute;
    }

    public static MediaRouteProviderDescriptor fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList parcelableArrayList = bundle.getParcelableArrayList("routes");
        ArrayList arrayList = new ArrayList();
        if (parcelableArrayList != null) {
            int size = parcelableArrayList.size();
            for (int i = 0; i < size; i++) {
                Bundle routeBundle = (Bundle) parcelableArrayList.get(i);
                // A null entry stays null at the same position, and toString then reports the
                // whole descriptor as invalid.
                arrayList.add(routeBundle != null ? new MediaRouteDescriptor(routeBundle) : null);
            }
        }
        return new MediaRouteProviderDescriptor(arrayList, bundle.getBoolean("supportsDynamicGroupRoute", false));
    }

    @Override
    public final String toString() {
        boolean valid;
        StringBuilder sb = new StringBuilder("MediaRouteProviderDescriptor{ ");
        sb.append("routes=");
        List<MediaRouteDescriptor> list = this.routes;
        sb.append(Arrays.toString(list.toArray()));
        sb.append(", isValid=");
        int size = list.size();
        int i = 0;
        // valid is reset to true on each pass and cleared only by a null or invalid route, so an
        // empty list prints isValid=true.
        while (true) {
            valid = true;
            if (i >= size) {
                break;
            }
            MediaRouteDescriptor mediaRouteDescriptor = list.get(i);
            if (mediaRouteDescriptor != null && mediaRouteDescriptor.isValid()) {
                i++;
            } else {
                valid = false;
                break;
            }
        }
        sb.append(valid);
        sb.append(" }");
        return sb.toString();
    }
}
