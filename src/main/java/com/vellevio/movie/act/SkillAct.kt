package com.vellevio.movie.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vellevio.movie.R

class SkillAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_skill)
        // Added on every onCreate with no savedInstanceState check, so a restored activity can end
        // up holding two SkillFragments.
        supportFragmentManager.beginTransaction().add(R.id.fm_container, SkillFragment()).commit()
    }
}
