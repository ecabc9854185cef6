/*
 * Builds a home screen that wires each tap target to a destination activity and fills nine poster
 * cards once its layout is inflated. onViewCreated calls initEvent first. initEvent looks up views
 * through requireView, so it only works after onCreateView has returned the inflated layout. The
 * fragment then asks the shared AdSdk instance to fill two ad containers. Depending on AdSdk's
 * isAdOpen flag, it either shows a search icon with a tap handler or hides it. Navigation uses
 * explicit intents. Integer extras (page_type, video_type) or string extras (data:title,
 * data:link) tell the receiving activity what to show.
 */
package com.vellevio.movie.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.vellevio.movie.R
import com.vellevio.movie.act.CommonAct
import com.vellevio.movie.act.RecordedAct
import com.vellevio.movie.act.SubAct
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.ad.AdSdk
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class HomeFragmentV15: Fragment() {
    /**
     * Counts search-icon taps that triggered an ad. It belongs to the fragment instance, not its
     * view, so a view rebuilt on the same instance keeps it at 1 and goes straight to the web
     * search. A new fragment instance starts again at 0.
     */
    var cnt = 0
    var isSub = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_v15, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs inside onViewCreated because the view is already set on the fragment here, so
        // requireView inside initEvent returns it instead of throwing.
        initEvent()
        // Both ad slots are requested on every view creation regardless of isAdOpen, which only
        // governs the search icon below.
        AdSdk.getInstance().showBanner(activity, view.findViewById<FrameLayout>(R.id.ad_container1))
        AdSdk.getInstance().showQQNative(activity, view.findViewById<FrameLayout>(R.id.ad_container2))
        if(AdSdk.getInstance().isAdOpen){
            view.findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_search).setOnClickListener {
                // First tap shows a rewarded ad, later taps open the web search
                if(cnt == 0){
                    // Incremented before the ad is requested, so the second tap opens the search
                    // whether or not the ad was shown or finished. Example: the first tap moves
                    // cnt from 0 to 1 and shows the ad, and every later tap sees 1 and launches
                    // the viewer.
                    cnt++
                    AdSdk.getInstance().showReward(activity)
                }else {
                    // The query is already percent-encoded in the URL. ACTION_VIEW hands it to
                    // whichever installed app handles web links.
                    val uri: Uri = Uri.parse("https://www.baidu.com/s?wd=%E7%95%AA%E5%89%A7")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }
        } else {
            // With ads off, the icon is hidden and no listener is attached, so the
            // reward-then-search flow cannot run.
            view.findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
        }
    }

    private fun initEvent() {
        // The first three top buttons open the same CommonAct and differ only in page_type, 1 to
        // 3.
        requireView().findViewById<ImageView>(R.id.top1).setOnClickListener {
            startActivity(Intent(activity, CommonAct::class.java).apply { putExtra("page_type",1) })
        }
        requireView().findViewById<ImageView>(R.id.top2).setOnClickListener {
            startActivity(Intent(activity, CommonAct::class.java).apply { putExtra("page_type",2) })
        }
        requireView().findViewById<ImageView>(R.id.top3).setOnClickListener {
            startActivity(Intent(activity, CommonAct::class.java).apply { putExtra("page_type",3) })
        }
        requireView().findViewById<ImageView>(R.id.top4).setOnClickListener {
            // top4, ll_func1 and ll_func3 share SubAct and differ by video_type 3, 2 and 1.
            // ll_func2 instead opens RecordedAct with no extras.
            startActivity(Intent(activity, SubAct::class.java).apply { putExtra("video_type",3) })
        }

        requireView().findViewById<LinearLayout>(R.id.ll_func1).setOnClickListener {
            startActivity(Intent(activity, SubAct::class.java).apply { putExtra("video_type",2) })
        }

        requireView().findViewById<LinearLayout>(R.id.ll_func2).setOnClickListener {
            startActivity(Intent(activity, RecordedAct::class.java))
        }

        requireView().findViewById<LinearLayout>(R.id.ll_func3).setOnClickListener {
            startActivity(Intent(activity, SubAct::class.java).apply { putExtra("video_type",1) })
        }

        requireView().findViewById<ImageView>(R.id.mid_banner).setOnClickListener {
            // WebPage receives its title and URL through the data:title and data:link extras. Each
            // poster card below uses the same pair of keys.
            val intent = Intent(context, WebPage::class.java).apply {
                putExtra("data:title", "世界上最长的照片")
                putExtra("data:link", "https://notes-one.example/docs/doc-longest-photo?from=from_copylink")
            }
            startActivity(intent)
        }

        // Banner tap does nothing
        requireView().findViewById<ImageView>(R.id.banner).setOnClickListener {

        }

        // Each card repeats one pattern: set the caption tvN, load the poster into cvN, and on tap
        // open WebPage with that title and the card's own link. The card number ties caption,
        // image and link together through the view IDs, not through the order the cards appear in
        // this method.
        requireView().findViewById<TextView>(R.id.tv3).text = "母亲"
        // Glide.with(this) binds the request to this fragment's lifecycle, so the load is paused
        // or cleared along with the fragment rather than the activity.
        Glide.with(this).load("https://media.example/riju/muqin.jpg").into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv3))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv3).setOnClickListener {
            val intent = Intent(context, WebPage::class.java).apply {
                putExtra("data:title", "母亲")
                putExtra("data:link", "https://notes-two.example/docs/doc-3")
            }
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv2).text = "地狱花园"
        Glide.with(this).load("https://media.example/riju/diyuhuayuan-1-724x1024.jpg").into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv2))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv2).setOnClickListener {
            val intent = Intent(context, WebPage::class.java).apply {
                putExtra("data:title", "地狱花园")
                putExtra("data:link", "https://notes-two.example/docs/doc-2")
            }
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv1).text = "佐佐木在我脑海中"
        Glide.with(this).load("https://media.example/riju/zuozuomuzaiwonaohaizhong-2-725x1024.jpg").into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv1))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv1).setOnClickListener {
            val intent = Intent(context, WebPage::class.java).apply {
                putExtra("data:title", "佐佐木在我脑海中")
                putExtra("data:link", "https://notes-two.example/docs/doc-1")
            }
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv5).text = "北斋"
        Glide.with(this).load("https://media.example/riju/beizhai-724x1024.jpg").into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv5))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv5).setOnClickListener {
            val intent = Intent(context, WebPage::class.java).apply {
                putExtra("data:title", "北斋")
                putExtra("data:link", "https://notes-two.example/docs/doc-5")
            }
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv4).text = "那个女孩是贵族 "
        Glide.with(this).load("https://media.example/riju/dongjingguizunvzi-723x1024.jpg").into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv4))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv4).setOnClickListener {
            val intent = Intent(context, WebPage::class.java).apply {
                putExtra("data:title", "那个女孩是贵族")
                putExtra("data:link", "https://notes-two.example/docs/doc-4")
            }
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.tv6).text = "蓝色"
        Glide.with(this).load("https://media.example/riju/blue-724x1024.jpg").into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv6))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv6).setOnClickListener {
            val intent = Intent(context, WebPage::class.java).apply {
                putExtra("data:title", "蓝色")
                putExtra("data:link", "https://notes-two.example/docs/doc-6")
            }
            startActivity(intent)
        }
        // Captions and links are hard-coded here, so changing a card means editing its text, image
        // URL and both extras together.
        requireView().findViewById<TextView>(R.id.tv7).text = "遥香的备前烧"
        Glide.with(this).load("https://media.example/riju/yaoxiangdebeiqianshao-726x1024.jpg").into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv7))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv7).setOnClickListener {
            val intent = Intent(context, WebPage::class.java).apply {
                putExtra("data:title", "遥香的备前烧")
                putExtra("data:link", "https://notes-two.example/docs/doc-7")
            }
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.tv8).text = "觉醒"
        Glide.with(this).load("https://media.example/riju/juexing-725x1024.jpg").into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv8))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv8).setOnClickListener {
            val intent = Intent(context, WebPage::class.java).apply {
                putExtra("data:title", "觉醒")
                putExtra("data:link", "https://notes-two.example/docs/doc-8")
            }
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.tv9).text = "快点阻止我"
        // This is the last card. Another card would need its own tv and cv IDs in fragment_v15 and
        // the same three steps here.
        Glide.with(this).load("https://media.example/riju/p2614792209.webp_.jpg").into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv9))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv9).setOnClickListener {
            val intent = Intent(context, WebPage::class.java).apply {
                putExtra("data:title", "快点阻止我")
                putExtra("data:link", "https://notes-two.example/docs/doc-9")
            }
            startActivity(intent)
        }
    }
}
