package com.vellevio.movie.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A cached file: where it came from and where it is kept. The generated id makes the table
 * AUTOINCREMENT, so it has a sqlite_sequence row.
 */
@DatabaseTable(tableName = "cache_file_info")
public class CacheFile {
	/**
	 * Assigned by the database on add and left 0 until then.
	 */
	@DatabaseField(generatedId = true)
	public int id;
	@DatabaseField
	public String url;
	@DatabaseField
	public String path;
}
