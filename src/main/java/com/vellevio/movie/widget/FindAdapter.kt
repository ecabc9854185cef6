/*
 * Binds KeyKonItem records to skill_view_layout rows: date and title go into text views, a cover
 * image is picked by list position, and a tap opens WebPage with the item's title and link.
 */
package com.vellevio.movie.widget

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellevio.movie.R
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.model.KeyKonItem

class FindAdapter(data: MutableList<KeyKonItem>) : BaseQuickAdapter<KeyKonItem, BaseViewHolder>(
        R.layout.skill_view_layout,
        data
) {

    override fun convert(holder: BaseViewHolder, item: KeyKonItem) {
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                var intent = Intent(context, WebPage::class.java)
                intent.putExtra("data:title",item.title)
                intent.putExtra("data:link",item.link)
                context.startActivity(intent)
            }
        })

        holder.getView<TextView>(R.id.time).text = item.date
        holder.getView<TextView>(R.id.title).text = item.title
        // getItemPosition gives the index of the first equal item, so position 0 loads "1.jpg",
        // position 4 loads "5.jpg", and equal items share one image.
        Glide.with(context)
                .load("https://images-a.example/${getItemPosition(item)+1}.jpg")
                .into(holder.getView(R.id.iv_icon))
    }

}
