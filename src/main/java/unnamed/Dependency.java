/*
 * Named dependency that links itself using two lists of other dependencies.
 */
package unnamed;

import java.util.List;

public interface Dependency
{
	public String getName();
	
	public void link(List<Dependency> range, List<Dependency> range2);
	
}
