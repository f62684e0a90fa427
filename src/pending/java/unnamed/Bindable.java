/*
 * Declares load, reset, binding and value-reading operations for a bindable object.
 */
package unnamed;

public interface Bindable {
	public Object load();
	public Object reset();
	public Object bind(BindingModel bindingViewModel);
	public Object bindSource(BindingSource viewSource);

	public Object getValue();
}
