/*
 * Boots the app under Robolectric as a device would and dumps its first screen. It prints the
 * application class and the SDK state, then starts the launcher activity from the manifest's
 * launch intent. It writes the visible view tree to standard output and draws the decor view into
 * a PNG. Native graphics mode and the 360 by 640 dp qualifiers fix how the screen is rendered.
 */
package com.talvario.enterprise.firstcentralconnect

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start under Robolectric (README, "Start"): the application the manifest names
 * (and whether it started the SDK), then the manifest's launcher activity; prints what the screen shows as a view tree and draws it
 * to target/start-screen.png. Run with `mvn -B -ntp test -Dtest=AppStart`.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}, SDK initialised: ${com.talvario.sdk.Sdk.isInitialized()}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Runs work the activity posted during setup, so the tree and the drawing show it.
        ShadowLooper.idleMainLooper()
        println("Launcher activity: ${activityClass.name}")
        val root = activity.window.decorView
        print(describe(root, ""))
        val file = File("target/start-screen.png")
        drawPng(root, file)
        println("Screen drawn to ${file.absolutePath}")
    }

    private fun describe(view: View, indent: String): String {
        // Both invisible and gone views are left out, along with their whole subtree.
        if (view.visibility != View.VISIBLE) return ""
        // A lookup that throws for an id with no resource entry leaves the id out.
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val line = "$indent${view.javaClass.simpleName}$id$text\n"
        // Children are indented two more spaces than their parent, so a grandchild of the decor
        // view starts with four.
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).joinToString("") { describe(group.getChildAt(it), "$indent  ") }
        } ?: ""
        return line + children
    }

    private fun drawPng(root: View, file: File) {
        // A root not yet laid out has width 0 and gets 1080 by 1920 pixels instead.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
