/*
 * Keeps a static table from an integer ad type to a handler class, filled once at class load, and
 * builds a new handler instance from it on each request. The key comes from each class's AdType
 * annotation, not from the class itself.
 */
package com.zenvivex.ynyn.view.ad;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告加载处理器管理器，按 {@link AdType} 注册和创建
 */
public class AdLoadHandlerContext {

    private static final Map<Integer, Class<? extends AdLoadHandler>> AD_HANDLER = new HashMap<>();

    static {
        registerAdLoadHandler(DefaultAdLoadHandler.class);
        registerAdLoadHandler(BannerAdLoadHandler.class);
        registerAdLoadHandler(SimplerBannerAdLoadHandler.class);
        registerAdLoadHandler(SpreadVideoAdLoadHandler.class);
        registerAdLoadHandler(StreamVideoAdLoadHandler.class);
    }

    /**
     * Classes without the annotation are skipped; a later class with the same type replaces the
     * earlier one.
     */
    public static void registerAdLoadHandler(Class<? extends AdLoadHandler> clazz) {
        AdType adType = clazz.getAnnotation(AdType.class);
        if (adType != null) {
            AD_HANDLER.put(adType.adType(), clazz);
        }
    }

    /**
     * Returns null for an unregistered type, or when the public no-argument constructor is missing
     * or throws.
     */
    public static AdLoadHandler createAdViewHandler(int adType) {
        Class clazz = AD_HANDLER.get(adType);
        if (clazz != null) {
            try {
                Constructor c = clazz.getConstructor();
                return (AdLoadHandler) c.newInstance();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
