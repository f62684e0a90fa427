/*
 * Supplier that returns the holder activity's LayoutInflater each time get is called.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public final class LayoutInflaterProvider implements Supplier {
    public final ActivityHolder contextHolder;
    public LayoutInflaterProvider(ActivityHolder contextHolder){
        this.contextHolder = contextHolder;
    }
    @Override
    public Object get(){
        // The lookup goes through contextHolder.activity, so that field must be set before get is
        // called. The inflater is fetched anew on each call rather than cached.
        LayoutInflater systemService =
                (LayoutInflater) contextHolder.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Preconditions.checkNotNull(systemService);
        return systemService;

    }
}
