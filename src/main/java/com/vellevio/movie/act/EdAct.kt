package com.vellevio.movie.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vellevio.movie.R
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Shows the education feed of HomeFeedView, which loads itself when inflated from act_ed.
 */
class EdAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating act_ed is all the loading this screen does; the feed view inside starts its
        // own request.
        setContentView(R.layout.act_ed)
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("教育资讯")
        val backButton = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener { finish() }
    }
}
