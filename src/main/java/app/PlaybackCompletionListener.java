/*
 * Stops, resets and releases the media player when playback completes, freeing its resources.
 */
package app;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final void onCompletion(MediaPlayer obj) {
        obj.stop();
        obj.reset();
        obj.release();
    }
}
