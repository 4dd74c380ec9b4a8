package com.galvetor.mommystore.responsebean;

/**
 * One entry of the category picker on the classify tab: id, name and whether it is marked.
 */
public class CustomProjectModel {

    private String id;
    private String pname;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
