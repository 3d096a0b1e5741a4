/*
 * Wraps one ExoPlayer instance that plays progressive video through a shared disk cache and
 * reports playback progress over EventBus. The static fields are built lazily and shared by every
 * player, by createDownloadHelper and by createDownloadManager, so downloads and playback use the
 * same database, cache and OkHttp source. init builds a player that repeats one item, and
 * readyPlay moves that player onto a view, prepares the bean's media, starts a one-second progress
 * ticker and may fetch goods details for the view. Listeners added in the constructor keep the
 * playing and repeat flags current. release ends the instance, because it sets the player to null.
 */
package com.zenvivex.ynyn.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.GoodsContent;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.zenvivex.ynyn.view.CustomPlayerView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * @func exoPlayer视频播放器封装类
 */
public class ExoVideoPlayer implements RxHelper {
    /*缓存块大小：约2MB*/
    private static final int DEFAULT_FRAGMENT_SIZE = 2100000;
    /*最大缓存空间：100MB*/
    private static final int MAX_CACHE_SIZE = 100 * 1024 * 1024;
    /*最大同时下载任务*/
    private static final int MAX_PARALLEL_DOWNLOADS = 3;
    /*推断内容类型时使用的扩展名*/
    private static final String EXTENSION = "exo";
    /*TAG*/
    private static final String TAG = "ExoVideoPlayer";
    /*视频缓存路径*/
    private static final String CACHE_FILE_PATH = "video/cache";

    /*配置初始化*/
    /*缓存实现，支持磁盘缓存*/
    private static Cache sCache;
    /*带缓存的DataSourceFactory*/
    private static DataSource.Factory sDataSourceFactory;
    /*数据库提供者，放置一些Exo需要保存的数据*/
    private static DatabaseProvider sDatabaseProvider;
    /*轨道选择器*/
    private static TrackSelector sTrackSelector;
    /*extractor工厂，用于mp4，mp3，mkv等格式的解析*/
    private static ExtractorsFactory sExtractorsFactory;
    /*媒体源工厂，封装了extractor*/
    private static MediaSourceFactory sMediaSourceFactory;
    /*okHttp网络框架的数据源工厂*/
    private static OkHttpDataSourceFactory sOkHttpDataSourceFactory;


    /**
     * Set again on each readyPlay and cleared by release. Because it is weak, get() returns null
     * once the bean is collected, so every reader has to check the result.
     */
    private WeakReference<VideoBean> curVideoBean;
    /**
     * This is the view that holds the player now. readyPlay compares the new view with it by
     * identity to decide whether the player must move.
     */
    private WeakReference<CustomPlayerView> curVideoPlayView;

    /*是否开始了播放*/
    private volatile boolean playing = false;
    /*是否会从头开始重新播放*/
    private volatile boolean repeat = false;

    /*播放器核心*/
    private SimpleExoPlayer player;
    /**
     * This is the shared static sMediaSourceFactory, so sources from every instance read through
     * the same cache.
     */
    private MediaSourceFactory factory;
    /*Disposable管理*/
    private CompositeDisposable compositeDisposable;

    /**
     * It always throws, so instances can only come from the private two-argument constructor that
     * init calls.
     */
    private ExoVideoPlayer() {
        throw new RuntimeException("不要试图初始化我!!!!");
    }

