/*
 * Mutable holder for a Connector, a Dispatcher and a ConfigSnapshot.
 */
package unnamed;

public final class ClientComponents
{
	public Connector connector;
	public Dispatcher dispatcher;
	public ConfigSnapshot scheduler;
}
