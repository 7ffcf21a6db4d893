/*
 * Describes the JSON user info reply that Gson turns into Java objects. A top-level envelope holds
 * msg, code and three Boolean switches, and wraps a DataDTO with the user's profile, account, VIP
 * and invite fields. DataDTO nests a starStocksLevelDTO, which in turn holds a list of EquityList
 * entries. It also nests a level object and, recursively, another DataDTO as superiorUser, so one
 * reply can carry a chain of users. Every class here is a plain holder: Gson writes the values
 * through reflection, or the setters write them, and the getters read them back, with no checks or
 * derived values.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Boxed Boolean and Integer fields stay null when the reply omits their keys. Callers that unbox
 * them, for example with if (getOpenExchange()), throw NullPointerException in that case.
 */
public class UserInfoResults extends BaseModel {

        public Boolean isNeedSynchronous;
        //开启兑换功能 true 开启 false 关闭
        @SerializedName("openExchange")
        private Boolean openExchange;

    //昵称修改限制开关
        @SerializedName("nicknameChangeLimit")
    private Boolean nicknameChangeLimit;

    /**
     * Returns the same value as reading the public field directly, and null when the reply lacked
     * the key.
     */
    public Boolean getIsNeedSynchronous() {
        return isNeedSynchronous;
    }

    /**
     * Writes only this envelope field; DataDTO's own isNeedSynchronous keeps whatever Gson put
     * there.
     */
    public void setIsNeedSynchronous(Boolean isNeedSynchronous) {
        this.isNeedSynchronous = isNeedSynchronous;
    }

    public Boolean getNicknameChangeLimit() {
        return nicknameChangeLimit;
    }

    public void setNicknameChangeLimit(Boolean nicknameChangeLimit) {
        this.nicknameChangeLimit = nicknameChangeLimit;
    }

    public Boolean getOpenExchange() {
        return openExchange;
    }

    public void setOpenExchange(Boolean openExchange) {
        this.openExchange = openExchange;
    }

    /**
     * Text that accompanies code in the reply. Nothing here interprets either of them, so any
     * success test on code is left to callers.
     */
    @SerializedName("msg")
        private String msg;
        /**
         * Boxed Integer, so == between two Integer objects compares references once values leave
         * the cached range of -128 to 127. For example, two Integer values of 200 can differ under
         * == while equals returns true. Use equals, or unbox after a null check.
         */
        @SerializedName("code")
        private Integer code;
        /**
         * Null when the reply has no data key or sends null, so read getData() once and check it
         * before reaching into the user fields.
         */
        @SerializedName("data")
        private DataDTO data;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public DataDTO getData() {
            return data;
        }

        /**
         * Replacing data swaps the whole user record; none of the envelope switches are copied
         * into it.
         */
        public void setData(DataDTO data) {
            this.data = data;
        }



        public static class DataDTO {
            @SerializedName("userId")
            private String userId;
            @SerializedName("username")
            private String username;
            @SerializedName("password")
            private String password;
            @SerializedName("name")
            private String name;
            @SerializedName("idCard")
            private String idCard;
            /**
             * Kept as the raw Integer code from the reply; this class maps it to no meaning.
             */
            @SerializedName("sex")
            private Integer sex;
            /**
             * realStatus, userStatus, isVip, vipAutoRenewal and isEnableInvite are likewise stored
             * as raw Integer codes. Their allowed values are not checked here, and each is null
             * when its key is missing.
             */
            @SerializedName("realStatus")
            private Integer realStatus;
            @SerializedName("idCardPhotoFront")
            private String idCardPhotoFront;
            @SerializedName("idCardPhotoReverse")
            private String idCardPhotoReverse;
            @SerializedName("zfbAccount")
            private String zfbAccount;
            @SerializedName("mobile")
            private String mobile;
            @SerializedName("userStatus")
            private Integer userStatus;
            @SerializedName("remark")
            private String remark;
            /**
             * Integer, so a JSON number beyond the int range makes Gson fail the whole parse
             * rather than clamp the value.
             */
            @SerializedName("integral")
            private Integer integral;
            @SerializedName("vitality")
            private Integer vitality;
            /**
             * Held as a binary Double: for example 0.1 + 0.2 gives 0.30000000000000004, so sums of
             * this value need rounding before display or exact comparison.
             */
            @SerializedName("balance")
            private Double balance;
            /**
             * createTime, vipExpirTime, lastLoginTime and vipSubscriberTime are all kept as the
             * reply's text. No parsing happens here, so ordering or comparing them needs a parse
             * step by the caller.
             */
            @SerializedName("createTime")
            private String createTime;
            /**
             * Typed List<Long>, and Gson reads the generic type from the field, so elements arrive
             * as Long. The getter below returns a raw List, so callers get no element type unless
             * they cast.
             */
            @SerializedName("roleIdList")
            public List<Long> roleIdList;
            /**
             * levelId and the nested level object come separately from the reply; nothing here
             * keeps levelId equal to level.getLevelId().
             */
            @SerializedName("levelId")
            private Integer levelId;

