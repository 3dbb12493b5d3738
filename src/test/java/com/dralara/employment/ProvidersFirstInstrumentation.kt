package com.dralara.employment

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The host's order of start: Android creates the manifest's content providers (FirebaseInitProvider
 * among them) before the application's onCreate, Robolectric only after it (robolectric#8461). This
 * shadow, named in robolectric.properties, creates them first, as a device does, and lets an uncaught
 * exception end the run, as a device's default handler does.
 */
@Implements(Instrumentation::class)
class ProvidersFirstInstrumentation : ShadowInstrumentation() {
    @Implementation
    fun callApplicationOnCreate(app: Application) {
        // A device's default handler ends the app on an uncaught exception; Robolectric's is unset.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        app.onCreate()
    }
}
