/*
 * Keeps one process-wide IMediaUriUtil that the host installs with init and media code reads with
 * get, so media code reaches uri conversion, activities, alerts and toasts through the host.
 */
package com.selmelia.android.media.common;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.io.File;

public class MediaUriUtil {
    private static IMediaUriUtil mediaUriUtil;

    /**
     * A later call replaces the earlier one; before any call, get returns null.
     */
    public static void init(IMediaUriUtil util) {
        mediaUriUtil = util;
    }

    public static IMediaUriUtil get() {
        return mediaUriUtil;
    }

    public interface IMediaUriUtil {
        Uri file2Uri(File file);

        Uri path2Uri(String mediaPath);

        String uri2Path(Uri mediaUri, Context context);

        void startActivity(Context context, String url);

        void showAlert(Context context, String title, String text, View.OnClickListener onClickListener);

        void showToast(Context context, String message);
    }
}