            @SerializedName("isVip")
            private Integer isVip;
            @SerializedName("vipExpirTime")
            private String vipExpirTime;
            @SerializedName("vipAutoRenewal")
            private Integer vipAutoRenewal;
            @SerializedName("lastLoginTime")
            private String lastLoginTime;
            @SerializedName("photoUrl")
            private String photoUrl;
            @SerializedName("wxOpenId")
            private String wxOpenId;
            @SerializedName("tenancyId")
            private String tenancyId;
            @SerializedName("tenancyName")
            private String tenancyName;
            @SerializedName("beinviteUserId")
            private String beinviteUserId;
            @SerializedName("inviteCode")
            private String inviteCode;
            @SerializedName("isEnableInvite")
            private Integer isEnableInvite;
            @SerializedName("ua")
            private String ua;
            @SerializedName("regionInfo")
            private String regionInfo;
            @SerializedName("nickname")
            private String nickname;
            /**
             * Decoded as a nested starStocksLevelDTO, and null when absent; toString leaves this
             * field out.
             */
            @SerializedName("starStocksLevel")
            private starStocksLevelDTO starStocksLevel;
            /**
             * The field name, the type name and the key are all level. Inside DataDTO the word
             * level names the field in expressions and the class in type positions.
             */
            @SerializedName("level")
            private level level;
            /** Sent with the user in the app configuration, as the user info reply sends it beside data. */
            @SerializedName("isNeedSynchronous")
            private Boolean isNeedSynchronous;


            /**
             * Builds one line from almost every field, starting with roleIdList. starStocksLevel,
             * superiorUser and teamCount are left out, so printing never walks the superiorUser
             * chain. The level entry prints through the inherited Object.toString, which gives a
             * class name and hash code rather than its fields. Null fields print as the text null.
             */
            @Override
            public String toString() {
                return "DataDTO{" +
                        "roleIdList=" + roleIdList +
                        ", userId='" + userId + '\'' +
                        ", username='" + username + '\'' +
                        ", password='" + password + '\'' +
                        ", name='" + name + '\'' +
                        ", idCard='" + idCard + '\'' +
                        ", sex=" + sex +
                        ", realStatus=" + realStatus +
                        ", idCardPhotoFront='" + idCardPhotoFront + '\'' +
                        ", idCardPhotoReverse='" + idCardPhotoReverse + '\'' +
                        ", zfbAccount='" + zfbAccount + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", userStatus=" + userStatus +
                        ", remark='" + remark + '\'' +
                        ", integral=" + integral +
                        ", vitality=" + vitality +
                        ", balance=" + balance +
                        ", levelId=" + levelId +
                        ", isVip=" + isVip +
                        ", vipExpirTime='" + vipExpirTime + '\'' +
                        ", vipAutoRenewal=" + vipAutoRenewal +
                        ", lastLoginTime='" + lastLoginTime + '\'' +
                        ", photoUrl='" + photoUrl + '\'' +
                        ", wxOpenId='" + wxOpenId + '\'' +
                        ", tenancyId='" + tenancyId + '\'' +
                        ", tenancyName='" + tenancyName + '\'' +
                        ", beinviteUserId='" + beinviteUserId + '\'' +
                        ", inviteCode='" + inviteCode + '\'' +
                        ", isEnableInvite=" + isEnableInvite +
                        ", ua='" + ua + '\'' +
                        ", regionInfo='" + regionInfo + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", vipSubscriberTime='" + vipSubscriberTime + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", uid='" + uid + '\'' +
                        ", level=" + level +
                        ", isNeedSynchronous=" + isNeedSynchronous +
                        '}';
            }

            /**
             * Same type as its holder, so a reply can nest superiors to any depth. Gson builds
             * each level it finds, and a null or absent key ends the chain.
             */
            @SerializedName("superiorUser")
            public DataDTO  superiorUser;

