/*
 * Declares a single transform step over a collection that takes a source, policy and options; the
 * nested PassThrough singleton returns the collection unchanged.
 */
package unnamed;

import java.util.Collection;

public interface CollectionTransform {

  final class PassThrough implements CollectionTransform {
    public static final PassThrough INSTANCE = new PassThrough();

    @Override
    public final Collection transform(Source source, Collection collection, Policy policy, Options options) {
      // getClass() makes a null collection throw NullPointerException here.
      collection.getClass();
      return collection;
    }
  }

  Collection transform(Source source, Collection collection, Policy policy, Options options);
}
