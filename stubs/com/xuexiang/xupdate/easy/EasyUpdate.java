// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, com.xuexiang.xupdate): the update check. It asks
// the given URL (GET, the config's parameters in the query), hands the answer to the config's parser and, when the
// entity has an update, asks the user to upgrade; a forced update's dialog can't be closed, so it blocks the app.
package com.xuexiang.xupdate.easy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.xuexiang.xupdate.easy.config.IUpdateConfigProvider;
import com.xuexiang.xupdate.easy.config.UpdateConfig;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public final class EasyUpdate {
    private static final String TAG = "XUpdate";
    private static IUpdateConfigProvider sUpdateConfigProvider;

    private EasyUpdate() {
    }

    public static void setUpdateConfigProvider(IUpdateConfigProvider provider) {
        sUpdateConfigProvider = provider;
    }

    public static void checkUpdate(final Context context, final String url) {
        final UpdateConfig config = sUpdateConfigProvider != null
                ? sUpdateConfigProvider.getUpdateConfig(context) : UpdateConfig.create();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = get(url, config.getParams());
                    if (config.isDebug()) {
                        Log.d(TAG, "check " + url + " -> " + json);
                    }
                    if (config.getUpdateParser() == null) {
                        return;
                    }
                    final UpdateEntity entity = config.getUpdateParser().parseJson(json);
                    if (entity != null && entity.isHasUpdate()) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                showPrompt(context, entity);
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e(TAG, "update check failed: " + url, e);
                }
            }
        }, "xupdate-check").start();
    }

    private static String get(String url, Map<String, Object> params) throws Exception {
        StringBuilder query = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, Object> e : params.entrySet()) {
            query.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(query.toString()).openConnection();
        conn.setConnectTimeout(20000);
        conn.setReadTimeout(20000);
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new IllegalStateException("HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static void showPrompt(final Context context, final UpdateEntity entity) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        String message = "新版本大小：" + Formatter.formatShortFileSize(context, entity.getSize() * 1024)
                + "\n\n" + entity.getUpdateContent();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(message)
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", null);
        if (!entity.isForce()) {
            builder.setNegativeButton("取消", null);
        }
        final AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        // The upgrade button hands the package's address to the system; a forced update's dialog stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Unlike XUpdate, which downloads the package itself and installs it, this
                    // only hands the address to whatever app opens it, and the entity's MD5 is
                    // never checked.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "无法下载新版本", Toast.LENGTH_SHORT).show();
                }
                if (!entity.isForce()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
