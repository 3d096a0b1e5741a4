package com.zenvivex.ynyn.root;

/**
 * 务必写上泛型
 */

public interface AbstractComponent<T> {

    /**
     *  所有的Component提供Inject方法，Actiivity、Fragment根据需要的实现lInject方法
     * @param inject
     */
    void inject(T inject);
}
