/*
 * Titles the top bar and adds a back button. It then picks one of three ranking lists from
 * page_type and shows it through FilmAdapter in a vertical list.
 */
package com.vellevio.movie.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellevio.movie.R
import com.vellevio.movie.model.top1
import com.vellevio.movie.model.top2
import com.vellevio.movie.model.top3
import com.vellevio.movie.widget.FilmAdapter
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Shows the ranking list top1, top2 or top3 chosen by the "page_type" extra (1, 2 or 3).
 */
class CommonAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_recorded)
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("榜单")
        val backButton = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener { finish() }
        // Values 2 and 3 pick top2 and top3. A value of 1, a missing extra or any other number,
        // such as 7, falls to top1.
        val list = when (intent.getIntExtra("page_type", 1)) {
            2 -> top2
            3 -> top3
            else -> top1
        }
        // A LinearLayoutManager stacks one row per film vertically.
        findViewById<RecyclerView>(R.id.record_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.record_list).adapter = FilmAdapter(list)
    }
}
