package unnamed;

/**
 * Exposes the activity-result registry of its owner.
 */
public interface ResultRegistryOwner {
    ActivityLauncher getActivityResultRegistry();
}
