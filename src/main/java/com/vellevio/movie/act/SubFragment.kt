/*
 * Shows one content list chosen by an integer type read from the fragment arguments. The list gets
 * a top bar title and, outside MainActivity, a back button that closes the host activity. onCreate
 * reads the type before onViewCreated uses it to pick the title and the asset loader whose entries
 * fill a CommonFeedAdapter. Once the adapter is attached, up to three feed ads from AdSdk are
 * inserted into that same adapter at fixed positions.
 */
package com.vellevio.movie.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.vellevio.movie.R
import com.vellevio.movie.ad.AdFeed
import com.vellevio.movie.ad.AdSdk
import com.vellevio.movie.ad.FeedAdWrap
import com.vellevio.movie.adapter.CommonFeedAdapter
import com.vellevio.movie.utils.AssetUtil
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qq.e.ads.nativ.NativeExpressADView

class SubFragment : Fragment() {
    /**
     * Selects both the title and the data source; only values 1 to 4 are handled, and any other
     * value gives an empty title and no adapter.
     */
    var type = 1

    /**
     * Stays null when type is outside 1 to 4, so the ad callback then inserts nothing.
     */
    var feedAdapter: CommonFeedAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_learn, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be set when the fragment is created, or the !! throws; a missing
        // "video_type" key reads as 0.
        type = arguments!!.getInt("video_type")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside MainActivity one fixed title is used for every type, and no back button is added.
        if (activity is MainActivity) {
            requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("中日台词")
        } else {
            when (type) {
                1 -> requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("影视动态")
                2 -> requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("热门番剧")
                3 -> requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("动漫剧场")
                4 -> requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("双语台词")
                else -> requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("")
            }
            val backButton = requireView().findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
            backButton.setImageResource(R.drawable.back)
            backButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The activity is null once the fragment is detached, so a late click does
                    // nothing.
                    if (activity != null) {
                        activity!!.finish()
                    }
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.skill_list).layoutManager = LinearLayoutManager(context)
        // Items are shown newest first through a reversed mutable view of the list
        when (type) {
            1 -> {
                val list = AssetUtil.getSuDi(activity)
                // Kind 2 marks content entries and kind 1 marks ads; with source items [a, b, c]
                // the adapter sees [c, b, a].
                feedAdapter = CommonFeedAdapter(list.map { FeedAdWrap(2, it) }.toMutableList().asReversed())
            }
            2 -> {
                val list = AssetUtil.getFanJu(activity)
                feedAdapter = CommonFeedAdapter(list.map { FeedAdWrap(2, it) }.toMutableList().asReversed())
            }
            3 -> {
                val list = AssetUtil.getDM(activity)
                feedAdapter = CommonFeedAdapter(list.map { FeedAdWrap(2, it) }.toMutableList().asReversed())
            }
            4 -> {
                val list = AssetUtil.getDouble(activity)
                feedAdapter = CommonFeedAdapter(list.map { FeedAdWrap(2, it) }.toMutableList().asReversed())
            }
        }
        requireView().findViewById<RecyclerView>(R.id.skill_list).adapter = feedAdapter

        // Insert up to three feed ads between the list items
        AdSdk.getInstance().loadFeed(activity, 3, object : AdFeed.OnAdListInterface {
            override fun onTTAd(ads: MutableList<TTNativeExpressAd>?) {
                if (ads != null) {
                    if (ads.size > 0) {
                        feedAdapter?.addData(1, FeedAdWrap(1, ads[0]))
                    }
                    if (ads.size > 1) {
                        feedAdapter?.addData(4, FeedAdWrap(1, ads[1]))
                    }
                    if (ads.size > 2) {
                        feedAdapter?.addData(8, FeedAdWrap(1, ads[2]))
                    }
                }
            }

            // Ads delivered through this callback are not added to the list.
            override fun onQQAd(ads: MutableList<NativeExpressADView>?) {
            }
        })
    }

}
