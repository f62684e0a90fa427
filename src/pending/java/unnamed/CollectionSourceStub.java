/*
 * Final class implementing CollectionSource while declaring no members or state.
 */
package unnamed;

public final class CollectionSourceStub implements CollectionSource {
}
