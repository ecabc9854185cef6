package com.vellevio.movie.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vellevio.movie.R

class SkillAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_skill)
        // Added only on a fresh start; a recreated activity keeps its restored SkillFragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fm_container, SkillFragment()).commit()
        }
    }
}
