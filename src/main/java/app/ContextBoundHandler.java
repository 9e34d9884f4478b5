/*
 * Fixes ContextAwareHandler's context type to HandlerContext, adding no members.
 */
package app;

public interface ContextBoundHandler<T> extends ContextAwareHandler<T, HandlerContext> {
}
