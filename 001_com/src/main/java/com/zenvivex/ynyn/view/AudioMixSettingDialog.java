/*
 * A dialog built in code with three labelled seek bars: two volumes and a start position in the
 * music. Values reach the owner through two optional listeners only when a finger lifts off a bar.
 * The owner gives the position range with setMixMaxPosition once music is chosen, and
 * clearMixAudio returns to the no-music state.
 */
package com.zenvivex.ynyn.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Mix settings: volume of the video's own sound, volume of the music, and where in the music the
 * mix starts.
 */
public class AudioMixSettingDialog extends Dialog {

    private static final int DEFAULT_VOLUME = 100;

    private final SeekBar mSrcVolume;
    private final SeekBar mMixVolume;
    private final SeekBar mPosition;
    private OnAudioVolumeChangedListener mVolumeListener;
    private OnPositionSelectedListener mPositionListener;

    public AudioMixSettingDialog(Context context) {
        super(context);
        setTitle("混音设置");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        // Both volume bars run from 0 to 100; the position bar keeps max 0 until a music length is
        // given.
        mSrcVolume = bar(root, "原声", 100);
        mMixVolume = bar(root, "配乐", 100);
        mPosition = bar(root, "配乐起点", 0);
        setContentView(root);
        // Runs after all three bars exist, so the dialog opens at full volume with no position
        // range.
        clearMixAudio();
        // One listener serves both volume bars and always reports both values. For example, moving
        // only the music bar to 40 from the defaults gives (100, 40).
        SeekBar.OnSeekBarChangeListener volume = new Listener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVolumeListener != null) {
                    mVolumeListener.onAudioVolumeChanged(mSrcVolume.getProgress(), mMixVolume.getProgress());
                }
            }
        };
        mSrcVolume.setOnSeekBarChangeListener(volume);
        mMixVolume.setOnSeekBarChangeListener(volume);
        mPosition.setOnSeekBarChangeListener(new Listener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mPositionListener != null) {
                    mPositionListener.onPositionSelected(mPosition.getProgress());
                }
            }
        });
    }

    /**
     * Adds the label and then its bar to the column, so the on-screen order follows the call
     * order.
     */
    private SeekBar bar(LinearLayout root, String label, int max) {
        TextView text = new TextView(getContext());
        text.setText(label);
        root.addView(text);
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(max);
        root.addView(bar);
        return bar;
    }

    public void setOnAudioVolumeChangedListener(OnAudioVolumeChangedListener listener) {
        mVolumeListener = listener;
    }

    public void setOnPositionSelectedListener(OnPositionSelectedListener listener) {
        mPositionListener = listener;
    }

    /**
     * Back to no music: full volumes, start 0, no range to choose.
     */
    public void clearMixAudio() {
        mSrcVolume.setProgress(DEFAULT_VOLUME);
        mMixVolume.setProgress(DEFAULT_VOLUME);
        // With max 0 the position bar cannot move, so no start can be picked.
        mPosition.setMax(0);
        mPosition.setProgress(0);
    }

    public int getSrcVolumeProgress() {
        return mSrcVolume.getProgress();
    }

    public void setSrcVolumeProgress(int progress) {
        mSrcVolume.setProgress(progress);
    }

    /**
     * Length of the music in ms, the range of the start position.
     */
    public void setMixMaxPosition(long max) {
        // The max is narrowed to int. Progress goes back to 0 so that a start from earlier music
        // does not carry over.
        mPosition.setMax((int) max);
        mPosition.setProgress(0);
    }

    /**
     * Supplies empty bodies for the two unused callbacks so each anonymous subclass only writes
     * onStopTrackingTouch.
     */
    private abstract static class Listener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    }

    public interface OnAudioVolumeChangedListener {
        void onAudioVolumeChanged(int srcVolume, int targetVolume);
    }

    public interface OnPositionSelectedListener {
        void onPositionSelected(long position);
    }
}
