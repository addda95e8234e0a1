// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, com.xuexiang.xupdate): the app's parser of the
// update check's answer extends this.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;

public abstract class AbstractUpdateParser {
    public abstract UpdateEntity parseJson(String json) throws Exception;
}
