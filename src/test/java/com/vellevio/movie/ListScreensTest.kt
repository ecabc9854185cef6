/*
 * Checks list screens against their own data sources. The learn and skill lists are compared with
 * AssetUtil's lists, the video grid with PDataProvider, and each row tap must start WebPage with
 * that item's title and link. Position 1 is used so a screen that only binds its first row
 * correctly does not pass. A recreate test requires each host to keep exactly one fragment in
 * fm_container. TranslateAct must show its layout's TextView text.
 */
package com.vellevio.movie

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellevio.movie.act.CateAct
import com.vellevio.movie.act.LearnAct
import com.vellevio.movie.act.RecordedAct
import com.vellevio.movie.act.SkillAct
import com.vellevio.movie.act.SubAct
import com.vellevio.movie.act.TranslateAct
import com.vellevio.movie.act.VideoTechAct
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.act.WordsAct
import com.vellevio.movie.model.PDataProvider
import com.vellevio.movie.utils.AssetUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    @Test
    fun learnAndSkillListsShowDatedRowsThatOpenWebPage() {
        val app = RuntimeEnvironment.getApplication()
        // Each screen is paired with the asset list it should render. Both screens use the
        // skill_list, title and time ids.
        for ((screen, items) in listOf(LearnAct::class.java to AssetUtil.getLearn(app), SkillAct::class.java to AssetUtil.getKonKey(app))) {
            val act = Robolectric.buildActivity(screen).setup().get()
            val list = act.findViewById<RecyclerView>(R.id.skill_list)
            assertEquals(items.size, list.adapter!!.itemCount)
            // Row 1 is read with no idle, so it must already be bound by setup().
            val row = list.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals(items[1].title, row.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(items[1].date, row.findViewById<TextView>(R.id.time).text.toString())
            row.performClick()
            val started = shadowOf(act).nextStartedActivity
            assertEquals(WebPage::class.java.name, started.component!!.className)
            assertEquals(items[1].title, started.getStringExtra("data:title"))
            assertEquals(items[1].link, started.getStringExtra("data:link"))
        }
    }

    @Test
    fun videoLessonsShowATwoColumnGridAndABanner() {
        servers(adsOn = true)
        val act = Robolectric.buildActivity(VideoTechAct::class.java).setup().get()
        val grid = act.findViewById<RecyclerView>(R.id.video_list)
        val lessons = PDataProvider.getAllPData()
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(lessons.size, grid.adapter!!.itemCount)
        val row = grid.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(lessons[1].title, row.findViewById<TextView>(R.id.tv_video_title).text.toString())
        // The scan count is shown with a trailing "w". For example, a scanCount of 12 shows "12w".
        assertEquals("${lessons[1].scanCount}w", row.findViewById<TextView>(R.id.tv_pv).text.toString())
        row.performClick()
        val started = shadowOf(act).nextStartedActivity
        assertEquals(WebPage::class.java.name, started.component!!.className)
        assertEquals(lessons[1].title, started.getStringExtra("data:title"))
        assertEquals(lessons[1].videoUrl, started.getStringExtra("data:link"))
        val banner = act.findViewById<FrameLayout>(R.id.ad_container)
        // The test ends by waiting until the banner container holds a child.
        idleUntil { banner.childCount > 0 }
    }

    @Test
    fun eachHostKeepsOneFragmentWhenRecreated() {
        servers(adsOn = false)
        for (screen in listOf(SkillAct::class.java, LearnAct::class.java, VideoTechAct::class.java, SubAct::class.java,
                WordsAct::class.java, RecordedAct::class.java, CateAct::class.java)) {
            // recreate() destroys the activity and rebuilds it from saved state, which also
            // restores fragments. A host that adds its fragment again on creation would count two
            // here.
            val host = Robolectric.buildActivity(screen).setup().recreate()
            shadowOf(Looper.getMainLooper()).idle()
            // The screen's simple name is used as the failure message.
            assertEquals(screen.simpleName, 1, host.get().supportFragmentManager.fragments.count { it.id == R.id.fm_container })
        }
    }

    @Test
    fun translateShowsItsLayout() {
        val act = Robolectric.buildActivity(TranslateAct::class.java).setup().get()
        val shown = act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        // The same layout is inflated fresh and its text compared, so no literal string is needed.
        assertEquals((act.layoutInflater.inflate(R.layout.act_translate, null) as TextView).text, shown.text)
    }
}
