/*
 * Abstract message base whose subclasses start from the default options value.
 */
package unnamed;

public abstract class AbstractOptionsHolder extends AbstractMessage implements MessageFactory {

	protected OptionsValue options = OptionsValue.DEFAULT;
}
