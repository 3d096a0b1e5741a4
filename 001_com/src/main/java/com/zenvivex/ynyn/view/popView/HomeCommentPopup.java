/*
 * A bottom sheet that lists the comments of one video and lets the user add, delete or copy them.
 * It loads nothing itself. It asks its host through Callback, and the host feeds results back
 * through getCommentList, addCommentResult and deleteComment. commentNumber starts from the
 * video's count, is mirrored into videoBean and the title, and is reported back through
 * onCommentNumber when the sheet closes. Tapping the input label opens CustomEditTextBottomPopup.
 * Its kept draft goes into commentInfo and its sent text into sendInfo.
 */
package com.zenvivex.ynyn.view.popView;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.adapter.CommentAdapter;
import com.zenvivex.ynyn.bean.CommentBean;
import com.zenvivex.ynyn.bean.CommentRequestBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.listener.OnLongItemClickListener;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.StringUtil;
import com.zenvivex.ynyn.widget.DeleteCommentDialog;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class HomeCommentPopup extends BottomPopupView implements OnLongItemClickListener, OnLoadMoreListener {

    private VideoBean videoBean;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private CommentAdapter adapter;
    private LinearLayout layoutClose;
    private List<CommentBean> list;
    /**
     * Set by the last long-press; deleteComment() removes this object, so it must be set before
     * the host reports a delete result.
     */
    private CommentBean deleteComent;
    TextView tvInfo;
    private TextView tvTitle;
    /**
     * Draft handed back to the editor the next time it opens.
     */
    String commentInfo;
    /**
     * Last sent text, reused by addCommentResult to build the local copy of the comment.
     */
    String sendInfo;
    private long commentNumber;
    private UserBean userBean;
    /**
     * onLoadMore increments before requesting, so the first load-more asks for page 2.
     */
    private int page = 1;
    Activity context;
    private Callback callback;


    public HomeCommentPopup(@NonNull Context context, VideoBean bean) {
        super(context);
        this.context = (Activity) context;
        videoBean = bean;
        commentNumber = bean.getComment_number();
        userBean = SharedPreferenceUtil.getLoginUser();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onCommentNumber(long number);

        void deleteComment(String id, String vid);

        void addComment(CommentRequestBean bean);

        void onLoadMoreComment(int page, String vid);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recyclerView);
        layoutClose = findViewById(R.id.layout_close);
        tvInfo = findViewById(R.id.tv_info);
        tvTitle = findViewById(R.id.tv_comment_title);

        // Pull-to-refresh is off; only load-more paging is active.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        tvInfo.setOnClickListener(view -> {
            CustomEditTextBottomPopup customEdittextBottomPopup = new CustomEditTextBottomPopup(getContext(), commentInfo);
            customEdittextBottomPopup.setCallback(new CustomEditTextBottomPopup.Callback() {
                @Override
                public void onSend(String info) {
                    sendInfo = info;
                    // The length check counts UTF-16 units. A 101-character text is not sent and a
                    // toast shows. The editor then dismisses with isSave false, so that text is
                    // not kept as the draft either.
                    if (info.length() <= 100) {
                        sendComment();
                    } else {
                        RxToast.info("评论内容过长,不能超过100个字符");
                    }
                }

                @Override
                public void onSave(String info, boolean isSave) {
                    // isSave false means the text was sent: the label goes back to the hint and
                    // commentInfo keeps its earlier value.
                    if (isSave) {
                        commentInfo = info;
                        // A draft over 100 characters is still stored in commentInfo, but the
                        // label is not updated.
                        if (info.length() <= 100) {
                            tvInfo.setText(info);
                        } else {
                            RxToast.info("评论内容过长,不能超过100个字符");
                        }
                    } else {
                        tvInfo.setText(context.getResources().getString(R.string.main_comment_hint));
                    }
                }
            });
            customEdittextBottomPopup.show(tvInfo);
        });

        layoutClose.setOnClickListener(view -> dismiss());

        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // The adapter gets this same list instance, so later add, addAll and remove calls followed
        // by notifyDataSetChanged refresh the view.
        adapter = new CommentAdapter(context, list, videoBean);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        adapter.setOnLongItemClickListener(this);

    }

    /**
     * Builds the request from the login user and the video, and hands it to the host; nothing is
     * shown locally until the host calls addCommentResult. With no callback set it does nothing.
     */
    final void sendComment() {
        CommentRequestBean bean = new CommentRequestBean();
        bean.setContent(sendInfo);
        bean.setImage(userBean.getUserAvatar());
        bean.setNick_name(userBean.getNickName());
        bean.setMember_level_type(String.valueOf(userBean.getMember_level_type()));
        bean.setType("1");
        bean.setP_userid(SharedPreferenceUtil.getLoginUser().getId());
        bean.setVid(String.valueOf(videoBean.getId()));
        bean.setVimage(videoBean.getJpg_adress());
        if (callback != null) {
            callback.addComment(bean);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }

    @Override
    protected void onShow() {
        super.onShow();

    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Hands the final local count to the host so it can update its own display.
        callback.onCommentNumber(commentNumber);
    }

    public void getCommentList(List<CommentBean> list) {
        // Fewer than 10 items ends paging. For example, 7 items disables load-more and 10 items
        // keeps it on. An empty list also ends paging.
        if (this.refreshLayout != null) {
            this.refreshLayout.finishLoadMore();
            if (list.size() < 10) {
                this.refreshLayout.setNoMoreData(true);
            }
        }
        // Before onCreate, this.list is null, so any items delivered then are dropped.
        if (list.size() > 0 && this.list != null) {
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
        if (videoBean != null) {
            // Reads the count from videoBean, which add and delete keep current.
            commentNumber = videoBean.getComment_number();
            if (tvTitle != null) {
                tvTitle.setText(StringUtil.getFormatNumberStr(commentNumber) + "条评论");
            }
        }
    }

    public void addCommentResult(String result) {
        Log.i("ynyn_video", "add comment is success");
        // Only the local count changes. The new comment is built from login data and the server id
        // (result) and placed at the top.
        commentNumber += 1;
        videoBean.setComment_number(commentNumber);
        tvTitle.setText(StringUtil.getFormatNumberStr(commentNumber) + "条评论");
        CommentBean comment = new CommentBean();
        comment.setId(result);
        comment.setContent(sendInfo);
        comment.setCommentator_id(SharedPreferenceUtil.getLoginUser().getId());
        comment.setP_id(SharedPreferenceUtil.getLoginUser().getId());
        comment.setImage(userBean.getImage());
        // The time is stored as the current epoch milliseconds, in string form.
        comment.setComment_time(String.valueOf(System.currentTimeMillis()));
        comment.setNick_name(userBean.getNickName());
        // The newest comment is placed at index 0 and the list scrolls to the top so it is
        // visible.
        list.add(0, comment);
        recyclerView.scrollToPosition(0);
        adapter.notifyDataSetChanged();
    }

    public void deleteComment() {
        // The count never drops below zero; at 0 it stays 0.
        if (commentNumber > 0) {
            commentNumber -= 1;
        }
        videoBean.setComment_number(commentNumber);
        tvTitle.setText(StringUtil.getFormatNumberStr(commentNumber) + "条评论");
        // Removes the first element equal to the long-pressed comment.
        list.remove(deleteComent);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onLongItemClickListener(int postition) {
        // Kept so the later deleteComment() result can remove this entry.
        deleteComent = list.get(postition);
        UserBean bean = SharedPreferenceUtil.getLoginUser();
        // The video owner can delete any comment, and an author matched by nickname can delete
        // their own. Anyone else copies the text. The dialog callbacks read list.get(postition)
        // when they run, so the id is taken by position at that moment.
        if (bean.getId().equals(String.valueOf(videoBean.getUser_id()))) {
            new DeleteCommentDialog(context)
                    .setCallback(() -> {
                        if (callback != null) {
                            callback.deleteComment(list.get(postition).getId(), String.valueOf(videoBean.getId()));
                        }
                    });
        } else if (bean.getNickName().equals(list.get(postition).getNick_name())) {
            new DeleteCommentDialog(context)
                    .setCallback(() -> {
                        if (callback != null) {
                            callback.deleteComment(list.get(postition).getId(), String.valueOf(videoBean.getId()));
                        }
                    });
        } else {
            // Copies the comment text as plain clip data and confirms with a toast.
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setPrimaryClip(ClipData.newPlainText("Label", list.get(postition).getContent()));
            RxToast.info("内容已经复制到剪切板");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (callback != null) {
            // The page number only advances when a callback exists to request it.
            page++;
            callback.onLoadMoreComment(page, String.valueOf(videoBean.getId()));
        }
    }
}
