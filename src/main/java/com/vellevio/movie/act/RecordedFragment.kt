/*
 * Shows a fixed ranking screen: one vertical list with a titled top bar. The view is inflated in
 * onCreateView, and onViewCreated then gives the RecyclerView a LinearLayoutManager and a
 * FilmAdapter built from ten hard-coded Rank entries. Each entry pairs a drawable from r1 to r10
 * with a link. The list is handed over reversed, so the adapter sees r10 first and r1 last.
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
import com.vellevio.movie.widget.FilmAdapter
import com.qmuiteam.qmui.widget.QMUITopBar

class RecordedFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recorded, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a layout manager the RecyclerView lays out no rows; the default
        // LinearLayoutManager stacks them vertically.
        requireView().findViewById<RecyclerView>(R.id.record_list).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.record_list).adapter = FilmAdapter(
           mutableListOf(
                Rank(R.drawable.r1,"https://app.yinxiang.com/fx/28d8f080-88f2-454b-aae1-b458eeae0804"),
                Rank(R.drawable.r2,"https://app.yinxiang.com/fx/5bac8e67-d640-4460-845e-f78b1a0c885a"),
                Rank(R.drawable.r3,"https://app.yinxiang.com/fx/fa700463-82db-45cf-a8a8-0492013c716d"),
                Rank(R.drawable.r4,"https://app.yinxiang.com/fx/a0321428-5441-47cb-95e4-fa646f4a0496"),
                Rank(R.drawable.r5,"https://app.yinxiang.com/fx/ed98743d-34be-4bbb-97be-c933aa312ac7"),
                Rank(R.drawable.r6,"https://app.yinxiang.com/fx/70406fc3-2e8c-4c33-9e70-e127da499a32"),
                Rank(R.drawable.r7,"https://app.yinxiang.com/fx/8712a784-75d0-4e94-8f00-58cab094ffd8"),
                Rank(R.drawable.r8,"https://app.yinxiang.com/fx/4ae125e3-a0be-4adf-b2b0-1592da6629de"),
                Rank(R.drawable.r9,"https://app.yinxiang.com/fx/f28575ad-e71b-414c-92fb-a767dd784d77"),
                Rank(R.drawable.r10,"https://app.yinxiang.com/fx/524f4473-1dc9-4670-8412-2ef5efd1285a"),
            ).asReversed()
        )
        requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("日剧榜单")
    }
}
