/*
 * Coroutine body that updates one entry of a view model's sections list from a fetched section
 * result and, when that result carries list content, also publishes the items to the view model's
 * content state. It rebuilds the whole list and swaps it in with compareAndSet, retrying when
 * another writer got there first. It never suspends, so one invokeSuspend call runs to completion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: TVHome2ViewModel.kt */
@DebugMetadata(c = "com.misazo.home.presentation.tv.home.TVHome2ViewModel$updateSection$1", f = "TVHome2ViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdateSectionContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final HomeViewModel2 this$0;
    public final int $index;
    public final Result2<HomeSection> $response;

    public UpdateSectionContinuation(HomeViewModel2 homeViewModel2, int i, Result2<HomeSection> result2, Continuation<? super UpdateSectionContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = homeViewModel2;
        this.$index = i;
        this.$response = result2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies the captured view model, index and response into a fresh instance, so each
        // coroutine start has its own state.
        return (Continuation<Unit>) (Continuation) new UpdateSectionContinuation(this.this$0, this.$index, this.$response, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke starts a new instance with Unit as its resume value.
        return ((UpdateSectionContinuation) (Object) create((CoroutineScopeProvider) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeViewModel2 homeViewModel2 = this.this$0;
        StateHolder stateFlow = homeViewModel2.sections;
        Object value;
        ArrayList dataList;
        // Read-copy-swap loop: if another writer changed sections between getValue and
        // compareAndSet, the list is rebuilt from the newer value.
        do {
            value = stateFlow.getValue();
            Iterable list = (List) value;
            dataList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            int i = 0;
            for (Object obj2 : list) {
                int next = i + 1;
                SectionItem updated = null;
                // Guards against the index wrapping negative on lists longer than
                // Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                SectionItem sectionItem = (SectionItem) obj2;
                // Only the entry at $index changes; every other entry is carried over unchanged.
                if (i == this.$index) {
                    Result2<HomeSection> response = this.$response;
                    if (response instanceof Result2.Success) {
                        HomeSection homeSection = (HomeSection) ((Result2.Success) response).getResponse();
                        // A success with a null section leaves updated null, so that slot becomes
                        // null in the new list.
                        if (homeSection != null) {
                            Result2<SectionContent> content = homeSection.content;
                            if (content instanceof Result2.Success) {
                                SectionContent sectionContent = (SectionContent) ((Result2.Success) content).getResponse();
                                if (sectionContent instanceof SectionContent.ListContent) {
                                    // These state writes happen inside the retry loop, so a retry
                                    // repeats them with the same items.
                                    StateHolder contentItems = homeViewModel2.contentItems;
                                    Collection items = ((SectionContent.ListContent) sectionContent).items;
                                    contentItems.setValue(items);
                                    StateHolder hasContentItems = homeViewModel2.hasContentItems;
                                    Boolean notEmpty = !items.isEmpty();
                                    // hasContentItems becomes true exactly when the list content
                                    // is non-empty.
                                    hasContentItems.updateState(null, notEmpty);
                                }
                            }
                            if (sectionItem != null) {
                                // The copy carries the section info and its content result,
                                // including a failed content result.
                                updated = SectionItem.copy(sectionItem, homeSection.info, content, 7);
                            }
                        }
                    } else if (response instanceof Result2.Failure) {
                        if (sectionItem != null) {
                            // Failure and Empty both store the response itself as content with
                            // null info.
                            updated = SectionItem.copy(sectionItem, null, response, 15);
                        }
                    } else {
                        if (!(response instanceof Result2.Empty)) {
                            // Any other Result2 variant hands off to TinkKeyManager.unsupported
                            // and returns null without swapping the list.
                            TinkKeyManager.unsupported();
                            return null;
                        }
                        if (sectionItem != null) {
                            updated = SectionItem.copy(sectionItem, null, response, 15);
                        }
                    }
                } else {
                    updated = sectionItem;
                }
                dataList.add(updated);
                i = next;
            }
        } while (!stateFlow.compareAndSet(value, dataList));
        return Unit.INSTANCE;
    }
}
