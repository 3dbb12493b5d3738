/*
 * Empty abstract class that declares no fields, methods or nested types.
 */
package com.dralara.employment.receiver;

public abstract class PlaceholderReceiver {
}
