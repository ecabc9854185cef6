/*
 * Wraps the shared ORMLite DAO for CacheFile rows in calls that never throw SQLException. The
 * constructor takes the DAO from the single DatabaseHelp instance. Each later call delegates to
 * it, prints any SQLException and falls back to a default result.
 */
package com.vellevio.movie.model;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CacheFileDao {

	private Dao<CacheFile, Integer> cacheFileDao;
	
	private DatabaseHelp dbHelp;
	
	public CacheFileDao(Context c){
		dbHelp = DatabaseHelp.getHelp(c);
		try{
			// If this throws, cacheFileDao stays null and every later call fails with a
			// NullPointerException.
			cacheFileDao = dbHelp.getCacheFileDao();
		}catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A failure is only printed, so the caller cannot tell whether the row was written.
	 */
	public void add(CacheFile cacheFile){
		try {
			cacheFileDao.create(cacheFile);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void delete(CacheFile cacheFile){
		try {
			cacheFileDao.delete(cacheFile);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void update(CacheFile cacheFile){
		try {
			cacheFileDao.update(cacheFile);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null both when no row has this id and when the query fails.
	 */
	public CacheFile queryForId(int id){
		CacheFile cacheFile = null;
		try {
			cacheFile = cacheFileDao.queryForId(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return cacheFile;
	}
	
	public List<CacheFile> queryForAll(){
		// Starts as an empty list so a failed query returns an empty result instead of null.
		List<CacheFile> cacheFiles = new ArrayList<CacheFile>();
		try {
			cacheFiles = cacheFileDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return cacheFiles;
	}
}
