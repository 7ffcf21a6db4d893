/*
 * Holds a parsed category-list payload: a numeric code, a msg and a list of DataDTO entries. Each
 * entry carries menu fields such as names, icons, colours, route fields, menuPid and menuPName. No
 * field carries a serialization annotation, so a name-based JSON mapper binds each key to the
 * field with the same name, and renaming a field changes which key it reads. Nothing here sorts,
 * filters or links entries, and a missing data key leaves getData returning null.
 */
package com.dalritec.jkb.main.model;

import java.util.List;

/**
 * The code and msg accessors sit apart from data. Nothing here ties the content of data to a
 * particular code value.
 */
public class CategoryListResults extends BaseModel {

    private int code;
    private String msg;
    /**
     * A list directly, unlike AppConfig, whose data is a single object. It is null, not empty,
     * when absent.
     */
    private List<DataDTO> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Shares most field names with AppConfig.MenuList but not all types. Here menuId is an int and
     * menuVersion a long, where MenuList holds Strings. This type also adds thirdPartyUrl and
     * hasChildren.
     */
    public static class DataDTO {
        private int menuId;
        private String menuName;
        private String selectedMenuIcon;
        private String unselectedMenuIcon;
        private String selectedStatusColor;
        private String unselectedStatusColor;
        private String subTitle;
        private int routeType;
        private String activityUrl;
        private String h5Url;
        private String thirdPartyUrl;
        private int sort;
        /**
         * isEnable, isNeedLogin, menuLocation and menuPid are ints. Each defaults to 0 when the
         * key is missing, so 0 and absence look alike.
         */
        private int isEnable;
        private int isNeedLogin;
        private int menuLocation;
        private String tenancyId;
        private String tenancyName;
        private int menuPid;
        private String param;
        private String identifying;
        /**
         * A long, so millisecond-sized values such as 1700000000000 fit without overflow.
         */
        private long updateTime;
        /**
         * A long here. Comparing it with AppConfig.MenuList.getMenuVersion, a String, needs a
         * conversion, e.g. String.valueOf(5L).equals("5").
         */
        private long menuVersion;
        private String menuPName;
        /**
         * Independent of children: nothing here sets one from the other, so a true flag with a
         * null children string can occur. The boolean bean accessor is isHasChildren, not
         * getHasChildren.
         */
        private boolean hasChildren;
        /**
         * Typed as String, so this type cannot hold nested DataDTO objects. Any structure inside
         * the text must be parsed by the caller.
         */
        private String   children;


        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        /**
         * Reads only the flag. It does not look at children.
         */
        public boolean isHasChildren() {
            return hasChildren;
        }

        public void setHasChildren(boolean hasChildren) {
            this.hasChildren = hasChildren;
        }

        /**
         * Returns 0 when the payload omitted menuId, the same as a real id of 0.
         */
        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getSelectedMenuIcon() {
            return selectedMenuIcon;
        }

        public void setSelectedMenuIcon(String selectedMenuIcon) {
            this.selectedMenuIcon = selectedMenuIcon;
        }

        public String getUnselectedMenuIcon() {
            return unselectedMenuIcon;
        }

        public void setUnselectedMenuIcon(String unselectedMenuIcon) {
            this.unselectedMenuIcon = unselectedMenuIcon;
        }

        public String getSelectedStatusColor() {
            return selectedStatusColor;
        }

        public void setSelectedStatusColor(String selectedStatusColor) {
            this.selectedStatusColor = selectedStatusColor;
        }

        public String getUnselectedStatusColor() {
            return unselectedStatusColor;
        }

        public void setUnselectedStatusColor(String unselectedStatusColor) {
            this.unselectedStatusColor = unselectedStatusColor;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public int getRouteType() {
            return routeType;
        }

        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getThirdPartyUrl() {
            return thirdPartyUrl;
        }

        public void setThirdPartyUrl(String thirdPartyUrl) {
            this.thirdPartyUrl = thirdPartyUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }

        public int getIsNeedLogin() {
            return isNeedLogin;
        }

        public void setIsNeedLogin(int isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }

        public int getMenuLocation() {
            return menuLocation;
        }

        public void setMenuLocation(int menuLocation) {
            this.menuLocation = menuLocation;
        }

        public String getTenancyId() {
            return tenancyId;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }

        public String getTenancyName() {
            return tenancyName;
        }

        public void setTenancyName(String tenancyName) {
            this.tenancyName = tenancyName;
        }

        public int getMenuPid() {
            return menuPid;
        }

        public void setMenuPid(int menuPid) {
            this.menuPid = menuPid;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getIdentifying() {
            return identifying;
        }

        public void setIdentifying(String identifying) {
            this.identifying = identifying;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public long getMenuVersion() {
            return menuVersion;
        }

        public void setMenuVersion(long menuVersion) {
            this.menuVersion = menuVersion;
        }

        public String getMenuPName() {
            return menuPName;
        }

        public void setMenuPName(String menuPName) {
            this.menuPName = menuPName;
        }
    }
}
