/*
 * Wires TeamActivity's views and its back-button click to the layout, and releases them on unbind.
 * The constructor looks up each annotated field by id and type, then attaches a click listener to
 * the back view that forwards to onViewClicked. unbind nulls every field and detaches that
 * listener. Until unbind, the activity's setters can use these fields; after it they are null.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131296442;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    // With no explicit root, the search starts at the window's decor view, so every id must
    // already be in the window's view tree when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // naming the field in the message. A layout edit that drops or changes one of these views
    // therefore fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivTeamUserImg = Utils.findRequiredViewAsType(source, R.id.iv_team_userImg, "field 'ivTeamUserImg'", CircleImageView.class);
    target.tvTeamUserName = Utils.findRequiredViewAsType(source, R.id.tv_team_userName, "field 'tvTeamUserName'", TextView.class);
    target.tvTeamIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_team_idNumber, "field 'tvTeamIdNumber'", TextView.class);
    target.tvTeamErrantNum = Utils.findRequiredViewAsType(source, R.id.tv_team_errantNum, "field 'tvTeamErrantNum'", TextView.class);
    target.tvTeamPushNum = Utils.findRequiredViewAsType(source, R.id.tv_team_pushNum, "field 'tvTeamPushNum'", TextView.class);
    target.ivTeamErrantImg = Utils.findRequiredViewAsType(source, R.id.iv_team_errantImg, "field 'ivTeamErrantImg'", CircleImageView.class);
    target.tvTeamErrantName = Utils.findRequiredViewAsType(source, R.id.tv_team_errantName, "field 'tvTeamErrantName'", TextView.class);
    target.tvTeamErrantIdnumber = Utils.findRequiredViewAsType(source, R.id.tv_team_errant_idnumber, "field 'tvTeamErrantIdnumber'", TextView.class);
    target.ivTeamRecommendImg = Utils.findRequiredViewAsType(source, R.id.iv_team_recommendImg, "field 'ivTeamRecommendImg'", CircleImageView.class);
    target.tvTeamRecommendName = Utils.findRequiredViewAsType(source, R.id.tv_team_recommendName, "field 'tvTeamRecommendName'", TextView.class);
    target.tvTeamRecommendIdnumber = Utils.findRequiredViewAsType(source, R.id.tv_team_recommend_idnumber, "field 'tvTeamRecommendIdnumber'", TextView.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
    target.tvTeamTuijian = Utils.findRequiredViewAsType(source, R.id.tv_team_tuijian, "field 'tvTeamTuijian'", TextView.class);
    target.svTeam = Utils.findRequiredViewAsType(source, R.id.sv_team, "field 'svTeam'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rlTeamErrant = Utils.findRequiredViewAsType(source, R.id.rl_team_errant, "field 'rlTeamErrant'", RelativeLayout.class);
    target.rlTeamRecommend = Utils.findRequiredViewAsType(source, R.id.rl_team_recommend, "field 'rlTeamRecommend'", RelativeLayout.class);
    target.tvTeamNull = Utils.findRequiredViewAsType(source, R.id.tv_team_null, "field 'tvTeamNull'", TextView.class);
    // The back view only has to exist, so it is found as a plain View; its description names the
    // handler method rather than a field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296442 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a rapid double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivTeamUserImg = null;
    target.tvTeamUserName = null;
    target.tvTeamIdNumber = null;
    target.tvTeamErrantNum = null;
    target.tvTeamPushNum = null;
    target.ivTeamErrantImg = null;
    target.tvTeamErrantName = null;
    target.tvTeamErrantIdnumber = null;
    target.ivTeamRecommendImg = null;
    target.tvTeamRecommendName = null;
    target.tvTeamRecommendIdnumber = null;
    target.rvTeam = null;
    target.tvTeamTuijian = null;
    target.svTeam = null;
    target.refresh = null;
    target.rlTeamErrant = null;
    target.rlTeamRecommend = null;
    target.tvTeamNull = null;

    // Detaching the listener drops the reference to the activity that the anonymous listener
    // holds.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
