// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, com.xuexiang.xupdate): the app's source of the
// update settings.
package com.xuexiang.xupdate.easy.config;

import android.content.Context;

public interface IUpdateConfigProvider {
    UpdateConfig getUpdateConfig(Context context);
}
