/*
 * Builds a settings-style screen from the fragment_mine layout and connects each row to an action
 * once the view exists. The about and feedback rows open activities, the privacy row opens
 * WebPage, and the share row sends plain text through the system chooser. The cache row empties a
 * database table and then posts a RefreshEvent, while the update row only shows timed messages.
 * Every lookup goes through requireView, so initView must run only after onCreateView has returned
 * a view.
 */
package com.vellevio.movie.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.vellevio.movie.R
import com.vellevio.movie.act.AboutActivity
import com.vellevio.movie.act.FeedbackActivity
import com.vellevio.movie.act.RefreshEvent
import com.vellevio.movie.act.WebPage
import com.vellevio.movie.model.CacheFile
import com.vellevio.movie.model.DatabaseHelp
import com.vellevio.movie.utils.UrlConst
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus

class MineFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val textView: TextView= requireView().findViewById(R.id.tv_app_name)
        textView.text = "日剧影视TV"

        requireView().findViewById<LinearLayout>(R.id.item_about).setOnClickListener {
            startActivity(Intent(activity, AboutActivity::class.java))
        }

        requireView().findViewById<LinearLayout>(R.id.item_privacy).setOnClickListener {
            // The title and the address are passed as string extras under the keys data:title and
            // data:link.
            val intent = Intent(activity, WebPage::class.java)
            intent.putExtra("data:title","用户协议与隐私与政策")
            intent.putExtra("data:link",UrlConst.getAppPrivacy())
            startActivity(intent)
        }

        requireView().findViewById<LinearLayout>(R.id.item_feedback).setOnClickListener {
            startActivity(Intent(activity, FeedbackActivity::class.java))
        }
        //清空缓存
        requireView().findViewById<LinearLayout>(R.id.item_clean).setOnClickListener {
            val tipDialog = QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("清理中...")
                .create()
            tipDialog.show()
            // Both raw statements below run synchronously on the click thread, before the delayed
            // callback runs.
            val cache = DatabaseHelp.getHelp(context).getDao(CacheFile::class.java)
            cache.executeRaw("delete from cache_file_info")
            // Resetting this table's row in sqlite_sequence restarts SQLite's AUTOINCREMENT
            // counter, so the next inserted row gets id 1 instead of continuing from the old
            // maximum.
            cache.executeRaw("update sqlite_sequence SET seq = 0 where name ='cache_file_info'")
            // The 500 ms delay only keeps the loading dialog on screen. Posting RefreshEvent
            // afterwards lets EventBus subscribers reload against the now empty table.
            Handler().postDelayed({
                tipDialog.dismiss()
                Toast.makeText(activity, "清理成功", Toast.LENGTH_LONG).show()
                EventBus.getDefault().post(RefreshEvent())
            }, 500)
        }
        requireView().findViewById<LinearLayout>(R.id.item_update).setOnClickListener {
            val tipDialog = QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("检查中...")
                .create()
            tipDialog.show()
            // No request is made here: after 500 ms the dialog closes and a fixed message appears.
            Handler().postDelayed({
                tipDialog.dismiss()
                Toast.makeText(activity, "当前为最新版本", Toast.LENGTH_LONG).show()
            }, 500)
        }
        requireView().findViewById<LinearLayout>(R.id.item_share).setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, "应用市场搜索《日剧影视TV》下载体验")
            // The chooser makes the system show the app picker every time rather than using a
            // default share target.
            val chooser = Intent.createChooser(intent, "应用分享")
            startActivity(chooser)
        }
    }


}
