/*
 * Loads the emergency status on request and exposes it as a state flow. getEmergencyStatus
 * launches a StatusLoader coroutine in the view-model scope. The loader asks the repository for a
 * Flow, then collects it with a StatusCollector that writes each emitted Result2 into statusFlow.
 * The loader records its progress in step, so each resumption continues from the point where the
 * last suspension left off.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class EmergencyStatusViewModel extends BaseViewModel {

    public final EmergencyRepository repository;

    /**
     * Holds the latest result pushed by StatusCollector; observers read it to follow the status.
     */
    public final MutableStateFlow<Result2<RemoteConfig>> statusFlow =
            new MutableStateFlow<>();

    /**
     * Refers to the very same object as statusFlow, so a write through either name is seen through
     * both; this one is declared without the element type.
     */
    public final MutableStateFlow status = statusFlow;

    public EmergencyStatusViewModel(EmergencyRepository repository) {
        this.repository = repository;
    }

    /**
     * Load emergency status from the repository
     */
    public final void getEmergencyStatus() {
        // Returns at once while the work runs in the view-model scope, so the work is bound to
        // that scope's lifetime; each call starts a separate loader.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new StatusLoader(null),
                3
        );
    }

    // Restores an obfuscated string by XOR-ing each byte with the key byte at the same position
    private static String decode(byte[] data, byte[] key) {
        // Overwrites data in place, so the input array is consumed; key must be at least as long
        // as data, or the loop throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < data.length; index++) {
            data[index] = (byte) (data[index] ^ key[index]);
        }
        // Interning returns the pooled instance shared by all equal strings.
        return new String(data, StandardCharsets.UTF_8).intern();
    }

    /**
     * Internal coroutine
     */
    @DebugMetadata(c = "com.misazo.ui.base.BaseViewModel$getEmergencyStatus$1",
            f = "BaseViewModel.kt",
            l = {20, 20},
            m = "invokeSuspend",
            v = 2)
    final class StatusLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

        // Resume point of the state machine: 0 before the fetch, 1 while waiting on the fetch, 2
        // while waiting on collection.
        public int step;

        public StatusLoader(Continuation<? super StatusLoader> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Returns a new loader that starts at step 0 and is bound to the given continuation;
            // obj is ignored because the loader takes no argument.
            return (Continuation<Unit>) (Continuation) new StatusLoader((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Builds a fresh loader on every invocation and runs it straight away with a Unit
            // result.
            return ((StatusLoader) (Object) create(obj, (Continuation) obj2))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {

            CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;

            Object flowResult;

            switch (step) {

                case 0:

                    // Rethrows if the coroutine was started or resumed with a failure.
                    ResultKt.throwOnFailure(result);

                    // Set before the call, so that if fetchEmergencyStatus suspends, the later
                    // resumption enters case 1 with the flow as its result.
                    step = 1;

                    flowResult =
                            repository.fetchEmergencyStatus();

                    // The suspended marker means the flow will arrive later through resumption;
                    // otherwise the flow is already here and control goes on to collection.
                    if (flowResult == state)
                        return state;

                    break;


                case 1:

                    ResultKt.throwOnFailure(result);

                    // Resumed after a suspended fetch, so the resumed value is the flow itself.
                    flowResult = result;

                    break;


                case 2:

                    // Resumed after collection finished, so the coroutine completes.
                    ResultKt.throwOnFailure(result);

                    return Unit.INSTANCE;


                default:

                    // Reached only if step holds a value the machine never assigns; the message
                    // text is built at run time by decode.
                    throw new IllegalStateException(
                            decode(new byte[]{
                                    116, 74, 90, 33, -11, -128, -31, 86, -46, -20, -59, 35, -31, 79, 86, -110, 22, 63,
                                    18, 102, -125, -126, -127, -32, -23, 55, -38, 6, -83, 124, 56, 101, -54, 17, 63, -103,
                                    62, 81, -53, -35, 0, 106, 40, -29, 34, -102, -81
                            }, new byte[]{
                                    23, 43, 54, 77, -43, -12, -114, 118, -11, -98, -96, 80, -108, 34, 51, -75, 54, 93,
                                    119, 0, -20, -16, -28, -64, -50, 94, -76, 112, -62, 23, 93, 66, -22, 102, 86, -19, 86,
                                    113, -88, -78, 114, 5, 93, -105, 75, -12, -54
                            })
                    );
            }

            Flow flow =
                    (Flow) flowResult;

            // Marked before collecting, so a resumption after suspension completes through case 2.
            step = 2;

            // Hands each emitted value to a StatusCollector bound to the outer view model, with
            // this loader acting as the continuation.
            Object collected =
                    FlowCollectors.collectLatest(
                            flow,
                            new StatusCollector(
                                    EmergencyStatusViewModel.this,
                                    null
                            ),
                            this
                    );

            // If collection suspends, the marker is passed up to the caller; otherwise the
            // coroutine finishes here.
            if (collected == state)
                return state;

            return Unit.INSTANCE;
        }
    }
}
