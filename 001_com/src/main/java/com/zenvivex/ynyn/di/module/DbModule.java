/*
 * Opens the app's Room database in the file named ynyn-cache-db, one instance per component
 * because of @Singleton.
 */
package com.zenvivex.ynyn.di.module;

import androidx.room.Room;

import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.db.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DbModule {
    @Provides
    @Singleton
    public AppDatabase providesAppDatabase(MyApplication myApplication) {
        // On a schema version change with no migration path, tables are dropped and rebuilt, so
        // cached rows are lost instead of the open failing.
        return Room.databaseBuilder(myApplication,
                AppDatabase.class,
                "ynyn-cache-db")
                .fallbackToDestructiveMigration()
                .build();
    }
}
