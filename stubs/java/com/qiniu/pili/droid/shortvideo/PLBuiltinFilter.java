// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLBuiltinFilter: a named built-in filter (not rendered); list() gives the fixed set the recorder and editor offer.
package com.qiniu.pili.droid.shortvideo;

public class PLBuiltinFilter {
    private static final String[] NAMES = {"none", "fresh", "warm", "cool", "mono", "film"};
    private final String name;

    private PLBuiltinFilter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    static PLBuiltinFilter[] list() {
        PLBuiltinFilter[] filters = new PLBuiltinFilter[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) filters[i] = new PLBuiltinFilter(NAMES[i]);
        return filters;
    }
}
