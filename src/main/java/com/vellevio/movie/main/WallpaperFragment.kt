/*
 * Builds a wallpaper browsing screen: once its layout exists, it reads seven image lists from
 * AssetUtil.getWallpaper and uses Glide to load fixed entries from each list into image tiles.
 * Each tile is wired so a tap passes that same entry to toSetPaper, which opens ImageAct with it
 * as "data_image". Seven "more" labels each open CateAct with an "img_type" extra from 1 to 7, and
 * two banner ads are placed into two container views through AdSdk. Every lookup goes through
 * requireView(), so all wiring happens in onViewCreated and depends on the view already being
 * returned by onCreateView.
 */
package com.vellevio.movie.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.vellevio.movie.R
import com.vellevio.movie.act.CateAct
import com.vellevio.movie.act.ImageAct
import com.vellevio.movie.ad.AdSdk
import com.vellevio.movie.utils.AssetUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

/**
 * Fragment with no arguments; everything it shows comes from AssetUtil and the layout ids
 * referenced in initEvent.
 */
class WallpaperFragment : Fragment() {

    var isSub: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container is passed only so the root gets its layout params.
        return inflater.inflate(R.layout.fragment_wallpaper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initEvent runs first, so the image tiles are wired before either banner request starts;
        // both steps need requireView(), which only succeeds from this callback on.
        initEvent()

        // Each container gets its own showBanner call, so the layout must contain both
        // ad_container and ad_container2 or findViewById yields null for that slot.
        AdSdk.getInstance().showBanner(activity, requireView().findViewById<FrameLayout>(R.id.ad_container))
        AdSdk.getInstance().showBanner(activity, requireView().findViewById<FrameLayout>(R.id.ad_container2))
    }


    /**
     * Builds an explicit intent for ImageAct carrying the picture string and an always-empty
     * title. It launches through context?.startActivity, so if the fragment has no context at
     * click time the launch is skipped rather than thrown.
     */
    private fun toSetPaper(pic :String) {
        val intent = Intent(context, ImageAct::class.java)
        intent.putExtra("data_image", pic)
        intent.putExtra("data_title", "")
        context?.startActivity(intent)
    }

