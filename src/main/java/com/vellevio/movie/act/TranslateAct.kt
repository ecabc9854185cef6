/*
 * Screen that inflates the act_translate layout and does no further setup of its own.
 */
package com.vellevio.movie.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vellevio.movie.R

class TranslateAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_translate)
    }
}
