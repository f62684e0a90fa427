package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Object that is resolved by its name through {@link NameResolvers#resolve(String)} when it is
 * deserialized.
 */
public abstract class ResolvableNamed implements NamedResource, Serializable {

	private static final long serialVersionUID = 7535258609338176893L;

	/**
	 * @return the name used to resolve this object.
	 */
	@Override
	public String getName() {
		return null;
	}

	public Object readResolve() throws ObjectStreamException {
		return NameResolvers.resolve(getName());
	}

}
