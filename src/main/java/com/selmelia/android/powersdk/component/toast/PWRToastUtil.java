/*
 * Shows a toast at the given gravity with zero x and y offset; duration takes Toast.LENGTH_SHORT
 * or Toast.LENGTH_LONG.
 */
package com.selmelia.android.powersdk.component.toast;

import android.content.Context;
import android.widget.Toast;

public class PWRToastUtil {
    public static void showToast(Context context, String message, int duration, int gravity) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
