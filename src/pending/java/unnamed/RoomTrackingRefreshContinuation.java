/*
 * Continuation object for a suspended call to RoomTrackingLiveDataOwner.refresh. It stores the
 * outcome of the suspended step, marks itself as resuming, and calls refresh again so that
 * execution continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.room.RoomTrackingLiveData", f = "RoomTrackingLiveData.android.kt", l = 82, m = "refresh")
public final class RoomTrackingRefreshContinuation extends ContinuationImpl2 {
    public int I$0;
    public int label;
    public Object result;
    public final RoomTrackingLiveDataOwner<Object> this$0;

    public RoomTrackingRefreshContinuation(RoomTrackingLiveDataOwner owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit lets refresh tell that it is being re-entered with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return RoomTrackingLiveDataOwner.refresh(this.this$0, this);
    }
}
