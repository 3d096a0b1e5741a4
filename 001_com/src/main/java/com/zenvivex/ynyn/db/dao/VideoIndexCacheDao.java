package com.zenvivex.ynyn.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvivex.ynyn.db.entity.VideoIndexCacheEntity;

/**
 * 推荐视频索引缓存的读写，调用方在工作线程上使用
 */
@Dao
public interface VideoIndexCacheDao {

    /**
     * 最后保存的一条，没有时为 null
     */
    @Query("SELECT * FROM video_index_cache ORDER BY id DESC LIMIT 1")
    VideoIndexCacheEntity findLast();

    /**
     * 新增或按 id 覆盖
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(VideoIndexCacheEntity entity);
}
