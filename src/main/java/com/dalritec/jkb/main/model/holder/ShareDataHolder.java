/*
 * Keeps an in-memory, process-wide copy of the logged-in user's info and a login flag. It is
 * reached through a lazily created singleton, and the getters and setters all share the one
 * UserInfoResults wrapper held in userdata.
 */
package com.dalritec.jkb.main.model.holder;

import com.dalritec.jkb.main.model.UserInfoResults;

/**
 * 内存缓存数据
 */
public class ShareDataHolder {

    private UserInfoResults userdata;
    private static ShareDataHolder instance;
    private boolean isLogin=false;
    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
    /**
     * Synchronized so that concurrent first callers cannot each create their own holder.
     */
    public static synchronized ShareDataHolder getInstance() {
        if (instance == null) {
            instance = new ShareDataHolder();
        }
        return instance;
    }

    /**
     * Creates an empty wrapper when none is held, so this returns its data instead of throwing.
     */
    public UserInfoResults.DataDTO getUserData() {
        if (userdata==null){
            userdata= new UserInfoResults();
        }
        return userdata.getData();
    }

    /**
     * Unlike getUserData, this returns null until a setter has run.
     */
    public UserInfoResults getUserInfo() {
        return userdata;
    }

    public void setUserdata(UserInfoResults.DataDTO userdata) {
        if (this.userdata==null){
            this.userdata= new UserInfoResults();
        }
        this.userdata.setData(userdata);
    }

    public void setUserInfo(UserInfoResults userdata) {
        this.userdata= userdata;
    }

}
