/*
 * Robolectric tests that bind adapters to a RecyclerView on a plain activity and inspect the rows.
 * show attaches the list as content and runs pending main-looper work so rows are laid out. One
 * test checks skill rows and the WebPage intent a click starts. The other reads Glide's request
 * options to check the frame time of each thumbnail.
 */
package com.vellevio.movie

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.SingleRequest
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.adapter.SkillAdapter
import com.vellevio.movie.adapter.ThumbnailAdapter
import com.vellevio.movie.model.getAllSkillData
import com.vellevio.movie.model.getSkillData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Idling the main looper lets layout run, so findViewHolderForAdapterPosition returns bound
     * holders.
     */
    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(host).also {
        it.layoutManager = LinearLayoutManager(host)
        it.adapter = adapter
        host.setContentView(it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun skillRowsShowTheirNoteAndOpenIt() {
        for (skills in listOf(getSkillData(), getAllSkillData())) {
            // Position 1 is the second row, so each list needs at least two entries.
            val row = show(SkillAdapter(skills.toMutableList())).findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals(skills[1].title, row.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(skills[1].time, row.findViewById<TextView>(R.id.time).text.toString())
            row.performClick()
            // The shadow records the click's intent instead of launching it, so its extras can be
            // read.
            val started = shadowOf(host).nextStartedActivity
            assertEquals(WebPage::class.java.name, started.component!!.className)
            assertEquals(skills[1].title, started.getStringExtra("data:title"))
            assertEquals(skills[1].link, started.getStringExtra("data:link"))
        }
    }

    @Test
    fun thumbnailRowNAsksForTheClosestFrameAtNSeconds() {
        // The file is never written; only the requested options are checked, not a decoded frame.
        val clip = File(host.cacheDir, "clip.mp4")
        val list = show(ThumbnailAdapter(MutableList(4) { clip }))
        // The private requestOptions field of Glide's SingleRequest is opened by reflection.
        val options = SingleRequest::class.java.getDeclaredField("requestOptions").apply { isAccessible = true }
        for (n in 0..3) {
            val image = list.findViewHolderForAdapterPosition(n)!!.itemView.findViewById<ImageView>(R.id.video_thumb)
            // Glide keeps the request in the view's tag under glide_custom_view_target_tag.
            val asked = (options.get(image.getTag(R.id.glide_custom_view_target_tag)) as BaseRequestOptions<*>).options
            // Frame times are in microseconds, so row 2 expects 2,000,000, which is two seconds
            // in.
            assertEquals(n * 1_000_000L, asked.get(VideoDecoder.TARGET_FRAME))
            assertEquals(MediaMetadataRetriever.OPTION_CLOSEST, asked.get(VideoDecoder.FRAME_OPTION))
        }
    }
}
