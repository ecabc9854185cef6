package com.vellevio.movie.act

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.vellevio.movie.R

class LearnAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_skill)
        // The fragment is added only on a fresh start; recreation after a configuration change
        // keeps the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fm_container, LearnFragment())
                .commit()
        }
    }
}
