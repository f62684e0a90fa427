/*
 * Combines CollectionBase behaviour with the CollectionView interface and adds no members.
 */
package unnamed;

public class BaseCollectionWrapper extends CollectionBase implements CollectionView {
}
