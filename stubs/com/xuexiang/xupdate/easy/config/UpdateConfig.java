// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, com.xuexiang.xupdate): the update settings:
// the parser and the parameters sent with the check.
package com.xuexiang.xupdate.easy.config;

import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateConfig {
    private boolean mIsDebug;
    private AbstractUpdateParser mUpdateParser;
    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public static UpdateConfig create() {
        return new UpdateConfig();
    }

    public UpdateConfig setIsDebug(boolean isDebug) {
        mIsDebug = isDebug;
        return this;
    }

    public boolean isDebug() {
        return mIsDebug;
    }

    public UpdateConfig setUpdateParser(AbstractUpdateParser updateParser) {
        mUpdateParser = updateParser;
        return this;
    }

    public AbstractUpdateParser getUpdateParser() {
        return mUpdateParser;
    }

    public UpdateConfig setParam(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }
}
