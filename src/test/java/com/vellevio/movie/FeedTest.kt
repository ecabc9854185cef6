/*
 * Checks the two-row feed in EdAct. Rows are added to a LinearLayout after loading, and each shows
 * a title and a formatted time. Tapping a row starts WebPage with title and link extras, and
 * tv_more starts EdAct again. A failed load must throw nothing and leave the container with no
 * children.
 */
package com.vellevio.movie

import android.widget.LinearLayout
import android.widget.TextView
import com.vellevio.movie.act.EdAct
import com.vellevio.movie.act.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @Test
    fun feedRowsShowTitleAndTimeOpenWebPageAndMoreOpensEdAct() {
        servers(adsOn = false)
        val ed = Robolectric.buildActivity(EdAct::class.java).setup().get()
        val rows = ed.findViewById<LinearLayout>(R.id.ll_container)
        idleUntil { rows.childCount == 2 }
        val row = rows.getChildAt(0)
        assertEquals("高考志愿填报的五个常见误区", row.findViewById<TextView>(R.id.title).text)
        // The stand-in dates the first item half an hour back, in seconds.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(row.findViewById<TextView>(R.id.time).text.toString())!!
        // The shown time is parsed back at minute precision. It must lie within two minutes of now
        // minus 1,800,000 ms (thirty minutes), which allows for dropped seconds and test runtime.
        assertTrue(abs(time.time - (System.currentTimeMillis() - 1800_000)) < 120_000)
        row.performClick()
        val web = shadowOf(ed).nextStartedActivity
        assertEquals(WebPage::class.java.name, web.component!!.className)
        assertEquals("高考志愿填报的五个常见误区", web.getStringExtra("data:title"))
        assertEquals("https://sdk.look.360.cn/sdkv2/detail?c=education&id=0", web.getStringExtra("data:link"))
        ed.findViewById<TextView>(R.id.tv_more).performClick()
        // tv_more opens another EdAct, not a different screen.
        assertEquals(EdAct::class.java.name, shadowOf(ed).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFeedThatCannotLoadLeavesTheListEmpty() {
        servers(adsOn = false)
        lateinit var ed: EdAct
        // The offline run must collect no throwables, and the container then stays empty.
        assertEquals(emptyList<Throwable>(), offline { ed = Robolectric.buildActivity(EdAct::class.java).setup().get() })
        assertEquals(0, ed.findViewById<LinearLayout>(R.id.ll_container).childCount)
    }
}