    /**
     * Wires listeners that keep the playing and repeat flags in step with the player. It then sets
     * playWhenReady to false, so nothing plays until readyPlay turns it on.
     */
    private ExoVideoPlayer(SimpleExoPlayer player, MediaSourceFactory factory) {
        this.player = player;
        this.factory = factory;
        this.compositeDisposable = new CompositeDisposable();
        // When playback starts, this posts a PlayEvent with zero duration and position and
        // STATE_READY, so subscribers learn about it before the first ticker event.
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
                //播放状态变化时通知
                VideoBean cur = curVideoBean.get();
                // An event is posted only when playback starts; when it stops, only the flag
                // changes.
                if (cur != null && isPlaying) {
                    PlayEvent playEvent = new PlayEvent(cur, 0, 0, Player.STATE_READY, repeat);
                    EventBus.getDefault().post(playEvent);
                }
                ExoVideoPlayer.this.playing = isPlaying;
            }

            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                // A playback error clears the flag, so isPlay reports false afterwards.
                ExoVideoPlayer.this.playing = false;
            }
        });

        player.addListener(new Player.EventListener() {
            @Override
            public void onPositionDiscontinuity(int reason) {
                // init sets REPEAT_MODE_ONE, so an automatic transition means the single item
                // looped back to its start. The flag stays true until the next readyPlay resets
                // it.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    //自动重复重头播放
                    ExoVideoPlayer.this.repeat = true;
                }
            }
        });
        player.setPlayWhenReady(false);
    }

    /**
     * 播放器初始化
     */
    public static ExoVideoPlayer init(Context context) {
        // Building the data source factory also creates the cache, the database provider and the
        // OkHttp factory, in that order. Because they are static, only the first init does this
        // work.
        DataSource.Factory dataSourceFactory = initDataSourceFactory(context);
        TrackSelector trackSelector = initTrackSelector(context);
        ExtractorsFactory extractorsFactory = initExtractorsFactory();
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
        // This is the same bandwidth meter singleton that the OkHttp data source factory reports
        // to, so track selection and network transfers share one estimate.
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter).build();

        //设置重复播放
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        // Once the static factory exists, its arguments are ignored and the existing factory is
        // returned.
        MediaSourceFactory factory = initMediaSourceFactory(dataSourceFactory, extractorsFactory);
        return new ExoVideoPlayer(player, factory);
    }


    /**
     * 初始化媒体工厂
     */
    private static MediaSourceFactory initMediaSourceFactory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        // Double-checked locking: the outer check skips the lock once the factory is built, and
        // the inner check stops two threads that both saw null from building it twice.
        if (sMediaSourceFactory == null) {
            synchronized (ExoVideoPlayer.class) {
                if (sMediaSourceFactory == null) {
                    sMediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory,
                            extractorsFactory);
                }
            }
        }
        return sMediaSourceFactory;
    }

    /**
     * 初始化视频解析器
     */
    private static ExtractorsFactory initExtractorsFactory() {
        if (sExtractorsFactory == null) {
            synchronized (ExoVideoPlayer.class) {
                if (sExtractorsFactory == null) {
                    // FLAG_WORKAROUND_IGNORE_EDIT_LISTS makes the MP4 extractor ignore edit lists
                    // in MP4 files.
                    sExtractorsFactory = new DefaultExtractorsFactory()
                            .setMp4ExtractorFlags(Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS);
                }
            }
        }
        return sExtractorsFactory;
    }

    /**
     * 初始化TrackSelector
     */
    private static TrackSelector initTrackSelector(Context context) {
        // Builds a DefaultTrackSelector backed by adaptive selection, which lets video tracks
        // switch with the bandwidth estimate.
        if (sTrackSelector == null) {
            synchronized (ExoVideoPlayer.class) {
                //创建视频轨道选择器工厂
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                        new AdaptiveTrackSelection.Factory();
                //创建默认轨道选择器
                sTrackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);
            }
        }
        return sTrackSelector;
    }

    /**
     * 初始化DataSourceFactory
     */
    private static DataSource.Factory initDataSourceFactory(Context context) {
        if (sDataSourceFactory == null) {
            synchronized (ExoVideoPlayer.class) {
                if (sDataSourceFactory == null) {
                    // The cache and the upstream factory must exist before the cache-aware factory
                    // that wraps them. Reads hit cached files first through FileDataSource and
                    // otherwise go upstream, and the sink writes what is fetched in pieces of
                    // DEFAULT_FRAGMENT_SIZE. For example, a 5,000,000-byte video is stored as
                    // 2,100,000 + 2,100,000 + 800,000 bytes. FLAG_BLOCK_ON_CACHE makes a read wait
                    // while another reader is writing the same range, and
                    // FLAG_IGNORE_CACHE_ON_ERROR skips the cache after a cache error.
                    Cache cache = initCache(context);
                    //数据源工厂，从网络点播数据
                    OkHttpDataSourceFactory httpDataSourceFactory = initOkHttpDataSourceFactory(context);
                    //上面两个封装到默认数据源工厂
                    DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, httpDataSourceFactory);
                    //缓存数据源接收器，并设置缓存块大小
                    CacheDataSinkFactory cacheDataSinkFactory = new CacheDataSinkFactory(cache, DEFAULT_FRAGMENT_SIZE);
                    //文件数据源工厂，从本地点播数据
                    FileDataSource.Factory fileDataSourceFactory = new FileDataSource.Factory();
                    //Create a read-write CacheDataSource.DataSource
                    sDataSourceFactory = new CacheDataSourceFactory(cache, defaultDataSourceFactory,
                            fileDataSourceFactory, cacheDataSinkFactory,
                            CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
                }
            }
        }
        return sDataSourceFactory;
    }

    /**
     * 创建下载帮助
     *
     * @param context 上下文
     * @param uri     资源链接
     */
    public static DownloadHelper createDownloadHelper(Context context, Uri uri) {
        // The type is inferred with EXTENSION passed as the override extension.
        int type = Util.inferContentType(uri, EXTENSION);
        DataSource.Factory dataSourceFactory = initDataSourceFactory(context);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        // DASH, SmoothStreaming and HLS helpers need the cached data source and the renderers
        // factory to read manifests and tracks, while the progressive helper takes only the uri.
        // Any other type returns null, so callers must check for it.
        switch (type) {
            case C.TYPE_DASH:
                return DownloadHelper.forDash(context, uri, dataSourceFactory, renderersFactory);
            case C.TYPE_SS:
                return DownloadHelper.forSmoothStreaming(context, uri, dataSourceFactory,
                        renderersFactory);
            case C.TYPE_HLS:
                return DownloadHelper.forHls(context, uri, dataSourceFactory, renderersFactory);
            case C.TYPE_OTHER:
                return DownloadHelper.forProgressive(context, uri);
            default:
                return null;
        }
    }


    /**
     * 初始化缓存实现
     */
    private static Cache initCache(Context context) {
        if (sCache == null) {
            synchronized (ExoVideoPlayer.class) {
                if (sCache == null) {
                    // The cache folder is Constants.PATH/video/cache. SimpleCache allows only one
                    // instance per folder, which is why this cache is a static singleton. The LRU
                    // evictor drops the least recently used data once the total passes
                    // MAX_CACHE_SIZE, which is 104,857,600 bytes.
                    File file = new File(Constants.PATH, CACHE_FILE_PATH);
                    //使用LRU策略，最大容量缓存
                    sCache = new SimpleCache(file,
                            new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE),
                            initDatabaseProvider(context));
                }
            }
        }
        return sCache;
    }

    /**
     * 初始化数据库提供者
     */
    private static DatabaseProvider initDatabaseProvider(Context context) {
        // Stores the cache index and download records. The cache and every DownloadManager share
        // it.
        if (sDatabaseProvider == null) {
            synchronized (ExoVideoPlayer.class) {
                if (sDatabaseProvider == null) {
                    //数据库提供者
                    sDatabaseProvider = new ExoDatabaseProvider(context);
                }
            }
        }
        return sDatabaseProvider;
    }

    /**
     * 初始化OkHttp数据源工厂
     */
    private static OkHttpDataSourceFactory initOkHttpDataSourceFactory(Context context) {
        if (sOkHttpDataSourceFactory == null) {
            synchronized (ExoVideoPlayer.class) {
                if (sOkHttpDataSourceFactory == null) {
                    // The user agent is built from the context's app data and the given label.
                    String userAgent = Util.getUserAgent(context, "app-name");
                    DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
                    OkHttpClient okHttpClient = HttpUtil.simpleOkHttpClient();
                    sOkHttpDataSourceFactory = new OkHttpDataSourceFactory(okHttpClient, userAgent, bandwidthMeter);
                }
            }
        }
        return sOkHttpDataSourceFactory;
    }

    /**
     * 创建下载管理器
     *
     * @param context 上下文
     */
    public static DownloadManager createDownloadManager(Context context) {
        //数据库提供者
        DatabaseProvider databaseProvider = initDatabaseProvider(context);
        //数据缓存
        Cache cache = initCache(context);
        //网络数据源工厂
        OkHttpDataSourceFactory dataSourceFactory = initOkHttpDataSourceFactory(context);
        //下载管理器
        DownloadManager downloadManager =
                new DownloadManager(context, databaseProvider, cache, dataSourceFactory);
        //设置最大同时下载数
        downloadManager.setMaxParallelDownloads(MAX_PARALLEL_DOWNLOADS);
        // Each call makes a new manager that the caller owns. It downloads into the same cache the
        // player reads from, so downloaded videos can play from disk. It runs at most three
        // downloads at once.
        return downloadManager;
    }


    /**
     * If the bean, its mp4 address or the view is null, this logs and returns with nothing
     * changed.
     */
    public void readyPlay(VideoBean bean, CustomPlayerView customPlayerView) {
        if (bean == null || bean.getSrc_mp4_adress() == null || customPlayerView == null) {
            MyLog.e(TAG, "开始播放时传入的播放对象为空");
            return;
        }
        // The bean is replaced before the view check, so ticker and listener events at once refer
        // to the new video.
        curVideoBean = new WeakReference<>(bean);
        //如果是切换视频，先把上一个播放视图的player先脱离出来
        if (curVideoPlayView != null) {
            CustomPlayerView oldView = curVideoPlayView.get();
            // When the same view is passed again, the player stays attached and nothing is
            // detached.
            if (customPlayerView != oldView) {
                // If the old view was already collected, the player is only attached to the new
                // one.
                if (oldView != null) {
                    //重置商品入口
                    oldView.resetGoodsInfo();
                    //去除播放器
                    oldView.setPlayer(null);
                    //清除回调
                    oldView.removeCalls();
                }
                // The old view is detached first, so the player is bound to only one view at a
                // time.
                customPlayerView.setPlayer(player);
                curVideoPlayView = new WeakReference<>(customPlayerView);
            }
        } else {
            // This is the first call on this instance, so there is no earlier view to detach.
            customPlayerView.setPlayer(player);
            curVideoPlayView = new WeakReference<>(customPlayerView);
        }

        //准备媒体播放器
        MediaSource mediaSource = factory.createMediaSource(bean.convertUri());
        //准备播放器
        player.prepare(mediaSource);
        // prepare replaces the previous media, and playback starts once enough is buffered. repeat
        // is reset, so loop detection counts from this video.
        player.setPlayWhenReady(true);
        repeat = false;


        // clear disposes the previous ticker and any pending goods request but keeps the container
        // for reuse. The container is null only after release.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        } else {
            compositeDisposable = new CompositeDisposable();
        }
        //通知播放进度
        Disposable progressPlay = Observable.interval(0, 1, TimeUnit.SECONDS)
                //map后可能有空问题，需要过滤
                .map(aLong -> curVideoBean.get())
                .compose(bindOb())
                //过滤不再播放状态的事件
                .filter(videoBean -> videoBean != null && player.isPlaying())
                .subscribe(videoBean -> {
                    // Each tick (0 s, 1 s, 2 s, ...) gets here only while a bean is held and the
                    // player is playing.
                    if (videoBean != null) {
                        //获取当前进度
                        long current = player.getCurrentPosition();
                        //获取当前持续时间
                        long duration = player.getDuration();
                        //获取当前播放状态
                        int playbackState = player.getPlaybackState();
                        // Duration and position are in milliseconds, for example position 12,000
                        // in a 30,000 ms clip. Duration is C.TIME_UNSET while it is still unknown.
                        PlayEvent playEvent = new PlayEvent(videoBean, duration, current, playbackState, repeat);
                        EventBus.getDefault().post(playEvent);
                        // This is set above in this same call, so only collection of the view can
                        // make it null.
                        CustomPlayerView cur = curVideoPlayView.get();
                        if (cur != null) {
                            cur.checkPlaying();
                        }
                        playing = player.isPlaying();
                    }
                }, throwable -> {
                    // This only logs, and the ticker ends after an error, so progress events stop
                    // until the next readyPlay.
                    MyLog.i("ynyn_video", "播放视频异常信息：" + throwable.getLocalizedMessage());
                });
        compositeDisposable.add(progressPlay);

        // Goods details are requested only for a non-null, non-empty id.
        String goodsId = bean.getGoodsId();
        if (goodsId != null && !"".equals(goodsId)) {
            loadGoodsInfo(goodsId);
        }
    }

    /**
     * 加载视频商品信息
     *
     * @param goodsId 商品id
     */
    private void loadGoodsInfo(String goodsId) {
        // The request's Disposable goes into compositeDisposable through onBegin, so the next
        // readyPlay or release cancels it.
        VideoApi videoApi = HttpUtil.create(VideoApi.class);
        Map<String, Object> paramMap = new HashMap<>(6);
        paramMap.put("goods_id", goodsId);
        AbstractPresenter.staticSignParam(paramMap);
        videoApi.loadGoodsInfo("v1", AbstractPresenter.staticCreateHeader(), paramMap)
                .compose(bindOb())
                .subscribe(new SimpleOb<GoodsContent>() {
                    @Override
                    public void onBegin(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onData(GoodsContent data) {
                        // The result goes to whichever view is current when the response arrives,
                        // together with the player's position at that moment.
                        if (curVideoPlayView != null) {
                            CustomPlayerView cur = curVideoPlayView.get();
                            if (cur != null) {
                                cur.showGoodsInfo(data, getCurPosition());
                            }
                        }
                    }
                    @Override
                    public void onError(ErrorResult errorResult) {
                        MyLog.i("ynyn_video", "视频商品详情加载失败：" + errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    /**
     * 释放播放器
     */
    public void release() {
        //释放播放器资源
        player.release();
        // The static cache and factories stay alive for other instances. Only this instance's
        // player, references and subscriptions are dropped.
        curVideoBean = null;
        curVideoPlayView = null;
        player = null;
        factory = null;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * 为播放器添加事件监听
     */
    public void setEventListener(Player.EventListener listener) {
        // Listeners are added, not replaced, so repeated calls stack them on the player.
        player.addListener(listener);
    }

    /**
     * 为播放器添加分析事件监听
     */
    public void setCustomAnalyticsListener(AnalyticsListener listener) {
        // Like setEventListener, this adds another listener each time.
        player.addAnalyticsListener(listener);
    }

    /**
     * 获取当前或主线程的Looper
     *
     * @return Looper for the current thread or the main thread
     */
    private static Looper getLooper() {
        // Off a looper thread, the main looper is used.
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /**
     * 获取Handler
     *
     * @return Handler for the current thread or the main thread
     */
    private static Handler getHandler() {
        return new Handler(getLooper());
    }

    /**
     * A snapshot posted on EventBus. total and position are milliseconds, and status is a
     * Player.STATE_* value. Start events from the analytics listener carry zero for both times.
     */
    public static class PlayEvent {
        private VideoBean videoBean;
        private long total;
        private long position;
        private int status;
        private boolean repeat;

        PlayEvent(VideoBean videoBean, long total, long position, int status, boolean repeat) {
            this.videoBean = videoBean;
            this.total = total;
            this.position = position;
            this.status = status;
            this.repeat = repeat;
        }


        public VideoBean getVideoBean() {
            return videoBean;
        }

        public long getTotal() {
            return total;
        }

        public long getPosition() {
            return position;
        }

        public int getStatus() {
            return status;
        }

        public boolean isRepeat() {
            return repeat;
        }
    }

    /**
     * Asks the player directly, whereas isPlay returns the flag that the listeners and ticker
     * cache.
     */
    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isLoading() {
        return player.isLoading();
    }

    /**
     * setPlayWhenReady is called only when the requested value differs from the current one.
     */
    public void changePlayStatus(boolean play) {
        if (player.getPlayWhenReady() != play) {
            player.setPlayWhenReady(play);
        }
    }

    /**
     * Returns null once the bean is collected.
     */
    public VideoBean getVideoBean() {
        return curVideoBean.get();
    }

    /**
     * 获取当前的播放位置
     *
     * @return 当前的播放位置
     */
    public long getCurPosition() {
        return player.getCurrentPosition();
    }

    /**
     * @return 当前是否准备就绪后播放（playWhenReady）
     */
    public boolean getPlayStatus() {
        return player.getPlayWhenReady();
    }

    /**
     * 跳转到播放位置
     *
     * @param position 播放位置
     */
    public void seekTo(long position) {
        player.seekTo(position);
    }

    /**
     * 是否正在播放
     */
    public boolean isPlay() {
        // Reads the volatile flag set by the listeners and ticker instead of querying the player.
        return playing;
    }

    /**
     * 是否是重头播放
     */
    public boolean isRepeat() {
        return repeat;
    }
}
