/*
 * Sends a list of files as one batch and reports the outcome as a boolean.
 */
package o;

import java.io.File;
import java.util.List;

public interface FileBatchSender {
    boolean send(List<File> list);
}
