/*
 * Extends BaseConfig with per-listener queries for whether a feature is enabled and which item
 * specs apply.
 */
package o;

public abstract class FeatureConfig extends BaseConfig {
    public abstract boolean isEnabled(Listener<?> listener);

    public abstract ItemSpec[] getItems(Listener<?> listener);

    public FeatureConfig(int id) {
        super(id);
    }
}
