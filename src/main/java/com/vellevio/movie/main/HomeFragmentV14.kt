/*
 * Builds a fixed home screen. Four shortcut tiles open SubAct with a video_type from 1 to 4, while
 * two banner images and nine titled cover cards open WebPage with a title and a link. Two ad
 * containers are filled through AdSdk. Every caption, title and link is a literal here, and only
 * the cover images are fetched, by Glide. onViewCreated wires the clicks first and then requests
 * the ads, and every lookup goes through requireView(), so all of it must run while the fragment's
 * view exists.
 */
package com.vellevio.movie.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.vellevio.movie.R
import com.vellevio.movie.act.SubAct
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.ad.AdSdk
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class HomeFragmentV14 : Fragment() {


    var isSub = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; all lookups and listeners are set up in onViewCreated, once
        // the view tree exists.
        return inflater.inflate(R.layout.fragment_v14, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initEvent has to run here rather than in onCreate, because requireView() throws an
        // IllegalStateException before the view has been created.
        initEvent()
        // The two containers get different kinds of ad: a banner goes into ad_container1 and a
        // native ad goes into ad_container2.
        AdSdk.getInstance().showBanner(
            activity,
            requireView().findViewById(R.id.ad_container1)
        )
        AdSdk.getInstance().showQQNative(
            activity,
            requireView().findViewById(R.id.ad_container2)
        )
    }

    private fun initEvent() {
        // Tile N passes video_type N as an Int extra, for N from 1 to 4; changing what a tile
        // opens means changing this number.
        requireView().findViewById<LinearLayout>(R.id.ll_func1).setOnClickListener {
            startActivity(Intent(activity, SubAct::class.java).apply { putExtra("video_type", 1) })
        }
        requireView().findViewById<LinearLayout>(R.id.ll_func2).setOnClickListener {
            startActivity(Intent(activity, SubAct::class.java).apply { putExtra("video_type", 2) })
        }
        requireView().findViewById<LinearLayout>(R.id.ll_func3).setOnClickListener {
            startActivity(Intent(activity, SubAct::class.java).apply { putExtra("video_type", 3) })
        }
        requireView().findViewById<LinearLayout>(R.id.ll_func4).setOnClickListener {
            startActivity(Intent(activity, SubAct::class.java).apply { putExtra("video_type", 4) })
        }
        // Both banners and all nine cards open WebPage with the same two keys, data:title for the
        // page title and data:link for the address, and any new entry must supply both keys with
        // exactly these names.
        requireView().findViewById<ImageView>(R.id.mid_banner).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "五十音图")
                    putExtra(
                        "data:link",
                        "https://app.yinxiang.com/fx/e53c00cc-291f-40f8-87fe-66c046cbf69b"
                    )
                }
            )
        }
        // The top banner follows the same pattern as the middle one, with its own title and link.
        requireView().findViewById<ImageView>(R.id.banner).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "2021年美剧首播/回归时间表")
                    putExtra(
                        "data:link",
                        "https://app.yinxiang.com/fx/b75d8dcd-0400-4152-a6b5-050826b38ef7"
                    )
                }
            )
        }
        // Each card repeats three steps with a matching index N: set tvN's caption, load the cover
        // into cvN, and open WebPage when cvN is clicked. The caption and the title extra are
        // separate literals, so both must be changed together.
        requireView().findViewById<TextView>(R.id.tv1).text = "憨豆先生"
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is paused
        // and cleared with the fragment instead of outliving it.
        Glide.with(this)
            .load("https://static.starkos.cn/resource/pics/Img349266252.webp")
            .into(requireView().findViewById(R.id.cv1))
        // cvN is looked up as an ImageView for Glide and as a QMUIRadiusImageView2 for the click,
        // so the view in the layout has to satisfy both casts.
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv1).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "憨豆先生")
                    putExtra(
                        "data:link",
                        "https://static.starkos.cn/resource/articles/n7WZB4oln2zNypbVjL6z.html"
                    )
                }
            )
        }
        requireView().findViewById<TextView>(R.id.tv2).text = "傲慢与偏见"
        // This cover URL carries its own query parameters, and Glide uses the whole string, query
        // included, as the model for this load.
        Glide.with(this)
            .load("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2020%2F0229%2F96a894fdj00q6gj40000kc0007s00bmm.jpg&thumbnail=650x2147483647&quality=80&type=jpg")
            .into(requireView().findViewById(R.id.cv2))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv2).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "傲慢与偏见")
                    putExtra(
                        "data:link",
                        "https://static.starkos.cn/resource/articles/73ZN8OLm19q0zzLQVO4w.html"
                    )
                }
            )
        }
        requireView().findViewById<TextView>(R.id.tv3).text = "惊天魔盗团2"
        Glide.with(this)
            .load("https://static.starkos.cn/resource/articles/ZOWnB9LayLyY5LrjVD3k-1.webp")
            .into(requireView().findViewById(R.id.cv3))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv3).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "惊天魔盗团2")
                    putExtra(
                        "data:link",
                        "https://static.starkos.cn/resource/articles/ZOWnB9LayLyY5LrjVD3k.html"
                    )
                }
            )
        }
        requireView().findViewById<TextView>(R.id.tv4).text = "伊甸湖"
        Glide.with(this)
            .load("https://static.starkos.cn/resource/articles/23ed887c34e79c8f4a296bc0869ac450-11.webp")
            .into(requireView().findViewById(R.id.cv4))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv4).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "伊甸湖")
                    putExtra(
                        "data:link",
                        "https://static.starkos.cn/resource/articles/23ed887c34e79c8f4a296bc0869ac450.html"
                    )
                }
            )
        }
        requireView().findViewById<TextView>(R.id.tv5).text = "肖申克的救赎"
        Glide.with(this)
            .load("https://static.starkos.cn/resource/pics/c38a05c8500948408476773152007b6f.webp")
            .into(requireView().findViewById(R.id.cv5))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv5).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "肖申克的救赎")
                    putExtra(
                        "data:link",
                        "https://static.starkos.cn/resource/inlineArt/vMoAVnLYNbjLaKKewJDy.html"
                    )
                }
            )
        }
        // This card's cover comes from a different host than its article, so the image can fail to
        // load while the link still opens.
        requireView().findViewById<TextView>(R.id.tv6).text = "美丽心灵"
        Glide.with(this)
            .load("https://jiexinwang.oss-cn-qingdao.aliyuncs.com/contents/_776985.jpg")
            .into(requireView().findViewById(R.id.cv6))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv6).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "美丽心灵")
                    putExtra(
                        "data:link",
                        "https://static.starkos.cn/resource/articles/yEGYekZ36ZZr00G3B6ao.html"
                    )
                }
            )
        }
        requireView().findViewById<TextView>(R.id.tv7).text = "忠犬八公的故事"
        Glide.with(this)
            .load("https://static.starkos.cn/resource/articles/d0be3e3f11a6e6f74a6f9d02fedbcb20-2.webp")
            .into(requireView().findViewById(R.id.cv7))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv7).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "忠犬八公的故事")
                    putExtra(
                        "data:link",
                        "https://static.starkos.cn/resource/articles/d0be3e3f11a6e6f74a6f9d02fedbcb20.html"
                    )
                }
            )
        }
        requireView().findViewById<TextView>(R.id.tv8).text = "阿甘正传"
        Glide.with(this)
            .load("https://static.starkos.cn/resource/articles/ad062f2e0dc367b11834c6ce6ed4ee1e-2.webp")
            .into(requireView().findViewById(R.id.cv8))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv8).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "阿甘正传")
                    putExtra(
                        "data:link",
                        "https://static.starkos.cn/resource/articles/ad062f2e0dc367b11834c6ce6ed4ee1e.html"
                    )
                }
            )
        }
        // Last card: the layout must define tv1 to tv9 and cv1 to cv9, because findViewById
        // returns null for a missing id, and setting text or a listener on that result then
        // throws.
        requireView().findViewById<TextView>(R.id.tv9).text = "这个杀手不太冷"
        Glide.with(this)
            .load("https://static.starkos.cn/resource/articles/a93b65cadecf9356b38ea5185b25daba-1.webp")
            .into(requireView().findViewById(R.id.cv9))
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv9).setOnClickListener {
            startActivity(
                Intent(context, WebPage::class.java).apply {
                    putExtra("data:title", "这个杀手不太冷")
                    putExtra(
                        "data:link",
                        "https://static.starkos.cn/resource/articles/a93b65cadecf9356b38ea5185b25daba.html"
                    )
                }
            )
        }
    }
}
