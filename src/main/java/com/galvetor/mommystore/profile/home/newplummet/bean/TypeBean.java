package com.galvetor.mommystore.profile.home.newplummet.bean;

/**
 * A menu label of the offline store page.
 */
public class TypeBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
