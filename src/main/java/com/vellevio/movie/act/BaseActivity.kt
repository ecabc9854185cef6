package com.vellevio.movie.act

import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the app's main screens (MainActivity, WebPage).
 */
open class BaseActivity : AppCompatActivity()
