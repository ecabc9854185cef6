package com.vellevio.movie.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A cached speech audio file: the spoken text and where its audio is kept.
 */
@DatabaseTable(tableName = "speech_file_info")
public class SpeechCacheFile {
	/**
	 * Lives in its own table, so its ids count separately from cache_file_info.
	 */
	@DatabaseField(generatedId = true)
	public int id;
	@DatabaseField
	public String text;
	@DatabaseField
	public String path;
}
