package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Pair;

/**
 * Shared lambda where which picks the behavior and the type the captured object must have: 0 runs
 * a point click, 1 reads a list, 2 builds default creation extras, and any other value builds a
 * new DatabaseDao over a WorkDatabase_Impl.
 */
public final class ProviderLambda implements ValueSupplier4 {
    public final int which;
    public final Object captured;

    public ProviderLambda(int i, Object obj) {
        this.which = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return TopBarComposablesKt.runPointClick((ValueSupplier4) this.captured);
            case 1: {
                // Returns the first element of the latest pair; a null pair or a null list gives a
                // new empty ArrayList, made fresh on each call.
                Pair value = (Pair) ((ResultsHolder) this.captured).latest.getValue();
                List list;
                if (value != null) {
                    list = (List) value.first;
                    if (list != null) {
                        return list;
                    }
                }
                list = new ArrayList();
                return list;
            }
            case 2:
                return ViewModelExtras.defaultCreationExtras((ViewModelStoreOwner) this.captured);
            default: {
                WorkDatabase_Impl database = (WorkDatabase_Impl) this.captured;
                return new DatabaseDao(database);
            }
        }
    }
}
