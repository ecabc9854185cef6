/*
 * Fills item_video_tech rows from ParentData with the title, a cover URL built from the row's
 * position, and the scan count with a "w" suffix. A tap opens WebPage with the title and videoUrl.
 * The adapter is built with no data, so it must be given a list after construction before any row
 * appears.
 */
package com.vellevio.movie.widget

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellevio.movie.R
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.model.ParentData

class VideoAdapter : BaseQuickAdapter<ParentData, BaseViewHolder>(R.layout.item_video_tech, null) {

    companion object {
        /**
         * Maps keys 0 to 3 to four cover drawables, while convert loads its covers by URL.
         */
        var ICON_MAP: MutableMap<Int, Int> = mutableMapOf(
                Pair(0, R.drawable.video_cover1),
                Pair(1, R.drawable.video_cover2),
                Pair(2, R.drawable.video_cover3),
                Pair(3, R.drawable.video_cover4)
        )
    }

    override fun convert(holder: BaseViewHolder, item: ParentData) {
        holder.getView<TextView>(R.id.tv_video_title).text = item.title
        // The offset of 10 means position 0 gives "10.jpg" and position 3 gives "13.jpg".
        val url = "https://images-a.example/" + (getItemPosition(item) +10) + ".jpg"
        Glide.with(context).load(url).into(holder.getView<ImageView>(R.id.iv_cover))
        // A count of 12 shows as "12w".
        holder.getView<TextView>(R.id.tv_pv).text = "${item.scanCount}w"
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                var intent= Intent(context, WebPage::class.java)
                intent.putExtra("data:title",item.title)
                intent.putExtra("data:link",item.videoUrl)
                context.startActivity(intent)
            }

        })
    }

    /**
     * Wraps the given string as the body of a minimal HTML document.
     */
    private fun wrapperHtml(url: String): String {
        return "<!DOCTYPE html><html><body>$url</body></html>"
    }

}
