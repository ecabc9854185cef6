package com.vellevio.movie.model

// 视频集合
data class VideoData(
    var data: MutableList<VideoItem>
)
