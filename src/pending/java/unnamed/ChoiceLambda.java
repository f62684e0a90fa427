/*
 * One class serves as two different callbacks. switchIndex 0 picks a navigation transition spec,
 * and any other value starts a download and then navigates back. owner, payload, factory and
 * stateFlow are cast to different types in each case, so the constructor arguments must match the
 * chosen case or invoke throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import androidx.navigation.NavBackStackEntry;

public final class ChoiceLambda implements Function1 {
    
    /**
     * Selects the branch in invoke: 0 runs the transition case, and every other value runs the
     * download case.
     */
    public final int switchIndex;
    
    public final Object owner;
    public final Object payload;
    public final Function factory;
    public final MutableState stateFlow;
    
    public ChoiceLambda(Object owner, Object payload, Function factory, MutableState stateFlow, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = owner;
        this.payload = payload;
        this.factory = factory;
        this.stateFlow = stateFlow;
    }
    
    @Override // unnamed.Function1
    public final Object invoke(Object arg) {
        switch (this.switchIndex) {
            case 0: {
                ScreenNavigator holder = (ScreenNavigator) this.owner;
                Function1 trueBranch = (Function1) this.payload;
                Function1 falseBranch = (Function1) this.factory;
                ContentTransition.Scope scopeHolder = (ContentTransitionScope) arg;
                // The target back stack entry's destination is cast to ScreenDestination, so the
                // cast fails for any other destination type.
                Destination destination = ((NavBackStackEntry) scopeHolder.targetState()).repository;
                ScreenNavigator.ScreenDestination screenDestination = (ScreenNavigator.ScreenDestination) destination;
                TransitionSpec spec;
                // The factory function builds the spec only when the navigator is not popping and
                // stateFlow holds false. If either one is true, the payload function builds it
                // instead. Both functions receive the same scope argument.
                if (!(Boolean) holder.popping.getValue() && !(Boolean) this.stateFlow.getValue()) {
                    int counter = Destination.counter;
                    for (Iterator iterator = Destination.Companion.hierarchy(screenDestination).iterator(); iterator.hasNext();) {
                        Destination parent = (Destination) iterator.next();
                    }
                    spec = (TransitionSpec) falseBranch.invoke(scopeHolder);
                } else {
                    int counter = Destination.counter;
                    for (Iterator iterator = Destination.Companion.hierarchy(screenDestination).iterator(); iterator.hasNext();) {
                        Destination parent = (Destination) iterator.next();
                    }
                    spec = (TransitionSpec) trueBranch.invoke(scopeHolder);
                }
                return spec;
            }
            default: {
                DownloadViewModel viewModel = (DownloadViewModel) this.owner;
                ProfileRecord profile = (ProfileRecord) this.payload;
                Function0 onNavigateBack = (Function0) this.factory;
                ValueHolder5 downloadInstance = (ValueHolder5) arg;
                // A linear search for the first record whose profileId equals the profile's id. An
                // empty list or no match leaves found as null.
                Iterator iterator = ((List) this.stateFlow.getValue()).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Objects2.areEqual(((DownloadRecord) found).profileId, profile.id));
                DownloadRecord record = (DownloadRecord) found;
                DownloadType type;
                String typeValue;
                // Falls back to the default type's value when no record matched, when the record's
                // type is null, or when that type's value is null.
                if (record == null || (type = record.type) == null || (typeValue = type.value) == null) {
                    typeValue = DownloadType.DEFAULT.value;
                }
                // The download starts before the back navigation runs, and invoke then returns
                // Unit.
                viewModel.startDownload(downloadInstance, profile, DownloadTypeKey.of(typeValue));
                onNavigateBack.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
