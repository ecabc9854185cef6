/*
 * Hosts one SubFragment in the act_skill container and passes it the launching intent's
 * video_type, defaulting to 1. The fragment is added only on a fresh start, so a recreated
 * activity keeps its restored one.
 */
package com.vellevio.movie.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vellevio.movie.R

class SubAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_skill)
        val transaction = supportFragmentManager.beginTransaction()
        val subFragment = SubFragment()
        val bundle = Bundle()
        bundle.putInt(VIDEO_TYPE, intent.getIntExtra(VIDEO_TYPE, 1))
        subFragment.arguments = bundle
        // The transaction and fragment are built on every start, but they are committed only when
        // there is no saved state.
        if (savedInstanceState == null) {
            transaction.add(R.id.fm_container, subFragment).commit()
        }
    }

    companion object {
        const val VIDEO_TYPE = "video_type"
    }
}
