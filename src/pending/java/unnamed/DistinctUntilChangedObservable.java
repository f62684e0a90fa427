/*
 * Observable operator that passes an upstream item on only when its key differs from the previous
 * item's key. The key is the item itself, through the identity selector, and keys are compared
 * with ObjectHelper2.equal. Each subscription gets its own DistinctObserver, so the last-key state
 * is per subscriber. onNext handles pushed items and poll handles items drained from the queue,
 * both by the same rule.
 */
package unnamed;

public final class DistinctUntilChangedObservable<T, K> extends UpstreamObservable<T, T> {
    public final ObjectHelper2.EqualsPredicate comparer;
    public final FunctionsHelper.Identity keySelector;

    public DistinctUntilChangedObservable(ObservableSource2 source) {
        super(source);
        this.keySelector = FunctionsHelper.IDENTITY;
        this.comparer = ObjectHelper2.EQUALS;
    }

    @Override // unnamed.UpstreamObservable
    public final void subscribeInternal(Observer2<? super T> observer) {
        DistinctObserver distinctObserver = new DistinctObserver<>(observer, this.keySelector, this.comparer);
        this.source.subscribe(distinctObserver);
    }

    public static final class DistinctObserver<T, K> extends FuseableObserver<T, T> {
        public final Mapper<? super T, K> keySelector;
        public K lastKey;
        public final BiPredicate2<? super K, ? super K> comparer;
        public boolean hasValue;

        public DistinctObserver(Observer2 observer, FunctionsHelper.Identity keySelector, ObjectHelper2.EqualsPredicate comparer) {
            super(observer);
            this.keySelector = (Mapper<? super T, K>) keySelector;
            this.comparer = comparer;
        }

        @Override // unnamed.FuseableObserver
        public final int requestMode(int mode) {
            return 0;
        }

        @Override // unnamed.Observer2
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            try {
                K apply = this.keySelector.apply(t);
                // The first item always passes and sets lastKey; later items are dropped when
                // equal to lastKey. For example, A, A, B, A emits A, B, A, because only
                // consecutive duplicates are removed.
                if (this.hasValue) {
                    BiPredicate2<? super K, ? super K> predicate = this.comparer;
                    K k = this.lastKey;
                    ((ObjectHelper2.EqualsPredicate) predicate).getClass();
                    boolean same = ObjectHelper2.equal(k, apply);
                    this.lastKey = apply;
                    if (same) {
                        return;
                    }
                } else {
                    this.hasValue = true;
                    this.lastKey = apply;
                }
            } catch (Throwable e) {
                Exceptions2.throwIfFatal(e);
                this.upstream.dispose();
                onError(e);
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public final T poll() throws Exception {
            // The loop skips duplicates instead of returning them and returns null only when the
            // queue is empty, so a caller never receives a dropped item.
            while (true) {
                T t = this.queue.poll();
                if (t == null) {
                    return null;
                }
                K apply = this.keySelector.apply(t);
                if (!this.hasValue) {
                    this.hasValue = true;
                    this.lastKey = apply;
                    return t;
                }
                K k = this.lastKey;
                ((ObjectHelper2.EqualsPredicate) this.comparer).getClass();
                if (!ObjectHelper2.equal(k, apply)) {
                    this.lastKey = apply;
                    return t;
                }
                this.lastKey = apply;
            }
        }
    }
}
