/*
 * Connects state-change callbacks to a pending task. A registered, unexpired entry completes the
 * task with a token result built from that entry. Any reported exception fails the task instead.
 */
package o;

final class writeLine implements openManagers {
    private final prepareFingerprintAuthentication authentication;
    private final IdentityWallet13<checkPermissions> resultSource;

    public writeLine(prepareFingerprintAuthentication authentication, IdentityWallet13<checkPermissions> resultSource) {
        this.authentication = authentication;
        this.resultSource = resultSource;
    }

    @Override // o.openManagers
    public final boolean onStateChanged(touchIdAllowed entry) {
        // Entries that are unregistered or expired return false and leave the task pending.
        if (entry.getRegistrationStatus() != FingerprintAuthenticatorFingerprintResult.Status.REGISTERED) {
            return false;
        }
        if (this.authentication.isExpired(entry)) {
            return false;
        }
        IdentityWallet13<checkPermissions> source = this.resultSource;
        // Copies the token, its expiry and its creation time from the entry into the result.
        checkPermissions result = new getInputStream.Builder().setToken(entry.getToken()).setExpiresIn(entry.getExpiresIn()).setCreationTime(entry.getCreationTime()).build();
        source.task.setResult(result);
        return true;
    }

    @Override // o.openManagers
    public final boolean onException(Exception exc) {
        // Always returns true after failing the task.
        this.resultSource.task.setException(exc);
        return true;
    }
}
