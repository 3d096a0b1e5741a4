/*
 * Butter Knife binding for MyPlusActivity. The constructor looks up thirteen views by id, casts
 * them, and stores them in the activity's fields. It also attaches debouncing click listeners to
 * five views (more, back, btn_service, btn_question, more_btn), and every one of them forwards to
 * onViewClicked. unbind() reverses this: it nulls the activity fields and detaches the listeners.
 * A second unbind call throws, because target is cleared on the first call.
 */
package com.zenvivex.ynyn.module.user.plus.myplus;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPlusActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind() uses this field as its already-cleared flag.
     */
    private MyPlusActivity target;
    /**
     * The clickable views are kept here only so unbind() can remove their listeners. The anonymous
     * listeners capture the activity, so leaving them attached would keep it reachable from the
     * view tree.
     */
    private View viewBack;
    private View viewService;
    private View viewQuestion;
    private View viewMoreBtn;
    private View viewMore;

    public MyPlusActivity_ViewBinding(MyPlusActivity myPlusActivity) {
        // With no explicit root, lookups run against the window's decor view, so the ids must be
        // present in the activity's inflated layout.
        this(myPlusActivity, myPlusActivity.getWindow().getDecorView());
    }

    public MyPlusActivity_ViewBinding(final MyPlusActivity myPlusActivity, View view) {
        this.target = myPlusActivity;
        // The description string is used only in the exception thrown when the id is missing or
        // the view has a different type, so binding fails at once rather than leaving a null
        // field.
        myPlusActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        myPlusActivity.userName = Utils.findRequiredViewAsType(view, R.id.user_name, "field 'userName'", TextView.class);
        myPlusActivity.userId = Utils.findRequiredViewAsType(view, R.id.user_id, "field 'userId'", TextView.class);
        myPlusActivity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        myPlusActivity.userImg = Utils.findRequiredViewAsType(view, R.id.user_img, "field 'userImg'", CircleImageView.class);
        myPlusActivity.userTypeImg = Utils.findRequiredViewAsType(view, R.id.user_type_img, "field 'userTypeImg'", ImageView.class);
        myPlusActivity.imgVipType = Utils.findRequiredViewAsType(view, R.id.img_vip_type, "field 'imgVipType'", ImageView.class);
        myPlusActivity.listPay = Utils.findRequiredViewAsType(view, R.id.list_pay, "field 'listPay'", RecyclerView.class);
        myPlusActivity.rcPlusPrivilege = Utils.findRequiredViewAsType(view, R.id.rc_plus_privilege, "field 'rcPlusPrivilege'", RecyclerView.class);
        myPlusActivity.rcPlusAward = Utils.findRequiredViewAsType(view, R.id.rc_plus_award, "field 'rcPlusAward'", RecyclerView.class);
        // "more" is both a field and a click target, so it is looked up once as a plain View, cast
        // for the field, and kept for listener removal.
        View moreView = Utils.findRequiredView(view, R.id.more, "field 'more' and method 'onViewClicked'");
        myPlusActivity.more = Utils.castView(moreView, R.id.more, "field 'more'", LinearLayout.class);
        this.viewMore = moreView;
        // The debouncing listener filters rapid repeated taps, so a double tap does not call
        // onViewClicked twice in quick succession.
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myPlusActivity.onViewClicked(view2);
            }
        });
        myPlusActivity.btnRecharge = Utils.findRequiredViewAsType(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
        myPlusActivity.btnAutoPay = Utils.findRequiredViewAsType(view, R.id.btn_auto_pay, "field 'btnAutoPay'", Button.class);
        // back, btn_service, btn_question and more_btn only get click handlers. No activity field
        // points at them, so onViewClicked must tell them apart by view id.
        View backView = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        this.viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myPlusActivity.onViewClicked(view2);
            }
        });
        View serviceView = Utils.findRequiredView(view, R.id.btn_service, "method 'onViewClicked'");
        this.viewService = serviceView;
        serviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myPlusActivity.onViewClicked(view2);
            }
        });
        View questionView = Utils.findRequiredView(view, R.id.btn_question, "method 'onViewClicked'");
        this.viewQuestion = questionView;
        questionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myPlusActivity.onViewClicked(view2);
            }
        });
        View moreBtnView = Utils.findRequiredView(view, R.id.more_btn, "method 'onViewClicked'");
        this.viewMoreBtn = moreBtnView;
        moreBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myPlusActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        MyPlusActivity myPlusActivity = this.target;
        if (myPlusActivity != null) {
            // Cleared before anything else so that any later call to unbind reaches the exception
            // below.
            this.target = null;
            myPlusActivity.title = null;
            myPlusActivity.userName = null;
            myPlusActivity.userId = null;
            myPlusActivity.tvTime = null;
            myPlusActivity.userImg = null;
            myPlusActivity.userTypeImg = null;
            myPlusActivity.imgVipType = null;
            myPlusActivity.listPay = null;
            myPlusActivity.rcPlusPrivilege = null;
            myPlusActivity.rcPlusAward = null;
            myPlusActivity.more = null;
            myPlusActivity.btnRecharge = null;
            myPlusActivity.btnAutoPay = null;
            // Listeners are removed before the references are dropped. The stored view fields are
            // the only handle left to do this.
            this.viewMore.setOnClickListener(null);
            this.viewMore = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewService.setOnClickListener(null);
            this.viewService = null;
            this.viewQuestion.setOnClickListener(null);
            this.viewQuestion = null;
            this.viewMoreBtn.setOnClickListener(null);
            this.viewMoreBtn = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
