/*
 * Supplies a gzip-compressing output stream for files written through FileWriterBase.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipFileWriter extends FileWriterBase {
    public GzipFileWriter(Context context, File file, String str, String str2) {
        super(context, file, str, str2);
    }

    /**
     * FileOutputStream creates or truncates the file, and the gzip trailer is written only when
     * the returned stream is finished or closed.
     */
    @Override
    public final OutputStream openStream(File file) throws IOException {
        return new GZIPOutputStream(new FileOutputStream(file));
    }
}
