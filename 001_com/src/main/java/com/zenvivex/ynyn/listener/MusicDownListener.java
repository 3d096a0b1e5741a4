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
}
