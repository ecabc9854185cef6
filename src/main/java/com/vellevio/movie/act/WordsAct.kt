package com.vellevio.movie.act

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.vellevio.movie.R

/**
 * Hosts a single WordListFragment, which supplies its own back button because this host is not
 * MainActivity.
 */
class WordsAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_skill)

        // Added only on a fresh start; a recreated activity keeps the restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fm_container, WordListFragment())
                .commit()
        }
    }
}
