/*
 * Feeds a RecyclerView with a looping feed of videos and native express ads, mapping each adapter
 * position back into the video or ad list by modulo. Video rows share one ExoVideoPlayer. The
 * hosting screen drives playback through safeNotifyDataSetChanged, onPause and onResume, which
 * save, restore and start the player at a given position. Ad video callbacks and a per-position
 * record of finished ads feed isPlayingVideoOrAd. Attaching to a RecyclerView sets up Glide image
 * preloading, which updateWidthAndHeight keeps sized to the current item dimensions.
 */
package com.zenvivex.ynyn.module.home.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.utils.ExoVideoPlayer;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.pre.PreloadModelProviderImpl;
import com.zenvivex.ynyn.utils.pre.PreloadSizeProviderImpl;
import com.zenvivex.ynyn.utils.pre.RecyclerViewPreLoader;

import java.util.ArrayList;
import java.util.List;

public class VideoViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Size of the window of positions refreshed by the one-argument notifyItemRangeChanged
     * overload.
     */
    private static final int PRE_LOAD_DATA = 10;
    private RecyclerView recyclerView;
    private PreloadModelProviderImpl<VideoBean> modelProvider;
    private int width;
    private RecyclerViewPreLoader<VideoBean> recyclerViewPreLoader;
    private static final int PRO_LOAD_IMAGE = 6;   // 这个是预加载数量，可以根据你的需求调整
    /**
     * Passed to every bound VideoViewHolder.
     */
    private final VideoViewHolder.OnViewClick onViewClick;
    private ExoVideoPlayer player;
    /**
     * Holds the player's play status saved by onPause, so onResume can restore it.
     */
    private boolean hasPause = false;
    /**
     * Set when data was refreshed without starting playback, so the next onResume starts the
     * current item if the player is idle.
     */
    private boolean needAutoPlayFirst = false;
    /**
     * 0 for the two-argument constructor and 1 for the profile constructor; it selects where
     * getUserBean gets its user and whether getItemCount may be finite.
     */
    private int type = 0;
    private UserBean userBean;
    private int holderType = -1;
    private final List<VideoBean> data = new ArrayList<>();
    private final List<TTNativeExpressAd> adData = new ArrayList<>();
    /**
     * Position last passed to doPlay; the ad video callbacks read it to decide which position an
     * ad event belongs to.
     */
    private int curIndex;
    /**
     * Written by the ad video callbacks and read by isPlayingVideoOrAd.
     */
    private volatile boolean isPlayingAd = false;
    /**
     * Positions whose ad video has played to completion; while an entry is set, start and continue
     * events at that position no longer mark an ad as playing. Cleared on resume, refresh and
     * clearData.
     */
    private SparseBooleanArray playSet;
    private int height;
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_AD = 1;

    public VideoViewAdapter(VideoViewHolder.OnViewClick onViewClick, ExoVideoPlayer player) {
        this.onViewClick = onViewClick;
        this.player = player;
        playSet = new SparseBooleanArray();
    }

    /**
     * Uses a fixed user instead of the logged-in one and, when no ads are loaded, reports exactly
     * data.size() items.
     */
    public VideoViewAdapter(VideoViewHolder.OnViewClick onViewClick, ExoVideoPlayer player, UserBean userBean, int holderType) {
        this(onViewClick, player);
        type = 1;
        this.holderType = holderType;
        this.userBean = userBean;
    }

    /**
     * TYPE_VIDEO inflates a video row bound to the shared player; any other view type inflates an
     * ad container.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_vp, parent, false);
            return new VideoViewHolder(view, player);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_video_ad_container, parent, false);
        return new VideoAdViewHolder(view);
    }

    /**
     * Forwards the new size to the preload provider only if onAttachedToRecyclerView has already
     * created it.
     */
    public void updateWidthAndHeight(int itemWidth, int height) {
        this.width = itemWidth;
        this.height = height;
        if (modelProvider != null) {
            modelProvider.updateWidthAndHeight(width, height);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            VideoBean bean = getData(position);
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            if (bean != null) {
                viewHolder.updateViewData(bean, onViewClick, width, height, position, getUserBean(), holderType);
            }
        } else if (holder instanceof VideoAdViewHolder) {
            VideoAdViewHolder viewHolder = (VideoAdViewHolder) holder;
            viewHolder.updateViewData(getAdVideoBean(position));
        }
    }

    /**
     * Wraps around the ad list, e.g. with 2 ads position 5 shows ad 1. It is reached only for the
     * ad view type.
     */
    private TTNativeExpressAd getAdVideoBean(int position) {
        return adData.get(position % adData.size());
    }

    /**
     * Type 0 returns the stored login user, or null when logged out; type 1 returns the user given
     * to the constructor.
     */
    private UserBean getUserBean() {
        if (type == 0) {
            if (SharedPreferenceUtil.getLogin()) {
                return SharedPreferenceUtil.getLoginUser();
            }
        } else if (type == 1) {
            return userBean;
        }
        return null;
    }

    /**
     * Turns an unbounded adapter position into a video index, e.g. with 3 videos position 7 maps
     * to 1; -1 means there is no data.
     */
    private int getRealPosition(int adapterPosition) {
        if (data.isEmpty()) {
            return -1;
        }
        return adapterPosition % data.size();
    }

    /**
     * Resumes and pauses each row's player view as it scrolls into and out of the window.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).customPlayerView.onResume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).customPlayerView.onPause();
        }
    }

    /**
     * Without videos every row is an ad, and without ads every row is a video. Otherwise the
     * bean's getVideoContent value is used directly as the view type, so it has to be 0 or 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.isEmpty()) {
            return TYPE_AD;
        } else if (adData.isEmpty()) {
            return TYPE_VIDEO;
        } else {
            return getData(position).getVideoContent();
        }
    }

    /**
     * Each ad is rendered and given a listener before being stored. The refresh depends on whether
     * videos exist: with none, the first batch triggers a full refresh because the item count
     * changes, and later batches refresh 10 rows from the old ad count. With videos, it refreshes
     * the 10 rows after position, plus the row before it when position is above 1.
     */
    public void addAdData(List<TTNativeExpressAd> listData, int position) {
        if (listData == null || listData.isEmpty()) {
            return;
        }
        int oldSize = adData.size();
        for (TTNativeExpressAd ad : listData) {
            ad.render();
            ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoError(int i, int i1) {

                }

                @Override
                public void onVideoAdStartPlay() {
                    if (!playSet.get(curIndex)) {
                        isPlayingAd = true;
                    }
                }

                @Override
                public void onVideoAdContinuePlay() {
                    if (!playSet.get(curIndex)) {
                        isPlayingAd = true;
                    }
                }

                @Override
                public void onProgressUpdate(long l, long l1) {

                }

                // Marks curIndex as finished so replays there are not counted as ad playback.
                @Override
                public void onVideoAdComplete() {
                    if (!playSet.get(curIndex)) {
                        playSet.append(curIndex, true);
                    }
                    isPlayingAd = false;
                }

                @Override
                public void onVideoAdPaused() {
                    isPlayingAd = false;
                }

                @Override
                public void onClickRetry() {
                }
            });
        }
        adData.addAll(listData);
        if (data.isEmpty()) {
            if (oldSize <= 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeChanged(oldSize);
            }
        } else {
            notifyItemRangeChanged(position + 1);
            if (position > 1) {
                notifyItemChanged(position - 1);
            }
        }
    }

    /**
     * Any loaded ad makes the list endless. Without ads, the profile variant shows each video
     * once, and the default variant loops endlessly, or shows nothing when empty.
     */
    @Override
    public int getItemCount() {
        if (!adData.isEmpty()) {
            return Integer.MAX_VALUE;
        }
        if (type == 1) {
            return data.size();
        }
        return data.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Clears finished-ad records, restores the status saved by onPause, then starts
     * currentPosition only if a refresh deferred autoplay and nothing is playing.
     */
    public void onResume(int currentPosition) {
        playSet.clear();
        player.changePlayStatus(hasPause);
        if (needAutoPlayFirst) {
            if (!player.isPlaying()) {
                doPlay(currentPosition);
            }
        }
    }

    /**
     * Saves the current play status before forcing it off, then pauses the visible row's player
     * view. The adapter must still be attached.
     */
    public void onPause(int position) {
        hasPause = player.getPlayStatus();
        player.changePlayStatus(false);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).customPlayerView.onPause();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Preloading is built with the size known at attach time; updateWidthAndHeight keeps the
        // provider current afterwards.
        modelProvider = new PreloadModelProviderImpl<>(data, width, height, Glide.with(recyclerView));
        PreloadSizeProviderImpl sizeProvider = new PreloadSizeProviderImpl<>(width, height);
        recyclerViewPreLoader = new RecyclerViewPreLoader<>(recyclerView, modelProvider, sizeProvider, PRO_LOAD_IMAGE);
        recyclerView.addOnScrollListener(recyclerViewPreLoader);
        // Disabling change animations makes notifyItemChanged rebind rows without the default
        // cross-fade. The cast requires the RecyclerView's animator to be a DefaultItemAnimator or
        // null.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (recyclerViewPreLoader != null) {
            recyclerView.removeOnScrollListener(recyclerViewPreLoader);
        }
        this.recyclerView = null;
        // Dropping the player makes isPlayingVideoOrAd depend only on ad state from here on.
        player = null;
    }

    /**
     * Unless forced, a visible video row is updated in place through safeUpdateUI instead of being
     * rebound. Non-video rows, absent holders and detached adapters fall back to
     * notifyItemChanged.
     */
    public void safeNotifyItemChange(int itemPosition, boolean isForceNotify) {
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(itemPosition);
            if (!isForceNotify) {
                if (holder instanceof VideoViewHolder) {
                    VideoViewHolder viewHolder = (VideoViewHolder) holder;
                    VideoBean bean = getData(itemPosition);
                    if (bean != null) {
                        viewHolder.safeUpdateUI(bean, getUserBean(), holderType);
                    }
                } else {
                    notifyItemChanged(itemPosition);
                }
            } else {
                notifyItemChanged(itemPosition);
            }
        } else {
            notifyItemChanged(itemPosition);
        }
    }

    public void notifyItemRangeChanged(int startPosition) {
        notifyItemRangeChanged(startPosition, PRE_LOAD_DATA);
    }

    /**
     * Only hiding is supported; passing false does nothing.
     */
    public void hideVideoThumb(boolean hide, int position) {
        if (recyclerView == null) {
            return;
        }
        if (hide) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof VideoViewHolder) {
                ((VideoViewHolder) holder).hideVideoThumb();
            }
        }
    }

    public int size() {
        return data.size();
    }

    public int dataIndexOf(VideoBean bean) {
        return data.indexOf(bean);
    }

    /**
     * With no videos an empty VideoBean is returned, so callers get a non-null object.
     */
    public VideoBean getData(int adapterPosition) {
        int realPosition = getRealPosition(adapterPosition);
        if (realPosition < 0) {
            return new VideoBean();
        } else {
            return data.get(realPosition);
        }
    }

    /**
     * Refreshes only 10 rows starting at the old size, e.g. with 5 existing videos, positions 5 to
     * 14. The isTopic flag is not used here.
     */
    public void addDataList(List<VideoBean> list, boolean isTopic) {
        int startPosition = data.size();
        data.addAll(list);
        notifyItemRangeChanged(startPosition);
    }

    /**
     * Evaluates as (player present, playing and not repeating) or an ad is playing.
     */
    public boolean isPlayingVideoOrAd() {
        return player != null && player.isPlay() && !player.isRepeat() || isPlayingAd;
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    /**
     * Expects the adapter to be attached, since it uses recyclerView without a null check.
     */
    public void hideOtherView(int currentItem) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentItem);
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).hideOtherView();
        }
    }

    /**
     * Ignored when there are no videos. Without needPlaying, the whole list is rebound and
     * playback waits for onResume. With it, the bean's play count is reset, playback starts at
     * position, and the neighbouring rows are refreshed as in addAdData.
     */
    public void safeNotifyDataSetChanged(int position, boolean needPlaying) {
        playSet.clear();
        if (data.isEmpty()) {
            return;
        }
        if (!needPlaying) {
            needAutoPlayFirst = true;
            notifyDataSetChanged();
        } else {
            needAutoPlayFirst = false;
            getData(position).restPlayCount();
            doPlay(position);
            notifyItemRangeChanged(position + 1);
            if (position > 1) {
                notifyItemChanged(position - 1);
            }
        }
    }

    /**
     * Acts only if the row at position is already laid out. Starting at position 0 with more than
     * one video also warms Glide's cache with the next video's image at the current item size.
     */
    private void doPlay(int position) {
        curIndex = position;
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof VideoViewHolder) {
            ((VideoViewHolder) viewHolder).doPlay(getData(position));
            if (curIndex == 0 && data.size() > 1) {
                VideoBean next = getData(curIndex + 1);
                if (next != null && recyclerView != null) {
                    Glide.with(recyclerView).load(next.convertImageUrl(width, height)).preload();
                }
            }
        }
    }

    /**
     * Every video by the followed or unfollowed user is updated, and a flag of "0" clears the
     * follow state. The current row is updated in place, then the rows around it are rebound
     * because they may show the same user.
     */
    public void handlerFansEvent(FansEvent event, int currentItem) {
        for (VideoBean bean : data) {
            if (bean.getUser_id() == event.getUserId()) {
                bean.setFocus_flag(!event.getFlag().equals("0"));
            }
        }
        safeNotifyItemChange(currentItem, false);
        if (currentItem > 1) {
            notifyItemChanged(currentItem - 1);
        }
        notifyItemRangeChanged(currentItem + 1);
    }

    /**
     * Only the current row is refreshed; other copies of the same video pick up the new values
     * when next bound.
     */
    public void handlerLikeEvent(LikeEvent event, int currentItem) {
        for (VideoBean bean : data) {
            if (bean.getId() == event.getId()) {
                bean.setFlag_praise(event.isFlag_praise());
                bean.setPoint_number(event.getPoint_number());
            }
        }
        safeNotifyItemChange(currentItem, false);
    }

    /**
     * Keeps requesting ads until MAX_AD_NUMBER are stored.
     */
    public boolean needAd() {
        return adData.size() < MAX_AD_NUMBER;
    }

    public void clearData() {
        data.clear();
        adData.clear();
        playSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView; the caller has to do that after removing.
     */
    public void remove(int position) {
        data.remove(position);
    }

    /**
     * Upper bound on stored ads checked by needAd.
     */
    private static final int MAX_AD_NUMBER = 6;
}
