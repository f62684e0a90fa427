/*
 * Final subclass of BaseComponent that adds nothing, so it behaves exactly like BaseComponent.
 */
package unnamed;

public final class DefaultComponent extends BaseComponent {}
