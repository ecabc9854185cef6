/*
 * Shows a web page in an activity, either loaded from a URL or rendered from an HTML string, as
 * chosen by extras in the launching intent. onCreate reads the title, link and data flag first,
 * then sets up the top bar and the web view, so both setup methods rely on those fields. The web
 * view client keeps http and https navigation inside the view and hands other schemes to outside
 * apps. After each page finishes, it injects a script that hides page elements, repeats it on
 * several timers, and hides the loading overlay; those timers share one disposable container that
 * onDestroy clears. A button either shows a reward ad once or opens a fixed search URL.
 */
package com.vellevio.movie.act

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.vellevio.movie.R
import com.vellevio.movie.ad.AdSdk
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

/**
 * Must be started with the LINK extra set, or initView throws; TITLE may be absent, and IS_DATA
 * defaults to false, in which case LINK is treated as an address.
 */
class WebPage : BaseActivity() {

    private var title: String? = null
    private var link: String? = null
    /**
     * When true, link holds HTML markup to render rather than an address to load.
     */
    private var isData: Boolean = false
    /**
     * Counts the taps that showed the reward ad; it only ever moves from 0 to 1, and after that
     * every tap opens the search page instead.
     */
    var showCnt = 0
    /**
     * Each finished page load adds five subscriptions here, and none are removed before onDestroy.
     */
    private val timers = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_web)
        // Kotlin infix and binds tighter than !=, so this tests 0 != (flags and FLAG_DEBUGGABLE);
        // the setting is static and applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        // These fields must be set before initTopBar and initView run, since both read them.
        title = intent.getStringExtra(TITLE)
        link = intent.getStringExtra(LINK)
        isData = intent.getBooleanExtra(IS_DATA, false)
        initTopBar()
        initView()

        // Runs after the views are set up, and again on every recreation of the activity, since
        // onCreate runs each time.
        AdSdk.getInstance().showInterAd(this)
    }


    /**
     * The back arrow steps back through the web view history and closes the activity only when no
     * history is left; the close icon always closes it at once.
     */
    private fun initTopBar() {
        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            if (findViewById<QMUIWebView>(R.id.web).canGoBack()) {
                findViewById<QMUIWebView>(R.id.web).goBack()
            } else {
                finish()
            }
        }
        // A missing TITLE extra leaves this null, which the TextView shows as empty text.
        findViewById<TextView>(R.id.page_title).text = title
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // The !! throws if LINK was missing. Links containing this substring get a top margin of
        // -45 dp, which shifts the web view up by that much; when isData is true, the same test
        // runs on the HTML text instead.
        if (link!!.contains("feishu")) {
            val layoutParams: FrameLayout.LayoutParams =
                findViewById<QMUIWebView>(R.id.web).layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = QMUIDisplayHelper.dpToPx(-45)
        }
        //设置WebView支持Js方法
        findViewById<QMUIWebView>(R.id.web).settings.userAgentString = findViewById<QMUIWebView>(R.id.web).settings.userAgentString
        // JavaScript must be on for the javascript: URLs injected in onPageFinished to run.
        findViewById<QMUIWebView>(R.id.web).settings.javaScriptEnabled = true
        //设置加载完成监听事件
        findViewById<QMUIWebView>(R.id.web).webViewClient = object : QMUIWebViewClient(true, true) {
            // Returning true tells the WebView that the app handled the navigation, so the WebView
            // does not load the URL itself; a null request returns false and the WebView loads
            // normally.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url ?: return false
                // Web links go through the parent client; any other scheme, such as mailto:, is
                // offered to other apps through a VIEW intent.
                if (url.toString().startsWith("http://") || url.toString().startsWith("https://")) {
                    return super.shouldOverrideUrlLoading(view, request)
                } else {
                    return try {
                        val intent = Intent(Intent.ACTION_VIEW, url)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // With the component and selector cleared, the intent resolves only by its
                        // action, category and data, so a page link cannot aim it at one specific
                        // component.
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        true
                    } catch (e: Exception) {
                        true
                    }
                }
            }


            // Each call schedules a fresh set of timers, so a page that reports finishing several
            // times runs the script that many times over.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The script hides several page elements, when present, matched by id, class or
                // tag. It also hides every button element and each link whose href equals one
                // download address. Each lookup is guarded, so on a page without those elements it
                // changes nothing.
                view?.loadUrl("javascript:(function(){\n" +
                        "var btns=document.getElementsByClassName('button-groups')[0];if(btns){btns.style.display='none'}\n" +
                        "var commetList =document.getElementById('rel_news');if(commetList){commetList.style.display='none'};\n" +
                        "var commetList =document.getElementById('QIHOO360COMMENT');if(commetList){commetList.style.display='none'};\n" +
                        "var commet =document.getElementById('QIHOO360COMMENTF');if(commet){commet.style.display='none'};\n" +
                        "var anonymousHeader =document.getElementById('anonymous-header');if(anonymousHeader){anonymousHeader.style.display='none'};\n" +
                        "var globalComment =document.getElementById('globalComment');if(globalComment){globalComment.style.display='none'};\n" +
                        "var btns =document.getElementsByTagName('Button'); for(var i=0;i<btns.length;i++){btns[i].style.display='none'};\n" +
                        "var as =document.getElementsByTagName('a'); for(var i=0;i<as.length;i++){ if(as[i].href=='https://www.yinxiang.com/download/') as[i].style.display='none'};\n" +
                        "var mheader=document.getElementsByTagName('header')[0];if(mheader){mheader.style.display='none'}\n" +
                        "var mfooter=document.getElementsByClassName('sc-jWBwVP eBgsec')[0];if(mfooter){mfooter.style.display='none'}\n" +
                        "})()");
                // The loading overlay hides 1200 ms after the page finishes. By then the script
                // has run at once and at 600 and 1000 ms; it runs again at about 1200 ms and at
                // 2000 ms.
                timers.add(Observable.timer(1200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            findViewById<FrameLayout>(R.id.loading_layout).visibility = View.GONE
                        })
                // The timer subscriptions are disposed in onDestroy, so none fires after the
                // activity closes.
                timers.add(Observable.timer(600, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Same script as the immediate run; running it again hides matching
                            // elements that the page added after it reported loading finished.
                            view?.loadUrl("javascript:(function(){\n" +
                                    "var btns=document.getElementsByClassName('button-groups')[0];if(btns){btns.style.display='none'}\n" +
                                    "var commetList =document.getElementById('rel_news');if(commetList){commetList.style.display='none'};\n" +
                                    "var commetList =document.getElementById('QIHOO360COMMENT');if(commetList){commetList.style.display='none'};\n" +
                                    "var commet =document.getElementById('QIHOO360COMMENTF');if(commet){commet.style.display='none'};\n" +
                                    "var anonymousHeader =document.getElementById('anonymous-header');if(anonymousHeader){anonymousHeader.style.display='none'};\n" +
                                    "var globalComment =document.getElementById('globalComment');if(globalComment){globalComment.style.display='none'};\n" +
                                    "var btns =document.getElementsByTagName('Button'); for(var i=0;i<btns.length;i++){btns[i].style.display='none'};\n" +
                                    "var as =document.getElementsByTagName('a'); for(var i=0;i<as.length;i++){ if(as[i].href=='https://www.yinxiang.com/download/') as[i].style.display='none'};\n" +
                                    "var mheader=document.getElementsByTagName('header')[0];if(mheader){mheader.style.display='none'}\n" +
                                    "var mfooter=document.getElementsByClassName('sc-jWBwVP eBgsec')[0];if(mfooter){mfooter.style.display='none'}\n" +
                                    "})()");
                        })
                // Timers emit on a background scheduler, and observeOn moves each callback to the
                // main thread, where WebView calls must happen.
                timers.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.loadUrl("javascript:(function(){\n" +
                                    "var btns=document.getElementsByClassName('button-groups')[0];if(btns){btns.style.display='none'}\n" +
                                    "var commetList =document.getElementById('rel_news');if(commetList){commetList.style.display='none'};\n" +
                                    "var commetList =document.getElementById('QIHOO360COMMENT');if(commetList){commetList.style.display='none'};\n" +
                                    "var commet =document.getElementById('QIHOO360COMMENTF');if(commet){commet.style.display='none'};\n" +
                                    "var anonymousHeader =document.getElementById('anonymous-header');if(anonymousHeader){anonymousHeader.style.display='none'};\n" +
                                    "var globalComment =document.getElementById('globalComment');if(globalComment){globalComment.style.display='none'};\n" +
                                    "var btns =document.getElementsByTagName('Button'); for(var i=0;i<btns.length;i++){btns[i].style.display='none'};\n" +
                                    "var as =document.getElementsByTagName('a'); for(var i=0;i<as.length;i++){ if(as[i].href=='https://www.yinxiang.com/download/') as[i].style.display='none'};\n" +
                                    "var mheader=document.getElementsByTagName('header')[0];if(mheader){mheader.style.display='none'}\n" +
                                    "var mfooter=document.getElementsByClassName('sc-jWBwVP eBgsec')[0];if(mfooter){mfooter.style.display='none'}\n" +
                                    "})()");
                        })
                // Runs at the same delay as the overlay timer; the two are independent, so either
                // may fire first.
                timers.add(Observable.timer(1200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.loadUrl("javascript:(function(){\n" +
                                    "var btns=document.getElementsByClassName('button-groups')[0];if(btns){btns.style.display='none'}\n" +
                                    "var commetList =document.getElementById('rel_news');if(commetList){commetList.style.display='none'};\n" +
                                    "var commetList =document.getElementById('QIHOO360COMMENT');if(commetList){commetList.style.display='none'};\n" +
                                    "var commet =document.getElementById('QIHOO360COMMENTF');if(commet){commet.style.display='none'};\n" +
                                    "var anonymousHeader =document.getElementById('anonymous-header');if(anonymousHeader){anonymousHeader.style.display='none'};\n" +
                                    "var globalComment =document.getElementById('globalComment');if(globalComment){globalComment.style.display='none'};\n" +
                                    "var btns =document.getElementsByTagName('Button'); for(var i=0;i<btns.length;i++){btns[i].style.display='none'};\n" +
                                    "var as =document.getElementsByTagName('a'); for(var i=0;i<as.length;i++){ if(as[i].href=='https://www.yinxiang.com/download/') as[i].style.display='none'};\n" +
                                    "var mheader=document.getElementsByTagName('header')[0];if(mheader){mheader.style.display='none'}\n" +
                                    "var mfooter=document.getElementsByClassName('sc-jWBwVP eBgsec')[0];if(mfooter){mfooter.style.display='none'}\n" +
                                    "})()");
                        })
                // Last run, 2000 ms after the page finished; matching elements inserted after this
                // stay visible.
                timers.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            view?.loadUrl("javascript:(function(){\n" +
                                    "var btns=document.getElementsByClassName('button-groups')[0];if(btns){btns.style.display='none'}\n" +
                                    "var commetList =document.getElementById('rel_news');if(commetList){commetList.style.display='none'};\n" +
                                    "var commetList =document.getElementById('QIHOO360COMMENT');if(commetList){commetList.style.display='none'};\n" +
                                    "var commet =document.getElementById('QIHOO360COMMENTF');if(commet){commet.style.display='none'};\n" +
                                    "var anonymousHeader =document.getElementById('anonymous-header');if(anonymousHeader){anonymousHeader.style.display='none'};\n" +
                                    "var globalComment =document.getElementById('globalComment');if(globalComment){globalComment.style.display='none'};\n" +
                                    "var btns =document.getElementsByTagName('Button'); for(var i=0;i<btns.length;i++){btns[i].style.display='none'};\n" +
                                    "var as =document.getElementsByTagName('a'); for(var i=0;i<as.length;i++){ if(as[i].href=='https://www.yinxiang.com/download/') as[i].style.display='none'};\n" +
                                    "var mheader=document.getElementsByTagName('header')[0];if(mheader){mheader.style.display='none'}\n" +
                                    "var mfooter=document.getElementsByClassName('sc-jWBwVP eBgsec')[0];if(mfooter){mfooter.style.display='none'}\n" +
                                    "})()");
                        })
            }
        }
        //设置下载监听事件
        findViewById<QMUIWebView>(R.id.web).setDownloadListener(object : DownloadListener {
            // Downloads are not handled in the app; the URL is passed to another app through a
            // browsable VIEW intent. A null url parses to a failure; a URL that no app can open is
            // dropped.
            override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(url)
                try {
                    // Only a missing handler is caught here; any other exception from
                    // startActivity propagates.
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        })
        //设置浏览监听事件
        findViewById<QMUIWebView>(R.id.web).webChromeClient = WebChromeClient()
        //加载Url
        if (isData) {
            // With a null base URL, the HTML loads as about:blank, so relative links and resources
            // in it have nothing to resolve against.
            findViewById<QMUIWebView>(R.id.web).loadDataWithBaseURL(null, link, "text/html", "charset=UTF-8", null)
        } else
            findViewById<QMUIWebView>(R.id.web).loadUrl(link)

        // Visibility is decided once, at setup; the click handler checks isAdOpen again on each
        // tap.
        findViewById<QMUIRoundButton>(R.id.btn_look).visibility = if (AdSdk.getInstance().isAdOpen()) View.VISIBLE else View.GONE
        findViewById<QMUIRoundButton>(R.id.btn_look).setOnClickListener {
            // Example: with ads on, the first tap shows the reward ad and sets showCnt to 1, and
            // the second and later taps open the search URL; with ads off, every tap opens it.
            if (showCnt == 0 && AdSdk.getInstance().isAdOpen()) {
                AdSdk.getInstance().showReward(this)
                showCnt++
            } else {
                // The query is already percent-encoded, so Uri.parse takes the string as it is.
                val uri = Uri.parse("https://www.baidu.com/s?wd=%E7%95%AA%E5%89%A7")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later, so a page that
     * finishes during teardown schedules no timers.
     */
    override fun onDestroy() {
        timers.dispose()
        super.onDestroy()
    }

    /**
     * Keys for the launching intent's extras; callers must put values under these exact strings.
     */
    companion object {
        const val TITLE = "data:title"
        const val LINK = "data:link"
        const val IS_DATA = "data:is_data"
    }

}
