package com.vellevio.movie.model;

/**
 * The essay service response; result holds the essay.
 */
public class WordsDetail {
	/**
	 * Null when the response has no result key, so check it before reading.
	 */
	public Result result;

	public static class Result {
		public String school;
		public String teacher;
		public String content;
		public String comment;
	}
}
