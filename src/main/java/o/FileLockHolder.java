/*
 * Takes an exclusive lock on a file in the app's private files directory and keeps the channel and
 * lock together so they can be released later. Failures return null instead of throwing. The class
 * also keeps a call-counted cache of free memory.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public final class FileLockHolder {
    final FileChannel channel;
    final FileLock lock;

    public static int callCount;
    public static int cachedFreeMemory;

    private FileLockHolder(FileChannel fileChannel, FileLock fileLock) {
        this.channel = fileChannel;
        this.lock = fileLock;
    }

    // Returns null when the file can't be opened or locked.
    static FileLockHolder acquire(Context context, String str) {
        FileLock lock = null;
        FileChannel channel;
        try {
            // Mode "rw" creates the file if it does not exist.
            channel = new RandomAccessFile(new File(context.getFilesDir(), str), "rw").getChannel();
        } catch (IOException | Error | OverlappingFileLockException e) {
            return null;
        }
        try {
            // FileChannel.lock blocks until the exclusive lock on the whole file is obtained.
            lock = channel.lock();
            return new FileLockHolder(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
        }
        // On failure, whatever was already acquired is released and closed, ignoring further
        // IOExceptions, before null is returned.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
            }
        }
        return null;
    }

    // Refreshes the cached value only once every 5658931 calls.
    public static int freeMemory() {
        int i = callCount;
        int i2 = i % 5658931;
        callCount = i + 1;
        // The first call and every period-th call after it read the runtime, and the long result
        // is narrowed to int.
        if (i2 != 0) {
            return cachedFreeMemory;
        }
        return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
    }
}
