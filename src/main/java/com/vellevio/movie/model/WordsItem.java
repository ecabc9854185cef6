package com.vellevio.movie.model;

/**
 * An essay entry: id for the essay service, time, writer and essay name.
 */
public class WordsItem {
	/**
	 * words.json is a bare array of these, read by AssetUtil.getWordsItem.
	 */
	public int id;
	public String time;
	public String writer;
	public String name;
}
