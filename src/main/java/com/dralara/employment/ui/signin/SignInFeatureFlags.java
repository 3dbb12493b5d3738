/*
 * Reports sign-in as enabled: isEnabled always returns true.
 */
package com.dralara.employment.ui.signin;

public abstract class SignInFeatureFlags {

    public static boolean isEnabled(){
        return true;
    }

}
