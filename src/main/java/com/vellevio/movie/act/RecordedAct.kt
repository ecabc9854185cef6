/*
 * Puts a RecordedFragment into fm_container on first creation; after recreation the fragment
 * manager brings the old one back instead.
 */
package com.vellevio.movie.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vellevio.movie.R

class RecordedAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_skill)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fm_container, RecordedFragment())
                .commit()
        }
    }
}
