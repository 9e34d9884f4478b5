/*
 * Creates an empty file named fileName inside the directory supplied by the provider.
 */
package o;

import java.io.File;
import java.io.IOException;

public final class FileCreator {

    public final String fileName;
    public final DirectoryProvider directoryProvider;

    public FileCreator(String fileName, DirectoryProvider directoryProvider) {
        this.fileName = fileName;
        this.directoryProvider = directoryProvider;
    }

    /**
     * True only when a new file was made; false when it already exists or when an IOException is
     * reported.
     */
    public final boolean createFile() {
        try {
            return new File(directoryProvider.getDirectory(), fileName).createNewFile();
        } catch (IOException e) {
            ErrorTracker.onError();
        }
        return false;
    }
}
