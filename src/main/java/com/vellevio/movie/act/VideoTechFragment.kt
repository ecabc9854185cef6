/*
 * Fills a two-column grid with every entry from PDataProvider through a VideoAdapter and shows a
 * banner ad in ad_container. All setup runs in onViewCreated, after onCreateView has returned the
 * view, because requireView is used throughout.
 */
package com.vellevio.movie.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellevio.movie.R
import com.vellevio.movie.ad.AdSdk
import com.vellevio.movie.model.PDataProvider
import com.vellevio.movie.widget.VideoAdapter
import com.qmuiteam.qmui.widget.QMUITopBar

class VideoTechFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_tech, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("视频讲解")
        // With nested scrolling turned off, the grid does not pass its scrolling to a
        // nested-scrolling parent, if the layout has one.
        requireView().findViewById<RecyclerView>(R.id.video_list).setNestedScrollingEnabled(false)
        val gridLayoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.video_list).setLayoutManager(gridLayoutManager)
        val videoAdapter = VideoAdapter()
        // Data is added before the adapter is attached, so the grid shows all entries on its first
        // layout.
        videoAdapter.addData(PDataProvider.getAllPData())
        requireView().findViewById<RecyclerView>(R.id.video_list).setAdapter(videoAdapter)
        AdSdk.getInstance().showBanner(activity, requireView().findViewById<FrameLayout>(R.id.ad_container))
    }
}
