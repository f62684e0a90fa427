/*
 * Runs the recomposer's work loop. It suspends until the recomposer reports pending work, records
 * modifications, and runs one RecomposeFrame per clock frame. It then disposes movable content
 * that was removed and not reused, and resets the frame signal. The two drain helpers move or
 * requeue work under the recomposer's lock, so all shared collections are read and cleared while
 * that lock is held.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object RecomposerRunLoop {
    /**
     * Clears the recompose lists. Every composition in toApply, invalidCompositions and
     * movableContentToApply is marked dirty and recorded invalid with the recomposer, so it is
     * composed again later. changesApplied is called for each entry of invalidMovableContent.
     * Every collection passed in is left empty.
     */
    fun drainPending(
        recomposerInt: Recomposer,
        toRecompose: MutableList<Composition>,
        movableContentToRecompose: MutableList<MovableContentKey>,
        toApply: MutableList<Composition>,
        invalidCompositions: MutableScatterSet<Composition>,
        invalidMovableContent: MutableScatterSet<Composition>,
        compositionsToApply: MutableScatterSet<Any>,
        movableContentToApply: MutableScatterSet<Composition>,
    ) {
        synchronized(recomposerInt.lock) {
            toRecompose.clear()
            movableContentToRecompose.clear()
            val toApplySize = toApply.size
            for (i in 0 until toApplySize) {
                val composition = toApply[i]
                composition.recordDirty()
                recomposerInt.recordInvalid(composition)
            }
            toApply.clear()
            invalidCompositions.forEach { composition ->
                composition.recordDirty()
                recomposerInt.recordInvalid(composition)
            }
            invalidCompositions.clear()
            invalidMovableContent.forEach { composition ->
                composition.changesApplied()
            }
            invalidMovableContent.clear()
            compositionsToApply.clear()
            movableContentToApply.forEach { composition ->
                composition.recordDirty()
                recomposerInt.recordInvalid(composition)
            }
            movableContentToApply.clear()
        }
    }

    fun drainMovableContent(
        toInsert: MutableList<MovableContentKey>,
        recomposerInt: Recomposer
    ) {
        // toInsert is caller-owned, so it is cleared outside the lock; the copy and the clearing
        // of the recomposer's keys happen together under the lock, so each key is moved once.
        toInsert.clear()
        synchronized(recomposerInt.lock) {
            val movableContentKeys = recomposerInt.movableContentKeys
            val size = movableContentKeys.size
            for (i in 0 until size) {
                toInsert.add(movableContentKeys[i])
            }
            recomposerInt.movableContentKeys.clear()
        }
    }

    suspend fun invoke(recomposer: Recomposer, frameClock: FrameClock) {
        // These buffers are allocated once and reused for every frame through RecomposeFrame.
        val toRecompose = ArrayList<Composition>()
        val toInsert = ArrayList<MovableContentKey>()
        val toApply = ArrayList<Composition>()
        val toLateApply = mutableScatterSetOf<Composition>()
        val toComplete = mutableScatterSetOf<Composition>()
        val modifiedValues = MutableScatterSet<Any>()
        val modifiedValuesSet = MutableSetWrapper(modifiedValues)
        val alreadyComposed = mutableScatterSetOf<Composition>()

        while (true) {
            // Acquires and releases the lock once per pass before waiting for work.
            synchronized(recomposer.lock) {}

            if (!recomposer.hasPendingWork()) {
                // The pending-work check is repeated under the lock. If work arrived after the
                // first check, the continuation is returned and resumed after the lock is
                // released; otherwise it is stored for a later resume.
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(recomposer.lock) {
                        if (recomposer.hasPendingWork()) {
                            continuation
                        } else {
                            recomposer.workContinuation = continuation
                            null
                        }
                    }?.resume(Unit)
                }
            }

            // When no modifications were recorded, the pass restarts and waits again instead of
            // requesting a frame.
            if (!recomposer.recordModifications()) continue

            frameClock.withFrameNanos(
                RecomposeFrame(
                    recomposer,
                    modifiedValues,
                    alreadyComposed,
                    toRecompose,
                    toInsert,
                    toLateApply,
                    toApply,
                    toComplete,
                    modifiedValuesSet
                )
            )

            // Releases movable content states that were not reused in this frame.
            val unusedStates = synchronized(recomposer.lock) {
                // Pairs each removed reference with the state it takes out of availableStates,
                // then clears the remaining tracking maps, all under the lock.
                if (recomposer.removedMovableContent.isNotEmpty()) {
                    val references = MovableContentMaps.values(recomposer.removedMovableContent)
                    recomposer.removedMovableContent.clear()
                    val nested = recomposer.nestedMovableContent
                    nested.contentMap.clear()
                    nested.containerMap.clear()
                    recomposer.pendingExtractions.clear()
                    val result = MutableObjectList<Pair<MovableContentKey, MovableState?>>(references.size)
                    references.forEach { reference ->
                        result.add(reference to recomposer.availableStates.remove(reference))
                    }
                    recomposer.availableStates.clear()
                    result
                } else {
                    ObjectLists.empty
                }
            }
            // Disposal runs outside the lock; references that have no state left are skipped.
            unusedStates.forEach { (reference, state) ->
                if (state != null) {
                    reference.composition.disposeUnusedMovableContent(state)
                }
            }
            val frameSignal = recomposer.frameSignal
            // The counter is reset and FrameReset is posted at the end of every pass that ran a
            // frame.
            frameSignal.counter.set(0)
            frameSignal.events.post(FrameReset())
        }
    }
}
