/*
 * Binds Skill items to skill_view_layout, filling in the time, the title and a cover loaded by
 * Glide. Each row's click opens WebPage with the item's title and link under the data:title and
 * data:link keys, the same keys the video rows of CommonFeedAdapter use.
 */
package com.vellevio.movie.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellevio.movie.R
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.model.Skill

class SkillAdapter(data: MutableList<Skill>) :
    BaseQuickAdapter<Skill, BaseViewHolder>(R.layout.skill_view_layout, data) {

    override fun convert(holder: BaseViewHolder, item: Skill) {
        // The listener is reset on every bind, so a recycled row opens the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, WebPage::class.java)
            intent.putExtra("data:title", item.title)
            intent.putExtra("data:link", item.link)
            context.startActivity(intent)
        }
        holder.getView<TextView>(R.id.time).text = item.time
        holder.getView<TextView>(R.id.title).text = item.title
        Glide.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.cover))
    }

}
