/*
 * Hosts a VideoTechFragment in fm_container below a top bar with a fixed title and a back button.
 * The fragment is added once on a fresh start, and recreations rely on the fragment manager
 * restoring it.
 */
package com.vellevio.movie.act

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.vellevio.movie.R
import com.qmuiteam.qmui.widget.QMUITopBar

class VideoTechAct : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_video_tech)
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("名师指导")
        val backButton = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Uses the standard back path, so the button acts like the system back key.
                onBackPressed()
            }
        })
        // Adds the fragment only on a fresh start; after recreation the restored one stays.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fm_container, VideoTechFragment()).commit()
        }
    }
}
