/*
 * Deletes files from a directory until at most maxFiles remain, in the order the comparator sorts
 * them, and returns the count left.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

final class FileCleaner {
    private static final FilenameFilter ACCEPT_ALL = new AcceptAllFilter();

    static int trimFiles(File directory, int maxFiles, Comparator<File> comparator) {
        return trim(directory, ACCEPT_ALL, maxFiles, comparator);
    }

    static int trim(File directory, FilenameFilter fileNameFilter, int maxFiles, Comparator<File> fileComparator) {
        // listFiles gives null when the path is not a directory or on an I/O error, and then 0 is
        // returned.
        File[] paths = directory.listFiles(fileNameFilter);
        if (paths == null) {
            return 0;
        }
        int totalFiles = paths.length;
        Arrays.sort(paths, fileComparator);
        for (File path : paths) {
            if (totalFiles <= maxFiles) {
                break;
            }
            path.delete();
            // The count drops whether or not delete succeeded.
            totalFiles--;
        }
        return totalFiles;
    }

}
