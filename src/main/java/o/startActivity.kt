package o

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** LocalBroadcastManager's getInstance under the names Kotlin callers use. */
object startActivity {
    fun RemoteActionCompatParcelizer(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)
}
