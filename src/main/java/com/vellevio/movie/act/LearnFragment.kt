/*
 * Shows the list from AssetUtil.getLearn in a RecyclerView. When the host is not MainActivity, it
 * adds a back button that finishes the host.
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
import com.qmuiteam.qmui.widget.QMUITopBar

class LearnFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_learn, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LearnAct is one such host: it adds this fragment, and the button then finishes LearnAct.
        if (activity !is MainActivity) {
            val button = requireView().findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
            button.setImageResource(R.drawable.back)
            button.setOnClickListener {
                activity?.finish()
            }
        }
        // Without a layout manager RecyclerView lays out no children, so it is set alongside the
        // adapter.
        requireView().findViewById<RecyclerView>(R.id.skill_list).layoutManager =
            LinearLayoutManager(context)
        // The list is read once each time the view is created, so a recreated view reads it again.
        requireView().findViewById<RecyclerView>(R.id.skill_list).adapter =
            FindAdapter(AssetUtil.getLearn(context))
    }
}
