/*
 * Room table row that caches, per user id, a last-index string and a look-index counter; the
 * counter starts at 1 and goes back to 1 when set to exactly 500.
 */
package com.zenvivex.ynyn.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 当前视频索引的缓存实体类
 */
@Entity(tableName = "video_index_cache")
public class VideoIndexCacheEntity {

    /**
     * Room treats 0 as unset and assigns the next id on insert, so a new entity can leave this
     * alone.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String userId = "";
    private String lastIndex = "";
    private int lookIndex = 1;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLastIndex() {
        return this.lastIndex;
    }

    public void setLastIndex(String lastIndex) {
        this.lastIndex = lastIndex;
    }

    public int getLookIndex() {
        return this.lookIndex;
    }

    public void setLookIndex(int lookIndex) {
        // Only 500 itself is replaced: setLookIndex(500) stores 1, while 499 and 501 are stored as
        // given.
        this.lookIndex = (lookIndex == 500 ? 1 : lookIndex);
    }

    @Override
    public String toString() {
        return "VideoIndexCacheEntity{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", lastIndex='" + lastIndex + '\'' +
                ", lookIndex=" + lookIndex +
                '}';
    }
}
