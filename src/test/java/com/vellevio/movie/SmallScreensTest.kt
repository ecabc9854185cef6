/*
 * Opens six small activities from several packages and checks that each one shows the layout
 * paired with it in the map. For each activity, the first child of android.R.id.content is
 * compared with a fresh inflation of the expected layout. Both are cast to TextView and only their
 * texts are compared, so each of these layouts is taken to be a single TextView.
 */
package com.vellevio.movie

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmallScreensTest {
    @Test
    fun eachSmallActivityShowsItsOwnLayout() {
        val screens = mapOf(
            com.app.movie.misc.MainActivity::class.java to R.layout.vellevio_com_vellevio_movie_njeipe4_activity_icmhtc2,
            com.app.movie.misc.SecondActivity::class.java to R.layout.vellevio_com_vellevio_movie_njeipe4_activity_ledlpe4,
            com.app.movie.misc.ThirdActivity::class.java to R.layout.vellevio_com_vellevio_movie_njeipe4_activity_lgtbdd3,
            com.movie.timing.TimingActivity::class.java to R.layout.app_com_app_movie_timing_activity_timing,
            com.vellevio.movie.timing.TimingActivity::class.java to R.layout.vellevio_com_vellevio_movie_yjzqrl11_activity_zslnxf5,
            com.vellevio.movie.diagnostics.StaticLayoutActivity::class.java to R.layout.vellevio_com_vellevio_movie_sxdqydb29_activity_okyomc2,
        )
        for ((screen, layout) in screens) {
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            val shown = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
            val expected = activity.layoutInflater.inflate(layout, null)
            // The activity's class name is the assertion message, so a mismatch names the screen.
            assertEquals(screen.name, (expected as TextView).text, (shown as TextView).text)
        }
    }
}
