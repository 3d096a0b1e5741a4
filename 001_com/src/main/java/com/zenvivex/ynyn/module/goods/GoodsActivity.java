/*
 * Lets the user enter a goods link, asks the presenter for that item's details, shows them, and
 * returns them to the caller when the screen closes. initComponent builds the Dagger component
 * that injects mPresenter. initView creates the player, and initData asks the presenter for the
 * instructional video, whose URL arrives in onVideoUrlLoad. The full-screen button passes the
 * current offset to FullScreenVideoActivity, and onActivityResult seeks to the offset it sends
 * back. Lifecycle callbacks track visibility and whether playback was running.
 */
package com.zenvivex.ynyn.module.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.GoodsContent;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.full.FullScreenVideoActivity;
import com.zenvivex.ynyn.module.goods.GoodsActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.goods.GoodsActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.ExoVideoPlayer;
import com.zenvivex.ynyn.view.CustomPlayerView;

public class GoodsActivity extends AbstractMvpActivity<MvpView,MvpPresenter> implements MvpView {
    //跳转常量
    public static final String GOODS_CONTENT_KEY = "goods_content";
    /**
     * Result code set in customFinish; jumpForResult uses the same value 1000 as its request code.
     */
    public static final int REQUEST_CODE = 1000;
    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.tv_search)
    View tvSearch;
    @BindView(R.id.cl_goods)
    View clGoods;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_add)
    View tvAddGoods;
    @BindView(R.id.video_view)
    CustomPlayerView videoView;
    @BindView(R.id.iv_full_screen)
    View ivFullScreen;
    @BindView(R.id.edt_goods_url)
    EditText edtGoodsUrl;
    //业务
    private VideoBean bean;
    private ExoVideoPlayer player;
    /**
     * True when the video was playing at the last onPause; onResume restarts it only then.
     */
    private boolean hasPause = false;
    private GoodsContent goodsContent;

    public static void jumpForResult(Activity context) {
        Intent intent = new Intent(context, GoodsActivity.class);
        context.startActivityForResult(intent,1000);
    }

    /**
     * True between onResume and onPause; onVideoUrlLoad passes it to the player, so a URL that
     * arrives while the screen is hidden does not start playing.
     */
    private boolean show = false;
    @Override
    protected void onResume() {
        super.onResume();
        show = true;
        if(hasPause){
            player.changePlayStatus(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        show = false;
        hasPause = player.isPlaying();
        player.changePlayStatus(false);
    }

    @Override
    public void initComponent() {
        DaggerGoodsActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .goodsActivityModule(new GoodsActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ivBack.setOnClickListener(v -> customFinish());
        tvSearch.setOnClickListener(v -> loadGoodsInfo());
        tvAddGoods.setOnClickListener(v ->{
            // The hint shows first and the screen closes 1000 ms later; the result carries
            // whatever goodsContent is loaded at that moment.
            showHint();
            ivBack.postDelayed(this::customFinish,1000);
        });
        ivFullScreen.setOnClickListener(v -> {
            // Ignored until onVideoUrlLoad has created bean.
            if(null!=bean){
                long curPosition = player.getCurPosition();
                FullScreenVideoActivity.jumpTo(this,bean.getSrc_mp4_adress(),curPosition,videoView);
            }
        });
    }

    private void loadGoodsInfo() {
        String url = edtGoodsUrl.getText().toString();
        // Only empty text is rejected; any other string, including whitespace, goes to the
        // presenter unchanged.
        if(url.isEmpty()) {
            showInfoToast("请输入商品链接");
            return;
        }
        mPresenter.loadGoodsInfo(url);
    }

    @Override
    public void onBackPressed() {
        customFinish();
    }

    private void customFinish() {
        Intent intent = new Intent();
        // Without loaded content the result intent has no GOODS_CONTENT_KEY extra, so the caller
        // must check for it.
        if(null!=goodsContent){
            intent.putExtra(GOODS_CONTENT_KEY,goodsContent);
        }
        setResult(REQUEST_CODE, intent);
        finish();
    }

    private void showHint() {
        Snackbar.make(ivBack,"添加成功", BaseTransientBottomBar.LENGTH_SHORT).show();
    }

    @Override
    public void onDataLoad(GoodsContent content) {
        // Stored before the null check, so a null content also clears what customFinish returns;
        // the card views change only for non-null content.
        this.goodsContent=content;
        if(null!=content){
            clGoods.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(content.getImages())
                    .into(ivGoods);
            tvGoodsName.setText(content.getTitle());
            // For example, sold 12 and stock 30 give "已售12件  库存30件".
            tvGoodsNumber.setText(String.format("已售%s件  库存%s件", content.getSold(),content.getStock()));
            tvGoodsPrice.setText(String.format("￥%s",content.getPrice()));
        }
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the full-screen request is handled and the result code is not checked; a missing
        // extra seeks to 0.
        if (requestCode==FullScreenVideoActivity.REQUEST_CODE&&null!=data) {
            long position = data.getLongExtra(FullScreenVideoActivity.POSITION_KEY, 0);
            player.seekTo(position);
        }
    }

    @Override
    public void initView() {
        super.initView();
        player = ExoVideoPlayer.init(this);
    }

    @Override
    public void onVideoUrlLoad(String url) {
        bean = new VideoBean();
        bean.setSrc_mp4_adress(url);
        player.readyPlay(bean,videoView);
        // Starts playback only if the screen is currently in the foreground.
        player.changePlayStatus(show);
    }

    @Override
    public void initData() {
        mPresenter.getInstructionalVideo();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods;
    }
}
