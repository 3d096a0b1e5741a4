/*
 * Carries an id, a praise flag and a point count. The single constructor sets all three, and each
 * can be replaced through its setter.
 */
package com.zenvivex.ynyn.event;

public class LikeEvent {
    private long id;
    private boolean isFlag_praise;
    private long point_number;

    /**
     * As the only constructor, it makes every instance start with all three values supplied by the
     * caller.
     */
    public LikeEvent(long id, boolean isFlag_praise, long point_number) {
        this.id = id;
        this.isFlag_praise = isFlag_praise;
        this.point_number = point_number;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isFlag_praise() {
        return isFlag_praise;
    }

    public void setFlag_praise(boolean flag_praise) {
        isFlag_praise = flag_praise;
    }

    public long getPoint_number() {
        return point_number;
    }

    public void setPoint_number(long point_number) {
        this.point_number = point_number;
    }
}
