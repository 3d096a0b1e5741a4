/*
 * Room database with one table for the video index cache, reached through videoIndexCacheDao. Room
 * builds the implementation of this abstract class. Changing the entity means raising the version
 * and supplying a migration.
 */
package com.zenvivex.ynyn.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zenvivex.ynyn.db.dao.VideoIndexCacheDao;
import com.zenvivex.ynyn.db.entity.VideoIndexCacheEntity;

/**
 * 本地缓存数据库
 */
@Database(entities = {VideoIndexCacheEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract VideoIndexCacheDao videoIndexCacheDao();
}
