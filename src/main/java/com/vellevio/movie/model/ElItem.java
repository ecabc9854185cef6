/*
 * Plain record of an image string and a title string.
 */
package com.vellevio.movie.model;

public class ElItem {
	public String image;
	public String title;
}
