/*
 * Answers log archive queries through native code. Before each query it reloads the workflow
 * history file from the log directory and hands its XML to native parsing. It then asks native
 * code for log indexes, archive names or entries. An archive counts as present only when its file
 * is non-empty. getLogFilePath also calls updateLogFiles on the host thread when the requested
 * index is the current one.
 */
package com.mideria.logging;

import com.mideria.FrameworkLogEntry;
import com.mideria.mcm.HostThreadWrapper;

import java.util.ArrayList;
import java.util.List;

public class MCMLogAdapter {

    private native String getWorkflowHistoryFileName();
    private native void parseWorkflowHistoryXML(String xml);
    private native int getInitializeLogIndex();
    private native String getZipFileName(int index);
    private static native void performEnumerateLogEntries(List<FrameworkLogEntry> logEntries);


    protected boolean doesZipFileExist(String fileName) {
        ApplicationFile zipFile = new ApplicationFile(fileName);

        boolean result;
        long fileSize = zipFile.getFileSize();
        // A missing file and an empty file both report 0, so both count as absent.
        if(fileSize == 0)
        {
            result = false;
        }
        else
        {
            result = true;
        }

        return result;
    }

    protected boolean doZipCompression(String diagnosticLogFileName,
                                       String messageLogFileName,
                                       String archiveFileName)
    {
        List<String> filenames = new ArrayList<>();
        filenames.add(diagnosticLogFileName);
        filenames.add(messageLogFileName);

        // deleteFiles is false, so the source logs are kept, unlike LoggerAndroid.endLogging.
        if(!ApplicationFile.zipFiles(archiveFileName, filenames, false))
        {
            //Compression Failed
            return false;
        }

        return true;
    }

    protected int getCurrentLogIndex(){

        refreshWorkflowHistory();

        return getInitializeLogIndex();
    }

    public List<FrameworkLogEntry> getLogEntries(){
        refreshWorkflowHistory();

        List<FrameworkLogEntry> logEntries = new ArrayList<>();
        performEnumerateLogEntries(logEntries);
        return logEntries;
    }

    public String getLogFilePath(int index){
        refreshWorkflowHistory();

        String zipFileName = getZipFileName(index);

        // A null or empty name means no archive exists for the index.
        if(zipFileName == null || zipFileName.isEmpty()) {
            return "";
        }

        // getCurrentLogIndex reloads the history again before the comparison.
        if(index == getCurrentLogIndex()){
            //The log we are requesting is the current log update it
            HostThreadWrapper.getInstance().getHostThread().updateLogFiles();
        }

        ApplicationFile zipFile = new ApplicationFile(zipFileName);
        // getFilePath creates an empty file when it is missing, so a path comes back even before
        // the archive exists; "" appears only if creation fails.
        return zipFile.getFilePath();
    }

    private void refreshWorkflowHistory(){
        String workflowHistoryFileName = getWorkflowHistoryFileName();

        ApplicationFile workflowHistoryFile = new ApplicationFile(workflowHistoryFileName);
        long fileSize = workflowHistoryFile.getFileSize();

        // A missing or empty history file skips parsing entirely.
        if(fileSize == 0) {
            //Workflow history does not exist
            return;
        }

        String workflowData = workflowHistoryFile.readFromFile();

        parseWorkflowHistoryXML(workflowData);
    }
}
