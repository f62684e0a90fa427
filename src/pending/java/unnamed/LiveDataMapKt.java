/*
 * Builds a derived observable value by applying a function to a source's current and future
 * values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LiveDataMapKt {
    public static final ValueSink map(ObservableValue dataHolder, Function1 function1) {
        dataHolder.getClass();
        ValueSink mediatorLiveData;
        // When the source already holds a value, the result starts with that value mapped;
        // otherwise it starts unset. Later changes arrive through the added source, wrapped as an
        // Observer around a MapCallback.
        if (dataHolder.data != ObservableValue.NOT_SET) {
            mediatorLiveData = new ValueSink<>(function1.invoke(dataHolder.getValue()));
        } else {
            mediatorLiveData = new ValueSink<>();
        }
        MapCallback callback = new MapCallback(1, function1, mediatorLiveData);
        mediatorLiveData.addSource(dataHolder, new ObserverWrapper(callback));
        return mediatorLiveData;
    }
}
