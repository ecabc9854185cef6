/*
 * Gives SpeechCacheFile rows the same add, delete, update and query calls as CacheFileDao. These
 * calls never throw SQLException, and they use the DAO cached by the shared DatabaseHelp.
 */
package com.vellevio.movie.model;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SpeechDao {

	private Dao<SpeechCacheFile, Integer> speechDao;

	private DatabaseHelp dbHelp;

	public SpeechDao(Context c) {
		dbHelp = DatabaseHelp.getHelp(c);
		try {
			// If this throws, speechDao stays null and every later call fails with a
			// NullPointerException.
			speechDao = dbHelp.getSpeechDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void add(SpeechCacheFile speech) {
		try {
			speechDao.create(speech);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(SpeechCacheFile speech) {
		try {
			speechDao.delete(speech);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void update(SpeechCacheFile speech) {
		try {
			speechDao.update(speech);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public SpeechCacheFile queryForId(int id) {
		SpeechCacheFile speech = null;
		try {
			// Null means either that no row matched or that a SQLException was printed.
			speech = speechDao.queryForId(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return speech;
	}

	public List<SpeechCacheFile> queryForAll() {
		// This empty list is what the caller gets back if the query throws.
		List<SpeechCacheFile> speeches = new ArrayList<SpeechCacheFile>();
		try {
			speeches = speechDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return speeches;
	}
}
