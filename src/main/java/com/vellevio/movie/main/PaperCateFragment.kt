/*
 * Shows a two-column grid of wallpaper categories, chosen by an integer passed in the fragment
 * arguments. onCreate reads img_type, and onCreateView calls AdSdk's showNewInter before it
 * inflates the layout. onViewCreated then maps the type to one list from the asset-loaded
 * wallpaper data and sets up the top bar.
 */
package com.vellevio.movie.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellevio.movie.R
import com.vellevio.movie.ad.AdSdk
import com.vellevio.movie.utils.AssetUtil
import com.vellevio.movie.widget.CateAdapter
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * @desc 精美图片
 */
class PaperCateFragment : Fragment() {

    /**
     * Category selector. It holds 1 until onCreate overwrites it from the arguments.
     */
    var type = 1
    private lateinit var cateAdapter: CateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a Bundle. A Bundle that
        // lacks img_type yields 1, the first category.
        type = requireArguments().getInt("img_type",1)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AdSdk.getInstance().showNewInter(activity)
        return inflater.inflate(R.layout.fragment_find, container, false)
    }

    /**
     * 初始化view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.skill_list).layoutManager = GridLayoutManager(context, 2)
        // Only types 1 to 7 assign cateAdapter; any other value leaves the lateinit unset and the
        // adapter line below throws UninitializedPropertyAccessException.
        when(type){
            // Each case calls AssetUtil.getWallpaper again and keeps only one field. For example,
            // type 3 builds the adapter over the dm list.
            1-> cateAdapter = CateAdapter(AssetUtil.getWallpaper(activity).riju)
            2-> cateAdapter = CateAdapter(AssetUtil.getWallpaper(activity).mx)
            3-> cateAdapter = CateAdapter(AssetUtil.getWallpaper(activity).dm)
            4-> cateAdapter = CateAdapter(AssetUtil.getWallpaper(activity).fj)
            5-> cateAdapter = CateAdapter(AssetUtil.getWallpaper(activity).xbsj)
            6-> cateAdapter = CateAdapter(AssetUtil.getWallpaper(activity).qlyx)
            7-> cateAdapter = CateAdapter(AssetUtil.getWallpaper(activity).jmds)
        }
        requireView().findViewById<RecyclerView>(R.id.skill_list).adapter = cateAdapter
        requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("精美壁纸")
        val backButton = requireView().findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener {
            // This ends the hosting activity as a whole, not only this fragment.
            activity?.finish()
        }
    }

}