            /**
             * Primitive int, unlike the boxed fields above. An absent key leaves 0, so a missing
             * count and a count of zero look the same to callers.
             */
            @SerializedName("teamCount")
            public int  teamCount;

            public DataDTO getSuperiorUser() {
                return superiorUser;
            }

            public void setSuperiorUser(DataDTO superiorUser) {
                this.superiorUser = superiorUser;
            }

            public int getTeamCount() {
                return teamCount;
            }

            public void setTeamCount(int teamCount) {
                this.teamCount = teamCount;
            }

            /**
             * vipSubscriberTime and uid are declared after toString, which already prints them.
             * Java resolves members across the whole class, so where these declarations sit
             * changes nothing.
             */
            @SerializedName("vipSubscriberTime")
            private String vipSubscriberTime;
            /**
             * Filled from its own key, separately from userId; neither value is derived from the
             * other here.
             */
            @SerializedName("uid")
            private String uid;




            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public Integer getSex() {
                return sex;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public Integer getRealStatus() {
                return realStatus;
            }

            public void setRealStatus(Integer realStatus) {
                this.realStatus = realStatus;
            }

            public String getIdCardPhotoFront() {
                return idCardPhotoFront;
            }

            public void setIdCardPhotoFront(String idCardPhotoFront) {
                this.idCardPhotoFront = idCardPhotoFront;
            }

            public String getIdCardPhotoReverse() {
                return idCardPhotoReverse;
            }

            public void setIdCardPhotoReverse(String idCardPhotoReverse) {
                this.idCardPhotoReverse = idCardPhotoReverse;
            }

            public String getZfbAccount() {
                return zfbAccount;
            }

            public void setZfbAccount(String zfbAccount) {
                this.zfbAccount = zfbAccount;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public Integer getUserStatus() {
                return userStatus;
            }

            public void setUserStatus(Integer userStatus) {
                this.userStatus = userStatus;
            }

            public String getVipExpirTime() {
                return vipExpirTime;
            }

            public void setVipExpirTime(String vipExpirTime) {
                this.vipExpirTime = vipExpirTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * tenancyId also appears on starStocksLevelDTO. The two are read from different
             * objects and are not compared here.
             */
            public String getTenancyId() {
                return tenancyId;
            }

            public void setTenancyId(String tenancyId) {
                this.tenancyId = tenancyId;
            }

            public Integer getIntegral() {
                return integral;
            }

            public void setIntegral(Integer integral) {
                this.integral = integral;
            }

            public Double getBalance() {
                return balance;
            }

            public void setBalance(Double balance) {
                this.balance = balance;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Hands out the field's own list reference, so changes a caller makes to it show in
             * this object.
             */
            public List getRoleIdList() {
                return roleIdList;
            }

            public Integer getVitality() {
                return vitality;
            }

            public void setVitality(Integer vitality) {
                this.vitality = vitality;
            }

            public Integer getLevelId() {
                return levelId;
            }

            public void setLevelId(Integer levelId) {
                this.levelId = levelId;
            }

            /**
             * Returns the raw Integer. A test such as getIsVip() == 1 unboxes it and throws
             * NullPointerException when the key was missing.
             */
            public Integer getIsVip() {
                return isVip;
            }

            public void setIsVip(Integer isVip) {
                this.isVip = isVip;
            }

            public Integer getVipAutoRenewal() {
                return vipAutoRenewal;
            }

            public void setVipAutoRenewal(Integer vipAutoRenewal) {
                this.vipAutoRenewal = vipAutoRenewal;
            }

            public String getLastLoginTime() {
                return lastLoginTime;
            }

            public void setLastLoginTime(String lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public String getWxOpenId() {
                return wxOpenId;
            }

            public void setWxOpenId(String wxOpenId) {
                this.wxOpenId = wxOpenId;
            }

            public String getTenancyName() {
                return tenancyName;
            }

            public void setTenancyName(String tenancyName) {
                this.tenancyName = tenancyName;
            }

            public String getBeinviteUserId() {
                return beinviteUserId;
            }

            public void setBeinviteUserId(String beinviteUserId) {
                this.beinviteUserId = beinviteUserId;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public Integer getIsEnableInvite() {
                return isEnableInvite;
            }

            public void setIsEnableInvite(Integer isEnableInvite) {
                this.isEnableInvite = isEnableInvite;
            }

            public String getUa() {
                return ua;
            }

            public void setUa(String ua) {
                this.ua = ua;
            }

            public String getRegionInfo() {
                return regionInfo;
            }

            public void setRegionInfo(String regionInfo) {
                this.regionInfo = regionInfo;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * Stores the value as given; no check against the envelope's nicknameChangeLimit
             * happens here.
             */
            public void setNickname(String nickname) {
                this.nickname = nickname;
            }




            /**
             * May return null, so a chained call like getStarStocksLevel().getEquityList() needs a
             * null check at each step.
             */
            public starStocksLevelDTO getStarStocksLevel() {
                return starStocksLevel;
            }

            public void setStarStocksLevel(starStocksLevelDTO starStocksLevel) {
                this.starStocksLevel = starStocksLevel;
            }

            /**
             * Same null rule as getStarStocksLevel.
             */
            public level getLevel() {
                return level;
            }

            /**
             * No setter is declared for this field, so only Gson's reflective write or code inside
             * DataDTO sets it; it can be null.
             */
            public Boolean getIsNeedSynchronous() {
                return isNeedSynchronous;
            }

            /**
             * The parameter shadows the field, so this.level is needed on the left; the parameter
             * also shares its name with the type.
             */
            public void setLevel(level level) {
                this.level = level;
            }

            /**
             * Stores the given reference as is. A null is accepted and makes getRoleIdList return
             * null.
             */
            public void setRoleIdList(List<Long> roleIdList) {
                this.roleIdList = roleIdList;
            }

            public String getVipSubscriberTime() {
                return vipSubscriberTime;
            }

            public void setVipSubscriberTime(String vipSubscriberTime) {
                this.vipSubscriberTime = vipSubscriberTime;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }


        }

        /**
         * 会员权益
         */
        public static class EquityList {

            public void setEquityId(int equityId) {
                this.equityId = equityId;
            }

            public int getEquityId() {
                return equityId;
            }

            public void setEquityTitle(String equityTitle) {
                this.equityTitle = equityTitle;
            }

            public String getEquityTitle() {
                return equityTitle;
            }

            public void setEquityContent(String equityContent) {
                this.equityContent = equityContent;
            }

            public String getEquityContent() {
                return equityContent;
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

            public void setEquityIcon(String equityIcon) {
                this.equityIcon = equityIcon;
            }

            public String getEquityIcon() {
                return equityIcon;
            }
            /**
             * These fields are declared after their accessors, which matters neither to Java nor
             * to Gson. equityId, isEnable and sort are primitive int, so a missing key reads as 0
             * instead of null.
             */
            @SerializedName("equityId")
            private int   equityId;
            @SerializedName("equityTitle")
            private String equityTitle;
            @SerializedName("equityContent")
            private String equityContent;
            /**
             * A plain int flag from the reply. This class never tests it, so filtering entries is
             * left to whoever reads the list.
             */
            @SerializedName("isEnable")
            private int isEnable;
            /**
             * Only stored. The list in starStocksLevelDTO keeps the reply's order, and nothing
             * here sorts by this value.
             */
            @SerializedName("sort")
            private int sort;
            @SerializedName("equityIcon")
            private String equityIcon;

        }




        /**
         * Level record nested under DataDTO.starStocksLevel. Besides its display fields, it
         * carries the range bounded by starStocksMin and starStocksMax and a list of EquityList
         * entries. Its levelId and sort are boxed, unlike EquityList's primitive ints, so they can
         * be null.
         */
        public static class starStocksLevelDTO {
            @SerializedName("levelId")
            private Integer levelId;
            @SerializedName("levelName")
            private String levelName;
            @SerializedName("levelIcon")
            private String levelIcon;
            @SerializedName("levelRemark")
            private String levelRemark;
            @SerializedName("sort")
            private Integer sort;

            /**
             * Kept as a String, so any arithmetic with the discount needs a parse first, and that
             * parse fails on text that is not a number.
             */
            @SerializedName("levelDiscount")
            private String levelDiscount;

            @SerializedName("tenancyId")
            private String tenancyId;
            @SerializedName("tenancyName")
            private String tenancyName;
            @SerializedName("levelHint")
            private String levelHint;
            /**
             * 当前头衔等级星值起
             */
            @SerializedName("starStocksMin")
            private Integer starStocksMin;
            /**
             * 当前头衔等级星值止
             */
            @SerializedName("starStocksMax")
            private Integer starStocksMax;


            /**
             * Both bounds are boxed Integers and either may be null. No check here keeps the
             * minimum at or below the maximum.
             */
            public Integer getStarStocksMin() {
                return starStocksMin;
            }

            public void setStarStocksMin(Integer starStocksMin) {
                this.starStocksMin = starStocksMin;
            }

            public Integer getStarStocksMax() {
                return starStocksMax;
            }

            public void setStarStocksMax(Integer starStocksMax) {
                this.starStocksMax = starStocksMax;
            }

            public String getLevelHint() {
                return levelHint;
            }

            public void setLevelHint(String levelHint) {
                this.levelHint = levelHint;
            }

            /**
             * Gson reads the element type EquityList from the field's generic signature. The list
             * is null when the key is absent and empty when the reply sends an empty array.
             */
            @SerializedName("equityList")
            private List<EquityList> equityList;

            public String getTenancyName() {
                return tenancyName;
            }

            public void setTenancyName(String tenancyName) {
                this.tenancyName = tenancyName;
            }

            public String getTenancyId() {
                return tenancyId;
            }

            public void setTenancyId(String tenancyId) {
                this.tenancyId = tenancyId;
            }

            public String getLevelDiscount() {
                return levelDiscount;
            }

            public void setLevelDiscount(String levelDiscount) {
                this.levelDiscount = levelDiscount;
            }

            public Integer getSort() {
                return sort;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public String getLevelRemark() {
                return levelRemark;
            }

            public void setLevelRemark(String levelRemark) {
                this.levelRemark = levelRemark;
            }

            public String getLevelIcon() {
                return levelIcon;
            }

            public void setLevelIcon(String levelIcon) {
                this.levelIcon = levelIcon;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public Integer getLevelId() {
                return levelId;
            }

            public void setLevelId(Integer levelId) {
                this.levelId = levelId;
            }

            /**
             * Returns the held list itself, not a copy.
             */
            public List<EquityList> getEquityList() {
                return equityList;
            }

            public void setEquityList(List<EquityList> equityList) {
                this.equityList = equityList;
            }


        }



    /**
     * Level shape used by DataDTO.level. It shares levelId, levelName, levelHint, levelIcon,
     * levelRemark and levelDiscount with starStocksLevelDTO, but it is bounded by vitalityMin and
     * vitalityMax instead of star values and has no equity list. It does not override toString, so
     * DataDTO.toString shows it only as a class name and hash.
     */
    public static class level {

            @SerializedName("levelId")
            private Integer levelId;
            @SerializedName("levelName")
            private String levelName;
            @SerializedName("levelHint")
            private String levelHint;
            @SerializedName("levelIcon")
            private String levelIcon;
            @SerializedName("levelRemark")
            private String levelRemark;
            /**
             * The bounds are boxed Integers that may be null, and no code here compares
             * DataDTO.vitality against them.
             */
            @SerializedName("vitalityMin")
            private Integer vitalityMin;
            @SerializedName("vitalityMax")
            private Integer vitalityMax;
            /**
             * Separate from the sort field of starStocksLevelDTO; both values are only stored.
             */
            @SerializedName("vitalitySort")
            private Integer vitalitySort;

            @SerializedName("levelDiscount")
            private String levelDiscount;

            public Integer getLevelId() {
                return levelId;
            }

            public void setLevelId(Integer levelId) {
                this.levelId = levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public String getLevelHint() {
                return levelHint;
            }

            public void setLevelHint(String levelHint) {
                this.levelHint = levelHint;
            }

            public String getLevelIcon() {
                return levelIcon;
            }

            public void setLevelIcon(String levelIcon) {
                this.levelIcon = levelIcon;
            }

            public String getLevelRemark() {
                return levelRemark;
            }

            public void setLevelRemark(String levelRemark) {
                this.levelRemark = levelRemark;
            }

            public Integer getVitalityMin() {
                return vitalityMin;
            }

            public void setVitalityMin(Integer vitalityMin) {
                this.vitalityMin = vitalityMin;
            }

            public Integer getVitalityMax() {
                return vitalityMax;
            }

            public void setVitalityMax(Integer vitalityMax) {
                this.vitalityMax = vitalityMax;
            }

            public Integer getVitalitySort() {
                return vitalitySort;
            }

            public void setVitalitySort(Integer vitalitySort) {
                this.vitalitySort = vitalitySort;
            }

            public String getLevelDiscount() {
                return levelDiscount;
            }

            public void setLevelDiscount(String levelDiscount) {
                this.levelDiscount = levelDiscount;
            }
        }


}
