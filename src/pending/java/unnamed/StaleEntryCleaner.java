/*
 * Coroutine body for a navigation host effect that does one synchronous pass and never suspends.
 * It acts only when stateFlow's a_4.h() equals the value in d and, when the controller's b_3.f()
 * is non-null, that value is also the captured entry. In that case it hands every entry in
 * entriesFlow to saveableStateHolder.b().b. It then removes from keySet each key that differs from
 * the current entry's f. create copies the captured references into a fresh instance, and invoke
 * runs create and then invokeSuspend.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.navigation.compose.NavHostKt$NavHost$33$1", f = "NavHost.kt", l = {}, m = "invokeSuspend")
public final class StaleEntryCleaner extends o7g implements Function2 {
    public final crh<ijb> stateFlow;
    public final clb navController;
    public final ijb entry;

    public final xeb<String> keySet;
    public final State<List<ijb>> entriesFlow;
    public final wu2 saveableStateHolder;

    public StaleEntryCleaner(crh<ijb> stateFlow, clb navHostController, ijb backStackEntry, xeb<String> keySet, State<? extends List<ijb>> state, wu2 saveableStateHolder, Continuation<? super StaleEntryCleaner> continuation) {
        this.stateFlow = stateFlow;
        this.navController = navHostController;
        this.entry = backStackEntry;
        this.keySet = keySet;
        this.entriesFlow = (State<List<ijb>>) (State) state;
        this.saveableStateHolder = saveableStateHolder;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StaleEntryCleaner(this.stateFlow, this.navController, this.entry, this.keySet, this.entriesFlow, this.saveableStateHolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StaleEntryCleaner) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s8e.b(obj);
        // If the two values fail the jw7.b check, nothing is cleaned and Unit is returned at once.
        if (jw7.b(this.stateFlow.a_4.h(), this.stateFlow.d.getValue())) {
            // With a non-null b_3.f(), cleanup also requires that the entry read from d equal the
            // captured entry.
            if (this.navController.b_3.f() != null) {
                ijb backStackEntry = (ijb) this.stateFlow.d.getValue();
                ijb backStackEntry2 = this.entry;
                if (!jw7.b(backStackEntry, backStackEntry2)) {
                    return Unit.a;
                }
            }
            // Every entry currently in entriesFlow is passed to the holder's b().b before any key
            // is pruned.
            Iterator<ijb> it = this.entriesFlow.getValue().iterator();
            while (it.hasNext()) {
                this.saveableStateHolder.b().b(it.next());

            }
            xeb<String> keySet = this.keySet;
            // keySet keeps one metadata long per group of eight slots, one byte per slot; a byte
            // below 128 is read as holding a key, stored in b at index group * 8 + slot.
            long[] metadata = keySet.a;
            int length = metadata.length - 2;
            if (length >= 0) {
                // Walks every occupied slot and removes keys other than the current entry's
                for (int i = 0; i <= length; i++) {
                    long j = metadata[i];
                    // A group is skipped whole only when every one of its bytes has the high bit
                    // set and the low bit clear; for example, eight 0x80 bytes are skipped.
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // i2 is 8 for every group before the last; at i = length, ~(0) >>> 31 is
                        // 1, so only 7 slots are scanned.
                        int i2 = 8 - (~(i - length) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            if ((j & 255) < 128) {
                                int i4 = (i << 3) + i3;
                                Object obj2 = keySet.b[i4];
                                float f = keySet.c[i4];
                                String str = (String) obj2;
                                // d is read again for each key, and a key is removed whenever it
                                // differs from that entry's f.
                                if (!jw7.b(str, ((ijb) this.stateFlow.d.getValue()).f)) {
                                    // Removal lowers the count e and writes control byte 254 into
                                    // the slot. The updated word is stored at the slot's own index
                                    // and at a second index derived from capacity d. The key is
                                    // then nulled in b.
                                    keySet.e--;
                                    long[] metadata2 = keySet.a;
                                    int capacity = keySet.d;
                                    int i5 = i4 >> 3;
                                    int i6 = (i4 & 7) << 3;
                                    metadata2[(((i4 - 7) & capacity) + (capacity & 7)) >> 3] = metadata2[i5] = (metadata2[i5] & (~(255L << i6))) | (254L << i6);
                                    keySet.b[i4] = null;
                                }
                            }
                            j >>= 8;
                        }
                        // Only the last group has i2 != 8, so this break and the one below both
                        // end the walk after that group.
                        if (i2 != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                }
            }
        }
        return Unit.a;
    }
}
