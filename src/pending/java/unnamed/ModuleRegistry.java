/*
 * Holds the default list of six app modules, built once in a static block as a mutable ArrayList
 * in the order listed.
 */
package unnamed;

import java.util.ArrayList;

public final class ModuleRegistry
{
	public static final ArrayList defaultModules;

	static
	{
		AppModule[] moduleArray = new AppModule[]{
				DataModules.module, 
				RepositoryModules.module, 
				NetworkModules.module, 
				ByteUtils.module, 
				DomainModules.module, 
				FeatureModules.module};

		ArrayList list = new ArrayList();
		list.addAll(CollectionUtils2.listOf(moduleArray));
		defaultModules = list;
	}
}
