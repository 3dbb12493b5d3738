/*
 * Static switch for the splash feature; isSplashEnabled() always returns true.
 */
package com.dralara.employment.ui.splash;

public abstract class SplashFlags {

  public static boolean isSplashEnabled() {return true;}

}
