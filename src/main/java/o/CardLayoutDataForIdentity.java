/*
 * Builds one shared Find encoder when the class loads, configured by FindConfiguration.instance,
 * and exposes it through encode; subclasses supply read.
 */
package o;

public abstract class CardLayoutDataForIdentity {

    public abstract Payload read();

    private static final Find finder;
    
    static {
        final Find.Builder builder = new Find.Builder();
        FindConfiguration.instance.configure(builder);

        finder = builder.build();
    }

    private CardLayoutDataForIdentity() {}

    public static byte[] encode(Object o) {
        return finder.encode(o);
    }

}
