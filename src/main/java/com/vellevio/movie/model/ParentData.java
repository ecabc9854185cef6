package com.vellevio.movie.model;

/**
 * A video lesson: title, view count in units of ten thousand, and the video URL.
 */
public class ParentData {
	public String title;
	/**
	 * Counted in tens of thousands: 15 means 150,000 views.
	 */
	public int scanCount;
	public String videoUrl;

	public ParentData(String title, int scanCount, String videoUrl) {
		this.title = title;
		this.scanCount = scanCount;
		this.videoUrl = videoUrl;
	}
}
