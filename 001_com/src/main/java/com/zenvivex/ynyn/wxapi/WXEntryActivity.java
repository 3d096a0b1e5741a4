/*
 * WeChat callback entry activity; all behaviour is inherited from Umeng's WXCallbackActivity.
 */
package com.zenvivex.ynyn.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
