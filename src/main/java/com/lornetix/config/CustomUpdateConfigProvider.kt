/*
 * Builds the update library's configuration, with debug output on. It sends the package name as
 * appKey and the installed version code as versionCode. It also supplies a parser that the library
 * hands the server reply to, which reads every field from the nested "data" object into an
 * UpdateEntity.
 */
package com.lornetix.config

import android.content.Context
import com.xuexiang.xupdate.easy.config.IUpdateConfigProvider
import com.xuexiang.xupdate.easy.config.UpdateConfig
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils
import org.json.JSONObject

class CustomUpdateConfigProvider : IUpdateConfigProvider {
    override fun getUpdateConfig(context: Context): UpdateConfig {
        return UpdateConfig.create().apply {
            setIsDebug(true)
            setUpdateParser(IUpdateParser(context))
            setParam("appKey", context.packageName)
            setParam("versionCode", UpdateUtils.getVersionCode(context))
        }
    }
    
    class IUpdateParser(val context: Context) : AbstractUpdateParser(){
        override fun parseJson(json: String?): UpdateEntity {
           val dataObj = JSONObject(json).getJSONObject("data")
            // An updateStatus above 0 means an update exists, and exactly 2 makes it forced, so 1
            // gives an optional update. A missing key makes these getInt, getString or getLong
            // calls throw JSONException.
            return UpdateEntity().setHasUpdate(dataObj.getInt("updateStatus") > 0)
                .setForce(dataObj.getInt("updateStatus") == 2)
                .setVersionCode(dataObj.getInt("versionCode"))
                .setVersionName(dataObj.getString("versionName"))
                .setUpdateContent(dataObj.getString("modifyContent"))
                .setDownloadUrl(dataObj.getString("downloadUrl"))
                .setSize(dataObj.getLong("apkSize"))
                .setMd5(dataObj.getString("apkMd5"))
        }

    }
}
