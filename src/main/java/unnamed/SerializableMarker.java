/*
 * Empty final class whose only feature is implementing java.io.Serializable; it declares no fields
 * or methods.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {}
