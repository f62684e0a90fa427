/*
 * One yf6 class whose classId selects the behavior. 0 calls c0d.a.w on the scope for each child in
 * the list at 0, 0. 1 forwards a stream error dialog to showErrorDialog for the activity. Any
 * other id passes the event to the wrapped callback. Cases 0 and default return kzi.a.
 */
package unnamed;

import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class DispatchLambda implements Function1 {
    public final int classId;
    public final Object target;

    public DispatchLambda(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object0) {
        int classId = this.classId;
        Object target = this.target;
        switch (classId) {
            case 0: {
                ArrayList list = (ArrayList) target;
                Placeable.a scope = (Placeable.a) object0;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Placeable.a.w(scope, (Placeable) list.get(i), 0, 0);
                }
                return Unit.a;
            }
            case 1:
                return RelatedContentStateContainer.showErrorDialog((OfflineDownloadActivity) target, (StreamErrorType.Dialog) object0);
            // Covers every classId other than 0 and 1.
            default: {
                Function1 callback = (Function1) target;
                h97 event = (h97) object0;
                callback.invoke(event);
                return Unit.a;
            }
        }
    }
}
