package com.zenvivex.ynyn.listener;

import java.io.File;

/**
 * 音频下载状态
 */
public interface MusicDownListener {
    /**
     * Receives the local file once the audio download completes.
     */
    void onMusicCompleteListener(File path);

    void onMusicProgressListener(int progress);

    /**
     * Told when the download fails (a network error or an unsuccessful answer); no file is kept.
     */
    void onMusicFailListener(Exception e);
}
