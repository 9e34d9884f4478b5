/*
 * Groups an id with status, integer, template, flag, device and storage settings and two counts,
 * all set once in the constructor. The public fields are final, while storage and the two counts
 * are private. The constructor takes integerSettings before templateSettings.
 */
package o;

public final class SettingsBundle {
    public final long id;
    public final StatusSettings status;
    public final TemplateSettings template;
    public final IntegerSettings integers;
    private int primaryCount;
    private int secondaryCount;
    private StorageSettings storage;
    public final DeviceSettings device;
    public final FlagSettings flags;

    public SettingsBundle(long j, StatusSettings statusSettings, IntegerSettings integerSettings, TemplateSettings templateSettings, FlagSettings flagSettings, DeviceSettings deviceSettings, StorageSettings storageSettings, int i, int i2) {
        this.id = j;
        this.status = statusSettings;
        this.integers = integerSettings;
        this.template = templateSettings;
        this.flags = flagSettings;
        this.primaryCount = i;
        this.secondaryCount = i2;
        this.device = deviceSettings;
        this.storage = storageSettings;
    }
}
