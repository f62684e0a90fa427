/*
 * Turns a task result holding a list of work items into a list of pending tasks, one per item in
 * the same order. Each task gets a completion listener that ties its item back to the shared
 * source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowMapper implements ResultTransformer
{
	public final ResultSource source;
	
	public FlowMapper(ResultSource source)
	{
		this.source = source;
	}
	
	@Override
	public final Object transform(TaskResult taskResult)
	{
		List list = (List)taskResult.getResult();
		ArrayList out = new ArrayList(list.size());
		
		for(Object obj: list)
		{
			WorkItem item = (WorkItem)obj;
			
			item.getClass();
			ResultCallback3 callback = new ResultCallback3();
			
			// The item's tracker is started before its completion listener is registered.
			item.tracker.start();
			
			ResultSupplier supplier = new ResultSupplier();
			supplier.source = source;
			supplier.item = item;
			PendingTask task = callback.task;
			task.getClass();
			task.addCompletionListener(TaskExecutors.executor, supplier);
			
			out.add(task);
		}
		
		return out;
	}
}
