package support;

/** The same member cache as MethodCache, under the name some callers use. */
public class MethodResolver extends MethodCache {
}
