/*
 * Binds a mixed feed where each FeedAdWrap's type picks the row. Type 1 rows hold a
 * TTNativeExpressAd rendered into a container, and other rows hold a VideoItem shown as a title
 * and cover. The delegate reports item.type as the view type, which needs to be 1 or 2 to have a
 * registered layout. convert branches on that same number to decide how data is cast. Tapping a
 * video row opens WebPage with its title and link, and dismissing an ad removes its entry from the
 * list.
 */
package com.vellevio.movie.adapter

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellevio.movie.R
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.ad.FeedAdWrap
import com.vellevio.movie.model.VideoItem

class CommonFeedAdapter(data: MutableList<FeedAdWrap>) :
    BaseDelegateMultiAdapter<FeedAdWrap, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(EdMultiTypeDelegate())
    }

    class EdMultiTypeDelegate : BaseMultiTypeDelegate<FeedAdWrap>() {
        init {
            addItemType(1, R.layout.item_feed_ad)
            addItemType(2, R.layout.skill_view_layout)
        }

        override fun getItemType(data: List<FeedAdWrap>, position: Int): Int {
            val item: FeedAdWrap = data[position]
            return getType(position, item)
        }

        private fun getType(pos: Int, item: FeedAdWrap): Int {
            return item.type
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedAdWrap) {
        when (holder.itemViewType) {
            1 -> {
                val ad = item.data as TTNativeExpressAd
                val adContainer = holder.getView<FrameLayout>(R.id.feed_ad_container)
                // context is cast to Activity, so the adapter has to be attached within an
                // Activity. Choosing a dislike reason clears the container and drops the item from
                // data.
                ad.setDislikeCallback(context as Activity, object : TTAdDislike.DislikeInteractionCallback{
                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                        adContainer.removeAllViews()
                        remove(item)
                    }

                    override fun onCancel() {

                    }

                    override fun onShow() {

                    }

                })
                // A recycled express view may still sit in an earlier container. Android refuses
                // to add a view that already has a parent, so it is detached first.
                if (ad.expressAdView.parent != null) {
                    (ad.expressAdView.parent as ViewGroup).removeAllViews()
                }
                // Clears any ad view left in this holder from a previous bind, so the container
                // ends up holding only this item's view.
                adContainer.removeAllViews()
                adContainer.addView(ad.expressAdView)

                //调用render方法后sdk才会开始渲染广告
                ad.render()
            }
            else -> {
                val itemInfo = item.data as VideoItem
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, WebPage::class.java)
                    intent.putExtra("data:title", itemInfo.title)
                    intent.putExtra("data:link", itemInfo.link)
                    context.startActivity(intent)
                }
                holder.getView<TextView>(R.id.title).text = itemInfo.title
                Glide.with(context).load(itemInfo.cover).into(holder.getView<ImageView>(R.id.cover))
            }
        }
    }

    /**
     * The same data, typed as a read-only List for callers.
     */
    val list:List<FeedAdWrap>
        get() = data
}
