package appaccess;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the first context in a context's wrapper chain that implements a listener type; null
 * when none does.
 */
public final class ComponentLocator {
    private ComponentLocator() {
    }

    public static <T> T find(Class<T> type, Context context) {
        Context current = context;
        while (current != null) {
            if (type.isInstance(current)) {
                return type.cast(current);
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }
}
