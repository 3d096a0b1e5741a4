/*
 * Wraps one private SharedPreferences file, named by FILE_NAME, behind static helpers that pick
 * the typed getter or setter from the runtime class of the value passed in. The string constants
 * are the keys callers use with these helpers. put writes synchronously through commit. remove and
 * clear go through SharedPreferencesCompat, which calls Editor.apply by reflection when that
 * method is found and otherwise commits. get, contains and getAll only read.
 */
package com.obvadex.sdkutils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

@Keep
public class SharedHelper {

  /**
   * Every key below names an entry in the same FILE_NAME file, so two constants with the same
   * string value would read and write one shared entry.
   */
  public static final String SplashADAppId = "splashListenerObvaDexADAppId";

  public static final String SplashADPositionId = "splashListenerObvaDexADPositionId";

  public static final String SplashNewAdInfo = "splashListenerNewAdInfo";

  public static final String SplashExtraData = "splashListenerObvaDexExtraData";

  public static final String ObvadexInterstitialAppId = "obvadexInterstitialAppId";

  public static final String ObvadexInterstitialPositionId = "obvadexInterstitialPositionId";

  public static final String ObvadexInterstitialNewAdInfo = "obvadexInterstitialNewAdInfo";

  public static final String ObvadexInterstitialExtraData = "obvadexInterstitialExtraData";

  public static final String ObvaDexNativesAppId = "obvaDexNativesListenerAppId";

  public static final String ObvaDexNativesPositionId = "obvaDexNativesListenerPositionId";

  public static final String ObvaDexNativesCount = "obvaDexNativesListenerCount";

  public static final String ObvaDexNativesNewAdInfo = "obvaDexNativesListenerNewAdInfo";

  public static final String ObvaDexNativesExtraData = "obvaDexNativesListenerExtraData";

  public static final String ObvaDexNativesJson = "obvaDexNativesListenerJson";

  public static final String ObvaDexBannerAppId = "obvaDexBannerAppId";

  public static final String ObvaDexBannerPositionId = "obvaDexBannerPositionId";

  public static final String ObvaDexBannerNewAdInfo = "obvaDexBannerNewAdInfo";

  public static final String ObvaDexBannerExtraData = "obvaDexBannerExtraData";

  public static final String ObvaDexInterstitialWidth = "ObvaDexInterstitialWidth";

  public static final String ObvaDexInterstitialHeight = "ObvaDexInterstitialHeight";

  public static final String ObvaDexBannerWidth = "ObvaDexBannerWidth";

  public static final String ObvaDexBannerHeight = "ObvaDexBannerHeight";

  public static final String ObvaDexTemplateAppId = "obvaDexTemplateAppId";

  public static final String ObvaDexTemplatePositionId = "obvaDexTemplatePositionId";

  public static final String ObvaDexTemplateNewAdInfo = "obvaDexTemplateNewAdInfo";

  public static final String ObvaDexTemplateExtraData = "obvaDexTemplateExtraData";

  public static final String ObvaDexTemplateWidth = "ObvaDexTemplateWidth";

  public static final String ObvaDexTemplateHeight = "ObvaDexTemplateHeight";

  public static final String ObvaDexTemplateAccount = "obvaDexTemplateAccount";

  public static final String RewardVideoPositionId = "rewardVideoPositionId";

  public static final String RewardVideoOrientation = "rewardVideoOrientation";

  public static final String RewardVideoRewardName = "rewardVideoRewardName";

  public static final String RewardVideoRewardCount = "rewardVideoRewardCount";

  public static final String RewardVideoUserId = "rewardVideoUserId";

  public static final String RewardVideoNewAdInfo = "rewardVideoNewAdInfo";

  public static final String RewardVideoExtraData = "RewardVideoExtraData";

  public static final String PHONE_HEIGHT = "phone_height";

  public static final String PHONE_WIDTH = "phone_width";

  public static final String DEVICEID = "phoneDeviceId";

  public static final String OAID = "phoneOAID";

  public static final String ICCID = "phoneICCID";

  public static final String UA = "phoneUa";

  public static final String IMSI = "phoneIMSI";

  public static final String IMEI = "phoneIMEI";

  public static final String APPLIST = "appList";

  public static final String APPLISTTime = "appListTime";

  /**
   * Each helper in this class opens this one file with MODE_PRIVATE.
   */
  @Keep
  public static final String FILE_NAME = "share_data";

