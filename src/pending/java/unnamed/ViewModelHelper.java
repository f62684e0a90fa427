/*
 * Pairs a lifecycle owner with its ViewModelStore; the owner must also implement
 * ViewModelStoreOwner, or the cast fails.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelHelper {

    public static ViewModelBinding of(LifecycleOwner owner) {
        ViewModelBinding binding = new ViewModelBinding(owner, ((ViewModelStoreOwner)owner).getViewModelStore());
        return binding;
    }


}
