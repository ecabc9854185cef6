/*
 * Lists WordsItem entries in skill_view_layout rows, showing time and writer together, the name as
 * the title and a cover chosen by position. A tap opens WordsDetailAct with the item's id and
 * name.
 */
package com.vellevio.movie.widget

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellevio.movie.R
import com.vellevio.movie.act.WordsDetailAct
import com.vellevio.movie.model.WordsItem

class WordsAdapter(data: MutableList<WordsItem>) : BaseQuickAdapter<WordsItem, BaseViewHolder>(
        R.layout.skill_view_layout,
        data
) {

    override fun convert(holder: BaseViewHolder, item: WordsItem) {

        holder.getView<TextView>(R.id.time)
                .text = "${item.time}  ${item.writer}"
        holder.getView<TextView>(R.id.title).text = item.name
        // The modulo keeps the file number in 0..58, so position 0 gives "1.jpg", position 57
        // gives "58.jpg" and position 58 wraps to "0.jpg".
        Glide.with(context)
                .load("https://images-b.example/${(getItemPosition(item)+1)%59}.jpg")
                .into(holder.getView(R.id.iv_icon))
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                var intent= Intent(context, WordsDetailAct::class.java)
                // The id is sent as a String, so the receiving side must read it back as a String.
                intent.putExtra("word_id",item.id.toString())
                intent.putExtra("word_title",item.name)
                context.startActivity(intent)
            }

        })
    }

}
