// Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMVideo): a video link.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return super.toString() + " " + url;
    }
}
