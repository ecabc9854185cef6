/*
 * Shows a list screen with a back button. After the view is inflated, onViewCreated adds a left
 * back button to the top bar that finishes the host activity. It then fills a vertical
 * RecyclerView through a FindAdapter built from AssetUtil.getKonKey.
 */
package com.vellevio.movie.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellevio.movie.R
import com.vellevio.movie.utils.AssetUtil
import com.vellevio.movie.widget.FindAdapter
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBar

class SkillFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_find, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btn: QMUIAlphaImageButton = requireView().findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        btn.setImageResource(R.drawable.back)
        btn.setOnClickListener {
            // activity is null once the fragment is detached, and then the click does nothing.
            activity?.finish()
        }
        requireView().findViewById<RecyclerView>(R.id.skill_list).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.skill_list).adapter =
            FindAdapter(AssetUtil.getKonKey(context))
    }
}
