/*
 * Starts the app by the same route the system uses, then records the first screen. It gathers the
 * texts of the visible views in view-tree order, writes those texts and a screenshot to files, and
 * checks the list size and some known labels.
 */
package com.galdemex.sunriise

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the launcher activity of the manifest, launched as the system launches it. What its
 * first screen shows is written to target/start (screen.txt and screen.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    @Test
    fun startsOnTheTimesOfLondon() {
        // The intent is null if the package has no launcher activity; the !! then fails the test
        // there.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Class.forName gives an untyped Class, so buildActivity needs this cast.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // visible() attaches the window, which isShown and the decor view's size used below depend
        // on.
        val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.list_sunrise_sunset)!!
        waitFor { list.isShown && list.childCount > 0 }

        val texts = mutableListOf<String>()
        // Depth-first walk: a hidden view stops the walk into its whole subtree, and blank texts
        // are skipped.
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        val root = activity.window.decorView
        collect(root)
        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.txt").writeText(texts.joinToString("\n") + "\n")
        // createBitmap throws on a zero width or height, so this relies on the visible, laid-out
        // window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument 100 has no effect.
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(texts.joinToString("\n"))

        // The times list holds 365 day rows.
        assertEquals(365, list.adapter!!.itemCount)
        assertTrue(texts.containsAll(listOf("London", "United Kingdom", "Times", "Locations", "Settings")))
        // Regex.matches needs the whole text to fit, so only a text that is exactly a two-digit
        // clock time such as "06:12" passes.
        assertTrue(texts.any { Regex("\\d\\d:\\d\\d").matches(it) })
    }
}
