package com.vellevio.movie.act

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.vellevio.movie.R

class LearnAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_skill)
        // The fragment is added on every create, including recreation after a configuration
        // change.
        supportFragmentManager.beginTransaction()
            .add(R.id.fm_container, LearnFragment())
            .commit()
    }
}
