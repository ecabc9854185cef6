/*
 * Shows a list of word items, read through AssetUtil, in a RecyclerView inside a layout with a top
 * bar. When its host is any activity other than MainActivity, it adds a back button to the top bar
 * that finishes the host; inside MainActivity no back button is added.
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
import com.vellevio.movie.widget.WordsAdapter
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class WordListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_words, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity !is MainActivity) {
            // requireView works here because onViewCreated runs only after onCreateView has
            // returned the inflated view.
            val button: QMUIAlphaImageButton = requireView().findViewById<QMUITopBarLayout>(R.id.top_bar).addLeftBackImageButton()
            button.setImageResource(R.drawable.back)
            button.setOnClickListener {
                activity?.finish()
            }
        }
        val list = requireView().findViewById<RecyclerView>(R.id.skill_list)
        list.layoutManager = LinearLayoutManager(context)
        // The items are fetched on the main thread each time the view is created, and are handed
        // to the adapter once, at construction.
        val adapter = WordsAdapter(AssetUtil.getWordsItem(context))
        list.adapter = adapter
    }

}
