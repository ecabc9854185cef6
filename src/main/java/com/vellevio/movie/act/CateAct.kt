/*
 * Passes the img_type extra on to a new PaperCateFragment as its arguments and places the fragment
 * in fm_container.
 */
package com.vellevio.movie.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vellevio.movie.R
import com.vellevio.movie.main.PaperCateFragment

/**
 * Hosts PaperCateFragment for the wallpaper category given by the "img_type" extra.
 */
class CateAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_skill)
        val fragment = PaperCateFragment()
        val bundle = Bundle()
        // A missing extra defaults to category 1.
        bundle.putInt("img_type", intent.getIntExtra("img_type", 1))
        fragment.arguments = bundle
        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fm_container, fragment).commit()
        }
    }
}
