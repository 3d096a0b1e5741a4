/*
 * Feeds one decoder callback from two sources. One is the live camera ScannerView, started and
 * stopped with the activity's resume and pause. The other is a picture picked from the gallery,
 * whose file path QRDecode decodes. Both end in onScannerCompletion, which either opens the author
 * page for a user id found in the text and closes this screen, or shows the text in a toast.
 */
package com.zenvivex.ynyn.module.scan;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.mylhyl.zxing.scanner.decode.QRDecode;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.root.AbstractActivity;
import com.zenvivex.ynyn.utils.MineToast;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 扫一扫: scans a QR code with the camera or from a picked picture. A user card
 * (…/webMy?user_id=<id>, made by MyCardActivity) opens that user's page; other content is shown.
 */
public class ScanQRActivity extends AbstractActivity implements OnScannerCompletionListener {
    /**
     * Request code that lets onActivityResult recognise the gallery pick.
     */
    private static final int PIC_CODE = 1001;

    @BindView(R.id.scanner)
    ScannerView scanner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_qr;
    }

    @Override
    public void initView() {
        super.initView();
        scanner.setOnScannerCompletionListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera starts after the activity has resumed and is released before it pauses, so it
        // is not held while the screen is in the background.
        scanner.onResume();
    }

    @Override
    protected void onPause() {
        scanner.onPause();
        super.onPause();
    }

    @OnClick({R.id.back, R.id.tv_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_pic:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PIC_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PIC_CODE || data == null || data.getData() == null) {
            return;
        }
        // The URI's own path is the fallback when the media store query gives no row.
        String path = data.getData().getPath();
        Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        // The result arrives in onScannerCompletion, just as a camera scan does.
        QRDecode.decodeQR(path, this);
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        if (rawResult == null) {
            MineToast.error(getString(R.string.scan_no_code));
            return;
        }
        String text = rawResult.getText();
        // Only text containing webMy is parsed as a URI: for example …/webMy?user_id=42 yields
        // "42", and a link with no user_id yields null.
        String userId = text.contains("webMy") ? Uri.parse(text).getQueryParameter("user_id") : null;
        // An empty user_id counts as none, so the raw text is shown instead.
        if (userId != null && !userId.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString(AuthorInfoActivity.USERID, userId);
            AuthorInfoActivity.jumpTo(this, bundle);
            finish();
        } else {
            MineToast.info(text);
        }
    }
}
