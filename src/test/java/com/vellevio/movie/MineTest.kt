/*
 * Drives the Mine tab under Robolectric by adding MineFragment to a bare AppCompatActivity, then
 * clicking its rows and checking what follows: the intent started, the toast shown or the EventBus
 * event posted. The tap helper clicks a view and takes the host's next started intent, so each
 * call uses up one intent and gives null when the click started none. Cache cleaning runs against
 * a new database helper. Feedback is checked through the Analytics shadow from MainActivityTest,
 * whose recorded events are cleared first so only this test's events are compared.
 */
package com.vellevio.movie

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.qmuiteam.qmui.widget.QMUITopBar
import com.vellevio.movie.act.AboutActivity
import com.vellevio.movie.act.FeedbackActivity
import com.vellevio.movie.act.RefreshEvent
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.main.MineFragment
import com.vellevio.movie.model.CacheFile
import com.vellevio.movie.model.CacheFileDao
import com.vellevio.movie.utils.UrlConst
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityTest.Analytics::class])
class MineTest {
    /**
     * Counts RefreshEvent posts; it is registered on the default EventBus only inside the
     * clean-cache test, and is unregistered in finally so a failed assertion leaves no subscriber
     * behind.
     */
    class Listener {
        var refreshes = 0

        @Subscribe
        fun onRefresh(event: RefreshEvent) { refreshes++ }
    }

    /**
     * JUnit 4 makes a new test-class instance for each test method, so each test gets its own host
     * activity and fragment.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val mine = MineFragment().also {
        // commitNow runs the transaction at once, so requireView works in the very next line; with
        // a plain commit the fragment would have no view until the looper ran.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    private fun tap(id: Int): Intent? {
        mine.requireView().findViewById<View>(id).performClick()
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so a later
        // tap sees only its own.
        return shadowOf(host).nextStartedActivity
    }

    /**
     * Collects the text of every TextView in the subtree, depth first, so the About page can be
     * checked without knowing how its layout nests.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun mineTabShowsTheAppNameAndOpensAboutPrivacyFeedbackAndShare() {
        assertEquals("日剧影视TV", mine.requireView().findViewById<TextView>(R.id.tv_app_name).text)

        val about = tap(R.id.item_about)!!
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        val aboutPage = Robolectric.buildActivity(AboutActivity::class.java, about).setup().get()
        assertEquals("关于我们", aboutPage.findViewById<QMUITopBar>(R.id.top_bar).title.toString())
        // containsAll ignores order and any other texts on the page.
        assertTrue(aboutPage.window.decorView.texts().containsAll(listOf("日剧影视TV", "版本 1.0.2")))

        val privacy = tap(R.id.item_privacy)!!
        assertEquals(WebPage::class.java.name, privacy.component!!.className)
        assertEquals("用户协议与隐私与政策", privacy.getStringExtra("data:title"))
        assertEquals(UrlConst.getAppPrivacy(), privacy.getStringExtra("data:link"))
        val asset = UrlConst.getAppPrivacy().removePrefix("file:///android_asset/")
        assertTrue(host.assets.open(asset).readBytes().isNotEmpty())

        assertEquals(FeedbackActivity::class.java.name, tap(R.id.item_feedback)!!.component!!.className)

        val share = tap(R.id.item_share)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("应用分享", share.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // getParcelableExtra(String) is deprecated from API 33, and the typed overload does not
        // exist below it.
        @Suppress("DEPRECATION")
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("text/plain", sent.type)
        assertEquals("应用市场搜索《日剧影视TV》下载体验", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun cleanCacheEmptiesTheTableRestartsIdsAndTellsSubscribers() {
        // Drops the process-wide DatabaseHelp instance so the DAO below opens a fresh one.
        newDatabase()
        val dao = CacheFileDao(host)
        repeat(3) { dao.add(CacheFile().apply { url = "https://a.example/$it.jpg" }) }
        val listener = Listener()
        EventBus.getDefault().register(listener)
        try {
            tap(R.id.item_clean)
            assertEquals(0, dao.queryForAll().size)
            val next = CacheFile()
            dao.add(next)
            // After three rows and a clean, the next row gets id 1 rather than 4, so cleaning has
            // to reset the id sequence as well as delete the rows.
            assertEquals(1, next.id)
            // The rows are gone right after the click, but the event and toast come later on the
            // main looper; idling 500 ms lets them arrive.
            assertEquals(0, listener.refreshes)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
            assertEquals(1, listener.refreshes)
        } finally {
            EventBus.getDefault().unregister(listener)
        }

        // The update check also answers after a delay, hence the same 500 ms idle before reading
        // the toast.
        tap(R.id.item_update)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackNeedsTextThenGoesToAnalyticsAndCloses() {
        MainActivityTest.Analytics.events.clear()
        // tap gives the FeedbackActivity intent the click started, and the page is built from that
        // same intent.
        val page = Robolectric.buildActivity(FeedbackActivity::class.java, tap(R.id.item_feedback)).setup().get()
        val send = page.findViewById<Button>(R.id.btn_send)
        // With the box empty, the page shows a prompt and stays open.
        send.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        page.findViewById<EditText>(R.id.et_feedback).setText("字幕太小了")
        send.performClick()
        // Only one analytics event is expected: the key "feedback" with the typed text as its
        // value.
        assertEquals(listOf<Pair<String, Any>>("feedback" to "字幕太小了"), MainActivityTest.Analytics.events)
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }
}
