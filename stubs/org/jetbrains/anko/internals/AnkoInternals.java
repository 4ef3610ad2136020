// Stand-in for Anko's org.jetbrains.anko.internals.AnkoInternals (Anko, not served).
// Only internalStartActivity is called by the app (from Tab4Fragment, with no extras).
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    /**
     * Starts the given activity from ctx, with each pair put into the Intent as an extra.
     */
    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity,
                                             Pair<String, Object>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, Object> param : params) {
            String key = param.getFirst();
            Object value = param.getSecond();
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (int) (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean) (Boolean) value);
            } else {
                // Here every other type is cast to Serializable; Anko uses matching putExtra
                // overloads and throws for unsupported types.
                intent.putExtra(key, (Serializable) value);
            }
        }
        ctx.startActivity(intent);
    }
}
