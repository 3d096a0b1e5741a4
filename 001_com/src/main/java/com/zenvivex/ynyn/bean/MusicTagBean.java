/*
 * A music category chip. Its name is fixed at construction, and its checked flag changes through
 * setChecked.
 */
package com.zenvivex.ynyn.bean;

/**
 * A music category chip.
 */
public class MusicTagBean {
    private String name;
    private boolean checked;

    public MusicTagBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
