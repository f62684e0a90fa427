/*
 * Filters a single-value source. subscribeActual wraps the downstream observer in a FilterObserver
 * and subscribes that upstream. A value that passes the predicate is forwarded as a success, one
 * that fails becomes a completion, and errors pass through unchanged.
 */
package unnamed;

public final class MaybeFilter<T> extends SingleBase<T>
{
	public final SingleProducer source;
	public final Predicate2<? super T> predicate;
	
	public MaybeFilter(SingleProducer source, Predicate2 predicate2)
	{
		this.source = source;
		this.predicate = predicate2;
	}
	
	@Override
	public final void subscribeActual(SingleObserver<? super T> observer)
	{
		FilterObserver<T> filterObserver = new FilterObserver<>(observer, predicate);
		source.subscribe(filterObserver);
	}
	
	public static final class FilterObserver<T> implements Observer<T>, Disposable2
	{
		public final SingleObserver<? super T> downstream;
		public final Predicate2<? super T> predicate;
		public Disposable2 upstream;
		
		public FilterObserver(SingleObserver<? super T> downstream, Predicate2<? super T> predicate)
		{
			this.downstream = downstream;
			this.predicate = predicate;
		}
		
		@Override
		public final void onSubscribe(Disposable2 disposable2)
		{
			// The disposable is stored, and this observer is handed downstream, only when validate
			// accepts it.
			if(DisposableState.validate(upstream, disposable2))
			{
				upstream = disposable2;
				downstream.onSubscribe(this);
			}
		}

		@Override
		public final void dispose()
		{
			Disposable2 disposable2 = upstream;
			// The field is marked disposed before the old upstream is disposed. dispose needs
			// onSubscribe to have run first, because upstream starts out null.
			upstream = DisposableState.DISPOSED;
			disposable2.dispose();
		}

		@Override
		public final void onError(Throwable throwable)
		{
			downstream.onError(throwable);
		}

		@Override
		public final void onSuccess(T value)
		{
			SingleObserver<? super T> downstream = this.downstream;
			
			boolean result;
			
			try
			{
				result = predicate.test(value);
			}
			catch(Throwable throwable)
			{
				// A predicate failure is reported as onError after throwIfFatal, and no value or
				// completion follows it.
				ArrayUtils.throwIfFatal(throwable);
				downstream.onError(throwable);
				return;
			}
			
			if(result)
			{
				downstream.onSuccess(value);
				return;
			}
			else
			{
				downstream.onComplete();
			}
		}
	}
}
