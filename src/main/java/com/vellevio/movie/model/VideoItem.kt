package com.vellevio.movie.model

// 视频数据类
data class VideoItem (
    var link: String,
    var title: String,
    var cover: String
)
