/*
 * Carries an is_read string, an optional refresh flag and a type code that no constructor sets.
 */
package com.zenvivex.ynyn.event;

public class MessageEvent {

    /**
     * Stays 0 until setType is called, because neither constructor takes a type.
     */
    private int type;
    private String is_read;
    /**
     * Stays false unless the two-argument constructor or setRefurbishMessage sets it to true.
     */
    private boolean refurbishMessage=false;

    public MessageEvent(String is_read) {
        this.is_read = is_read;
    }

    public MessageEvent(String is_read, boolean refurbishMessage) {
        this.is_read = is_read;
        this.refurbishMessage = refurbishMessage;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRefurbishMessage() {
        return refurbishMessage;
    }

    public void setRefurbishMessage(boolean refurbishMessage) {
        this.refurbishMessage = refurbishMessage;
    }
}
