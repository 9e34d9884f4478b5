package helpers;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;

/** A content URI for a file shared through the app's FileProvider. */
public final class UriHelper {
    public static Uri createUri(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }

    public static Uri forFile(Context context, String authority, File file) {
        return createUri(context, authority, file);
    }
}
