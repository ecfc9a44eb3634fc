/*
 * Converts files and paths to Uris and back: the forward calls make file-scheme Uris, and uri2Path
 * accepts file and content Uris.
 */
package com.selmelia.android.powersdk.component.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public class PWRProviderUtil {
    /**
     * The context is unused, so the result is a file Uri and never a content Uri.
     */
    public static Uri file2Uri(Context context, File file) {
        return Uri.fromFile(file);
    }

    public static Uri path2Uri(Context context, String path) {
        return file2Uri(context, new File(path));
    }

    /**
     * A file Uri's path, a content Uri's _data column, else null.
     */
    public static String uri2Path(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // The cursor closes on every path; a null cursor or no rows falls through to null, and
            // the first row's _data may itself be null.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return null;
    }
}
