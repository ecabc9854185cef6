/*
 * Shows one still frame per video File, with Glide's video decoder pulling the frame at a time
 * derived from the row's position.
 */
package com.vellevio.movie.adapter

import android.media.MediaMetadataRetriever
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellevio.movie.R

import java.io.File
import java.util.concurrent.TimeUnit

class ThumbnailAdapter(data: MutableList<File>) :
    BaseQuickAdapter<File, BaseViewHolder>(R.layout.adapter_thumbnail, data) {

    private val FRAME_INTERVAL_TIME_S = 1

    override fun convert(holder: BaseViewHolder, item: File) {
        // Row n asks for the frame at n seconds, given in microseconds. For example, position 3
        // gives 3 × 1 s = 3,000,000 µs.
        val options = RequestOptions.frameOf(TimeUnit.SECONDS.toMicros(holder.layoutPosition * FRAME_INTERVAL_TIME_S.toLong()))
        // Takes the frame closest to that time rather than the nearest sync frame.
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
        // Caches the decoded frame, not the source video file.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        options.dontTransform()
        Glide.with(context).load(item).apply(options).into(holder.getView<ImageView>(R.id.video_thumb))
    }
}
