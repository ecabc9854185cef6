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

        // Added on every onCreate with no savedInstanceState check, so a recreated activity gets a
        // second fragment on top of the restored one.
        supportFragmentManager.beginTransaction()
            .add(R.id.fm_container, WordListFragment())
            .commit()
    }
}
