/*
 * Shared m9c singleton INSTANCE; loading the class runs a static chain that passes idl.class and
 * an e2l through dv4.a and cf.d into va0.a.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder implements m9c {
	public static final ProtoEncoder INSTANCE = new ProtoEncoder();

	static {
		Class<idl> annotationType = idl.class;
		Class<idl> nestedAnnotationType = idl.class;
		va0.a(dv4.a(idl.class, cf.d(dv4.a(nestedAnnotationType, cf.d(dv4.a(annotationType, new e2l(1)), 2)), 3)));
	}

	@Override
	public final void a(Object value, Object encoderContext) throws IOException {
		czm message = (czm) value;
		throw null;
	}
}
