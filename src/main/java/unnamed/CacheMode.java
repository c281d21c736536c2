/*
 * Lists three cache-handling modes as bare constants with no fields or behaviour.
 */
package unnamed;

public enum CacheMode {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION
}
