package com.vellevio.movie.model;

/**
 * One day of the daily-sentence service: the tts audio URL and the share picture URL.
 */
public class DailyInfo {
	public String tts;
	/**
	 * The name matches the JSON key, which is why it keeps its underscore.
	 */
	public String fenxiang_img;
}
