/*
 * Shows each Rank's image in a film_view_layout row, and a tap opens WebPage with that rank's
 * link. Each click listener captures its own item, so every row links to its own entry.
 */
package com.vellevio.movie.widget

import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellevio.movie.R
import com.vellevio.movie.act.Rank
import com.vellevio.movie.act.WebPage

class FilmAdapter(data: MutableList<Rank>) : BaseQuickAdapter<Rank, BaseViewHolder>(
        R.layout.film_view_layout,
        data
) {

    override fun convert(holder: BaseViewHolder, item: Rank) {
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                var intent = Intent(context, WebPage::class.java)
                // The title is sent empty, so the link under "data:link" is the only extra with
                // content.
                intent.putExtra("data:title","")
                intent.putExtra("data:link",item.link)
                context.startActivity(intent)
            }
        })
        // the id is loaded as a resource id
        Glide.with(context)
                .load(item.id)
                .into(holder.getView(R.id.iv_cover))
    }

}
