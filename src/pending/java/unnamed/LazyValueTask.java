/*
 * Task whose invoker is built lazily: both constructors wrap a LazyInitializer in a lazy value in
 * publication mode, so getResult creates a LazyInvoker on first use and returns that same one
 * afterwards. In publication mode several threads may run the initializer at once, but only one
 * result is kept and shared.
 */
package unnamed;

import kotlin.Unit;

public final class LazyValueTask<V> extends AbstractLazyTask<V> implements LazyTask<V> {
    public final ValueSource<LazyInvoker<V>> lazyResult;

    public LazyValueTask(TaskScope taskScope, String name, String signature, Object value) {
        super(taskScope, name, signature, value);
        taskScope.getClass();
        name.getClass();
        signature.getClass();
        LazyInitializer initializer = new LazyInitializer(this);
        this.lazyResult = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public LazyValueTask(TaskScope taskScope, TaskSpec taskSpec) {
        super(taskScope, taskSpec);
        taskSpec.getClass();
        LazyInitializer initializer = new LazyInitializer(this);
        this.lazyResult = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override // unnamed.LazyTask
    public final LazyTask.Invoker getResult() {
        return this.lazyResult.getValue();
    }

    public static final class LazyInvoker<R> extends TaskBase.Call<R> implements LazyTask.Invoker {
        public final LazyValueTask<R> owner;

        public LazyInvoker(LazyValueTask<R> owner) {
            this.owner = owner;
        }

        @Override // unnamed.TaskBase.Call
        public final TaskBase getDelegate() {
            return this.owner;
        }

        @Override // unnamed.TaskBase.Call
        public final TaskCallable getCallable() {
            return this.owner;
        }

        @Override
        public final Object invoke(Object argument) {
            // The call goes back through the owner's lazy value, so it reaches the one published
            // invoker; its result is dropped and Unit returned.
            this.owner.lazyResult.getValue().call(argument);
            return Unit.INSTANCE;
        }
    }
}
