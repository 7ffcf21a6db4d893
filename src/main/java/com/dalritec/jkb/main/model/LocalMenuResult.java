package com.dalritec.jkb.main.model;

/**
 * The menu list kept in the "menu_list" preference, in the app configuration's menu shape.
 */
public class LocalMenuResult {
    public static class Menu extends AppConfig.MenuList {
    }
}
