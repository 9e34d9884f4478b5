/*
 * Contract for a directory-backed store of byte arrays with open, write, list, count, remove,
 * clear and version-migration operations.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface FileStore {
    void clear();

    void open(String directory) throws IOException;

    boolean migrate(int oldVersion, int newVersion);

    List<File> listPendingFiles();

    boolean isReady();

    List<File> listFiles();

    void store(byte[] data) throws IOException;

    int count();

    void remove(List<File> files);
}
