/*
 * Binds one video feed item to its views and drives the playback UI for that item. updateViewData
 * fills in the thumbnail, author, counters, location, title and ad button, then wires clicks to an
 * OnViewClick; safeUpdateUI redoes only the text and visibility parts. doPlay hands the item's
 * VideoBean and CustomPlayerView to the ExoVideoPlayer and installs callbacks on the player view.
 * checkPlaying hides the thumbnail once playback runs, a goods callback shows a product title and
 * then a timed goods card, and a reset callback tears that card down. Delayed work is posted as
 * Runnables held in fields, so the same instances can later be removed from the views' message
 * queues.
 */
package com.zenvivex.ynyn.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.bean.GoodsContent;
import com.zenvivex.ynyn.bean.Topic;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.VideoLikeEvent;
import com.zenvivex.ynyn.module.advertweb.AdvertWebActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.root.AbstractView;
import com.zenvivex.ynyn.utils.ExoVideoPlayer;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.StringUtil;
import com.zenvivex.ynyn.view.CustomPlayerView;
import com.zenvivex.ynyn.widget.RollLightTextView;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Milliseconds from the start of the goods-info callback until the goods card appears; doPlay
     * subtracts the delay the caller reports from this value.
     */
    public static final int SHOW_GOODS_DELAY = 3 * 1000;
    /**
     * Milliseconds the goods card stays visible after updateGoodsInfo first shows it, before
     * hideGoodsContentAction hides it.
     */
    public static final int HIDE_GOODS_DELAY = 5 * 1000;

    @BindView(R.id.play_view)
    CustomPlayerView customPlayerView;
    @BindView(R.id.exo_play)
    View exoPlay;
    @BindView(R.id.cl_all)
    View constraintLayout;
    @BindView(R.id.view_loading)
    View viewLoading;
    @BindView(R.id.ll_bottom_info)
    View llBottomInfo;
    @BindView(R.id.ll_right_info)
    View llRightInfo;
    @BindView(R.id.video_thumb_img)
    ImageView videoThumb;
    @BindView(R.id.frameLayout_bg)
    FrameLayout videoThumbContainer;

    @BindView(R.id.video_user_headimg)
    ImageView videoUserHeadimg;
    @BindView(R.id.video_user_add_like)
    ImageView videoUserAddLike;
    @BindView(R.id.video_user_name)
    TextView videoUserName;
    @BindView(R.id.video_is_focus)
    View videoIsFocus;
    @BindView(R.id.video_user_like)
    LikeButton videoUserLike;
    @BindView(R.id.video_user_comment)
    View videoUserComment;
    @BindView(R.id.video_user_comment_num)
    TextView videoUserCommentNum;
    @BindView(R.id.video_user_num)
    TextView videoUserNum;
    @BindView(R.id.video_share)
    View videoShare;
    @BindView(R.id.video_share_num)
    TextView videoShareNum;
    @BindView(R.id.video_location)
    TextView videoLocation;
    @BindView(R.id.video_song_name)
    RollLightTextView videoSongName;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.tv_teenager)
    TextView tvTeenager;


    @BindView(R.id.cl_goods)
    ConstraintLayout clGoods;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.cl_advert_bt)
    ConstraintLayout clAdvertBt;
    @BindView(R.id.tv_video_Advertlogo)
    TextView tvVideoAdvertLogo;

    /**
     * Player passed in by the constructor; doPlay starts it and the play button toggles it.
     */
    private ExoVideoPlayer player;
    /**
     * Reused buffer for like and unlike requests; it is cleared before each add, so pointOrCancel
     * always receives exactly one entry in this same list instance.
     */
    private List<String> list;
    private Runnable showLoadingAction;
    private Runnable checkPayingAction;
    private Runnable resetGoodsInfoViewAction;
    // kept as fields so that posted callbacks can be removed again
    private final Runnable updateGoodsInfoAction = this::updateGoodsInfo;
    private final Runnable hideGoodsContentAction = this::hideGoodsContent;
    /**
     * Goods data from the latest goods-info callback; updateGoodsInfo, the delayed title post and
     * the goods card click all read it and do nothing while it is null.
     */
    private GoodsContent goodsContent;

    VideoViewHolder(View itemView, ExoVideoPlayer player) {
        super(itemView);
        this.player = player;
        ButterKnife.bind(this, itemView);
        list = new ArrayList<>();
        customPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);

        showLoadingAction = this::showLoading;
        checkPayingAction = this::checkPlaying;
        resetGoodsInfoViewAction = this::resetGoodsInfoView;
        customPlayerView.setControllerAutoShow(false);
        // While the player is still loading, the play button stays hidden. Otherwise it fades out
        // when playback starts and fades in when playback stops, so a paused video shows the
        // button.
        this.player.setEventListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (VideoViewHolder.this.player.isLoading()) {
                    hidePlayBtn();
                } else {
                    Animation animation = AnimationUtils.loadAnimation(exoPlay.getContext(), isPlaying ? R.anim.alpha_out : R.anim.alpha_in);
                    exoPlay.setAnimation(animation);
                    exoPlay.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * update ui
     *
     * @param videoBean   video entity
     * @param onViewClick click listener
     * @param imgWidth    video width
     * @param imgHeight   video height
     */
    void updateViewData(VideoBean videoBean, OnViewClick onViewClick,
                        int imgWidth, int imgHeight, int position, UserBean userBean, int mType) {

        updateVideoView(videoBean, imgWidth, imgHeight);
        updateUserStatus(userBean, videoBean);
        updateUserBottomView(videoBean);
        updateUserRightView(videoBean, userBean, mType);
        initClickEvent(videoBean, position, onViewClick);
    }

    /**
     * With no listener, the method returns before any handler is set, including the play button
     * and goods card handlers.
     */
    private void initClickEvent(VideoBean videoBean, int position, OnViewClick onViewClick) {
        if (onViewClick == null) {
            return;
        }
        // The true argument is passed through to changePlayStatus on every play button tap.
        exoPlay.setOnClickListener(v -> player.changePlayStatus(true));
        // Opens the goods target with the goods id, this video's id as a string and the
        // distribution id; taps before any goods-info callback do nothing.
        clGoods.setOnClickListener(v -> {
            if (goodsContent != null) {
                String goodsId = goodsContent.getGoods_id();
                String feedsId = String.valueOf(videoBean.getId());
                String distributionId = goodsContent.getDistributionId();
                AbstractView.jumpToTmg(clGoods.getContext(), goodsId, feedsId, distributionId, null);
            }
        });
        // The head image, follow button, comment and share all report to the same onClick, so the
        // listener tells them apart by the view it receives.
        videoUserHeadimg.setOnClickListener((v) -> {
            onViewClick.onClick(v, position);
        });
        videoUserAddLike.setOnClickListener((v) -> {
            onViewClick.onClick(v, position);
        });
        videoUserComment.setOnClickListener((v) -> {
            onViewClick.onClick(v, position);
        });
        videoShare.setOnClickListener((v) -> {
            onViewClick.onClick(v, position);
        });
        videoUserLike.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {

                if (SharedPreferenceUtil.getLogin()) {
                    list.clear();
                    // For type "2" only the id is sent; otherwise the id gets the prefix "1,0,0,",
                    // so id 42 becomes "1,0,0,42".
                    list.add((("2").equals(videoBean.getType()) ? "" : "1,0,0,") + videoBean.getId());
                    onViewClick.pointOrCancel(list, position);
                } else {
                    // A logged-out user cannot like, so the button is set back to unliked and the
                    // login screen opens.
                    videoUserLike.setLiked(false);
                    if (videoShare != null) {
                        RxActivityTool.skipActivity(videoShare.getContext(), LoginActivity.class);
                    }
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (SharedPreferenceUtil.getLogin()) {
                    list.clear();
                    // Same format as liked but with the prefix "2,0,0,", so id 42 becomes
                    // "2,0,0,42"; type "2" still sends the bare id.
                    list.add((("2").equals(videoBean.getType()) ? "" : "2,0,0,") + videoBean.getId());
                    onViewClick.pointOrCancel(list, position);
                } else {
                    videoUserLike.setLiked(false);
                    if (videoShare != null) {
                        RxActivityTool.skipActivity(videoShare.getContext(), LoginActivity.class);
                    }
                }
            }
        });

        clAdvertBt.setOnClickListener((v) -> { //open the advert web page
            // Copies the video's id (narrowed to int), jump URL and landing page into a ListsBean,
            // which is passed as the "lb" extra with typePage "mainBottom".
            AdvertisingBean.ListsBean listsBean = new AdvertisingBean.ListsBean();
            listsBean.setId((int)videoBean.getId());
            listsBean.setJump_url(videoBean.getJump_url());
            listsBean.setLanding_page(videoBean.getLanding_page());
            Intent intent = new Intent(videoShare.getContext(), AdvertWebActivity.class);
            intent.putExtra("typePage", "mainBottom");
            intent.putExtra("lb", listsBean);
            videoShare.getContext().startActivity(intent);
        });

    }

    private void showLoading() {
        // Only a hidden indicator is faded in, so repeated posts do not restart the animation.
        if (viewLoading.getVisibility() != View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_in);
            viewLoading.setAnimation(animation);
            viewLoading.setVisibility(View.VISIBLE);
        }
    }

    private void updateUserStatus(UserBean userBean, VideoBean videoBean) {
        // The label text is chosen before visibility: audit status 0 gives the to_examine text,
        // and any other status gives the teenager text.
        tvTeenager.setText(videoBean.getAudit_status() == 0 ? R.string.to_examine : R.string.teenager_text_on);
        if (userBean != null) {
            // Teenager mode or an unaudited video (status 0) shows only the label and hides both
            // info panels. With no user, or an audited video in normal mode, the panels are shown
            // and the label is hidden.
            if (userBean.isTeenagers_status()) {
                tvTeenager.setVisibility(View.VISIBLE);
                llRightInfo.setVisibility(View.GONE);
                llBottomInfo.setVisibility(View.GONE);
            } else {
                if (videoBean.getAudit_status() == 0) {
                    tvTeenager.setVisibility(View.VISIBLE);
                    llRightInfo.setVisibility(View.GONE);
                    llBottomInfo.setVisibility(View.GONE);
                } else {
                    tvTeenager.setVisibility(View.GONE);
                    llRightInfo.setVisibility(View.VISIBLE);
                    llBottomInfo.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tvTeenager.setVisibility(View.GONE);
            llRightInfo.setVisibility(View.VISIBLE);
            llBottomInfo.setVisibility(View.VISIBLE);
        }
    }


    private void updateUserRightView(VideoBean videoBean, UserBean userBean, int mType) {
        GlideUtil.loadImage(videoBean.getUserAvatar(), videoUserHeadimg, R.mipmap.user_default);
        //display focus + number of points
        if (userBean != null) {
            // Follow state is shown only when a user is given; with a null user both follow views
            // are hidden.
            if (videoBean.isFocus_flag()) {
                //already followed
                videoUserAddLike.setVisibility(View.GONE);
                videoIsFocus.setVisibility(View.VISIBLE);

            } else {
                //not followed yet
                videoUserAddLike.setVisibility(View.VISIBLE);
                videoIsFocus.setVisibility(View.GONE);
            }
            // Type "2" items never show the follow button, whatever their follow flag.
            if (("2").equals(videoBean.getType())) {
                videoUserAddLike.setVisibility(View.GONE);
            }
            //display attention according to different pages
            UserBean loginUser = SharedPreferenceUtil.getLoginUser();
            // The page type can hide the follow views after the flag-based choice above.
            // TYPE_MYVIDEO always hides both; -1, author, liked and hot pages hide them only when
            // the logged-in user's id equals the video's user_id as a string. Any other type keeps
            // the flag-based state.
            switch (mType) {
                case PlayerActivity.TYPE_MYVIDEO:
                    videoUserAddLike.setVisibility(View.GONE);
                    videoIsFocus.setVisibility(View.GONE);
                    break;
                case -1:
                case PlayerActivity.TYPE_AUTHORVIDEO:
                case PlayerActivity.TYPE_LIKEVIDEO:
                case PlayerActivity.TYPE_HOTVIDEO:
                    //hide the follow views on the login user's own videos
                    if (loginUser != null && loginUser.getId().equals(String.valueOf(videoBean.getUser_id()))) {
                        videoUserAddLike.setVisibility(View.GONE);
                        videoIsFocus.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            videoUserAddLike.setVisibility(View.GONE);
            videoIsFocus.setVisibility(View.GONE);
        }

        //display like
        if (videoBean.isFlag_praise()) {
            videoUserLike.setLiked(true);
        } else {
            videoUserLike.setLiked(false);
        }

        //display comments
        Context context = videoUserNum.getContext();
        // A zero count shows the label string rather than "0"; other counts go through
        // getFormatNumberStr, and the point and share counters follow the same rule.
        if (videoBean.getComment_number() == 0l) {
            videoUserCommentNum.setText(context.getResources().getString(R.string.home_comment));
        } else {
            videoUserCommentNum.setText(StringUtil.getFormatNumberStr(videoBean.getComment_number()));
        }
        //points
        if (videoBean.getPoint_number() == 0l) {
            videoUserNum.setText(context.getResources().getString(R.string.home_point));
        } else {

            videoUserNum.setText(StringUtil.getFormatNumberStr(videoBean.getPoint_number()));
        }
        //share
        if (videoBean.getShare_number() == 0l) {
            videoShareNum.setText(context.getResources().getString(R.string.home_share));
        } else {
            videoShareNum.setText(StringUtil.getFormatNumberStr(videoBean.getShare_number()));
        }
    }

    private void updateUserBottomView(VideoBean videoBean) {
        //shown address

        if (RxDataTool.isNullString(videoBean.getPosition())) {
            if (RxDataTool.isNullString(videoBean.getCity_name())) {
                videoLocation.setVisibility(View.GONE);
            } else {
                videoLocation.setVisibility(View.VISIBLE);
                videoLocation.setText(videoBean.getCity_name());
            }
        } else {
            videoLocation.setVisibility(View.VISIBLE);
            videoLocation.setText(videoBean.getPosition());
        }
        //module for displaying the name of songs
        if (RxDataTool.isNullString(videoBean.getMusic_name())) {
            videoSongName.setVisibility(View.GONE);
        } else {
            videoSongName.setVisibility(View.VISIBLE);
            videoSongName.setText(videoBean.getMusic_name());
        }
        //display user name
        videoUserName.setText(videoBean.getUser_name());

        //displays video title
        StringBuilder sb = new StringBuilder(videoBean.getTitle());
        List<Topic> topicList = videoBean.getConversation_info();
        if (topicList != null && !topicList.isEmpty()) {
            for (Topic topic : topicList) {
                sb.append(topic.getContent());
            }
            SpannableString spannableString = new SpannableString(sb.toString());
            ClickableSpan clickableSpan = new MyClickText(videoTitle);
            spannableString.setSpan(clickableSpan, videoBean.getTitle().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            videoTitle.setText(spannableString);
            // LinkMovementMethod is what lets the span receive touches; the transparent highlight
            // stops a colored block from appearing when it is pressed.
            videoTitle.setMovementMethod(LinkMovementMethod.getInstance());
            videoTitle.setHighlightColor(Color.TRANSPARENT);
        } else {
            videoTitle.setText(sb.toString());
        }
        //Ad Button
        if (("2").equals(videoBean.getType())) {
            clAdvertBt.setVisibility(View.VISIBLE);
            tvVideoAdvertLogo.setVisibility(View.VISIBLE);
        } else {
            clAdvertBt.setVisibility(View.GONE);
            tvVideoAdvertLogo.setVisibility(View.GONE);
        }
    }

    private void updateVideoView(VideoBean videoBean, int imgWidth, int imgHeight) {
        // The thumbnail URL is built from the target width and height, and the same size is passed
        // to the loader.
        GlideUtil.loadImage(
                videoBean.getSrc_mp4_address_thumb(imgWidth, imgHeight),
                videoThumb, -1, imgWidth, imgHeight
        );
        // Rebinding resets the thumbnail and play button so a recycled holder does not show the
        // previous item's state.
        resetVideoThumbStatus();
        hidePlayBtn();
    }

    private void hidePlayBtn() {
        exoPlay.setAnimation(null);
        exoPlay.setVisibility(View.GONE);
    }

    private void resetGoodsInfoView() {
        // Both pending goods callbacks are removed first, so a title or card scheduled for the
        // previous video cannot appear after the reset.
        tvGoodsInfo.removeCallbacks(updateGoodsInfoAction);
        clGoods.removeCallbacks(hideGoodsContentAction);
        if(tvGoodsInfo.getVisibility() != View.GONE){
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_out);
            tvGoodsInfo.setAnimation(animation);
            tvGoodsInfo.setVisibility(View.GONE);
        }
        // The card is hidden at once without animation, while the title above fades out.
        if(clGoods.getVisibility() != View.GONE){
            clGoods.setAnimation(null);
            clGoods.setVisibility(View.GONE);
        }
    }

    private void hideGoodsContent() {
        if(clGoods.getVisibility() != View.GONE){
            clGoods.setAnimation(null);
            clGoods.setVisibility(View.GONE);
        }
    }

    public void updateGoodsInfo(){
        // The card is animated in and its 5-second hide is posted only when it is not already
        // visible, so repeated calls do not stack hide callbacks. The image, counts and price are
        // refreshed on every call.
        if(goodsContent != null){
            if(clGoods.getVisibility() != View.VISIBLE){
                Animation animation = AnimationUtils.loadAnimation(
                        itemView.getContext(), R.anim.goods_in_ani);
                clGoods.setAnimation(animation);
                clGoods.setVisibility(View.VISIBLE);
                clGoods.postDelayed(hideGoodsContentAction, HIDE_GOODS_DELAY);
            }
            Glide.with(ivGoods)
                    .load(goodsContent.getImages())
                    .into(ivGoods);
            // Shows the sold and stock counts from goodsContent, and the price with a yuan sign.
            tvGoodsNumber.setText(String.format("已售%s件  库存%s件",
                    goodsContent.getSold(), goodsContent.getStock()));
            tvGoodsPrice.setText(String.format("￥%s", goodsContent.getPrice()));
        }
    }

    void doPlay(VideoBean videoBean) {
        // Order matters: the button is hidden before playback starts, and the loading indicator is
        // only posted for 400 ms later. If hideVideoThumb runs first it removes that post, so the
        // indicator never appears.
        hidePlayBtn();
        player.readyPlay(videoBean, customPlayerView);
        viewLoading.postDelayed(showLoadingAction, 400);
        customPlayerView.setLikeAction(() -> {
            // Posts the player's current VideoBean, not this holder's argument, to the default
            // EventBus.
            EventBus.getDefault().post(new VideoLikeEvent(player.getVideoBean()));
        });
        customPlayerView.setCheckPlayingAction(checkPayingAction);
        customPlayerView.setShowGoodsInfoAction((goodsContent, mDelayTime) ->{
            // A null delay counts as 0. Example: a delay of 1200 leaves 3000 - 1200 = 1800 ms
            // before the card, and a delay of 5000 or more shows it at once.
            long realDelay = mDelayTime == null ? 0 : mDelayTime;
                realDelay = realDelay <= SHOW_GOODS_DELAY ? SHOW_GOODS_DELAY - realDelay : 0;
                this.goodsContent = goodsContent;
                tvGoodsInfo.postDelayed(updateGoodsInfoAction, realDelay);
                // The product title is posted without delay, so it fades in on the next pass of
                // the message queue, ahead of the card.
                tvGoodsInfo.post(() -> {
                    if(this.goodsContent != null){
                        tvGoodsInfo.setText(this.goodsContent.getTitle());
                        Animation animation = AnimationUtils.loadAnimation(
                                itemView.getContext(), R.anim.alpha_in);
                        tvGoodsInfo.setAnimation(animation);
                        tvGoodsInfo.setVisibility(View.VISIBLE);
                    }
                });
            // The callback type needs a return value, so null is returned.
            return null;
        });
        customPlayerView.setResetGoodsInfoAction(resetGoodsInfoViewAction);
    }

    /**
     * update ui
     *
     * @param videoBean videoEntity
     */
    void safeUpdateUI(VideoBean videoBean, UserBean userBean, int mType) {
        // Unlike updateViewData, this leaves the thumbnail, play button and click listeners alone,
        // so it can refresh counters while a video is playing.
        updateUserStatus(userBean, videoBean);
        updateUserBottomView(videoBean);
        updateUserRightView(videoBean, userBean, mType);
    }

    void hideVideoThumb() {
        if (View.GONE != videoThumbContainer.getVisibility()) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_out);
            videoThumbContainer.setAnimation(animation);
            videoThumbContainer.setVisibility(View.GONE);
        }
        // Removing the pending loading post here means a video that starts within 400 ms never
        // shows the indicator.
        viewLoading.removeCallbacks(showLoadingAction);
    }

    /**
     * reset status of video thumb
     */
    private void resetVideoThumbStatus() {
        // While the view is playing, the thumbnail and loading state are left as they are, so a
        // rebind does not cover a running video.
        if (customPlayerView.isPlaying()) {
            return;
        }
        if (View.GONE != viewLoading.getVisibility()) {
            viewLoading.setAnimation(null);
            viewLoading.setVisibility(View.GONE);
            viewLoading.removeCallbacks(showLoadingAction);
        }

        if (View.VISIBLE != videoThumbContainer.getVisibility()) {
            videoThumbContainer.setAnimation(null);
            videoThumbContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * check playing status
     */
    private void checkPlaying() {
        // Reads the Player attached to the view rather than the player field; no player attached
        // means nothing is done.
        Player player = customPlayerView.getPlayer();
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            hideVideoThumb();
        }
    }

    void hideOtherView() {
        // Each panel gets its own Animation instance; the thumbnail container is hidden without a
        // fade.
        Animation outAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_out);
        Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.alpha_out);
        llBottomInfo.setAnimation(outAnim);
        llRightInfo.setAnimation(animation);
        llBottomInfo.setVisibility(View.GONE);
        llRightInfo.setVisibility(View.GONE);
        videoThumbContainer.setVisibility(View.GONE);
        customPlayerView.removeControllerVisibilityListener();
        customPlayerView.hideController();
    }


    /**
     * Only restyles the topic part of the title: onClick does nothing, and the color is read once
     * in the constructor.
     */
    static class MyClickText extends ClickableSpan {
        private final int color;

        MyClickText(View tv) {
            this.color = tv.getContext()
                    .getResources()
                    .getColor(R.color.release_save_text_focus);
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            // Topic text is drawn in the focus color without the default link underline.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Implemented by the owner of the holder. onClick gets the tapped view and the item position;
     * pointOrCancel gets the one-entry id list built in the like listener, with the item position
     * as its second argument.
     */
    public interface OnViewClick {
        /**
         * main click event
         *
         * @param tag clicked view
         * @param posi position
         */
        void onClick(View tag, int posi);

        /**
         * point  or cancel
         *
         * @param ids ids
         * @param type item position
         */
        void pointOrCancel(List<String> ids, int type);
    }
}
