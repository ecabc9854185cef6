/*
 * Checks WebPage, which is started with data:title, data:link and data:is_data extras. open builds
 * the page from such an intent. request fakes a main-frame GET with a gesture, so the page's
 * WebViewClient can be asked about a URL directly. The tests cover loading a link versus inline
 * HTML, and the look button, which with ads on first plays a reward ad and then searches the
 * title. They also cover the back and close buttons, and how links with other schemes and
 * downloads go to other apps.
 */
package com.vellevio.movie

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.vellevio.movie.act.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private fun open(link: String, isData: Boolean = false) = Robolectric.buildActivity(
        WebPage::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebPage::class.java)
            .putExtra("data:title", "番剧").putExtra("data:link", link).putExtra("data:is_data", isData)
    ).setup().get()

    /**
     * Only the URL varies between calls; the other answers are fixed.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun showsTitleLoadsTheLinkAndLookPlaysARewardAdThenSearches() {
        servers(adsOn = true)
        val page = open("https://sdk.look.360.cn/sdkv2/detail?c=education&id=0")
        assertEquals("番剧", page.findViewById<TextView>(R.id.page_title).text)
        assertEquals("https://sdk.look.360.cn/sdkv2/detail?c=education&id=0",
            shadowOf(page.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        // With ads on, one dialog appears when the page opens.
        idleUntil { ShadowDialog.getShownDialogs().size == 1 } // the interstitial on open
        val look = page.findViewById<View>(R.id.btn_look)
        assertEquals(View.VISIBLE, look.visibility)
        look.performClick()
        idleUntil { ShadowDialog.getShownDialogs().size == 2 } // the reward ad
        // The first click on look only shows the reward ad and starts nothing; the second one
        // starts the search.
        assertNull(shadowOf(page).nextStartedActivity)
        look.performClick()
        val search = shadowOf(page).nextStartedActivity
        // The search leaves the app as an ACTION_VIEW intent rather than loading inside the
        // WebView.
        assertEquals(Intent.ACTION_VIEW, search.action)
        assertEquals("https://www.baidu.com/s?wd=%E7%95%AA%E5%89%A7", search.dataString)
        page.findViewById<View>(R.id.close).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun inlineHtmlWithAdsOffHidesLookAndBackWalksHistoryThenCloses() {
        servers(adsOn = false)
        val page = open("<p>台词</p>", isData = true)
        val web = shadowOf(page.findViewById<WebView>(R.id.web))
        // With is_data true, the link text goes to loadDataWithBaseURL as HTML instead of being
        // loaded as a URL.
        assertEquals("<p>台词</p>", web.lastLoadDataWithBaseURL.data)
        // This test has ads off and inline HTML together, so it cannot tell which of the two hides
        // the look button.
        assertEquals(View.GONE, page.findViewById<View>(R.id.btn_look).visibility)
        // setCanGoBack sets what the shadow's canGoBack answers. Back must call goBack while there
        // is history and finish the page only when there is none.
        web.setCanGoBack(true)
        page.findViewById<View>(R.id.back).performClick()
        assertEquals(1, web.goBackInvocations)
        assertFalse(page.isFinishing)
        web.setCanGoBack(false)
        page.findViewById<View>(R.id.back).performClick()
        // Still 1: with no history, back finishes the page without calling goBack.
        assertEquals(1, web.goBackInvocations)
        assertTrue(page.isFinishing)
    }

    @Test
    fun otherSchemesAndDownloadsGoOutAsBrowsableViews() {
        servers(adsOn = false)
        val page = open("http://open.iciba.com/dsapi/")
        val web = page.findViewById<WebView>(R.id.web)
        val client = shadowOf(web).webViewClient
        // false means an https link stays in the WebView, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://a.example/next")))
        assertNull(shadowOf(page).nextStartedActivity)
        // An unknown scheme is taken over: true, plus a browsable ACTION_VIEW intent for the same
        // URL.
        assertTrue(client.shouldOverrideUrlLoading(web, request("weixin://dl/business")))
        val scheme = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, scheme.action)
        assertEquals("weixin://dl/business", scheme.dataString)
        assertTrue(scheme.hasCategory(Intent.CATEGORY_BROWSABLE))
        // The arguments are URL, user agent, content disposition, MIME type and length; only the
        // URL reaches the intent.
        shadowOf(web).downloadListener.onDownloadStart("https://a.example/f.apk", "", "", "application/zip", 1L)
        val download = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://a.example/f.apk", download.dataString)
        assertTrue(download.hasCategory(Intent.CATEGORY_BROWSABLE))
        // A download that no installed app can open is dropped.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(web).downloadListener.onDownloadStart("magnet:?xt=urn:btih:0", "", "", "application/x-bittorrent", 1L)
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }
}
