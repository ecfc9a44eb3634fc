/*
 * Null-safe checks: text of only spaces or control characters counts as blank, and a null
 * collection as empty.
 */
package com.selmelia.android.powersdk.component.util;

import java.util.Collection;

public class PwrValidateUtil {
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
