package com.dralara.employment

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: launches the manifest's launcher activity under Robolectric with the stand-in API
 * server running (AppRun), signed in as the stand-in's registered user taro@example.com, follows the
 * activities it starts until one stays, then prints what that screen shows and writes its screenshot
 * to target/start-screen.png. Run: see README.md.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule val run = AppRun()

    @Test
    fun start() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch()
        val root = activity.window.decorView
        run.idleUntil(5_000) { false }
        println("screen: ${activity.javaClass.simpleName}")
        run.texts(root).forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-screen.png")
    }
}
