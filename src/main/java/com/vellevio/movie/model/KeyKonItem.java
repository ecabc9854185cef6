/*
 * Plain record of a title, link and date, all strings.
 */
package com.vellevio.movie.model;

public class KeyKonItem {
	public String title;
	public String link;
	public String date;
}
