/*
 * Looks up the views of one video list item inside a given root view and stores each one in the
 * matching field of a VideoViewHolder, then clears those fields on unbind. The constructor
 * resolves every view by resource id through ButterKnife's Utils helpers. These throw as soon as
 * an id is not found in the source layout or, for the typed lookups, the view is not of the
 * requested class, and the quoted field name goes into the error message. The instance keeps the
 * holder until unbind, which can succeed only once.
 */
package com.zenvivex.ynyn.module.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.CustomPlayerView;
import com.zenvivex.ynyn.widget.RollLightTextView;
import com.like.LikeButton;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference held by the
 * holder in a single call.
 */
public class VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; unbind sets it to null, which is also how a second
   * unbind is detected.
   */
  private VideoViewHolder target;

  /**
   * The item layout must already be inflated, because source has to contain every id listed below;
   * a layout missing any one of them fails here rather than at first use.
   */
  public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
    this.target = target;

    target.customPlayerView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'customPlayerView'", CustomPlayerView.class);
    target.tvTeenager = Utils.findRequiredViewAsType(source, R.id.tv_teenager, "field 'tvTeenager'", TextView.class);
    // Untyped lookups such as this one skip the class check and leave the field holding the plain
    // View as found.
    target.llRightInfo = Utils.findRequiredView(source, R.id.ll_right_info, "field 'llRightInfo'");
    target.llBottomInfo = Utils.findRequiredView(source, R.id.ll_bottom_info, "field 'llBottomInfo'");
    target.videoIsFocus = Utils.findRequiredView(source, R.id.video_is_focus, "field 'videoIsFocus'");
    target.videoLocation = Utils.findRequiredViewAsType(source, R.id.video_location, "field 'videoLocation'", TextView.class);
    target.videoUserName = Utils.findRequiredViewAsType(source, R.id.video_user_name, "field 'videoUserName'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.videoSongName = Utils.findRequiredViewAsType(source, R.id.video_song_name, "field 'videoSongName'", RollLightTextView.class);
    target.videoUserHeadimg = Utils.findRequiredViewAsType(source, R.id.video_user_headimg, "field 'videoUserHeadimg'", ImageView.class);
    target.videoUserAddLike = Utils.findRequiredViewAsType(source, R.id.video_user_add_like, "field 'videoUserAddLike'", ImageView.class);
    target.videoUserLike = Utils.findRequiredViewAsType(source, R.id.video_user_like, "field 'videoUserLike'", LikeButton.class);
    target.videoUserNum = Utils.findRequiredViewAsType(source, R.id.video_user_num, "field 'videoUserNum'", TextView.class);
    target.videoUserCommentNum = Utils.findRequiredViewAsType(source, R.id.video_user_comment_num, "field 'videoUserCommentNum'", TextView.class);
    target.videoShareNum = Utils.findRequiredViewAsType(source, R.id.video_share_num, "field 'videoShareNum'", TextView.class);
    target.videoShare = Utils.findRequiredView(source, R.id.video_share, "field 'videoShare'");
    target.videoUserComment = Utils.findRequiredView(source, R.id.video_user_comment, "field 'videoUserComment'");
    // The cl_all container is fetched untyped, so no ConstraintLayout check is made here despite
    // the field name.
    target.constraintLayout = Utils.findRequiredView(source, R.id.cl_all, "field 'constraintLayout'");
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.video_thumb_img, "field 'videoThumb'", ImageView.class);
    target.videoThumbContainer = Utils.findRequiredViewAsType(source, R.id.frameLayout_bg, "field 'videoThumbContainer'", FrameLayout.class);
    target.viewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.clGoods = Utils.findRequiredViewAsType(source, R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.exoPlay = Utils.findRequiredView(source, R.id.exo_play, "field 'exoPlay'");
    target.clAdvertBt = Utils.findRequiredViewAsType(source, R.id.cl_advert_bt, "field 'clAdvertBt'", ConstraintLayout.class);
    target.tvVideoAdvertLogo = Utils.findRequiredViewAsType(source, R.id.tv_video_Advertlogo, "field 'tvVideoAdvertLogo'", TextView.class);
  }

  /**
   * Drops the holder's view references so the item views are no longer reachable through it.
   */
  @Override
  public void unbind() {
    VideoViewHolder target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields makes any later unbind hit the check above.
    this.target = null;

    // Fields are nulled in the same order they were bound; a field missing from this list would
    // keep its view after unbind.
    target.customPlayerView = null;
    target.tvTeenager = null;
    target.llRightInfo = null;
    target.llBottomInfo = null;
    target.videoIsFocus = null;
    target.videoLocation = null;
    target.videoUserName = null;
    target.videoTitle = null;
    target.videoSongName = null;
    target.videoUserHeadimg = null;
    target.videoUserAddLike = null;
    target.videoUserLike = null;
    target.videoUserNum = null;
    target.videoUserCommentNum = null;
    target.videoShareNum = null;
    target.videoShare = null;
    target.videoUserComment = null;
    target.constraintLayout = null;
    target.videoThumb = null;
    target.videoThumbContainer = null;
    target.viewLoading = null;
    target.tvGoodsInfo = null;
    target.clGoods = null;
    target.ivGoods = null;
    target.tvGoodsNumber = null;
    target.tvGoodsPrice = null;
    target.exoPlay = null;
    target.clAdvertBt = null;
    target.tvVideoAdvertLogo = null;
  }
}
