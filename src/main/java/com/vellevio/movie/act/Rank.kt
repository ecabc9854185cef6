/*
 * Holds a drawable resource id paired with its link for one ranked entry.
 */
package com.vellevio.movie.act

data class Rank(var id:Int,var link:String)
