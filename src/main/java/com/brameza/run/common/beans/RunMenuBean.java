/*
 * Immutable menu entry with a label and two icon ints; the constructor takes the selected icon
 * first, so swapping the arguments swaps what getMenuSelectIcon and getMenuNormalIcon return.
 */
package com.brameza.run.common.beans;

/**
 * One entry of the run home's menu: its text and its selected and normal icons.
 */
public class RunMenuBean {

    private final String menuName;
    private final int menuSelectIcon;
    private final int menuNormalIcon;

    public RunMenuBean(String menuName, int menuSelectIcon, int menuNormalIcon) {
        this.menuName = menuName;
        this.menuSelectIcon = menuSelectIcon;
        this.menuNormalIcon = menuNormalIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuSelectIcon() {
        return menuSelectIcon;
    }

    public int getMenuNormalIcon() {
        return menuNormalIcon;
    }
}
