/*
 * Shows a titled message dialog with a single OK button; a tap closes it and, when a listener is
 * given, calls it.
 */
package com.selmelia.android.powersdk.component.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class PwrConfirmUtil {
    public static void showConfirm(Context context, String title, String text, View.OnClickListener listener) {
        new AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                if (listener != null) {
                    // The OK button itself is passed, as the listener needs a View.
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            })
            .show();
    }
}
