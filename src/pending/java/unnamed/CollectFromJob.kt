package unnamed

suspend fun <T : Any> hsc<T>.collectFromJob(
    holder: fsc<T>
) {
    // Install the holder's receiver and forward the requests recorded by the previous one.
    val lastState = holder.b.let { state ->
        c.also {
            c = state
        }
    }
    val lastRefresh = (lastState as? hsc.a)
    if (lastRefresh != null) {
        if (lastRefresh.a) {
            holder.b.a()
        }
        if (lastRefresh.b) {
            holder.b.b()
        }
    }
    holder.a.collect(PresenterCollector(this, holder))
}
