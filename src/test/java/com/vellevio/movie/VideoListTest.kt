/*
 * Opens SubAct with a video_type extra and checks the list its SubFragment shows. With ads off,
 * types 1 to 4 are each paired with a title and an asset list from AssetUtil. The adapter must
 * hold that list in reverse, the first row must open WebPage with the last asset item, and the
 * back button must finish the activity. With ads on, feed ads must be mixed in at fixed places,
 * and dismissing one must remove it.
 */
package com.vellevio.movie

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qmuiteam.qmui.widget.QMUITopBar
import com.vellevio.movie.act.SubAct
import com.vellevio.movie.act.SubFragment
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.utils.AssetUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoListTest {
    private fun open(type: Int): SubAct =
        Robolectric.buildActivity(SubAct::class.java, Intent().putExtra("video_type", type)).setup().get()

    /**
     * Takes the first fragment as the SubFragment; feedAdapter is expected to be set once setup
     * has run.
     */
    private fun SubAct.adapter() = (supportFragmentManager.fragments[0] as SubFragment).feedAdapter!!

    @Test
    fun eachTypeShowsItsListNewestFirstUnderItsTitle() {
        servers(adsOn = false)
        val app = RuntimeEnvironment.getApplication()
        val lists = listOf("影视动态" to AssetUtil.getSuDi(app), "热门番剧" to AssetUtil.getFanJu(app),
            "动漫剧场" to AssetUtil.getDM(app), "双语台词" to AssetUtil.getDouble(app))
        for ((i, pair) in lists.withIndex()) {
            val (title, items) = pair
            // The extra is the index plus one, so the list order fixes the pairing: type 1 is 影视动态
            // and type 4 is 双语台词.
            val act = open(i + 1)
            assertEquals(title, act.findViewById<QMUITopBar>(R.id.top_bar).title.toString())
            // Newest first means reversed, so the asset lists are stored oldest first and the last
            // asset item becomes row 0.
            assertEquals(items.reversed(), act.adapter().list.map { it.data })
            val row = act.findViewById<RecyclerView>(R.id.skill_list).findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(items.last().title, row.findViewById<TextView>(R.id.title).text.toString())
            row.performClick()
            val started = shadowOf(act).nextStartedActivity
            assertEquals(WebPage::class.java.name, started.component!!.className)
            assertEquals(items.last().title, started.getStringExtra("data:title"))
            assertEquals(items.last().link, started.getStringExtra("data:link"))
            act.findViewById<View>(R.id.qmui_topbar_item_left_back).performClick()
            assertTrue(act.isFinishing)
        }
    }

    @Test
    fun feedAdsLandAtOneFourAndEightAndADislikedAdLeaves() {
        servers(adsOn = true)
        val act = open(1)
        val adapter = act.adapter()
        // Ads arrive through main-looper posts from the ad SDK, so the list first holds only the
        // items; waiting for 9 entries waits for all three ads.
        idleUntil { adapter.list.size == 9 }
        // Type 2 is a list item and type 1 an ad: six items with ads at indices 1, 4 and 8.
        assertEquals(listOf(2, 1, 2, 2, 1, 2, 2, 2, 1), adapter.list.map { it.type })
        assertEquals(AssetUtil.getSuDi(act).reversed(), adapter.list.filter { it.type == 2 }.map { it.data })
        val ad = adapter.list[1].data as TTNativeExpressAd
        // Waits until the adapter has bound the ad row, so the click below reaches an attached
        // view.
        idleUntil { ad.expressAdView.parent != null }
        // The test expects this click to remove the ad at index 1, leaving eight entries with the
        // ads now at 3 and 7.
        ad.expressAdView.performClick()
        assertEquals(listOf(2, 2, 2, 1, 2, 2, 2, 1), adapter.list.map { it.type })
    }
}
