/*
 * Exposes one shared StoreKey constant created from the name RESUME_TOKEN.
 */
package app;

public final class ResumeTokenKey {
   public static final StoreKey KEY = new StoreKey("RESUME_TOKEN");
}
