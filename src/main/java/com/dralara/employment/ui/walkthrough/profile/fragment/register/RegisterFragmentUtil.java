/*
 * Reports registration support as a constant true and holds no state.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register;

public abstract class RegisterFragmentUtil {
    public static boolean isSupported() {
        return true;
    }
}
