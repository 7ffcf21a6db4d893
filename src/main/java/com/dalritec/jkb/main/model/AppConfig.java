/*
 * Holds one parsed configuration payload. The outer object has a numeric code, a msg and a single
 * DataDTO. The DataDTO gathers a UserInfoResults.DataDTO, a CheckVersionResults.DataDTO, a
 * two-level MenuList/Children structure, two TaskList lists, UrlScheme entries and DefaultSetting
 * key/value pairs. Gson binds each annotated field to the JSON key named in its @SerializedName.
 * Nothing here validates or derives values, so an absent key leaves an object field null and a
 * numeric or boolean field at its Java default.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Status and message sit beside data at the top level, and no method here inspects code. Callers
 * decide what a given code means before trusting data.
 */
public class AppConfig extends BaseModel {

    /**
     * Left at 0 when the key is missing, so a sent 0 and an absent code look the same to callers.
     */
    @SerializedName("code")
    private int code;
    /**
     * Stored verbatim. If the payload sends a JSON number or boolean here, Gson reads its text
     * into the String.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the payload has no data key or sends null there. Callers check getData() before
     * reaching any list inside it.
     */
    @SerializedName("data")
    private DataDTO data;

    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }
    public DataDTO getData() {
        return data;
    }

    /**
     * Everything under the data key. Each list field stays null, not empty, when its key is
     * absent, so callers check for null before iterating.
     */
    public static class DataDTO {
        /**
         * Nested type taken as is from UserInfoResults. It is bound whole by Gson and is null when
         * the key is absent.
         */
        @SerializedName("userInfo")
        private UserInfoResults.DataDTO userInfo;
        /**
         * Nested type taken as is from CheckVersionResults. It is null when the payload has no
         * appVersion key.
         */
        @SerializedName("appVersion")
        private CheckVersionResults.DataDTO appVersion;
        /**
         * A long here, while MenuList and Children keep menuVersion as a String. Comparing the two
         * needs a parse, e.g. Long.parseLong("12") == 12L.
         */
        @SerializedName("menuVersion")
        private long menuVersion;
        /**
         * Shares the TaskList element type with taskList but binds a different JSON key. The two
         * lists are filled independently, and nothing here stops the same taskId from appearing in
         * both.
         */
        @SerializedName("incrementList")
        private List<TaskList> incrementList;
        /**
         * Top level of the menu structure. Each MenuList may hold its own Children list, which
         * gives two object levels.
         */
        @SerializedName("menuList")
        public List<MenuList> menuList;
        /**
         * The JSON must send a boolean here. A missing key reads as false, and both isOpenExchange
         * and getOpenExchange return this same field.
         */
        @SerializedName("openExchange")
        private boolean openExchange;
        /**
         * Entries arrive in payload order. Nothing here sorts them by UrlScheme.sort or drops ones
         * with isEnable set to 0.
         */
        @SerializedName("urlScheme")
        private List<UrlScheme> urlScheme;
        /**
         * Bound from the taskList key, separately from incrementList. A missing key leaves it
         * null.
         */
        @SerializedName("taskList")
        private List<TaskList> taskList;
        /**
         * Nothing here indexes this list by paramKey. Reading a setting means scanning the list
         * for a matching key.
         */
        @SerializedName("defaultSetting")
        private List<DefaultSetting> defaultSetting;

        private int intervalTime;

        /**
         * Also unannotated, so it binds to the key registerFillCode by name and stays 0 when the
         * key is absent.
         */
        private  int   registerFillCode;

        /**
         * Returns the stored list reference itself, so a caller that edits it changes this
         * object's contents too.
         */
        public List<TaskList> getIncrementList() {
            return incrementList;
        }

        public void setIncrementList(List<TaskList> incrementList) {
            this.incrementList = incrementList;
        }

        /**
         * Same field as getOpenExchange. Either accessor gives the identical value.
         */
        public boolean isOpenExchange() {
            return openExchange;
        }

        public int getRegisterFillCode() {
            return registerFillCode;
        }

        public void setRegisterFillCode(int registerFillCode) {
            this.registerFillCode = registerFillCode;
        }

        public void setUserInfo(UserInfoResults.DataDTO userInfo) {
            this.userInfo = userInfo;
        }

        public UserInfoResults.DataDTO getUserInfo() {
            return userInfo;
        }

        public void setMenuVersion(long menuVersion) {
            this.menuVersion = menuVersion;
        }
        public long getMenuVersion() {
            return menuVersion;
        }

        public void setAppVersion(CheckVersionResults.DataDTO appVersion) {
            this.appVersion = appVersion;
        }
        public CheckVersionResults.DataDTO getAppVersion() {
            return appVersion;
        }

        public void setMenuList(List<MenuList> menuList) {
            this.menuList = menuList;
        }
        public List<MenuList> getMenuList() {
            return menuList;
        }

        public void setOpenExchange(boolean openExchange) {
            this.openExchange = openExchange;
        }
        public boolean getOpenExchange() {
            return openExchange;
        }

        public void setUrlScheme(List<UrlScheme> urlScheme) {
            this.urlScheme = urlScheme;
        }
        public List<UrlScheme> getUrlScheme() {
            return urlScheme;
        }

        public void setTaskList(List<TaskList> taskList) {
            this.taskList = taskList;
        }
        public List<TaskList> getTaskList() {
            return taskList;
        }

        public void setDefaultSetting(List<DefaultSetting> defaultSetting) {
            this.defaultSetting = defaultSetting;
        }
        public List<DefaultSetting> getDefaultSetting() {
            return defaultSetting;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }
        public int getIntervalTime() {
            return intervalTime;
        }
    }

    /**
     * One entry at the top menu level. menuId is a String here but an int in Children and in
     * CategoryListResults.DataDTO, so matching ids across these types needs a conversion, e.g.
     * String.valueOf(7).equals("7").
     */
    public static class MenuList {
        @SerializedName("menuId")
        private String menuId;
        @SerializedName("menuName")
        private String menuName;
        @SerializedName("selectedMenuIcon")
        private String selectedMenuIcon;
        @SerializedName("unselectedMenuIcon")
        private String unselectedMenuIcon;
        @SerializedName("selectedStatusColor")
        private String selectedStatusColor;
        @SerializedName("unselectedStatusColor")
        private String unselectedStatusColor;
        @SerializedName("subTitle")
        private String subTitle;
        /**
         * Kept as a raw int with no mapping here. Whatever a value selects is decided by the
         * caller.
         */
        @SerializedName("routeType")
        private int routeType;
        /**
         * activityUrl and h5Url are separate strings, and either may be null when its key is
         * missing. No method here picks one over the other.
         */
        @SerializedName("activityUrl")
        private String activityUrl;
        @SerializedName("h5Url")
        private String h5Url;
        /**
         * Plain ordering key. The menuList is not sorted by it in this code, so callers sort if
         * order matters.
         */
        @SerializedName("sort")
        private int sort;
        /**
         * isEnable and isNeedLogin are ints, not booleans, so the JSON must send numbers. A true
         * or false token here makes Gson fail instead of mapping it to 1 or 0.
         */
        @SerializedName("isEnable")
        private int isEnable;
        @SerializedName("isNeedLogin")
        private int isNeedLogin;
        @SerializedName("menuLocation")
        private int menuLocation;
        /**
         * tenancyId is a String while menuPid is an int. Each keeps the JSON value as it arrives.
         */
        @SerializedName("tenancyId")
        private String tenancyId;
        @SerializedName("tenancyName")
        private String tenancyName;
        @SerializedName("menuPid")
        private int menuPid;
        /**
         * Opaque string passed through unchanged. Nothing here parses it.
         */
        @SerializedName("param")
        private String param;
        @SerializedName("identifying")
        private String identifying;
        /**
         * A long, so millisecond-sized values such as 1700000000000 fit without overflow.
         */
        @SerializedName("updateTime")
        private long updateTime;
        @SerializedName("menuVersion")
        private String menuVersion;
        @SerializedName("menuPName")
        private String menuPName;
        /**
         * Only this level declares children as a list of Children. Inside Children the same key is
         * a String, so the structure stops at two object levels.
         */
        @SerializedName("children")
        private List<Children> children;


        /**
         * Stores the given list reference as is, without copying.
         */
        public void setChildren(List<Children> children) {
            this.children = children;
        }

        public List<Children> getChildren() {
            return children;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }
        public String getMenuId() {
            return menuId;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
        public String getMenuName() {
            return menuName;
        }

        public void setSelectedMenuIcon(String selectedMenuIcon) {
            this.selectedMenuIcon = selectedMenuIcon;
        }
        public String getSelectedMenuIcon() {
            return selectedMenuIcon;
        }

        public void setUnselectedMenuIcon(String unselectedMenuIcon) {
            this.unselectedMenuIcon = unselectedMenuIcon;
        }
        public String getUnselectedMenuIcon() {
            return unselectedMenuIcon;
        }

        public void setSelectedStatusColor(String selectedStatusColor) {
            this.selectedStatusColor = selectedStatusColor;
        }
        public String getSelectedStatusColor() {
            return selectedStatusColor;
        }

        public void setUnselectedStatusColor(String unselectedStatusColor) {
            this.unselectedStatusColor = unselectedStatusColor;
        }
        public String getUnselectedStatusColor() {
            return unselectedStatusColor;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
        public String getSubTitle() {
            return subTitle;
        }

        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }
        public int getRouteType() {
            return routeType;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }
        public String getActivityUrl() {
            return activityUrl;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }
        public String getH5Url() {
            return h5Url;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
        public int getSort() {
            return sort;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }
        public int getIsEnable() {
            return isEnable;
        }

        public void setIsNeedLogin(int isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }
        public int getIsNeedLogin() {
            return isNeedLogin;
        }

        public void setMenuLocation(int menuLocation) {
            this.menuLocation = menuLocation;
        }
        public int getMenuLocation() {
            return menuLocation;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }
        public String getTenancyId() {
            return tenancyId;
        }

        public void setTenancyName(String tenancyName) {
            this.tenancyName = tenancyName;
        }
        public String getTenancyName() {
            return tenancyName;
        }

        public void setMenuPid(int menuPid) {
            this.menuPid = menuPid;
        }
        public int getMenuPid() {
            return menuPid;
        }

        public void setParam(String param) {
            this.param = param;
        }
        public String getParam() {
            return param;
        }

        public void setIdentifying(String identifying) {
            this.identifying = identifying;
        }
        public String getIdentifying() {
            return identifying;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
        public long getUpdateTime() {
            return updateTime;
        }

        public void setMenuVersion(String menuVersion) {
            this.menuVersion = menuVersion;
        }
        public String getMenuVersion() {
            return menuVersion;
        }

        public void setMenuPName(String menuPName) {
            this.menuPName = menuPName;
        }
        public String getMenuPName() {
            return menuPName;
        }
    }

    /**
     * Mirrors MenuList field for field, except that menuId is an int and children is a String. A
     * JSON array or object under children at this level cannot bind to a String, so Gson fails to
     * parse it instead of building a third level.
     */
    public static class Children {
        /**
         * An int at this level. Gson's reader also accepts a quoted numeric id such as "7", but a
         * non-numeric string fails to bind.
         */
        @SerializedName("menuId")
        private int menuId;
        @SerializedName("menuName")
        private String menuName;
        @SerializedName("selectedMenuIcon")
        private String selectedMenuIcon;
        @SerializedName("unselectedMenuIcon")
        private String unselectedMenuIcon;
        @SerializedName("selectedStatusColor")
        private String selectedStatusColor;
        @SerializedName("unselectedStatusColor")
        private String unselectedStatusColor;
        @SerializedName("subTitle")
        private String subTitle;
        @SerializedName("routeType")
        private int routeType;
        @SerializedName("activityUrl")
        private String activityUrl;
        @SerializedName("h5Url")
        private String h5Url;
        @SerializedName("sort")
        private int sort;
        @SerializedName("isEnable")
        private int isEnable;
        @SerializedName("isNeedLogin")
        private int isNeedLogin;
        @SerializedName("menuLocation")
        private int menuLocation;
        @SerializedName("tenancyId")
        private String tenancyId;
        @SerializedName("tenancyName")
        private String tenancyName;
        @SerializedName("menuPid")
        private int menuPid;
        @SerializedName("param")
        private String param;
        @SerializedName("identifying")
        private String identifying;
        @SerializedName("updateTime")
        private long updateTime;
        @SerializedName("menuVersion")
        private String menuVersion;
        @SerializedName("menuPName")
        private String menuPName;
        /**
         * Typed String, so only a JSON string, number or null is accepted for this key.
         */
        @SerializedName("children")
        private String children;

        public void setChildren(String children) {
            this.children = children;
        }

        public String getChildren() {
            return children;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }
        public int getMenuId() {
            return menuId;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
        public String getMenuName() {
            return menuName;
        }

        public void setSelectedMenuIcon(String selectedMenuIcon) {
            this.selectedMenuIcon = selectedMenuIcon;
        }
        public String getSelectedMenuIcon() {
            return selectedMenuIcon;
        }

        public void setUnselectedMenuIcon(String unselectedMenuIcon) {
            this.unselectedMenuIcon = unselectedMenuIcon;
        }
        public String getUnselectedMenuIcon() {
            return unselectedMenuIcon;
        }

        public void setSelectedStatusColor(String selectedStatusColor) {
            this.selectedStatusColor = selectedStatusColor;
        }
        public String getSelectedStatusColor() {
            return selectedStatusColor;
        }

        public void setUnselectedStatusColor(String unselectedStatusColor) {
            this.unselectedStatusColor = unselectedStatusColor;
        }
        public String getUnselectedStatusColor() {
            return unselectedStatusColor;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
        public String getSubTitle() {
            return subTitle;
        }

        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }
        public int getRouteType() {
            return routeType;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }
        public String getActivityUrl() {
            return activityUrl;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }
        public String getH5Url() {
            return h5Url;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
        public int getSort() {
            return sort;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }
        public int getIsEnable() {
            return isEnable;
        }

        public void setIsNeedLogin(int isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }
        public int getIsNeedLogin() {
            return isNeedLogin;
        }

        public void setMenuLocation(int menuLocation) {
            this.menuLocation = menuLocation;
        }
        public int getMenuLocation() {
            return menuLocation;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }
        public String getTenancyId() {
            return tenancyId;
        }

        public void setTenancyName(String tenancyName) {
            this.tenancyName = tenancyName;
        }
        public String getTenancyName() {
            return tenancyName;
        }

        public void setMenuPid(int menuPid) {
            this.menuPid = menuPid;
        }
        public int getMenuPid() {
            return menuPid;
        }

        public void setParam(String param) {
            this.param = param;
        }
        public String getParam() {
            return param;
        }

        public void setIdentifying(String identifying) {
            this.identifying = identifying;
        }
        public String getIdentifying() {
            return identifying;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
        public long getUpdateTime() {
            return updateTime;
        }

        public void setMenuVersion(String menuVersion) {
            this.menuVersion = menuVersion;
        }
        public String getMenuVersion() {
            return menuVersion;
        }

        public void setMenuPName(String menuPName) {
            this.menuPName = menuPName;
        }
        public String getMenuPName() {
            return menuPName;
        }
    }

    /**
     * Flat entry in the urlScheme list. dicId, clientType, isEnable and sort are ints that default
     * to 0 when absent, and url stays null if missing.
     */
    public static class UrlScheme {
        @SerializedName("dicId")
        private int dicId;
        @SerializedName("clientType")
        private int clientType;
        @SerializedName("dicName")
        private String dicName;
        /**
         * Stored verbatim. Nothing here checks its form before a caller uses it.
         */
        @SerializedName("url")
        private String url;
        @SerializedName("isEnable")
        private int isEnable;
        @SerializedName("sort")
        private int sort;

        public void setDicId(int dicId) {
            this.dicId = dicId;
        }
        public int getDicId() {
            return dicId;
        }

        public void setClientType(int clientType) {
            this.clientType = clientType;
        }
        public int getClientType() {
            return clientType;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }
        public String getDicName() {
            return dicName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
        public String getUrl() {
            return url;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }
        public int getIsEnable() {
            return isEnable;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
        public int getSort() {
            return sort;
        }
    }

    /**
     * One task record, reused by both incrementList and taskList.
     */
    public static class TaskList {
        /**
         * A long, so ids past the int range, e.g. 3000000000, still fit.
         */
        @SerializedName("taskId")
        private long taskId;
        @SerializedName("slotId")
        private String slotId;
        @SerializedName("slotName")
        private String slotName;
        /**
         * needCompleteCount, advertisingPlatformId, positionId and compleInterval are ints. Each
         * defaults to 0 when its key is absent, so 0 cannot be told apart from a missing value.
         */
        @SerializedName("needCompleteCount")
        private int needCompleteCount;
        @SerializedName("advertisingPlatformId")
        private int advertisingPlatformId;
        @SerializedName("positionId")
        private int positionId;
        @SerializedName("compleInterval")
        private int compleInterval;
        /**
         * Start and end are kept as raw strings. No parsing or start-before-end check happens
         * here, so any format handling falls to the caller.
         */
        @SerializedName("evdayStartTime")
        private String evdayStartTime;
        @SerializedName("evdayEndTime")
        private String evdayEndTime;
        /**
         * A String, unlike the numeric taskId. The two ids cannot be compared without conversion.
         */
        @SerializedName("transactionId")
        private String transactionId;

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }
        public long getTaskId() {
            return taskId;
        }

        public void setSlotId(String slotId) {
            this.slotId = slotId;
        }
        public String getSlotId() {
            return slotId;
        }

        public void setSlotName(String slotName) {
            this.slotName = slotName;
        }
        public String getSlotName() {
            return slotName;
        }

        public void setNeedCompleteCount(int needCompleteCount) {
            this.needCompleteCount = needCompleteCount;
        }
        public int getNeedCompleteCount() {
            return needCompleteCount;
        }

        public void setAdvertisingPlatformId(int advertisingPlatformId) {
            this.advertisingPlatformId = advertisingPlatformId;
        }
        public int getAdvertisingPlatformId() {
            return advertisingPlatformId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }
        public int getPositionId() {
            return positionId;
        }

        public void setCompleInterval(int compleInterval) {
            this.compleInterval = compleInterval;
        }
        public int getCompleInterval() {
            return compleInterval;
        }

        public void setEvdayStartTime(String evdayStartTime) {
            this.evdayStartTime = evdayStartTime;
        }
        public String getEvdayStartTime() {
            return evdayStartTime;
        }

        public void setEvdayEndTime(String evdayEndTime) {
            this.evdayEndTime = evdayEndTime;
        }
        public String getEvdayEndTime() {
            return evdayEndTime;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }
        public String getTransactionId() {
            return transactionId;
        }
    }

    /**
     * One key/value setting. All five fields are Strings, including paramId and createTime, so
     * numeric or date use needs parsing by the caller.
     */
    public static class DefaultSetting {
        @SerializedName("paramKey")
        private String paramKey;
        @SerializedName("paramDescribe")
        private String paramDescribe;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("paramId")
        private String paramId;
        /**
         * Always read as text whatever the setting holds. A value sent as 30 arrives as "30" and
         * needs Integer.parseInt to become 30 again.
         */
        @SerializedName("paramValue")
        private String paramValue;

        public void setParamKey(String paramKey) {
         this.paramKey = paramKey;
        }

        public String getParamKey() {
         return paramKey;
        }

        public void setParamDescribe(String paramDescribe) {
         this.paramDescribe = paramDescribe;
        }

        public String getParamDescribe() {
         return paramDescribe;
        }

        public void setCreateTime(String createTime) {
         this.createTime = createTime;
        }

        public String getCreateTime() {
         return createTime;
        }

        public void setParamId(String paramId) {
            this.paramId = paramId;
        }

        public String getParamId() {
          return paramId;
        }

        public void setParamValue(String paramValue) {
            this.paramValue = paramValue;
        }

        public String getParamValue() {
          return paramValue;
        }
    }
}
