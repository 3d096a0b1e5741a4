/*
 * Process-wide start-up. The static block installs the default refresh header and footer factories
 * before any instance exists. onCreate then publishes the singleton, derives the storage paths in
 * Constants, builds the Dagger AppComponent and starts Bugly. BaseActivity and BaseFragment read
 * getInstance and getAppComponent, so both return null until onCreate has run. The activities list
 * changes only through addActivity and removeActivity, which BaseActivity calls from its onCreate
 * and onDestroy.
 */
package com.zenvivex.ynyn.app;

import android.app.Activity;
import android.app.Application;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.component.DaggerAppComponent;
import com.zenvivex.ynyn.di.module.AppModule;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.Bugly;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    private static MyApplication instance;

    private static AppComponent appComponent;

    private final List<Activity> activities = new ArrayList<>();

    static {
        // The pull-to-refresh lists name no header or footer; without app-wide ones autoRefresh never refreshes.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // PATH ends in the separator so the two paths below can be joined by plain concatenation.
        // A files folder <files> gives <files>/, <files>/draft and <files>/music; the last two
        // have no trailing separator.
        Constants.PATH = getFilesDir().getAbsolutePath() + File.separator;
        Constants.DRAFTPATH = Constants.PATH + "draft";
        Constants.DOWNMUSIC = Constants.PATH + "music";
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // crash reports and the upgrade check (Beta) of the side menu's version row
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // List.remove drops the first matching entry and does nothing if the activity was never
        // added.
        activities.remove(activity);
    }
}
