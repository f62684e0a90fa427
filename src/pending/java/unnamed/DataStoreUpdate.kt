/*
 * Builds an eq3 from i()'s value, its hash, and either cachedVersion or a freshly read version
 * number.
 */
package unnamed

suspend fun <Type> wu3<Type>.dataStoreUpdate(readVersion: Boolean, cachedVersion: Int): eq3<Type> {
    val value = i()

    return eq3(
        value.hashCode(),
        if (!readVersion) {
            cachedVersion
        } else {
            (g().d() as Number).toInt()
        },
        value
    )
}
