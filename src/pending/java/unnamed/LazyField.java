/*
 * Abstract named e3o whose subclasses supply readValue and writeValue. It also keeps a callback
 * and a volatile cachedSize that starts at -1.
 */
package unnamed;

public abstract class LazyField extends e3o {
	public ru1 callback;
	public volatile int cachedSize;

	public LazyField(String name, gbo option) {
		super(name, option);
		this.cachedSize = -1;
	}

	public abstract Object readValue();

	public abstract void writeValue(Object message);
}
