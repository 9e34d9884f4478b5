/*
 * Keeps a name and version given at construction; nothing here reads them.
 */
package o;

public final class PBBiometryDatabaseWrapper
{

    private String name;

    private int version;

    public PBBiometryDatabaseWrapper(String name, int version)
    {
        this.name = name;
        this.version = version;
    }

}
