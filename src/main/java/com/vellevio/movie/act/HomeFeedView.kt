/*
 * Shows a feed of items fetched over HTTP below a native ad and a more link to EdAct. The
 * constructor inflates the layout and requests the ad. After XML inflation the feed is fetched,
 * and on the main thread each entry becomes a row that opens WebPage with its title and link. The
 * subscription is held in feed until detach.
 */
package com.vellevio.movie.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.vellevio.movie.R
import com.vellevio.movie.ad.AdSdk
import com.vellevio.movie.model.EdFeedData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Date

import rxhttp.wrapper.param.RxHttp

// 360 信息流
class HomeFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var feed: Disposable? = null

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_home_feed, this)
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    EdAct::class.java
                )
            )
        }
        // Requires the view's context to be an Activity itself; any other context makes this cast
        // throw during construction.
        AdSdk.getInstance().showQQNative(context as Activity, findViewById(R.id.ad_container))
    }

    /**
     * Android calls this only when the view comes from an XML layout, so an instance built in code
     * never loads the feed.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        loadData()
    }

    private fun loadData() {
        val url =
            "https://sdk.look.360.cn/sdkv2/list?uid=YOUR_UID&sign=YOUR_SIGN&version=1.0.0.1001&sdkv=3&c=education&n=2"
        // A response with null data or res adds no rows, and request or parse errors are only
        // printed, which leaves the container empty.
        feed = RxHttp.get(url)
            .asClass(EdFeedData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                res.data?.res?.forEach { info ->
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.skill_view_layout, this, false)
                    Glide.with(view.context).load(info.i).into(view.findViewById<ImageView>(R.id.cover))
                    view.findViewById<TextView>(R.id.title).apply {
                        text = info.t
                    }
                    try {
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        view.findViewById<TextView>(R.id.time).apply {
                            // The value is read as seconds and scaled to milliseconds for Date, so
                            // 90 becomes 90000 ms; a null or non-numeric value throws and is
                            // caught, leaving the layout's own time text.
                            text = sdf.format(Date(info.p!!.toLong() * 1000))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    view.setOnClickListener {
                        val intent = Intent(view.context, WebPage::class.java)
                        intent.putExtra("data:title", info.t)
                        intent.putExtra("data:link", info.u)
                        view.context.startActivity(intent)
                    }

                    // Rows are appended, so a second load would add to the existing rows rather
                    // than replace them.
                    findViewById<LinearLayout>(R.id.ll_container).addView(view)
                }
            }, { it.printStackTrace() })
    }

    override fun onDetachedFromWindow() {
        feed?.dispose()
        super.onDetachedFromWindow()
    }
}
