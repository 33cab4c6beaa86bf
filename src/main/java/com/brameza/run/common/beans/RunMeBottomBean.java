/*
 * Immutable once built: both fields are final and reached only through getters.
 */
package com.brameza.run.common.beans;

/**
 * One menu entry of the student's page: its text and its icon.
 */
public class RunMeBottomBean {

    private final String name;
    private final int icon;

    public RunMeBottomBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
