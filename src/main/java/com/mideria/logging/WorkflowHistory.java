package com.mideria.logging;

/** The workflow history the native core parses from its XML file. Written from its callers. */
public class WorkflowHistory {
    public static class WorkflowHistoryNodes {
    }
}
