package com.zenvivex.ynyn.module.message.messHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.MessageLabel;
import com.zenvivex.ynyn.bean.MessageStutesBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.event.MessageEvent;
import com.zenvivex.ynyn.module.message.adapter.MessageLabelAdapter;
import com.zenvivex.ynyn.module.message.aite.AiteMeActivity;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivity;
import com.zenvivex.ynyn.module.message.fansList.FansListActivity;
import com.zenvivex.ynyn.module.message.point.MessageZanActivity;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.ad.CustomAdView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息首页：@我的、粉丝、赞、评论四个入口及其未读标记，其他通知列表，广告位
 */
public class MessageFragment extends AbstractMvpFragment<MessageFragmentConstants.MvpView, MessageFragmentConstants.MvpPresenter>
        implements MessageFragmentConstants.MvpView {

    /**
     * 消息类别，与消息接口的 type 一致
     */
    private static final int TYPE_FANS = 2;
    private static final int TYPE_COMMENT = 3;
    private static final int TYPE_ZAN = 4;
    private static final int TYPE_MINE = 5;

    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_teenager)
    LinearLayout llTeenager;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.img_fans)
    ImageView imgFans;
    @BindView(R.id.img_zan)
    ImageView imgZan;
    @BindView(R.id.img_mine)
    ImageView imgMine;
    @BindView(R.id.bn_message_advert)
    BGABanner bnMessageAdvert;
    @BindView(R.id.img_comment)
    ImageView imgComment;
    @BindView(R.id.layout)
    CustomAdView customAdView;

    private List<MessageLabel> labels = new ArrayList<>();
    private MessageLabelAdapter adapter;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initComponent() {
        DaggerMessageFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .messageFragmentModule(new MessageFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        tvMine.setText("@" + getString(R.string.message_mine));
        // 青少年模式下不显示消息
        UserBean user = SharedPreferenceUtil.getLoginUser();
        boolean teenager = user != null && user.isTeenagers_status();
        llTeenager.setVisibility(teenager ? View.VISIBLE : View.GONE);
        llMessage.setVisibility(teenager ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageLabelAdapter(getActivity(), labels);
        adapter.setOnItemListener((view, position) -> openCategory(labels.get(position).getType()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mPresenter.getAdvertInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        customAdView.onResume();
        // 从各消息页返回时刷新未读状态
        if (mPresenter != null) {
            mPresenter.getMessageList();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mine:
                openCategory(TYPE_MINE);
                break;
            case R.id.tv_fans:
                openCategory(TYPE_FANS);
                break;
            case R.id.tv_zan:
                openCategory(TYPE_ZAN);
                break;
            case R.id.tv_comment:
                openCategory(TYPE_COMMENT);
                break;
        }
    }

    /**
     * 打开一类消息时把这一类标为已读；通知类消息没有单独页面
     */
    private void openCategory(int type) {
        mPresenter.setMessageStatus(String.valueOf(type), "");
        switch (type) {
            case TYPE_MINE:
                AiteMeActivity.jumpTo(getActivity());
                break;
            case TYPE_FANS:
                FansListActivity.jumpTo(getActivity());
                break;
            case TYPE_ZAN:
                MessageZanActivity.jumpTo(getActivity());
                break;
            case TYPE_COMMENT:
                MessageCommentActivity.jumpTo(getActivity());
                break;
        }
    }

    @Override
    public void onDataLoad(MessageStutesBean data) {
        if (data == null || tvMine == null) {
            return;
        }
        if (data.getIs_read() == null) {
            // 标记已读的返回不带状态，重新取一次消息首页
            mPresenter.getMessageList();
            return;
        }
        labels.clear();
        if (data.getLists() != null) {
            for (MessageStutesBean.ListsBean item : data.getLists()) {
                int isRead = item.getNum() > 0 ? 0 : 1;
                switch (item.getType()) {
                    case TYPE_FANS:
                        imgFans.setVisibility(isRead == 0 ? View.VISIBLE : View.GONE);
                        break;
                    case TYPE_COMMENT:
                        imgComment.setVisibility(isRead == 0 ? View.VISIBLE : View.GONE);
                        break;
                    case TYPE_ZAN:
                        imgZan.setVisibility(isRead == 0 ? View.VISIBLE : View.GONE);
                        break;
                    case TYPE_MINE:
                        imgMine.setVisibility(isRead == 0 ? View.VISIBLE : View.GONE);
                        break;
                    default:
                        labels.add(new MessageLabel(item.getType(), R.drawable.message_notice, item.getName(),
                                item.getCreated_at(), isRead));
                        break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        // 主页消息按钮上的未读标记
        EventBus.getDefault().post(new MessageEvent(data.getIs_read()));
    }

    @Override
    public void loadInitAdvert() {
        customAdView.setVisibility(View.GONE);
        bnMessageAdvert.setVisibility(View.VISIBLE);
        bnMessageAdvert.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                GlideUtil.addImage(getActivity(), model, itemView, R.mipmap.message_banner);
            }
        });
        bnMessageAdvert.setData(mPresenter.initAdvertImagsUrl(), null);
        bnMessageAdvert.setDelegate((banner, itemView, model, position) -> mPresenter.strAdvertWebAty(getActivity(), position));
    }

    @Override
    public void showLocalSdkAd() {
        bnMessageAdvert.setVisibility(View.GONE);
        customAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        customAdView.onPause();
    }

    @Override
    public void onDestroyView() {
        customAdView.onRelease();
        super.onDestroyView();
    }
}
