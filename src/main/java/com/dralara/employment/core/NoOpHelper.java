/*
 * Holds one static method whose body is empty, so calling it does nothing.
 */
package com.dralara.employment.core;

public abstract class NoOpHelper {

    public static void noOp() {
    }
}
