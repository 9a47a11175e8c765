/*
 * Holds one Android Context, passed in at construction, in a public final field.
 */
package app.calendar2;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

}
