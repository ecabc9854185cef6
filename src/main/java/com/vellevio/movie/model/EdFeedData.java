package com.vellevio.movie.model;

import java.util.List;

/**
 * The news feed response: data.res holds the entries.
 */
public class EdFeedData {
	public Data data;

	public static class Data {
		public List<Item> res;
	}

	/**
	 * One entry: i is the cover URL, t the title, p the publish time in Unix seconds, u the link.
	 */
	public static class Item {
		public String i;
		public String t;
		/**
		 * Kept as a string although it holds seconds, so parse it before doing any time
		 * arithmetic.
		 */
		public String p;
		public String u;
	}
}
