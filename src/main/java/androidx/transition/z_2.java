package androidx.transition;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.DoNotInline;

abstract class z_2 {

    /**
     * Keeps the ViewGroup calls in separate methods that must not be inlined.
     */
    abstract static class a_2 {
        @DoNotInline
        static int a(ViewGroup viewGroup, int i) {
            return viewGroup.getChildDrawingOrder(i);
        }

        @DoNotInline
        static void b(ViewGroup viewGroup, boolean b) {
            viewGroup.suppressLayout(b);
        }
    }

    /**
     * Shared by all calls; once false, suppression below API 29 does nothing.
     */
    private static boolean a = true;

    // Stops trying once the method is found missing.
    private static void a(ViewGroup group, boolean suppress) {
        if (a) {
            try {
                a_2.b(group, suppress);
            } catch (NoSuchMethodError e) {
                a = false;
            }
        }
    }

    /**
     * Prevents layout and invalidation requests on the given ViewGroup and all its
     * children from propagating up the view hierarchy.
     */
    static void b(ViewGroup group, boolean suppress) {
        // API 29 and up call directly; older versions use the guarded call that catches
        // NoSuchMethodError.
        if (Build.VERSION.SDK_INT >= 29) {
            a_2.b(group, suppress);
        } else {
            a(group, suppress);
        }
    }
}
