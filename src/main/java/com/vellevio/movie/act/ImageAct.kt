/*
 * Displays the image whose address arrives in the IMG extra and sets it as the device wallpaper
 * when the button is tapped. A tap starts the reward ad and the wallpaper job together, so setting
 * the wallpaper does not wait on the ad. setWallPaper shows a loading dialog and has Glide
 * download the image to a file. It then decodes and applies the file on a worker thread, and
 * switches back to the UI thread for the toast and dismissal.
 */
package com.vellevio.movie.act

import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vellevio.movie.R
import com.vellevio.movie.ad.AdSdk
import com.qmuiteam.qmui.alpha.QMUIAlphaButton
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.io.File

import kotlin.concurrent.thread

class ImageAct : AppCompatActivity() {

    companion object {
        const val IMG = "data_image"
        const val TITLE = "data_title"
        const val FULL_IMG = "data_full_image"
    }

    var cnt = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_img)
        val img = intent.getStringExtra(IMG)
        findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("设置壁纸")
        Glide.with(this).load(img).into(findViewById<ImageView>(R.id.img))
        findViewById<QMUIAlphaButton>(R.id.add_wallPaper).setOnClickListener {
            AdSdk.getInstance().showReward(this)
            setWallPaper()
        }
    }

    private fun setWallPaper() {
        val img = intent.getStringExtra(IMG)
        val dialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("设置中...").create()
        dialog.show()
        // downloadOnly with preload fetches the file into Glide's cache without a view target, so
        // the result arrives only through the listener below.
        Glide.with(this)
            .downloadOnly()
            .load(img)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    dialog.dismiss()
                    // Returning false leaves the failure unconsumed, so Glide still passes it on
                    // to the request's target.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Fetched on the main thread before the worker starts; the worker only uses
                    // it.
                    val wm = getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
                    // Decoding and applying the wallpaper is done off the main thread
                    thread {
                        try {
                            val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
                            // An exception here, such as an IOException from setBitmap, skips the
                            // toast and jumps to the catch.
                            wm.setBitmap(bitmap)
                            // The toast and the dialog must be touched on the UI thread, hence
                            // runOnUiThread.
                            runOnUiThread {
                                Toast.makeText(this@ImageAct, "设置成功", Toast.LENGTH_LONG).show()
                                dialog.dismiss()
                            }
                        } catch (e: Exception) {
                            // As on a failed download, the dialog is closed with no message.
                            runOnUiThread { dialog.dismiss() }
                        }
                    }

                    // As in onLoadFailed, false lets Glide deliver the file to its target as
                    // usual.
                    return false
                }


            })
            .preload()
    }
}
