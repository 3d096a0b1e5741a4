/*
 * Wraps one NetMusicBean that is null until setMusicBean is called, since only the default
 * constructor exists.
 */
package com.zenvivex.ynyn.event;

import com.zenvivex.ynyn.bean.NetMusicBean;

public class MusicEvent {
    private NetMusicBean musicBean;


    public NetMusicBean getMusicBean() {
        return musicBean;
    }

    public void setMusicBean(NetMusicBean musicBean) {
        this.musicBean = musicBean;
    }

    /**
     * String concatenation uses the bean's own toString and prints null when no bean has been set.
     */
    @Override
    public String toString() {
        return "MusicEvent{" +
                "musicBean=" + musicBean +
                '}';
    }
}
