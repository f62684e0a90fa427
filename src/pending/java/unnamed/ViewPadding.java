/*
 * Mutable record of four integer padding values, one for each side.
 */
package unnamed;

public final class ViewPadding extends RecordBase
{
	public int left;
	public int top;
	public int right;
	public int bottom;
}
