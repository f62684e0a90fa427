/*
 * Nested task that, when resumed, merges its recorded state, id, context and pinned indices into
 * its parent under TaskRegistry.lock. The constructor tells the parent that a child exists. A
 * cancel or a successful resume releases the parent at most once, guarded by parentReleased.
 * Resume fails if the parent is already applied or cancelled.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildTask extends TaskBase {
    public final TaskBase parent;
    public boolean parentReleased;

    public ChildTask(long id, TaskContext context, Function1<Object, Unit> onFirst, Function1<Object, Unit> onSecond, TaskBase parent) {
        super(id, context, onFirst, onSecond);
        this.parent = parent;
        this.parent.onChildCreated();
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            super.cancel();
            // This guard stops a second onChildReleased when a resume has already released the
            // parent.
            if (this.parentReleased) {
                return;
            }

            this.parentReleased = true;
            this.parent.onChildReleased();
        }
    }

    @Override
    public final StepResult resume() {
        if (!this.parent.applied && !this.parent.cancelled) {
            ResultState modified = this.state;
            long id = this.id;
            HashMap conflicts = null;
            // Conflicts are collected before the lock is taken, and only when this task has state.
            if (modified != null) {
                conflicts = TaskRegistry.collectChanges(parent.currentId(), this, parent.invalidSet());
            }

            Object lock = TaskRegistry.lock;
            synchronized (lock) {
                TaskRegistry.checkOpen(this);
                // Non-empty state is applied against the parent. Any result other than Done is
                // returned at once, leaving this task unapplied and the parent unreleased.
                if (modified != null && modified.size != 0) {
                    StepResult result = this.applyChanges(this.parent.currentId(), modified, conflicts, this.parent.invalidSet());
                    if (!Objects2.areEqual(result, StepResult.Done.INSTANCE)) {
                        return result;
                    }

                    ResultState parentState = this.parent.getState();
                    // The state is merged into the parent's if one exists; otherwise the set
                    // itself is handed to the parent and this task's reference is cleared.
                    if (parentState != null) {
                        parentState.addAll(modified);
                    } else {
                        this.parent.setState(modified);
                        this.state = null;
                    }
                } else {
                    this.closeEmpty();
                }

                // The parent advances first when its id is below this task's id, and then takes
                // this task's id.
                if (Objects2.compare(this.parent.currentId(), id) < 0) {
                    this.parent.advance();
                }

                TaskContainer container = this.parent;
                container.setContext(container.invalidSet().without(id).union(this.taskContext));
                this.parent.setId(id);
                TaskBase target = this.parent;
                // A non-negative pin index is appended to the parent's pinned array and reset to
                // -1 here; e.g. parent {3} with pin 5 becomes {3, 5}.
                int pin = this.pinIndex;
                this.pinIndex = -1;
                if (pin >= 0) {
                    int[] pinned = target.pinned;
                    int length = pinned.length;
                    int[] extended = Arrays.copyOf(pinned, length + 1);
                    extended[length] = pin;
                    target.pinned = extended;
                }

                TaskBase receiver = this.parent;
                TaskContext context = this.taskContext;
                // This takes the same lock already held, which Java monitors allow re-entrantly.
                synchronized (lock) {
                    receiver.taskContext = receiver.taskContext.combine(context);
                }

                TaskBase holder = this.parent;
                int[] ownPinned = this.pinned;
                if (ownPinned.length != 0) {
                    int[] existing = holder.pinned;
                    // When the parent has no pinned indices, it adopts this task's array directly
                    // instead of getting a concatenated copy.
                    holder.pinned = existing.length != 0 ? ArrayUtils.concat(existing, ownPinned) : ownPinned;
                }
            }

            this.applied = true;
            if (!this.parentReleased) {
                this.parentReleased = true;
                this.parent.onChildReleased();
            }

            return StepResult.Done.INSTANCE;
        } else {
            return new StepResult.Failed(this);
        }
    }
}
