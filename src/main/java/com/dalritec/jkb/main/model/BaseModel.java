package com.dalritec.jkb.main.model;

import com.droidlover.xdroidmvp.net.IModel;

/**
 * Superclass of the response models. Each model declares and checks its own code and msg, so
 * this reports no error state of its own.
 */
public class BaseModel implements IModel {

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }
}
