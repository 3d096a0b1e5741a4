/*
 * Shop tab fragment. initEventAndData hides the back control and shows the title with the shop
 * caption. A click on bt_shop opens ShopWepViewActivity through jumpTo.
 */
package com.zenvivex.ynyn.module.shop;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BaseFragment;

public class ShoppingFragment extends BaseFragment {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bt_shop)
    Button btShop;
    @BindView(R.id.ll_global)
    LinearLayout linearLayout;

    @Override
    protected void initEventAndData() {
        back.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("商城");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @OnClick(R.id.bt_shop)
    public void onViewClicked() {
        // getActivity() returns null once the fragment is detached, and jumpTo then does nothing.
        ShopWepViewActivity.jumpTo(getActivity());
    }
}
