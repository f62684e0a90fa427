/*
 * Supplies the Android Context held by a ContextHolder2; get delegates to getContext, which reads
 * the holder's field again on every call instead of caching it.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements ValueProvider {
	public final ContextHolder2 contextHolder;
	@Override
	public final Object get() {
		return getContext();
	}
	public final Object getContext() {
		return (Context) this.contextHolder.context;
	}
	public ContextSupplier(ContextHolder2 contextHolder) {
		this.contextHolder = contextHolder;
	}
}
