/*
 * Writes two text logs, a message log and a diagnostic log, by appending through ApplicationFile
 * instances created on first write. startLogging sets their names, replacing the defaults
 * "MessageLog.txt" and "DiagnosticLog.txt". endLogging zips both into an archive, deletes the
 * sources when the zip succeeds, and remembers the archive name. It also formats UTC timestamps,
 * describes ".zip" archives and their sizes as XML, and caches the calling thread's id.
 */
package com.mideria.logging;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class LoggerAndroid {

    /**
     * Counts getCachedTid calls across all threads; it does not decide refreshes, since each
     * thread's own counter does.
     */
    public static int callCount=0;
    /**
     * Holds the last id returned to any thread, while each thread reads its own copy from
     * threadTid.
     */
    public static int cachedTid=0;
    private static String messageLogName = "MessageLog.txt";
    private static String diagnosticLogName = "DiagnosticLog.txt";

    private String messageLogFileName;
    private String diagnosticLogFileName;
    private ApplicationFile messageLog;
    private ApplicationFile diagnosticLog;
    private String archiveName;

    /**
     * Per-thread state: index 0 is the call count and index 1 is the cached tid. Each thread
     * starts at {0,0}, so its first call reads the real id.
     */
    private static final ThreadLocal<int[]> threadTid = new ThreadLocal<int[]>() {
        @Override
        protected int[] initialValue() {
            return new int[]{0, 0};
        }
    };

    public LoggerAndroid(){
        messageLogFileName = LoggerAndroid.messageLogName;
        diagnosticLogFileName = LoggerAndroid.diagnosticLogName;
        archiveName = null;
    }

    // Refreshes each thread's cached id only once every 7925720 of its calls
    static public synchronized int getCachedTid(){
        callCount++;
        int[] state = threadTid.get();
        // For example, a thread's first call gives r=0 and reads myTid, and its next 7925719 calls
        // reuse state[1]. synchronized guards the shared static fields.
        int r = (state[0]++ % 7925720);
        if(r != 0){
            cachedTid = state[1];
            return cachedTid;
        }
        state[1] = android.os.Process.myTid();
        cachedTid = state[1];
        return cachedTid;
    }

    public native static String getAdminEmailAddress(String settingsAndPolicy);
    public native static String getSettingsAndPolicyFileName();
    public native static String getWorkflowHistoryFileName();
    public native static WorkflowHistory.WorkflowHistoryNodes parseWorkflowHistoryXML(final String xml);
    public final native boolean init();

    public void startLogging(String diagnosticLogFileName, String messageLogFileName){
        this.diagnosticLogFileName = diagnosticLogFileName;
        this.messageLogFileName = messageLogFileName;
        // Clearing both files makes the next write create an ApplicationFile with the new name.
        this.messageLog = null;
        this.diagnosticLog = null;
    }

    //Append data to the end of the log file
    public void logToMessageLog(String contents) {
        if (this.messageLog == null) {
            this.messageLog = new ApplicationFile(messageLogFileName);
        }

        this.messageLog.appendToFile(contents);
    }

    public void logToDiagnosticLog(String contents) {
        if (this.diagnosticLog == null) {
            this.diagnosticLog = new ApplicationFile(diagnosticLogFileName);
        }

        this.diagnosticLog.appendToFile(contents);
    }

    //Get time in ISO8601
    public String getTimeStamp() {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        // Z formats the offset as "+0000" in UTC; dropping the last two characters turns
        // "…45.123+0000" into "…45.123+00".
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        df.setTimeZone(tz);
        String nowAsISO = df.format(new Date());
        int length = nowAsISO.length();
        if (length >= 2) {
            nowAsISO = nowAsISO.substring(0, length - 2);
        }

        return nowAsISO;
    }

    public String getAllLogFileInfo() {
        List<String> logfiles = ApplicationFile.listLogFiles();

        StringBuilder builder = new StringBuilder();
        builder.append("<logfiles>");

        for(String logFileName : logfiles){
            ApplicationFile logFile = new ApplicationFile(logFileName);
            long fileSize = logFile.getFileSize();

            builder.append("<file name=\"")
                    .append(logFileName)
                    .append("\" size=")
                    .append("\"")
                    .append(fileSize)
                    .append("\"/>");
        }

        builder.append("</logfiles>");

        return builder.toString();
    }

    public void endLogging(String archiveFileName) {
        List<String> files = new ArrayList<>();
        files.add(this.diagnosticLogFileName);
        files.add(this.messageLogFileName);

        // archiveName changes only when the zip succeeds; if both logs are empty, zipFiles returns
        // false and the earlier name stays.
        if(ApplicationFile.zipFiles(archiveFileName, files, true)){
            this.archiveName = archiveFileName;
        }

        // Reset either way, so the next write opens the files again by name.
        this.messageLog = null;
        this.diagnosticLog = null;
    }

    /**
     * Null until an endLogging call succeeds.
     */
    String getArchiveName(){
        return this.archiveName;
    }

    public void deleteLogFile(String fileName)
    {
        ApplicationFile logFile = new ApplicationFile(fileName);
        logFile.deleteFile();
    }
}
