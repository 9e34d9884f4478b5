/*
 * Package-private LogEntriesListener whose constructors store nothing and which adds no members.
 */
package o;

final class LogEntriesCallback implements LogEntriesListener {
    LogEntriesCallback(LogEntriesCallbackAccess access) {
    }

    private LogEntriesCallback() {
    }
}
