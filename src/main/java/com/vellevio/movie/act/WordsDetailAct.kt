/*
 * Shows one text entry fetched by the id passed in the intent, with the title extra shown in the
 * top bar. onCreate starts the request, and its result fills the title, content and comment views
 * on the main thread. The subscription is kept in content so that onDestroy can dispose it, which
 * stops a late response from touching a destroyed activity. A copy button puts the content text on
 * the clipboard, and ads are shown both on opening and on copying.
 */
package com.vellevio.movie.act

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.vellevio.movie.R
import com.vellevio.movie.ad.AdSdk
import com.vellevio.movie.model.WordsDetail
import com.qmuiteam.qmui.alpha.QMUIAlphaButton
import com.qmuiteam.qmui.widget.QMUITopBar

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import rxhttp.wrapper.param.RxHttp

class WordsDetailAct:AppCompatActivity() {
    companion object {
        const val WORD_ID = "word_id"
        const val WORD_TITLE = "word_title"
    }

    private var content: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_words_detail)
        // The request starts before the views are wired. If it has not returned yet, the copy
        // button copies whatever tv_content holds from the layout.
        getContent(intent.getStringExtra(WORD_ID))

        findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton().apply {
            setImageResource(R.drawable.back)
            setOnClickListener { finish() }
        }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle(intent.getStringExtra(WORD_TITLE))
        //复制内容
        findViewById<QMUIAlphaButton>(R.id.btn_copy).setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(null, findViewById<TextView>(R.id.tv_content).text)
            clipboardManager.setPrimaryClip(clipData)

            AdSdk.getInstance().showReward(this)
        }

        AdSdk.getInstance().showInterAd(this)
    }

    private fun getContent(id: String?) {
        // Failures are only printed, so all three text views keep their layout text. On success,
        // school and teacher share tv_title with a blank line between them.
        content = RxHttp.get("http://zuowen.api.juhe.cn/zuowen/content?key=YOUR_API_KEY&id=${id}")
            .asClass<WordsDetail>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                findViewById<TextView>(R.id.tv_title).text = "学校：${result.result.school}\n\n${result.result.teacher}"
                // The content arrives as HTML markup, and fromHtml turns it into styled text
                // instead of showing the raw tags.
                findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(result.result.content)
                findViewById<TextView>(R.id.tv_comment).text = "名师点评：\n${result.result.comment}"
            }, { it.printStackTrace() })
    }

    override fun onDestroy() {
        content?.dispose()
        super.onDestroy()
    }
}
