/*
 * Runs as a coroutine body that applies one PageEvent to a PagingDataPresenter and then notifies
 * the presenter's onPagesUpdated listeners. StaticList events and REFRESH inserts replace the
 * contents through PagingDataPresenter.a. Other Inserts and Drops go through
 * pageStore.processEvent and presentPagingDataEvent, yielding once first while presenter.inGetItem
 * is true, and LoadStateUpdate only stores its load states. label records where to resume: 1 or 2
 * after a replace, 3 or 5 after a yield, 4 after presenting an Insert and 6 after presenting a
 * Drop. Once an Insert is presented, afterInsertPresented decides whether the last accessed index
 * is hinted again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Applies one page event from the collected PagingData to the presenter.
class PagingCollectFromContinuation(
    @JvmField val event: PageEvent<Any>,
    @JvmField val presenter: PagingDataPresenter<Any>,
    @JvmField val pagingData: PagingData<Any>,
    completion: Continuation<in PagingCollectFromContinuation>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    /**
     * Copies the three fields into a fresh instance; the CoroutineScope passed as value is not
     * kept.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val presenter = presenter
        val pagingData = pagingData
        return PagingCollectFromContinuation(
            event,
            presenter,
            pagingData,
            completion as Continuation<in PagingCollectFromContinuation>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as PagingCollectFromContinuation).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val current = event
                if (current is PageEvent.StaticList<*>) {
                    val presenter = presenter
                    // The static list becomes a single TransformablePage and is passed with zero
                    // counts, false and no load states, whereas the REFRESH call below passes the
                    // event's placeholders, load states and true.
                    val pages = listOf(TransformablePage(current.data, 0))
                    val hintReceiver = pagingData.hintReceiver
                    // label is set before the call so that a resume after suspension goes to the
                    // 1, 2 branch and only runs the listeners.
                    label = 1
                    if (PagingDataPresenter.a(presenter, pages, 0, 0, false, null, null, hintReceiver, this) === suspended) {
                        return suspended
                    }
                    return notifyPagesUpdated()
                }
                if (current is PageEvent.Insert<*> && current.loadType == LoadType.REFRESH) {
                    val presenter = presenter
                    val hintReceiver = pagingData.hintReceiver
                    label = 2
                    if (PagingDataPresenter.a(
                            presenter,
                            current.pages,
                            current.placeholdersBefore,
                            current.placeholdersAfter,
                            true,
                            current.sourceLoadStates,
                            current.mediatorLoadStates,
                            hintReceiver,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                    return notifyPagesUpdated()
                }
                if (current is PageEvent.Insert<*>) {
                    // While getItem is running on the presenter, the coroutine yields once before
                    // touching the page store; resuming at label 3 continues with presentInsert.
                    if (presenter.inGetItem.value) {
                        label = 3
                        if (YieldKt.`yield`(this) === suspended) {
                            return suspended
                        }
                    }
                    return presentInsert(suspended)
                }
                if (current is PageEvent.Drop<*>) {
                    if (presenter.inGetItem.value) {
                        label = 5
                        if (YieldKt.`yield`(this) === suspended) {
                            return suspended
                        }
                    }
                    return presentDrop(suspended)
                }
                if (current is PageEvent.LoadStateUpdate<*>) {
                    // Only the load states change here; notifyPagesUpdated then invokes no
                    // listener because the event is neither Insert, Drop nor StaticList.
                    presenter.combinedLoadStatesCollection.set(current.source, current.mediator)
                }
                return notifyPagesUpdated()
            }
            1, 2 -> {
                ResultKt.throwOnFailure(result)
                return notifyPagesUpdated()
            }
            3 -> {
                ResultKt.throwOnFailure(result)
                return presentInsert(suspended)
            }
            4 -> {
                ResultKt.throwOnFailure(result)
                return afterInsertPresented()
            }
            5 -> {
                ResultKt.throwOnFailure(result)
                return presentDrop(suspended)
            }
            6 -> {
                ResultKt.throwOnFailure(result)
                // The drop path always ends in a NullPointerException.
                throw NullPointerException()
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private fun presentInsert(suspended: Any): Any? {
        val presenter = presenter
        // The page store is updated first and the resulting event is then presented; label 4 makes
        // a resume continue with afterInsertPresented.
        val dataEvent = presenter.pageStore.processEvent(event)
        label = 4
        if (presenter.presentPagingDataEvent(dataEvent, this) === suspended) {
            return suspended
        }
        return afterInsertPresented()
    }

    private fun afterInsertPresented(): Any? {
        val insert = event as PageEvent.Insert<*>
        // The insert's own load states are stored before the state flow is read; a null value read
        // there ends in illegalState.
        presenter.combinedLoadStatesCollection.set(insert.sourceLoadStates, insert.mediatorLoadStates)
        val value = presenter.combinedLoadStatesCollection.stateFlow.value as CombinedLoadStates?
        val source = value?.source
        if (source != null) {
            val prependEnd = source.prepend.endOfPaginationReached
            val appendEnd = source.append.endOfPaginationReached
            val loadType = insert.loadType
            // shouldHint is false only when the insert extends an end that is already exhausted;
            // for example, an APPEND insert while source.append.endOfPaginationReached is true
            // clears the pending access and sends no hint.
            val shouldHint = !(loadType == LoadType.PREPEND && prependEnd || loadType == LoadType.APPEND && appendEnd)
            val pagesEmpty = insert.pages.all { it.data.isEmpty() }
            if (!shouldHint) {
                presenter.lastAccessedIndexUnfulfilled = false
                return notifyPagesUpdated()
            }
            // Nothing is pending and real data arrived, so no hint is needed.
            if (!presenter.lastAccessedIndexUnfulfilled && !pagesEmpty) {
                return notifyPagesUpdated()
            }
            if (!pagesEmpty) {
                // The bound check is inclusive at both ends: with placeholdersBefore 10 and
                // dataCount 20, a lastAccessedIndex of 25 or 30 counts as loaded and clears the
                // flag, while 35 falls through to the hint below.
                if (presenter.lastAccessedIndex >= presenter.pageStore.placeholdersBefore &&
                    presenter.lastAccessedIndex <= presenter.pageStore.placeholdersBefore + presenter.pageStore.dataCount
                ) {
                    presenter.lastAccessedIndexUnfulfilled = false
                    return notifyPagesUpdated()
                }
            }
            // Reached when every page is empty (also true for an Insert with no pages) or the
            // index is still outside the loaded data; pageStore computes the hint for that index,
            // nothing is sent if hintReceiver is null, and lastAccessedIndexUnfulfilled is left
            // unchanged.
            presenter.hintReceiver?.accessHint(presenter.pageStore.accessHintForPresenterIndex(presenter.lastAccessedIndex))
            return notifyPagesUpdated()
        }
        Errors.illegalState("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
        return null
    }

    private fun presentDrop(suspended: Any): Any? {
        val presenter = presenter
        val dataEvent = presenter.pageStore.processEvent(event)
        label = 6
        if (presenter.presentPagingDataEvent(dataEvent, this) === suspended) {
            return suspended
        }
        throw NullPointerException()
    }

    private fun notifyPagesUpdated(): Any {
        val current = event
        if (current is PageEvent.Insert<*> || current is PageEvent.Drop<*> || current is PageEvent.StaticList<*>) {
            // Listeners run in list order, each one once, on the coroutine that applied the event.
            for (listener in presenter.onPagesUpdatedListeners) {
                listener.invoke()
            }
        }
        return Unit
    }
}
