/*
 * Abstract holder for one static method that does nothing when called.
 */
package com.dralara.employment.core;

public abstract class EmptyHelper {

    public static void placeholder() {
    }
}
