/*
 * Shared singleton supplier: one FlagValuesImpl is created with the provider, and every get
 * returns that same object.
 */
package unnamed;

public final class LazyHolderProvider implements Supplier3 {
  public static final LazyHolderProvider INSTANCE = new LazyHolderProvider();
  public final Suppliers.OfInstance holder =
      new Suppliers.OfInstance<>(new FlagValuesImpl());

  @Override // unnamed.Supplier3
  public final Object get() {
    return (FlagValues) holder.instance;
  }
}
