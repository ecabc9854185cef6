package com.vellevio.movie.model;

import java.util.List;

/**
 * Wallpaper image URLs, one list per category.
 */
public class WallpaperData {
	/**
	 * Gson fills each list from the JSON key of the same name; an absent key leaves it null.
	 */
	public List<String> ys;
	public List<String> dm;
	public List<String> fj;
	public List<String> mx;
	public List<String> xbsj;
	public List<String> qlyx;
	public List<String> jmds;
	public List<String> riju;
}
