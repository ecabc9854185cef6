package com.vellevio.movie

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vellevio.movie.act.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start: does the phone's part under Robolectric. Brings up the stand-in servers, launches
 * the manifest's launcher activity, lets the main looper run, prints the texts on the screen and
 * writes its picture to target/start.png. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class Start {
    @Test
    fun start() {
        // The servers must be up before MainActivity starts its requests.
        StubServers.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 30 rounds of 100 ms on the looper plus 100 ms of real sleep: 3 s of looper time while
        // background threads answer.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        val screen = activity.window.decorView
        printTexts(screen)
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory; PNG is lossless, so the quality of 100
        // has no effect.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/start.png")
    }

    private fun printTexts(view: View) {
        // Hidden views and everything below them are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
