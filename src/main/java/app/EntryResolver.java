/*
 * Maps a string key to a ResolvedEntry through a single lookup method.
 */
package app;

public interface EntryResolver {
    ResolvedEntry resolve(String key);
}
