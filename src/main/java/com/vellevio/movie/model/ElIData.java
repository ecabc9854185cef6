/*
 * Holds a list of ElItem entries, each an image and title.
 */
package com.vellevio.movie.model;

import java.util.List;

public class ElIData {
	public List<ElItem> data;
}
