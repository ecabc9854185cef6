/*
 * Checks that each kind of ad shows from the platform the position answer names, falling back when
 * the main position is empty. Also checks that positions follow location, block list and the ad
 * switch. pos turns AdNet's callback into a return value by waiting until the callback fires.
 * Dialog ads are told apart by the colour of the shown dialog's content.
 */
package com.vellevio.movie

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import adstub.AdPlaceholder
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.nativ.NativeExpressADView
import com.vellevio.movie.ad.AdFeed
import com.vellevio.movie.ad.AdNet
import com.vellevio.movie.ad.AdNewConfig
import com.vellevio.movie.ad.AdSdk
import com.vellevio.movie.ad.GDInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /** The placeholder's colour tells the TT stand-in's ads from the GDT stand-in's. */
    private fun colour(dialog: Dialog) =
        (dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background as ColorDrawable).color

    private fun pos(adType: Int): AdNewConfig.AdID? {
        // Unit marks "no answer yet", because null is itself a valid answer meaning no position.
        var answer: Any? = Unit
        AdNet.getAdPos(adType) { answer = it }
        // Waits until the callback has stored something other than Unit.
        idleUntil { answer != Unit }
        return answer as AdNewConfig.AdID?
    }

    @Test
    fun eachKindOfAdShowsFromItsPlatformFallingBackWhenTheMainPositionIsEmpty() {
        servers(adsOn = true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ads = AdSdk.getInstance()
        assertTrue(ads.isAdOpen)
        // reward (2) on TT; interstitial (3): TT main empty -> GDT; full-screen (1002): GDT main empty -> TT
        val colours = mutableListOf<Int>()
        for (show in listOf(ads::showReward, ads::showInterAd, ads::showNewInter)) {
            show(activity)
            // Each show adds one dialog. Waiting for the count to reach colours.size + 1 ties the
            // read colour to this call's dialog.
            idleUntil { ShadowDialog.getShownDialogs().size == colours.size + 1 }
            colours.add(colour(ShadowDialog.getLatestDialog()))
        }
        assertEquals(listOf(AdPlaceholder.TT_COLOR, AdPlaceholder.GDT_COLOR, AdPlaceholder.TT_COLOR), colours)
        val banner = FrameLayout(activity)
        val native = FrameLayout(activity)
        var feed: List<Any>? = null
        ads.showBanner(activity, banner)
        ads.showQQNative(activity, native)
        // Whichever platform serves the feed, its list is stored in feed.
        ads.loadFeed(activity, 3, object : AdFeed.OnAdListInterface {
            override fun onTTAd(list: MutableList<TTNativeExpressAd>) { feed = list }
            override fun onQQAd(list: MutableList<NativeExpressADView>) { feed = list }
        })
        // Waits until the banner and native containers each hold one view and the feed list has
        // arrived.
        idleUntil { banner.childCount == 1 && native.childCount == 1 && feed != null }
        assertTrue(banner.getChildAt(0) is UnifiedBannerView)
        assertTrue(native.getChildAt(0) is NativeExpressADView)
        // Three ads come back for the requested count of 3, from the TT side.
        assertEquals(3, feed!!.size)
        assertTrue(feed!![0] is TTNativeExpressAd)
    }

    @Test
    fun positionsFollowTheLocationTheBlockListAndTheAdSwitch() {
        servers(adsOn = true)
        val banner = pos(4)!!
        assertEquals("北京市", AdNet.gdInfo.city) // looked up by IP first
        // Platform 2 takes the GDT branch in the ad loaders.
        assertEquals(2, banner.mainPosId.platform)
        assertEquals("9000000000000004", banner.mainPosId.posId)
        assertEquals("945100004", banner.fallbackPosId.posId)
        // Setting gdInfo directly skips the lookup; for this city and province no position comes
        // back.
        AdNet.gdInfo = GDInfo().apply { city = "东莞市"; province = "广东省" }
        assertNull(pos(4))
        // An empty city also yields no position.
        AdNet.gdInfo = GDInfo().apply { city = "" }
        assertNull(pos(4))
        // With ads switched off, positions are null and isAdOpen reports false.
        servers(adsOn = false)
        assertNull(pos(4))
        assertFalse(AdSdk.getInstance().isAdOpen)
        // Unreachable, the service leaves ads off.
        assertEquals(emptyList<Throwable>(), offline { assertFalse(AdSdk.getInstance().isAdOpen) })
    }
}