  /**
   * 保存数据
   *
   * @param context App上下问
   * @param key 索引
   * @param object 对象
   */
  @Keep
  public static <T> void put(Context context, String key, T object) {

    // The type checks below accept String, Integer, Long, Boolean and Float only; a null object or
    // any other type, such as Double, falls through without writing, and commit still runs on the
    // empty edit.
    SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();

    if (object instanceof String) {
      editor.putString(key, object.toString());
    } else if (object instanceof Integer) {
      editor.putInt(key, (Integer) object);
    } else if (object instanceof Long) {
      editor.putLong(key, (Long) object);
    } else if (object instanceof Boolean) {
      editor.putBoolean(key, (Boolean) object);
    } else if (object instanceof Float) {
      editor.putFloat(key, (Float) object);
    }
    // commit writes to disk on the calling thread before returning, unlike remove and clear.
    editor.commit();
  }

  /**
   * 获取保存的数据
   *
   * @param context App上下文
   * @param key 索引
   * @param defaultObject 默认值
   */
  @Keep
  public static <T> T get(Context context, String key, T defaultObject) {
    // Stays null when defaultObject is null or of an unsupported type, so those calls return null
    // rather than the default.
    T res = null;
    SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

    if (defaultObject instanceof String) {
      // The default's class chooses the getter, so the stored type must match it: after put(ctx,
      // "k", 5), get(ctx, "k", 0L) calls getLong on an int entry, and SharedPreferences throws
      // ClassCastException.
      res = (T) sp.getString(key, defaultObject.toString());
    } else if (defaultObject instanceof Integer) {
      res = (T) (Integer) sp.getInt(key, (Integer) defaultObject);
    } else if (defaultObject instanceof Long) {
      res = (T) (Long) sp.getLong(key, (Long) defaultObject);
    } else if (defaultObject instanceof Boolean) {
      res = (T) (Boolean) sp.getBoolean(key, (Boolean) defaultObject);
    } else if (defaultObject instanceof Float) {
      res = (T) (Float) sp.getFloat(key, (Float) defaultObject);
    }

    return res;
  }

  /**
   * 移除某个值
   *
   * @param context App上下文
   * @param key 索引
   */
  @Keep
  public static void remove(Context context, String key) {
    SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    editor.remove(key);
    // Goes through the compat wrapper, so the removal may be written to disk after this method
    // returns.
    SharedPreferencesCompat.apply(editor);
  }

  /**
   * 清空数据
   *
   * @param context App上下文
   */
  @Keep
  public static void clear(Context context) {
    SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    editor.clear();
    // This removes every key in FILE_NAME, including the device and app-list entries, not only the
    // ad keys.
    SharedPreferencesCompat.apply(editor);
  }

  /**
   * @param context App上下文
   * @param key 索引
   */
  @Keep
  public static boolean contains(Context context, String key) {
    SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    // True for any stored type; this does not check that the value matches what get will ask for.
    return sp.contains(key);
  }

  /**
   * 返回所有字段
   *
   * @param context App上下文
   */
  @Keep
  public static Map<String, ?> getAll(Context context) {
    SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    // The map holds every entry with its stored boxed type, keyed by the strings above.
    return sp.getAll();
  }

  @Keep
  public static class SharedPreferencesCompat {
    /**
     * Looked up once, when this class is initialised; null means the lookup found no apply method.
     */
    public static final Method sApplyMethod = findApplyMethod();

    @Keep
    public static Method findApplyMethod() {
      Method applyMethod = null;
      try {
        // Looks up the public no-argument apply on the Editor interface; NoSuchMethodException
        // leaves the result null.
        applyMethod = SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
      } catch (NoSuchMethodException e) {
        // 方法不存在
      }
      return applyMethod;
    }

    /**
     * Applies the editor asynchronously if possible, otherwise commits it.
     */
    @Keep
    public static void apply(SharedPreferences.Editor editor) {
      try {
        // A reflective call that throws any of the caught exceptions leaves the method without
        // returning, so control falls through to commit below.
        if (sApplyMethod != null) {
          sApplyMethod.invoke(editor);
          return;
        }
      } catch (IllegalArgumentException e) {
      } catch (IllegalAccessException e) {
      } catch (InvocationTargetException e) {
      }
      // Reached only when apply was not found or its invocation failed, so the edit is still
      // written, synchronously.
      editor.commit();
    }
  }
}
