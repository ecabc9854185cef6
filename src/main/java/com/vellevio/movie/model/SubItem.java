/*
 * Plain record of a title, cover and link, all strings.
 */
package com.vellevio.movie.model;

public class SubItem {
	public String title;
	public String cover;
	public String link;
}
