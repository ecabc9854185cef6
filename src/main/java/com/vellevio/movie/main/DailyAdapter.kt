/*
 * Binds each DailyInfo to one pager page: a sharp picture, a blurred copy of the same picture as
 * the background, and a play button for the item's tts audio. All pages share one click counter
 * and one MediaPlayer. Starting audio on one page therefore releases whatever another page was
 * playing, and the counter decides whether a tap shows a rewarded ad instead of audio.
 */
package com.vellevio.movie.main

import android.app.Activity
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellevio.movie.R
import com.vellevio.movie.ad.AdSdk
import com.vellevio.movie.model.DailyInfo
import java.io.File
import java.io.IOException
import jp.wasabeef.blurry.Blurry

class DailyAdapter(data: MutableList<DailyInfo>) :
    BaseQuickAdapter<DailyInfo, BaseViewHolder>(R.layout.daily_page_layout, data) {
    /**
     * Counts play taps for the whole adapter, not per item, and rises by one on every tap, whether
     * the tap shows a reward ad or plays audio.
     */
    var clickCnt = 0
    private var player: MediaPlayer? = null
    override fun convert(holder: BaseViewHolder, item: DailyInfo) {
        // The button is visible only when tts is non-null and non-empty, so the click handler
        // below can only be reached for items that have audio.
        holder.getView<ImageView>(R.id.player).visibility =
            if (item.tts != null && item.tts!!.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        holder.getView<ImageView>(R.id.player).setOnClickListener {
            // When ads are enabled, a rewarded ad is shown instead of playing on this click count
            if (clickCnt % 3 == 1) {
                if (AdSdk.getInstance().isAdOpen()) {
                    AdSdk.getInstance().showReward(context as Activity)
                    clickCnt++
                    return@setOnClickListener
                }
            }
            // Runs on every tap that did not return above, so an interstitial is requested before
            // each playback; the cast requires the adapter's context to be an Activity.
            AdSdk.getInstance().showInterAd(context as Activity)
            // Each click releases the last MediaPlayer and creates a new one. prepareAsync()
            // returns at once; the audio starts when the source is ready, and the player is
            // released when it ends or fails.
            player?.release()
            player = MediaPlayer().apply {
                setOnPreparedListener { it.start() }
                setOnCompletionListener { it.release() }
                try {
                    setDataSource(item.tts)
                    prepareAsync()
                } catch (e: IOException) {
                    release()
                }
            }
            clickCnt++
        }
        Glide.with(context)
            .load(item.fenxiang_img)
            .into(holder.getView(R.id.daily_picture))
        // Downloads the same URL a second time as a file with no view target, and preload() starts
        // that download; the listener then decodes the file and draws a blurred copy into the
        // background view with a sampling factor of 10.
        Glide.with(context)
            .downloadOnly()
            .load(item.fenxiang_img)
            .addListener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false in both callbacks leaves Glide to finish its normal handling
                    // of the request.
                    return false
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    Blurry.with(context)
                        .sampling(10)
                        .from(BitmapFactory.decodeFile(resource?.absolutePath))
                        .into(holder.getView(R.id.daily_picture_bg))
                    return false
                }

            }).preload()
    }

}
