/*
 * Covers the wallpaper tab, its category grids and the image page that sets a wallpaper. The first
 * two tests click thumbnails and "more" links. ImageAct must get the picture URL under data_image,
 * and CateAct the category number 1 to 7 under img_type, with the expected URLs taken from
 * AssetUtil.getWallpaper. The last two open ImageAct on the tab's banner picture with
 * WallpaperRecorder replacing WallpaperManager.setBitmap. It either keeps the bitmap or throws a
 * chosen IOException, so a test can check the set image or the failure path.
 */
package com.vellevio.movie

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellevio.movie.act.CateAct
import com.vellevio.movie.act.ImageAct
import com.vellevio.movie.main.WallpaperFragment
import com.vellevio.movie.utils.AssetUtil
import com.vellevio.movie.widget.CateAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    /**
     * Declared non-null, so a click that starts nothing fails here rather than at a later
     * assertion.
     */
    private fun AppCompatActivity.opened(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun thumbnailsOpenTheirImageAndMoreLinksOpenTheirCategory() {
        servers(adsOn = false)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, WallpaperFragment()).commitNow()
        val w = AssetUtil.getWallpaper(host)
        // 21 thumbnails in screen order: riju indices 9 to 11, then the last three of each of the
        // other six lists (takeLast leaves riju's three-item sublist unchanged). So cv1 is riju[9]
        // and cv4 is the third-from-last of mx.
        val shown = listOf(w.riju.subList(9, 12), w.mx, w.dm, w.fj, w.xbsj, w.qlyx, w.jmds)
            .flatMap { it.takeLast(3) }
        // Ids are looked up by name because cv1 to cv21 and more1 to more7 are built as strings;
        // an unknown name gives 0, and findViewById then gives null.
        val id = { name: String -> host.resources.getIdentifier(name, "id", host.packageName) }
        // The banner shows riju[1], ahead of the 21 numbered thumbnails.
        val thumbnails = listOf(R.id.banner_paper to w.riju[1]) + shown.mapIndexed { i, url -> id("cv${i + 1}") to url }
        for ((view, url) in thumbnails) {
            host.findViewById<View>(view).performClick()
            val intent = host.opened()
            assertEquals(ImageAct::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("data_image"))
        }
        // Link moreN must open CateAct with img_type N.
        for (type in 1..7) {
            host.findViewById<TextView>(id("more$type")).performClick()
            val intent = host.opened()
            assertEquals(CateAct::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getIntExtra("img_type", 0))
        }
    }

    @Test
    fun eachCategoryGridShowsItsOwnWallpapers() {
        servers(adsOn = false)
        val w = AssetUtil.getWallpaper(org.robolectric.RuntimeEnvironment.getApplication())
        // The index follows the getWallpaper field order, so riju is img_type 1 and jmds is 7.
        for ((i, category) in listOf(w.riju, w.mx, w.dm, w.fj, w.xbsj, w.qlyx, w.jmds).withIndex()) {
            val act = Robolectric.buildActivity(CateAct::class.java, Intent().putExtra("img_type", i + 1)).setup().get()
            val grid = act.findViewById<RecyclerView>(R.id.skill_list)
            // The grid must have two columns.
            assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
            assertEquals(category, (grid.adapter as CateAdapter).data)
            // Position 1, not 0, so the expected URL is category[1];
            // findViewHolderForAdapterPosition gives null if that cell was not laid out.
            grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val intent = act.opened()
            assertEquals(ImageAct::class.java.name, intent.component!!.className)
            assertEquals(category[1], intent.getStringExtra("data_image"))
        }
    }

    /** Robolectric's own ShadowWallpaperManager names an SDK 36 class and fails to load on SDK 35 here. */
    @Implements(WallpaperManager::class)
    class WallpaperRecorder {
        /**
         * recorded holds the last bitmap passed in; a non-null failure is thrown before anything
         * is recorded.
         */
        var recorded: Bitmap? = null
        var failure: IOException? = null

        /**
         * Replaces WallpaperManager.setBitmap(Bitmap) only in tests that list this shadow in their
         * Config.
         */
        @Implementation
        fun setBitmap(image: Bitmap) {
            failure?.let { throw it }
            recorded = image
        }
    }

    /** ImageAct opened on the wallpaper tab's banner picture, from the app's own list. */
    private fun imageOfTheWallpaperTab(): ImageAct {
        val url = AssetUtil.getWallpaper(org.robolectric.RuntimeEnvironment.getApplication()).riju[1]
        return Robolectric.buildActivity(ImageAct::class.java, Intent().putExtra("data_image", url)).setup().get()
    }

    @Test
    @Config(shadows = [WallpaperRecorder::class])
    fun settingAWallpaperShowsARewardAdThenSetsTheDownloadedImage() {
        servers(adsOn = true)
        val act = imageOfTheWallpaperTab()
        val image = act.findViewById<ImageView>(R.id.img)
        // The picture is downloaded in the background, so the test waits for the ImageView to get
        // a drawable before asking for the wallpaper.
        idleUntil { image.drawable != null }
        act.findViewById<View>(R.id.add_wallPaper).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        val wallpaper = Shadow.extract<WallpaperRecorder>(WallpaperManager.getInstance(act)).recorded!!
        // The bitmap handed to setBitmap must measure 320 by 180.
        assertEquals(320 to 180, wallpaper.width to wallpaper.height)
        // The reward ad shows as a dialog holding a 广告 label, found anywhere in its view tree by
        // adText.
        idleUntil { ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.window!!.decorView.adText() } }
    }

    @Test
    @Config(shadows = [WallpaperRecorder::class])
    fun aWallpaperThatCannotBeSetClosesTheDialog() {
        servers(adsOn = false)
        val act = imageOfTheWallpaperTab()
        // Extracts the shadow of the same WallpaperManager instance the page will use, so the next
        // setBitmap throws.
        Shadow.extract<WallpaperRecorder>(WallpaperManager.getInstance(act)).failure = IOException("no space left")
        act.findViewById<View>(R.id.add_wallPaper).performClick()
        // A dialog must be showing right after the click. On failure it has to close without the
        // success toast.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        idleUntil { !dialog.isShowing }
        assertNotEquals("设置成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * True if this view, or any view below it, is a TextView reading 广告.
     */
    private fun View.adText(): Boolean = this is TextView && text.toString() == "广告" ||
        this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).adText() }
}
