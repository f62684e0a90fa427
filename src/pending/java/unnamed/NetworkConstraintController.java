/*
 * Tells whether a work item depends on the network and exposes network state as a flow built from
 * the item's constraints. Callers check hasConstraint first. On this path isCurrentlyConstrained
 * only logs and returns false.
 */
package unnamed;

import android.net.ConnectivityManager;
import kotlinx.coroutines.flow.Flow;

public final class NetworkConstraintController implements WorkConstraintController {
  public final ConnectivityManager connectivityManager;

  public NetworkConstraintController(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  @Override
  public final boolean isCurrentlyConstrained(WorkDefinition workSpec) {
    // Items with no network need return false without logging.
    if (!hasConstraint(workSpec)) {
      return false;
    }
    Logger2.log(
        "isCurrentlyConstrained() must never be called onNetworkRequestConstraintController."
            + " isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't"
            + " supported");
    return false;
  }

  @Override
  public final Flow track(TaskConstraints constraints) {
    return FlowOps.wrap(new NetworkStateProducer(constraints, this, null));
  }

  @Override
  public final boolean hasConstraint(WorkDefinition workSpec) {
    // A concrete network request, or any required type other than NOT_REQUIRED, counts as a
    // network constraint.
    return workSpec.constraints.networkRequest() != null
        || workSpec.constraints.requiredNetworkType != NetworkRequirement.NOT_REQUIRED;
  }
}
