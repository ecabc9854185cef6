/*
 * Builds a fresh list of six fixed lessons on each call, so callers can change it without
 * affecting later calls.
 */
package com.vellevio.movie.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The video lessons shown in the lesson grid; a new list on every call.
 */
public class PDataProvider {

	public static List<ParentData> getAllPData() {
		List<ParentData> list = new ArrayList<ParentData>();
		// scanCount is in units of ten thousand, so 36 here means 360,000 views.
		list.add(new ParentData("五十音图：平假名入门", 36, "https://video.example/jp/lesson01.mp4"));
		list.add(new ParentData("五十音图：片假名入门", 28, "https://video.example/jp/lesson02.mp4"));
		list.add(new ParentData("日语发音：长音与促音", 19, "https://video.example/jp/lesson03.mp4"));
		list.add(new ParentData("日剧常用寒暄语", 42, "https://video.example/jp/lesson04.mp4"));
		list.add(new ParentData("跟着日剧学敬语", 15, "https://video.example/jp/lesson05.mp4"));
		list.add(new ParentData("日语助词は和が的区别", 23, "https://video.example/jp/lesson06.mp4"));
		return list;
	}
}
