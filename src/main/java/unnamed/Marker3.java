/*
 * Declares a member-less interface whose only content is an empty nested Tag interface.
 */
package unnamed;

public interface Marker3
{
	interface Tag
	{
	}
}
