/*
 * Feed entry whose type number decides how data is cast and shown.
 */
package com.vellevio.movie.ad

data class FeedAdWrap(var type:Int,var data:Any)
