package o;

public abstract class TemplateType<Base extends Sources.Item, Element extends Base>
        implements Sources.Source<Element> {

    public static int maxMemoryValue;

    public static int callCount;

    /**
     * Innermost wrapped source; a wrapped TemplateType is unwrapped to its own source.
     */
    public final Sources.Source<?> source;

    public final Mapper<Sources.Item, Element> target;

    /**
     * @param src    Source to wrap
     * @param target Mapper to keep
     */
    public TemplateType(Sources.Source<Base> src, Mapper<? super Sources.Item, ? extends Element> target) {
        Checks.checkNotNull(src, "");
        Checks.checkNotNull(target, "");
        // This unchecked cast is permitted by the wildcard bounds, because the mapper accepts any
        // Item and yields an Element.
        this.target = (Mapper<Sources.Item, Element>) (Mapper) target;
        // Every TemplateType stores an already unwrapped source, so unwrapping one level always
        // reaches a non-TemplateType source.
        this.source = (src instanceof TemplateType) ? ((TemplateType<?, ?>) src).source : src;
    }

    /**
     * Samples maxMemory only when the count is a multiple of 6565267. The cast truncates the long.
     */
    public static int nextMaxMemory() {
        int i = callCount;
        int i2 = i % 6565267;
        callCount = i + 1;
        if (i2 != 0) {
            return maxMemoryValue;
        }
        maxMemoryValue = (int) Runtime.getRuntime().maxMemory();
        return maxMemoryValue;
    }

}