    /**
     * Called once per view creation. Each tile gets both a Glide load and a click listener built
     * from the same list and index, so the picture shown and the picture opened always match. The
     * lists must be long enough for the highest index used: riju needs at least twelve entries and
     * the other six lists at least nine, otherwise the get call fails during view setup.
     */
    private fun initEvent() {
        // The lists are copied into locals so that each click listener captures the list reference
        // it reads when tapped, instead of reading the wallpaper object again.
        val wallpaper = AssetUtil.getWallpaper(activity)
        val dm = wallpaper.dm
        val fj = wallpaper.fj
        val mx = wallpaper.mx
        val xbsj = wallpaper.xbsj
        val qlyx = wallpaper.qlyx
        val jmds = wallpaper.jmds
        val riju = wallpaper.riju

        // The top banner uses riju index 1, which no other tile reads.
        Glide.with(this@WallpaperFragment).load(riju.get(1))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.banner_paper))
        // Tapping the banner passes the same riju[1] string to toSetPaper, so ImageAct receives
        // exactly the image shown here.
        requireView().findViewById<QMUIRadiusImageView2>(R.id.banner_paper)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(riju.get(1))
                }
            })

        // cv1, cv2 and cv3 map to riju indices 9, 10 and 11. Listeners are attached before the
        // images load, but the order does not matter because both only act on the view.
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv1)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(riju.get(9))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv2)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(riju.get(10))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv3)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(riju.get(11))
                }
            })

        Glide.with(this@WallpaperFragment).load(riju.get(9))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv1))

        Glide.with(this@WallpaperFragment).load(riju.get(10))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv2))

        Glide.with(this@WallpaperFragment).load(riju.get(11))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv3))


        // From here on each list fills one row of three tiles from its indices 6, 7 and 8, in the
        // order mx, dm, fj, xbsj, qlyx and jmds. For example mx feeds cv4 to cv6, fj feeds cv10 to
        // cv12, and jmds feeds cv19 to cv21. Tile cvN therefore belongs to list (N - 4) / 3 of
        // that order, counting mx as 0.
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv4)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(mx.get(6))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv5)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(mx.get(7))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv6)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(mx.get(8))
                }
            })

        Glide.with(this@WallpaperFragment).load(mx.get(6))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv4))

        Glide.with(this@WallpaperFragment).load(mx.get(7))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv5))

        Glide.with(this@WallpaperFragment).load(mx.get(8))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv6))


        // dm row: cv7, cv8 and cv9 show and open dm[6], dm[7] and dm[8].
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv7)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(dm.get(6))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv8)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(dm.get(7))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv9)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(dm.get(8))
                }
            })

        Glide.with(this@WallpaperFragment).load(dm.get(6))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv7))

        Glide.with(this@WallpaperFragment).load(dm.get(7))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv8))

        Glide.with(this@WallpaperFragment).load(dm.get(8))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv9))


        // fj row: cv10 to cv12, same 6 to 8 index pattern.
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv10)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(fj.get(6))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv11)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(fj.get(7))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv12)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(fj.get(8))
                }
            })

        Glide.with(this@WallpaperFragment).load(fj.get(6))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv10))

        Glide.with(this@WallpaperFragment).load(fj.get(7))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv11))

        Glide.with(this@WallpaperFragment).load(fj.get(8))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv12))


        // xbsj row: cv13 to cv15.
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv13)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(xbsj.get(6))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv14)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(xbsj.get(7))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv15)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(xbsj.get(8))
                }
            })

        Glide.with(this@WallpaperFragment).load(xbsj.get(6))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv13))

        Glide.with(this@WallpaperFragment).load(xbsj.get(7))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv14))

        Glide.with(this@WallpaperFragment).load(xbsj.get(8))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv15))


        // qlyx row: cv16 to cv18.
        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv16)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(qlyx.get(6))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv17)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(qlyx.get(7))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv18)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(qlyx.get(8))
                }
            })

        Glide.with(this@WallpaperFragment).load(qlyx.get(6))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv16))

        Glide.with(this@WallpaperFragment).load(qlyx.get(7))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv17))

        Glide.with(this@WallpaperFragment).load(qlyx.get(8))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv18))


        // cv19 is fetched as ImageView, not QMUIRadiusImageView2 like the other tiles. The generic
        // findViewById cast is unchecked, so the layout only has to provide an ImageView at this
        // id.
        requireView().findViewById<ImageView>(R.id.cv19)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(jmds.get(6))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv20)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(jmds.get(7))
                }
            })

        requireView().findViewById<QMUIRadiusImageView2>(R.id.cv21)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toSetPaper(jmds.get(8))
                }
            })

        // Loaded with the same ImageView type as the listener lookup above. Changing one of the
        // two lookups without the other would leave them expecting different classes.
        Glide.with(this@WallpaperFragment).load(jmds.get(6))
            .into(requireView().findViewById<ImageView>(R.id.cv19))

        Glide.with(this@WallpaperFragment).load(jmds.get(7))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv20))

        Glide.with(this@WallpaperFragment).load(jmds.get(8))
            .into(requireView().findViewById<QMUIRadiusImageView2>(R.id.cv21))


        // The more labels use Fragment.startActivity rather than the null-safe context call in
        // toSetPaper, so a tap arriving after the fragment is detached throws instead of being
        // ignored.
        requireView().findViewById<TextView>(R.id.more1).setOnClickListener {
            // also adds the extra and returns the same Intent, so startActivity receives it
            // already filled. The img_type value is the only thing that tells CateAct which
            // category to show.
            startActivity(Intent(activity, CateAct::class.java).also {
                it.putExtra("img_type", 1)
            })
        }

        requireView().findViewById<TextView>(R.id.more2).setOnClickListener {
            startActivity(Intent(activity, CateAct::class.java).also {
                it.putExtra("img_type", 2)
            })
        }

        requireView().findViewById<TextView>(R.id.more3).setOnClickListener {
            startActivity(Intent(activity, CateAct::class.java).also {
                it.putExtra("img_type", 3)
            })
        }

        requireView().findViewById<TextView>(R.id.more4).setOnClickListener {
            startActivity(Intent(activity, CateAct::class.java).also {
                it.putExtra("img_type", 4)
            })
        }

        requireView().findViewById<TextView>(R.id.more5).setOnClickListener {
            startActivity(Intent(activity, CateAct::class.java).also {
                it.putExtra("img_type", 5)
            })
        }

        requireView().findViewById<TextView>(R.id.more6).setOnClickListener {
            startActivity(Intent(activity, CateAct::class.java).also {
                it.putExtra("img_type", 6)
            })
        }

        // more7 sends img_type 7, the last of the seven labels. The category number comes only
        // from this literal, not from any of the lists above, so adding a category means adding a
        // label and a value here.
        requireView().findViewById<TextView>(R.id.more7).setOnClickListener {
            startActivity(Intent(activity, CateAct::class.java).also {
                it.putExtra("img_type", 7)
            })
        }

    }


}
