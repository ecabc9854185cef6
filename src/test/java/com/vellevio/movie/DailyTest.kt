/*
 * Tests the daily-entry fragment hosted in a bare AppCompatActivity. host() attaches the fragment,
 * and firstPage() waits until the adapter holds seven entries and the pager has bound position 0.
 * tts() rebuilds each expected audio URL from today's date minus whole days, so entries are
 * matched by how far back they go. Every test calls servers() before host(), and a create listener
 * on ShadowMediaPlayer collects each player so playback can be counted and inspected.
 */
package com.vellevio.movie

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vellevio.movie.main.DailyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DailyTest {
    /**
     * The fragment is added with commitNow rather than commit, so requireView() works for the
     * caller as soon as this returns.
     */
    private fun host(): DailyFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DailyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The first page, once all seven days are in. */
    private fun firstPage(fragment: DailyFragment): View {
        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.daily_vp)
        idleUntil { fragment.adapter!!.data.size == 7 }
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and this cast depends on
        // that layout.
        val recycler = pager.getChildAt(0) as RecyclerView
        idleUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        return recycler.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The stand-in names each entry's audio by its date. */
    private fun tts(daysBack: Int) = "http://open.iciba.com/tts/" +
        SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - daysBack * 86400000L)) + "-day.mp3"

    @Test
    fun loadsSevenDaysFromTodayBackAndStopsThere() {
        servers(adsOn = false)
        val fragment = host()
        idleUntil { fragment.adapter!!.data.size >= 7 }
        // This is a bounded wait for an eighth entry. runCatching swallows the expected timeout,
        // so only the exact-list assertion below decides whether loading went past seven.
        runCatching { idleUntil(1000) { fragment.adapter!!.data.size > 7 } }
        // Order matters here: index 0 is today and index 6 is six days back. For example, tts(1)
        // subtracts 86400000 ms to get yesterday's date.
        assertEquals((0..6).map { tts(it) }, fragment.adapter!!.data.map { it.tts })
    }

    @Test
    fun pagesShowPictureOnBlurAndPlayTheAudioWithARewardAdEveryThirdClick() {
        servers(adsOn = true)
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // This registers a 3000 ms duration for today's audio, so playback can complete when the
        // looper is later advanced by exactly that much.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tts(0)), ShadowMediaPlayer.MediaInfo(3000, 0))
        val page = firstPage(host())
        val play = page.findViewById<View>(R.id.player)
        // the stand-in's share picture, and the same picture blurred behind it
        idleUntil { page.findViewById<ImageView>(R.id.daily_picture).drawable is BitmapDrawable }
        idleUntil { page.findViewById<ImageView>(R.id.daily_picture_bg).drawable is BitmapDrawable }
        assertEquals(View.VISIBLE, play.visibility)
        val played = mutableListOf<Boolean>()
        repeat(5) {
            val before = players.size
            play.performClick()
            // A click counts as playing only if it created a new player. A click that shows the
            // reward ad instead creates none.
            played.add(players.size > before)
        }
        // Clicks 2 and 5 create no player, which is every third click counting from the second.
        assertEquals(listOf(true, false, true, true, false), played)
        // The click returns while the audio prepares; one player at a time, released when it ends.
        assertEquals(listOf(State.END, State.END, State.PREPARING), players.map { it.state })
        // Running the main looper lets the pending prepare finish, after which the third player
        // has started.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(State.STARTED, players[2].state)
        assertEquals(DataSource.toDataSource(tts(0)), players[2].dataSource)
        // Advancing by the registered 3000 ms completes playback, and the player is then released
        // to END.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(State.END, players[2].state)
        idleUntil { ShadowDialog.getShownDialogs().size == 5 } // three interstitials, two reward ads
    }

    @Test
    fun neitherAnUnreachableServiceNorUnreachableAudioCrashes() {
        servers(adsOn = false)
        lateinit var offlineFragment: DailyFragment
        // The host is built inside offline, and the assertion expects offline to return no
        // throwables. The adapter must then stay empty.
        assertEquals(emptyList<Throwable>(), offline { offlineFragment = host() })
        assertEquals(0, offlineFragment.adapter!!.data.size)

        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // The shadow throws IOException when today's data source is set, so the single player
        // created ends released instead of playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(tts(0)), IOException("unreachable"))
        firstPage(host()).findViewById<View>(R.id.player).performClick()
        assertEquals(listOf(State.END), players.map { it.state })
    }
}
