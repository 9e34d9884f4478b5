/*
 * Keeps analytics records in a queue-backed working file under a root directory and moves finished
 * working files into a target directory for sending. add appends to the EventQueueFile, and
 * getWorkingFileSize and canWorkingFileStore measure it. rollOver closes the queue, copies the
 * working file into the target directory under a given name, deletes it, and opens a fresh queue
 * on the same path. getBatchOfFiles, getAllFiles and deleteFiles then read and clear the target
 * directory. queueFile is replaced on each successful roll-over, so later calls act on the new
 * queue.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AnalyticsFileStorage implements EventStorage {
    private final File workingFile;
    private final Context context;
    private final String targetDirectoryName;
    private final File rootDirectory;
    private EventQueueFile queueFile;
    private File targetDirectory;

    /**
     * str names the working file and str2 the target subdirectory, both resolved under file; the
     * target directory is created when missing, and the mkdirs result is ignored.
     */
    public AnalyticsFileStorage(Context context, File file, String str, String str2) {
        this.context = context;
        this.rootDirectory = file;
        this.targetDirectoryName = str2;
        this.workingFile = new File(file, str);
        this.queueFile = new EventQueueFile(this.workingFile);
        this.targetDirectory = new File(file, str2);
        if (!this.targetDirectory.exists()) {
            this.targetDirectory.mkdirs();
        }
    }

    @Override
    public final void add(byte[] bArr) throws IOException {
        this.queueFile.add(bArr, bArr.length);
    }

    @Override
    public final int getWorkingFileSize() {
        return this.queueFile.usedBytes();
    }

    @Override
    public final void rollOver(String str) throws IOException {
        // The queue is closed before its file is read, copied and deleted.
        this.queueFile.close();
        File file = this.workingFile;
        File file2 = new File(this.targetDirectory, str);
        FileInputStream fileInputStream = null;
        OutputStream outputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            outputStream = openOutputStream(file2);
            AnalyticsUtils.copyStream(fileInputStream, outputStream, new byte[1024]);
        } finally {
            AnalyticsUtils.closeOrLog(fileInputStream, "Failed to close file input stream");
            AnalyticsUtils.closeOrLog(outputStream, "Failed to close output stream");
            file.delete();
        }
        this.queueFile = new EventQueueFile(this.workingFile);
    }

    /**
     * Separate non-final method, so subclasses can supply a different stream for the copy.
     */
    public OutputStream openOutputStream(File file) throws IOException {
        return new FileOutputStream(file);
    }

    @Override
    public final List<File> getBatchOfFiles() {
        // Returns at most one file: after the first entry is added the size is 1, which is greater
        // than 0, so the loop returns. With three files listed, only the first is returned; an
        // empty directory gives an empty list.
        ArrayList arrayList = new ArrayList();
        File[] listFiles = this.targetDirectory.listFiles();
        int length = listFiles.length;
        int i = 0;
        while (i < length) {
            arrayList.add(listFiles[i]);
            if (arrayList.size() <= 0) {
                i++;
            } else {
                return arrayList;
            }
        }
        return arrayList;
    }

    @Override
    public final void deleteFiles(List<File> list) {
        Iterator<File> it = list.iterator();
        while (it.hasNext()) {
            File next = it.next();
            Context context = this.context;
            AnalyticsUtils.logDebug(context, String.format("deleting sent analytics file %s", next.getName()));
            next.delete();
        }
    }

    @Override
    public final List<File> getAllFiles() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(this.targetDirectory.listFiles());
    }

    @Override
    public final void deleteWorkingFile() {
        // A close failure is ignored so that the working file is still deleted.
        try {
            this.queueFile.close();
        } catch (IOException unused) {
        }
        this.workingFile.delete();
    }

    @Override
    public final boolean isWorkingFileEmpty() {
        return this.queueFile.isEmpty();
    }

    @Override
    public final boolean canWorkingFileStore(int i, int i2) {
        // Adds 4 bytes to record length i plus the bytes already used and compares the total to
        // limit i2. With i=100, 900 bytes used and i2=1004, the total is 1004, which is within the
        // limit, so the result is true.
        return i + 4 + this.queueFile.usedBytes() <= i2;
    }
}
