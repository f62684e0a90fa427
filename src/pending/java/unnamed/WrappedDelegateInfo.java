/*
 * An info object that passes the parent info to InfoWrapperBase and keeps the delegate's info in
 * its own field.
 */
package unnamed;

public final class WrappedDelegateInfo extends InfoWrapperBase {
   public final DelegateSource.Info delegateInfo;

   public WrappedDelegateInfo(DelegateSource.Info delegateInfo, ParentSource.Info superInfo) {
      super(superInfo);
      this.delegateInfo = delegateInfo;
   }
}
