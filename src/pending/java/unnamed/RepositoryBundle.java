/*
 * Groups a ConsentRepository, a PreferencesStore and a TaskScheduler into one object whose three
 * references are fixed at construction.
 */
package unnamed;

public final class RepositoryBundle {
    public final ConsentRepository repository;
    public final PreferencesStore preferences;
    public final TaskScheduler scheduler;

    public RepositoryBundle(ConsentRepository repository, PreferencesStore preferences, TaskScheduler scheduler) {
        this.repository = repository;
        this.preferences = preferences;
        this.scheduler = scheduler;
    }
}
