/*
 * Owns the app's one SQLite database through ORMLite. It creates the CacheFile and SpeechCacheFile
 * tables on first open and recreates them when the version changes. getHelp hands out one shared
 * instance. The two getters build one DAO per table on first use and cache it, so both DAO wrapper
 * classes share these objects.
 */
package com.vellevio.movie.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelp extends OrmLiteSqliteOpenHelper {
	
	private static final String DB_NAME = "sqlite-test.db";
	/**
	 * Raising this number makes the helper call onUpgrade on databases that already exist.
	 */
	private static final int DB_VERSION = 1;

	private Dao<CacheFile, Integer> cacheFileDao;
	
	private Dao<SpeechCacheFile, Integer> speechDao;
	
	private static DatabaseHelp instance = null;
	
	private DatabaseHelp(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}
	
	/**
	 * Only the first caller's Context builds the instance; later calls ignore the Context they
	 * pass.
	 */
	public static DatabaseHelp getHelp(Context c){
		synchronized (DatabaseHelp.class) {
			if (instance == null) {
				synchronized (DatabaseHelp.class) {
					if (instance == null) {
						instance = new DatabaseHelp(c);
					}
				}				
			}
		}
		return instance;
	}

	@Override
	public void close() {
		super.close();
		// Clears the cached DAO so getCacheFileDao fetches a new one on its next call.
		cacheFileDao = null;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, CacheFile.class);
			TableUtils.createTable(connectionSource, SpeechCacheFile.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldV, int newV) {
		// Drops both tables and creates them again
		try {
			TableUtils.dropTable(connectionSource, CacheFile.class, true);
			TableUtils.dropTable(connectionSource, SpeechCacheFile.class, true);
			// Every row stored in either table is lost on upgrade.
			onCreate(db, connectionSource);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public Dao<SpeechCacheFile, Integer> getSpeechDao() throws SQLException {
		if (speechDao == null) {
			speechDao = getDao(SpeechCacheFile.class);
		}
		return speechDao;
	}
	
	public Dao<CacheFile, Integer> getCacheFileDao() throws SQLException {
		if (cacheFileDao == null) {
			cacheFileDao = getDao(CacheFile.class);
		}
		return cacheFileDao;
	}
}
