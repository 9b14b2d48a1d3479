/*
 * Walks the app's start-up screen by screen. Each activity is built from the intent the previous
 * one fired, its window is drawn to a PNG and its view tree is written as text. The walk ends when
 * no activity starts within the wait or the next class cannot be loaded. next polls Robolectric's
 * started-activity queue while idling the main looper in real time, and whenever the privacy popup
 * is present it photographs it and taps its positive button.
 */
package com.base.base.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.common.aaui.pop.PrivacyPopView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn test -Dtest=StartApp`; the default test run leaves it out): boots App,
 * opens the manifest's launcher activity and follows the start as a user would, accepting the privacy
 * popup, writing target/start/NN-screen.png and NN-screen.txt (its views and texts) for each screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Cleared when the test is constructed, so the folder holds only this run's captures.
     */
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    /**
     * Idles the main looper again and again for ms of wall-clock time, so work that other threads
     * post in the meantime also runs.
     */
    private fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null when there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun dump(view: View, depth: Int, text: StringBuilder) {
        // Views without a positive id print no id; an id whose entry name cannot be looked up
        // prints as its number.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else ""
        val words = (view as? TextView)?.text?.toString()?.replace("\n", " ")?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        // Two spaces per depth, so a TextView with id title at depth 2 reads: four spaces,
        // android.widget.TextView #title "text", plus (hidden) when it is not visible.
        text.append("  ".repeat(depth)).append(view.javaClass.name).append(if (id.isEmpty()) "" else " #$id").append(words).append(shown).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, text)
    }

    private fun snapshot(activity: Activity, name: String) {
        idle()
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps both sizes positive, because createBitmap rejects a zero width or
        // height, as a decor view that is not laid out has.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); root.draw(this) }
        // shot counts up across the run, so the files sort in start order: 01-..., 02-....
        val base = String.format("%02d-%s", ++shot, name)
        File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$base.txt").writeText(StringBuilder(activity.javaClass.name + "\n").also { dump(root, 1, it) }.toString())
        println("StartApp: ${activity.javaClass.name} -> target/start/$base.png")
    }

    /** The next screen the app starts from [activity], waiting for the server and the cuts. */
    private fun next(activity: Activity): Intent? {
        // After 20 seconds without a new start, next returns null, which ends the loop in start.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            // The popup is checked on every pass, because it can appear at any point while the
            // wait goes on.
            find(activity.window.decorView, PrivacyPopView::class.java)?.let {
                snapshot(activity, "privacy-popup")
                it.binding.positive.performClick()
            }
            idle(50)
        }
        return null
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val name = intent.component!!.className
            // A class missing from the classpath gives null rather than an exception; the cast is
            // unchecked.
            val type = runCatching { Class.forName(name) as Class<Activity> }.getOrNull()
            if (type == null) {
                println("StartApp: the app opened $name, which is not in the build yet; stopping there")
                File(out, "stopped.txt").writeText("$name is not in the build yet\n")
                return
            }
            // setup runs create, start, resume and makes the window visible, so the views are laid
            // out before the snapshot.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            snapshot(activity, type.simpleName)
            intent = next(activity)
        }
    }
}
