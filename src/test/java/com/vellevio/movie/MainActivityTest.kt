/*
 * Exercises MainActivity's tabs, analytics setup, delayed interstitial and back-to-quit dialog.
 * Two Robolectric shadows replace MobclickAgent.onEvent and UMConfigure.init, recording calls into
 * static lists in companion objects, which are cleared before every test. One TestScheduler
 * replaces the computation scheduler, so timers move only through clock.advanceTimeBy. The helper
 * functions walk a dialog's view tree to read or find its texts.
 */
package com.vellevio.movie

import android.content.Context
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.vellevio.movie.act.MainActivity
import com.vellevio.movie.act.SubFragment
import com.vellevio.movie.main.HomeFragmentV15
import com.vellevio.movie.main.MineFragment
import com.vellevio.movie.main.WallpaperFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** Texts of the view tree, e.g. of a dialog's window. */
private fun View.textsBelow(): List<String> = when (this) {
    is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textsBelow() }
    else -> emptyList()
}

/**
 * Searches depth first and returns the first TextView whose text equals the argument, or null if
 * none does.
 */
private fun View.viewWithText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).viewWithText(text) }
    else -> null
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityTest.Analytics::class, MainActivityTest.Umeng::class])
class MainActivityTest {
    /** Records the analytics calls the app makes (MobclickAgent events). */
    @Implements(MobclickAgent::class)
    class Analytics {
        companion object {
            /**
             * Each event is stored as its id paired with either the map or the label. The list is
             * static, so it outlives a single test and must be cleared.
             */
            val events = mutableListOf<Pair<String, Any>>()

            @JvmStatic @Implementation
            fun onEvent(context: Context, id: String, map: Map<String, String>) { events += id to map }

            @JvmStatic @Implementation
            fun onEvent(context: Context, id: String, label: String) { events += id to label }
        }
    }

    /** Records analytics initialisation (UMConfigure.init). */
    @Implements(UMConfigure::class)
    class Umeng {
        companion object {
            val inits = mutableListOf<String>()

            @JvmStatic @Implementation
            fun init(context: Context, appKey: String, channel: String, deviceType: Int, secret: String?) {
                inits += "$appKey/$channel/$deviceType"
            }
        }
    }

    /**
     * One shared instance lets the test advance the same clock that the activity's timer
     * subscribes to.
     */
    private val clock = TestScheduler()

    @Before
    fun holdTimers() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        Analytics.events.clear()
        Umeng.inits.clear()
    }

    @After
    fun releaseTimers() = RxJavaPlugins.reset()

    @Test
    fun launchShowsFourTabsInitsAnalyticsAndShowsTheInterstitialTenSecondsLater() {
        servers(adsOn = true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_bar)
        // Tab fragments are identified by their container id. Hidden tabs stay in the fragment
        // manager.
        fun tabs() = activity.supportFragmentManager.fragments.filter { it.id == R.id.fragment_content }
        fun shown(): Fragment {
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails unless exactly one tab is visible after idling.
            return tabs().single { !it.isHidden }
        }
        assertTrue(shown() is HomeFragmentV15)
        // init must run once, with device type 1.
        assertEquals(listOf("YOUR_UMENG_APP_KEY/huawei日剧影视TV/1"), Umeng.inits)

        nav.selectedItemId = R.id.menu2
        val sub = shown() as SubFragment
        // The second item shows a SubFragment built with video_type 4.
        assertEquals(4, sub.requireArguments().getInt("video_type"))
        assertEquals("中日台词", sub.requireView().findViewById<QMUITopBar>(R.id.top_bar).title.toString())
        nav.selectedItemId = R.id.menu3
        assertTrue(shown() is WallpaperFragment)
        nav.selectedItemId = R.id.menu4
        assertTrue(shown() is MineFragment)
        // After every item has been visited there are four tab fragments, one per item, so
        // revisiting a tab creates no extra fragment.
        assertEquals(4, tabs().size)

        // setPos and selectTab both switch tabs, but they do not index alike. selectTab(2) and
        // selectTab(3) both leave WallpaperFragment shown, while setPos(3) shows MineFragment.
        activity.setPos(0)
        assertTrue(shown() is HomeFragmentV15)
        activity.selectTab(2)
        assertTrue(shown() is WallpaperFragment)
        activity.selectTab(3)
        assertTrue(shown() is WallpaperFragment)
        activity.setPos(3)
        assertTrue(shown() is MineFragment)

        // Requests now answer on the main thread, so an interstitial would show within idle().
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // After 9 seconds no dialog has appeared yet.
        clock.advanceTimeBy(9, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
        // At the tenth second the interstitial appears, and its only text is the ad label.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("广告"), ShadowDialog.getLatestDialog().window!!.decorView.textsBelow())
        // With ads on, no analytics event is sent.
        assertTrue(Analytics.events.isEmpty())
    }

    @Test
    fun aRecreatedActivityHoldsOneSetOfTabs() {
        servers(adsOn = false)
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The test moves to the last tab before recreating. Afterwards only HomeFragmentV15
        // remains under fragment_content, so the selection is not restored and no old tab
        // fragments survive.
        host.get().setPos(3)
        shadowOf(Looper.getMainLooper()).idle()
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = host.get().supportFragmentManager.fragments.filter { it.id == R.id.fragment_content }
        assertEquals(listOf(HomeFragmentV15::class.java), tabs.map { it.javaClass })
    }

    @Test
    fun withAdsOffTheLocationGoesToAnalytics() {
        servers(adsOn = false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { Analytics.events.isNotEmpty() }
        // single() requires exactly one event, with id "l" and a map value.
        val (id, values) = Analytics.events.single()
        assertEquals("l", id)
        @Suppress("UNCHECKED_CAST")
        val map = values as Map<String, String>
        // The keys must appear in exactly this order, not just as a set.
        assertEquals(listOf("a", "c", "p", "r", "t", "v"), map.keys.toList())
        val time = map.getValue("t")
        assertTrue(time.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        // Entries a, c, p and r each join a value, the shared timestamp and "1.0.2" with
        // underscores. Entry v holds just "1.0.2".
        assertEquals("110000_${time}_1.0.2", map["a"])
        assertEquals("北京市_${time}_1.0.2", map["c"])
        assertEquals("北京市_${time}_1.0.2", map["p"])
        assertEquals("116.0119343,39.66127144;116.7829835,40.2164962_${time}_1.0.2", map["r"])
        assertEquals("1.0.2", map["v"])
    }

    @Test
    fun backAsksBeforeQuitting() {
        servers(adsOn = false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun back() {
            // A full back press needs both the down event and the up event.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        back()
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue("是否要退出当前应用？" in dialog.window!!.decorView.textsBelow())
        // Cancel dismisses the dialog and leaves the activity running.
        dialog.window!!.decorView.viewWithText("取消")!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        back()
        dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // 退出 also posts System.exit(0) 500 ms later; the looper is not run past it.
        dialog.window!!.decorView.viewWithText("退出")!!.performClick()
        assertFalse(dialog.isShowing)
        // Choosing 退出 dismisses the dialog and finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
