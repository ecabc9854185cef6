package com.vellevio.movie.model;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the ORMLite DAO for CacheFile; every SQLException is printed and swallowed, so callers
 * never see a failure.
 */
public class CacheFileDao {

	private Dao<CacheFile, Integer> userDao;
	
	private DatabaseHelp dbHelp;
	
	public CacheFileDao(Context c){
		dbHelp = DatabaseHelp.getHelp(c);
		try{
			// If this throws, userDao stays null and every later call fails with a
			// NullPointerException.
			userDao = dbHelp.getCacheFileDao();
		}catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void add(CacheFile user){
		try {
			userDao.create(user);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void delete(CacheFile user){
		try {
			userDao.delete(user);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void update(CacheFile user){
		try {
			userDao.update(user);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null when no row has this id or the query throws.
	 */
	public CacheFile queryForId(int id){
		CacheFile user = null;
		try {
			user = userDao.queryForId(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return user;
	}
	
	/**
	 * Returns an empty list if the query throws.
	 */
	public List<CacheFile> queryForAll(){
		List<CacheFile> userList = new ArrayList<CacheFile>();
		try {
			userList = userDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return userList;
	}
}
