/*
 * Factory that creates a new ModuleValue wrapping the held module's value on each get call.
 */
package unnamed;

public final class ModuleValueFactory implements InstanceFactory {
    public final ConfigModule holder;

    public ModuleValueFactory(ConfigModule module) {
        this.holder = module;
    }

    @Override
    public final Object get() {
        return new ModuleValue(this.holder.value);
    }
}
