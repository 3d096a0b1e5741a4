// Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMWeb): a web link.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return super.toString() + " " + url;
    }
}
