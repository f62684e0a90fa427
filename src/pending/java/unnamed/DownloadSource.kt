package unnamed

interface DownloadSource {
    /**
     * Looks up a remote entry by the key's name, capacity, flags and batch size, then stores a
     * copy of the key; the stored copy always carries tag Reporter.label(1).
     */
    suspend fun requestWithFallback(key: CacheKey2): Any? {
        val remote = fetchRemote(
            name = key.name,
            capacity = key.capacity,
            flags = key.flags,
            batchSize = key.batchSize
        )
        // Take the remote seed when there is a remote entry; otherwise keep the key's own seed.
        val pending = if (remote != null) {
            // Only the seed comes from the remote entry; name, capacity and other fields stay from
            // the caller's key.
            key.copy(seed = remote.seed, tag = Reporter.label(1))
        } else {
            key.copy(tag = Reporter.label(1))
        }
        return store(pending)
    }
    suspend fun store(key: CacheKey2): Any?
    suspend fun handleWork(): Any?
    suspend fun fetchBatch(keys: ArrayList<*>?): Any?
    suspend fun fetchRemote(name: String, capacity: Int, flags: Int, batchSize: Int): CacheKey2?
    suspend fun fetchItem(id: Int): Any?
}
