package unnamed;

/** A title's download request as the download sheet builds it: the download options chosen for it. */
public final class CacheKeyBuilder {
    public ItemBundle config;
}
