/*
 * Holds a tag's id and name, which have only getters, plus a checked flag toggled through
 * setChecked. It is Serializable, so it can be put into a Bundle or Intent extra.
 */
package com.zenvivex.ynyn.bean;

import java.io.Serializable;

/**
 * A video tag; checked is local state.
 */
public class LabelBean implements Serializable {
    private int id;
    private String name;
    private boolean checked;

    public int getId() {
        return id;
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

    @Override
    public String toString() {
        // checked is left out of this text.
        return "LabelBean{id=" + id + ", name='" + name + "'}";
    }
}
