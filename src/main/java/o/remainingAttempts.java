/*
 * Saves data as a string in SharedPreferences under the key given as keysetName, using the default
 * preferences file when no file name is given. Both writer methods convert their argument's data
 * through SetTextAppearance.write and store it with apply(), so each write replaces the previous
 * value under the same key.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class remainingAttempts implements remotePinUnlock {
    private final SharedPreferences.Editor editor;
    private final String keysetName;

    public remainingAttempts(Context context, String keysetName, String prefFileName) {
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.keysetName = keysetName;
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            this.editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            // Mode 0 is Context.MODE_PRIVATE; apply() later commits asynchronously without
            // reporting a result.
            this.editor = applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
    }

    @Override // o.remotePinUnlock
    public final void IconCompatParcelizer(AndroidKeyChainSigner signer) {
        this.editor.putString(this.keysetName, SetTextAppearance.write(signer.MediaBrowserCompatMediaItem())).apply();
    }

    @Override // o.remotePinUnlock
    public final void read(deduceProtocol protocol) {
        this.editor.putString(this.keysetName, SetTextAppearance.write(protocol.MediaBrowserCompatMediaItem())).apply();
    }
}
