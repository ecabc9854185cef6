/*
 * Binds each string in the list as an image URL shown in the icon view of
 * R.layout.layout_find_view, and a tap opens ImageAct with that same string and an empty title.
 */
package com.vellevio.movie.widget

import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellevio.movie.R
import com.vellevio.movie.act.ImageAct

class CateAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.layout_find_view,
        data
) {

    override fun convert(holder: BaseViewHolder, item: String) {

        // The listener is set again on every bind because holders are recycled, so a tap always
        // uses the item currently bound to this row.
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                var intent = Intent(context, ImageAct::class.java)
                intent.putExtra("data_image",item)
                intent.putExtra("data_title","")
                context?.startActivity(intent)
            }
        })

        Glide.with(context)
                .load(item)
                .into(holder.getView(R.id.iv_icon))
    }

}
