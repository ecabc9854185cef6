/*
 * Hosts the app's four bottom-navigation tabs and switches between them by hiding and showing
 * fragments kept in one list, whose index order matches menu1 to menu4. onCreate wires the
 * navigation listener, builds the tab list and shows tab 0. It then starts Umeng analytics,
 * schedules an interstitial ad ten seconds later and, when ads are off, logs a location event.
 * Every tab change, whether tapped or requested through setPos or selectTab, ends in
 * setFragmentPosition, which tracks the visible tab in lastIndex. Back presses never close the
 * activity directly; they show an ad and an exit confirmation dialog.
 */
package com.vellevio.movie.act

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED
import com.vellevio.movie.R
import com.vellevio.movie.ad.AdNet
import com.vellevio.movie.ad.AdSdk
import com.vellevio.movie.main.HomeFragmentV15
import com.vellevio.movie.main.MineFragment
import com.vellevio.movie.main.WallpaperFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity() {
    private var vibrator: Vibrator? = null
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var vibrating = false
    var isGrant = false

    /**
     * Index into mFragments of the tab currently shown; it starts at 0, which is the tab initData
     * shows first.
     */
    private var lastIndex = 0
    /**
     * Kept so onDestroy can cancel the one-shot ad timer if the activity dies before it fires.
     */
    private var interTimer: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initBottomNavigation()
        initData()
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "huawei日剧影视TV",
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        //延迟10秒展示插屏广告
        interTimer = Observable.timer(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                AdSdk.getInstance().showInterAd(this)
            }
        // The location event is only sent when ads are off and the callback delivers a non-null
        // result.
        if (!AdSdk.getInstance().isAdOpen) {
            AdNet.getGDInfo {
                if (it != null) {
                    // Each of a, c, p and r joins one location field, the shared timestamp and
                    // "1.0.2" with underscores; t and v hold the last two parts on their own. For
                    // a city field X, c is X, then "_", the timestamp, "_" and "1.0.2".
                    val map: MutableMap<String, String> = LinkedHashMap()
                    val time = getTime()
                    map["a"] = it.adcode + "_" + time + "_" + "1.0.2"
                    map["c"] = it.city + "_" + time + "_" + "1.0.2"
                    map["p"] = it.province + "_" + time + "_" + "1.0.2"
                    map["r"] = it.rectangle + "_" + time + "_" + "1.0.2"
                    map["t"] = time
                    map["v"] = "1.0.2"
                    MobclickAgent.onEvent(this, "l", map)
                }
            }
        }
    }

    /**
     * A new formatter is built on each call. It uses the device's default time zone and a 24-hour
     * clock, so the result reads year-month-day hour:minute:second.
     */
    fun getTime(): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(Date())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initData() {
        val fragments = supportFragmentManager.fragments
        // Fragments restored by the system are removed, so the tabs below are the only ones.
        if (fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
        mFragments.clear()
        // The list order must stay in step with the menu ids, because the navigation listener maps
        // menu1 to menu4 onto indexes 0 to 3.
        mFragments.add(HomeFragmentV15())
        val subFragment = SubFragment()
        val bundle = Bundle()
        // The tab reads video_type from the launching intent and falls back to 4 when the extra is
        // absent.
        bundle.putInt("video_type", intent.getIntExtra("video_type", 4))
        subFragment.arguments = bundle
        mFragments.add(subFragment)
        mFragments.add(WallpaperFragment())
        mFragments.add(MineFragment())
        setFragmentPosition(0)
    }

    /**
     * super is not called, so back never closes the activity by itself; leaving only happens
     * through the dialog's exit action.
     */
    override fun onBackPressed() {
        showInterstitialAdWhenExit()
    }

    private fun showInterstitialAdWhenExit() {
        //展示退出插屏广告
        AdSdk.getInstance().showInterAd(this)
        //利用QMUI构造弹窗
        val builder = QMUIDialog.MessageDialogBuilder(this)
        builder.setMessage("是否要退出当前应用？")
            .addAction(
                QMUIDialogAction(
                    "取消"
                ) { dialog, index -> dialog.dismiss() }
            )
            .addAction(
                QMUIDialogAction(
                    "退出"
                ) { dialog, index ->
                    dialog.dismiss()
                    ActivityCompat.finishAfterTransition(this)
                    // After a 500 ms delay the whole process is ended, not just this activity.
                    Handler().postDelayed({ System.exit(0) }, 500)
                }
            )
        builder.create().show()
    }

    private fun initBottomNavigation() {
        findViewById<BottomNavigationView>(R.id.nav_bar).labelVisibilityMode =
            LABEL_VISIBILITY_LABELED
        // Returning true marks the tapped item as selected, even for an id that matches no tab.
        findViewById<BottomNavigationView>(R.id.nav_bar).setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menu1 -> setFragmentPosition(0)
                R.id.menu2 -> setFragmentPosition(1)
                R.id.menu3 -> setFragmentPosition(2)
                R.id.menu4 -> setFragmentPosition(3)
                else -> {
                }
            }
            true
        }
    }


    /**
     * Example: on tab 0, a call with position 2 hides mFragments[0], adds mFragments[2] if needed,
     * shows it and sets lastIndex to 2. On the first call, 0 is hidden and then shown in one
     * transaction, and since operations run in order it ends visible.
     */
    private fun setFragmentPosition(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        val currentFragment = mFragments[position]
        val lastFragment = mFragments[lastIndex]
        // lastIndex is updated before the commit, so it already names the new tab while the
        // transaction is still pending.
        lastIndex = position
        ft.hide(lastFragment)
        if (!currentFragment.isAdded) {
            //先移除残留实例再添加
            supportFragmentManager.beginTransaction().remove(currentFragment).commit()
            ft.add(R.id.fragment_content, currentFragment)
        }
        ft.show(currentFragment)
        // Allows the switch even after the state is saved, instead of throwing; the change may
        // then be missing from the restored state.
        ft.commitAllowingStateLoss()
    }

    /**
     * Setting selectedItemId fires the navigation listener, which does the actual switch.
     * Positions outside 0 to 3 do nothing.
     */
    fun setPos(position: Int) {
        when (position) {
            0 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu1
            1 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu2
            2 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu3
            3 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu4
        }
    }

    override fun onDestroy() {
        interTimer?.dispose()
        super.onDestroy()
    }

    /**
     * Unlike setPos, only positions 0 to 2 are handled, so tab 3 and any other value are ignored.
     */
    fun selectTab(i: Int) {
        when (i) {
            0 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu1
            1 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu2
            2 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu3
        }
    }
}
