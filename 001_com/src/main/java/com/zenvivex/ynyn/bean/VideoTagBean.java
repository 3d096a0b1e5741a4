/*
 * Serializable video tag node. It holds its own id, a parent id in pid and a list of child
 * LabelBean tags, so a tag and its children form a two-level hierarchy.
 */
package com.zenvivex.ynyn.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoTagBean implements Serializable {
    private int id; /*	int	no	标签ID*/
    private int pid; /*	int	no	上级标签ID*/
    private String name; /*	string	no	标签名称*/
    private List<LabelBean> label_list; /*	array[object]	no	子节点标签列表*/

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    /**
     * Stores "" for null, matching getName, so the name never reads back as null through the
     * accessors.
     */
    public void setName(String name) {
        if (name == null) {
            name = "";
        }
        this.name = name;
    }

    /**
     * A null list gives a new empty list that is not stored, so adding to it does not change this
     * tag.
     */
    public List<LabelBean> getLabel_list() {
        if (label_list == null) {
            return new ArrayList<>();
        }
        return label_list;
    }

    public void setLabel_list(List<LabelBean> label_list) {
        this.label_list = label_list;
    }

    @Override
    public String toString() {
        // Reads the fields directly, unlike the getters, so a missing name or label list prints as
        // null here.
        return "VideoTagBean{" +
                "id=" + id +
                ", pid=" + pid +
                ", name='" + name + '\'' +
                ", label_list=" + label_list +
                '}';
    }
}
