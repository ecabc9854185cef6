/*
 * Holds a list of KeyKonItem entries, each a title, link and date.
 */
package com.vellevio.movie.model;

import java.util.List;

public class KonKeyData {
	
	public List<KeyKonItem> data;
	
}
