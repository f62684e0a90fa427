/*
 * Builder wrapper that hands the given builder to BaseWrapper's constructor.
 */
package unnamed;

public final class DelegatingBuilder extends BaseWrapper implements WrapperInterface {

  public DelegatingBuilder(WrappedBuilder builder) {
    super(builder);
  }

}
