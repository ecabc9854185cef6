/*
 * Covers the home screens: MainActivity's cards, shortcuts and search, and the older
 * HomeFragmentV14 hosted in a bare AppCompatActivity. The helpers look views up by resource name,
 * click them, and return the next started intent. assertWebPage then checks that intent's title
 * and link extras. Before each test the RxJava computation scheduler is replaced by a
 * TestScheduler, and it is reset after, so timers on it never fire. servers(adsOn) is called
 * before any screen is built.
 */
package com.vellevio.movie

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vellevio.movie.act.CommonAct
import com.vellevio.movie.act.MainActivity
import com.vellevio.movie.act.Rank
import com.vellevio.movie.act.RecordedAct
import com.vellevio.movie.act.SubAct
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.main.HomeFragmentV14
import com.vellevio.movie.model.top1
import com.vellevio.movie.model.top2
import com.vellevio.movie.model.top3
import com.vellevio.movie.widget.FilmAdapter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Collects the text of every TextView in the tree, depth first, including blank ones. Callers
 * filter as needed.
 */
private fun View.adTexts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).adTexts() }
    else -> emptyList()
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun holdTimers() {
        // MainActivity's 10 s interstitial timer never fires here.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
    }

    @After
    fun releaseTimers() = RxJavaPlugins.reset()

    private fun home(adsOn: Boolean = false): MainActivity {
        servers(adsOn)
        // Idling after setup lets posted work finish binding before views are read.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * getIdentifier resolves ids by name, so tests can loop over tv1..tv9 and cv1..cv9 without
     * listing each R field.
     */
    private fun Activity.view(name: String): View = findViewById(resources.getIdentifier(name, "id", packageName))

    private fun Activity.tap(name: String): Intent = tap(view(name))

    private fun Activity.tap(view: View): Intent {
        view.performClick()
        // nextStartedActivity hands back the latest started intent and consumes it, so each tap's
        // intent is read once. It is null when the click started nothing.
        return shadowOf(this).nextStartedActivity
    }

    private fun assertWebPage(intent: Intent, title: String, link: String) {
        assertEquals(WebPage::class.java.name, intent.component!!.className)
        assertEquals(title, intent.getStringExtra("data:title"))
        assertEquals(link, intent.getStringExtra("data:link"))
    }

    /**
     * Idling first lets the RecyclerView lay out so the holder for position 0 exists. Otherwise
     * the !! fails.
     */
    private fun firstRow(activity: Activity): View {
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.record_list)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun homeCardsOpenWebPagesWithTheirTitleAndLink() {
        val home = home()
        // Titles are read from the screen, so the link checks below follow the on-screen card
        // order.
        val titles = (1..9).map { (home.view("tv$it") as TextView).text.toString() }
        assertEquals(listOf("佐佐木在我脑海中", "地狱花园", "母亲", "那个女孩是贵族 ", "北斋", "蓝色", "遥香的备前烧", "觉醒", "快点阻止我"), titles)
        for (n in 1..9) {
            // The title extra is compared trimmed because card 4's text ends with a space and the
            // intent's title does not. The doc number in each link equals the card index n.
            assertWebPage(home.tap("cv$n"), titles[n - 1].trim(), "https://notes-two.example/docs/doc-$n")
        }
        assertWebPage(home.tap("mid_banner"), "世界上最长的照片", "https://notes-one.example/docs/doc-longest-photo?from=from_copylink")
    }

    @Test
    fun homeShortcutsOpenRankingsVideoListsAndTheRecordedList() {
        val home = home()
        // Each topN shortcut must open CommonAct with page_type N and show exactly the matching
        // model list.
        for ((n, list) in listOf(1 to top1, 2 to top2, 3 to top3)) {
            val intent = home.tap("top$n")
            assertEquals(CommonAct::class.java.name, intent.component!!.className)
            assertEquals(n, intent.getIntExtra("page_type", 0))
            val ranking = Robolectric.buildActivity(CommonAct::class.java, intent).setup().get()
            assertEquals(list, (ranking.findViewById<RecyclerView>(R.id.record_list).adapter as FilmAdapter).data)
            // Ranking rows send an empty title and only the link.
            assertWebPage(ranking.tap(firstRow(ranking)), "", list[0].link)
        }
        // The expected video_type runs 3, 2, 1 for top4, ll_func1 and ll_func3, not the view's own
        // number.
        for ((name, type) in listOf("top4" to 3, "ll_func1" to 2, "ll_func3" to 1)) {
            val intent = home.tap(name)
            assertEquals(SubAct::class.java.name, intent.component!!.className)
            assertEquals(name, type, intent.getIntExtra("video_type", 0))
        }
        val intent = home.tap("ll_func2")
        assertEquals(RecordedAct::class.java.name, intent.component!!.className)
        val recorded = Robolectric.buildActivity(RecordedAct::class.java, intent).setup().get()
        val rows = (recorded.findViewById<RecyclerView>(R.id.record_list).adapter as FilmAdapter).data
        assertEquals(10, rows.size)
        // Ten rows are expected, and the first row's id is drawable r10.
        assertEquals(R.drawable.r10, rows[0].id)
        assertWebPage(recorded.tap(firstRow(recorded)), "", "https://app.yinxiang.com/fx/524f4473-1dc9-4670-8412-2ef5efd1285a")
    }

    @Test
    fun searchIsShownOnlyWithAdsFirstTapRewardAdThenSearch() {
        // With ads off, the search icon is hidden.
        assertEquals(View.GONE, home(adsOn = false).view("iv_search").visibility)

        val home = home(adsOn = true)
        val search = home.view("iv_search")
        assertEquals(View.VISIBLE, search.visibility)
        // The first tap shows a dialog whose only non-blank text is the ad label, and it starts no
        // activity.
        search.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("广告"), ShadowDialog.getLatestDialog().window!!.decorView.adTexts().filter { it.isNotBlank() })
        assertNull(shadowOf(home).nextStartedActivity)
        // A second tap on the same view starts ACTION_VIEW with a search URL carrying a
        // percent-encoded query.
        val intent = home.tap(search)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://www.baidu.com/s?wd=%E7%95%AA%E5%89%A7"), intent.data)
    }

    @Test
    fun olderHomeOpensListsAndPagesAndFillsItsAdSlots() {
        servers(adsOn = true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment is added with commitNow so its views are in the activity's hierarchy at
        // once. That lets host.view and host.tap reach them through the activity.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragmentV14()).commitNow()
        for (n in 1..4) {
            val intent = host.tap("ll_func$n")
            assertEquals(SubAct::class.java.name, intent.component!!.className)
            assertEquals(n, intent.getIntExtra("video_type", 0))
        }
        assertWebPage(host.tap("banner"), "2021年美剧首播/回归时间表", "https://app.yinxiang.com/fx/b75d8dcd-0400-4152-a6b5-050826b38ef7")
        assertWebPage(host.tap("mid_banner"), "五十音图", "https://app.yinxiang.com/fx/e53c00cc-291f-40f8-87fe-66c046cbf69b")
        // Only card 1 has a fixed link. Cards 2 to 9 are checked by a title that equals their tv
        // view's text and a link ending in .html.
        assertWebPage(host.tap("cv1"), "憨豆先生", "https://static.starkos.cn/resource/articles/n7WZB4oln2zNypbVjL6z.html")
        for (n in 2..9) {
            val intent = host.tap("cv$n")
            assertEquals(WebPage::class.java.name, intent.component!!.className)
            assertEquals((host.view("tv$n") as TextView).text, intent.getStringExtra("data:title"))
            assertTrue(intent.getStringExtra("data:link")!!.endsWith(".html"))
        }
        val banner = host.view("ad_container1") as FrameLayout
        val native = host.view("ad_container2") as FrameLayout
        // Both ad slots fill asynchronously. The test waits until each holds a child, then expects
        // the ad label as their only text.
        idleUntil { banner.childCount > 0 && native.childCount > 0 }
        assertEquals(listOf("广告"), banner.adTexts())
        assertEquals(listOf("广告"), native.adTexts())
    }
}
