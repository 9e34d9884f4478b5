/*
 * Manages named files in one shared directory, the app's external files directory, which
 * setApplicationContext sets. Until it is set, a null parent makes new File(null, name) resolve
 * the name relative to the working directory. Each instance holds only a file name and rebuilds
 * the File from logDirectory on every call. Text is written as UTF-8 through append. Static
 * helpers rename files, list ".zip" archives, and bundle non-empty files into a zip, optionally
 * deleting the sources.
 */
package com.mideria.logging;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ApplicationFile {
    private String fileName;
    /**
     * Static and shared by every instance; it is null until setApplicationContext runs.
     */
    private static File logDirectory;
    private static Context appContext;

    public boolean writeToFile(String text) {

        // Replaces the content: an existing file is deleted, recreated empty, then appended to.
        File file = new File(logDirectory, fileName);

        //if file already exists then delete it
        if(file.exists()){
            deleteFile();
        }

        try {
            // false here means the file still exists (for example, deletion failed), so nothing is
            // written. An IOException is swallowed and the write is still attempted, and
            // FileOutputStream creates the file itself.
            if(!file.createNewFile()){
                return false;
            }
        } catch (IOException e) {
            String message = e.getMessage();
        }

        try
        {
            append(file, text);
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public String readFromFile() {
        StringBuilder builder = new StringBuilder();
        try {
            File file = new File(logDirectory, fileName);
            if(file.exists()) {

                // FileReader uses the platform default charset, which on Android is UTF-8 and
                // matches append.
                BufferedReader br = new BufferedReader(new FileReader(file));
                try {
                    // Raw characters are read, so line terminators are kept as in the file.
                    char[] buf = new char[1024];
                    int n;
                    while ((n = br.read(buf)) != -1) {
                        builder.append(buf, 0, n);
                    }
                } finally {
                    br.close();
                }
                return builder.toString();
            }
        }
        catch (IOException e) {
            String message = e.getMessage();
        }
        // A missing file and a read error both give "".
        return "";
    }

    public String getFileName(){
        return fileName;
    }

    public String getFilePath() {
        File file = new File(logDirectory, fileName);

        // Creates an empty file when none exists, so renameFile, zipFiles and addToZip always get
        // a real path back; "" means creation failed.
        if(!file.exists()){
            try {
                if(!file.createNewFile()){
                    return "";
                }
            } catch (IOException e) {
                String message = e.getMessage();
                return  "";
            }
        }

        return file.getAbsolutePath();
    }

    public long getFileSize(){

        File file = new File(logDirectory, fileName);

        // A missing file reports 0, the same as an empty one, and callers treat 0 as "nothing
        // there".
        if(file.exists()) {
            return file.length();
        }

        return 0;
    }

    public boolean appendToFile(String text) {

        File file = new File(logDirectory, fileName);

        try {
            if(!file.exists()) {
                // createNewFile returns false if the file appeared after the exists check, and
                // that case reports failure.
                if (!file.createNewFile()) {
                    return false;
                }
            }

            append(file, text);
            return true;
        }
        catch (IOException e)
        {
            String message = e.getMessage();
            return false;
        }
    }

    /** Appends {@code text} in UTF-8; the file stream is closed itself, as a writer whose flush failed leaves it open. */
    private static void append(File file, String text) throws IOException {
        FileOutputStream stream = new FileOutputStream(file,true);
        Writer out = new OutputStreamWriter(stream,Charset.forName("UTF-8"));
        try {
            out.write(text);
            // Closing the writer flushes its encoder into the stream before the finally block
            // closes the stream; a second close on the stream does nothing.
            out.close();
        } finally {
            stream.close();
        }
    }

    public boolean deleteFile(){
        File file = new File(logDirectory, fileName);

        if(file.exists()) {
            // Returns false both when the file is missing and when deletion fails.
            return file.delete();
        }else{
            return false;
        }
    }

    public static void setApplicationContext(Context context){
        appContext = context;
        // getExternalFilesDir returns null when external storage is unavailable, which leaves
        // paths relative.
        logDirectory = context.getExternalFilesDir(null);
    }

    public static boolean renameFile(String oldFileName, String newFileName) {
        ApplicationFile oldFile = new ApplicationFile(oldFileName);

        // A missing or empty source counts as success with nothing moved.
        if(oldFile.getFileSize() == 0)
        {
            //The file is size zero just return true
            return true;
        }

        ApplicationFile newFile = new ApplicationFile(newFileName);

        boolean result = false;
        // Renames only when the target is missing or empty, so a non-empty target is never
        // replaced. Both getFilePath calls create absent files, so the target exists and is empty
        // when renameTo runs.
        if(newFile.getFileSize() == 0){
            File d = new File(oldFile.getFilePath());
            File f = new File(newFile.getFilePath());
            result = d.renameTo(f);
        }

        return result;
    }

    public static List<String> listLogFiles() {

        FilenameFilter filter = new FilenameFilter() {
            final public boolean accept(File dir, String name) {
                return name.endsWith(".zip");
            }
        };
        // listFiles returns null for a missing or unreadable directory; the null check in the loop
        // then yields an empty list.
        File[]f=logDirectory.listFiles(filter);
        List<String> fileList = new ArrayList<>();
        for(int i=0;f!=null && i<=f.length-1;i++){
            fileList.add(f[i].getName());
        }
        return fileList;
    }

    public static boolean zipFiles(String zipFilename, List<String> filenames, boolean deleteFiles){

        try {
            List<ApplicationFile> fileList = new ArrayList<>();
            List<String> fileNames = new ArrayList<>();

            //Ensure we are not zipping any zero sized files
            for(String filename : filenames)
            {
                ApplicationFile tempFile = new ApplicationFile(filename);
                if(tempFile.getFileSize() != 0)
                {
                    fileNames.add(filename);
                }
            }

            if(!fileNames.isEmpty()) {
                ApplicationFile zipFile = new ApplicationFile(zipFilename);

                // getFilePath creates the archive file first, and FileOutputStream then truncates
                // any existing archive.
                OutputStream os = new FileOutputStream(zipFile.getFilePath());
                ZipOutputStream out = new ZipOutputStream(os);
                try {
                    for (String fn : fileNames) {
                        fileList.add(new ApplicationFile(fn));
                    }

                    for (ApplicationFile af : fileList) {
                        addToZip(af, out);
                    }
                } finally {
                    // Closing the ZipOutputStream writes the zip's central directory and closes
                    // os; the second close is harmless.
                    out.close();
                    os.close();
                }

                if (deleteFiles) {
                    // Iterates the original list, so zero-size files that were left out of the zip
                    // are deleted too.
                    for (String filename : filenames) {
                        ApplicationFile file = new ApplicationFile(filename);
                        file.deleteFile();
                    }
                }
                return true;
            }
        }
        catch(Exception e){
            String message = e.getMessage();
            e.printStackTrace();
            // On any failure the partial archive is removed; the sources are untouched because
            // deletion happens only after success.
            new ApplicationFile(zipFilename).deleteFile();
            return false;
        }
        return false;
    }

    private static void addToZip(ApplicationFile logfile, ZipOutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        String filePath = logfile.getFilePath();
        InputStream in = new FileInputStream(new File(filePath));
        try {
            // Each entry is named by the bare file name, with no directory part.
            out.putNextEntry(new ZipEntry(logfile.getFileName()));

            int len;
            // read returns -1 at end of file, and returns 0 only for an empty buffer, so the >= 0
            // test ends the loop correctly.
            while ((len = in.read(buffer)) >= 0) {
                out.write(buffer, 0, len);
            }

            out.closeEntry();
        } finally {
            in.close();
        }
    }

    public ApplicationFile(String fileName) {
        this.fileName = fileName;

        if(logDirectory != null) {
            String logDirectoryPath = logDirectory.getAbsolutePath();
        }
    }
}
