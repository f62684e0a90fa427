/*
 * Assembles a LayoutComponent from a module that must be assigned beforehand; buildComponent reads
 * it as a LayoutModule and stops if it is null. The host provider, inflater provider and view
 * factory are set first, because every renderer factory is built from those three fields of the
 * same component. collectFlow instead treats module as a ccg and forwards a collector to it.
 */
package unnamed

class ComponentBuilder {

    @JvmField
    var module: Any? = null

    /**
     * Builds a [LayoutComponent] from [module].
     *
     * @throws IllegalStateException if [module] was not set
     */
    fun buildComponent(): LayoutComponent {
        // A module of any other type fails here with ClassCastException; null passes the cast and
        // is rejected by the check below.
        val module = this.module as LayoutModule?
        checkNotNull(module) { LayoutModule::class.java.canonicalName + " must be set" }
        val component = LayoutComponent()
        component.hostProvider =
            kn4.a(ModuleHostFactory(module))
        component.inflaterProvider =
            kn4.a(ModuleInflaterFactory(module))
        component.viewFactory =
            ModuleViewFactory(module)
        component.widthRendererProvider =
            kn4.a(
                WidthRendererFactory(
                    component.hostProvider,
                    component.inflaterProvider,
                    component.viewFactory
                )
            )
        component.blockRendererProvider =
            kn4.a(
                BlockRendererFactory(
                    component.hostProvider,
                    component.inflaterProvider,
                    component.viewFactory
                )
            )
        component.spotRendererProvider =
            kn4.a(
                SpotRendererFactory(
                    component.hostProvider,
                    component.inflaterProvider,
                    component.viewFactory
                )
            )
        component.imageRendererProvider =
            kn4.a(
                ImageRendererFactory(
                    component.hostProvider,
                    component.inflaterProvider,
                    component.viewFactory
                )
            )
        return component
    }

    /**
     * This fails if module is null or is not a ccg.
     */
    suspend fun collectFlow(collector: ChangedTablesCollector) {
        (module as ccg).collect(collector)
    }
}
