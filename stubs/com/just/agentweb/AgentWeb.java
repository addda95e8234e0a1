// Stand-in for AgentWeb (io.github.justson:agentweb-core, com.just.agentweb): builds a WebView (JavaScript and DOM
// storage on, a progress line on top) inside the given parent and loads the page; links leave the WebView only for
// schemes other than http(s). Holds the JS interfaces, the WebView's lifecycle and its back navigation.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;

public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object o);
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public interface IEventHandler {
        boolean back();
    }

    private final WebView mWebView;
    private final JsInterfaceHolder mJsInterfaceHolder;
    private final WebLifeCycle mWebLifeCycle;
    private final IEventHandler mIEventHandler;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder builder) {
        final Activity activity = builder.mActivity;
        mWebView = new WebView(activity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    return false;
                }
                try {
                    // Every scheme other than http(s) goes straight to ACTION_VIEW and is dropped
                    // silently when no app takes it. AgentWeb's own client handles schemes such as
                    // tel: and intent: separately.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }
        });
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebChromeClient chromeClient = builder.mWebChromeClient != null ? builder.mWebChromeClient : new WebChromeClient();
        if (builder.mUseDefaultIndicator) {
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            chromeClient.mIndicator = indicator;
        }
        mWebView.setWebChromeClient(chromeClient);
        builder.mParent.addView(frame, builder.mLayoutParams);

        mJsInterfaceHolder = new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object o) {
                boolean callable = false;
                for (Method method : o.getClass().getMethods()) {
                    callable |= method.isAnnotationPresent(JavascriptInterface.class);
                }
                if (!callable) {
                    throw new IllegalArgumentException(o.getClass().getName() + " has no @JavascriptInterface method");
                }
                mWebView.addJavascriptInterface(o, name);
                return this;
            }
        };
        mWebLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.resumeTimers();
                mWebView.stopLoading();
                if (mWebView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                }
                mWebView.setWebChromeClient(null);
                mWebView.clearHistory();
                mWebView.destroy();
            }
        };
        mIEventHandler = new IEventHandler() {
            @Override
            public boolean back() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public IEventHandler getIEventHandler() {
        return mIEventHandler;
    }

    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mUseDefaultIndicator;
        private WebChromeClient mWebChromeClient;

        private AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            mParent = parent;
            mLayoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            mUseDefaultIndicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        /** On Android 4.2 and later the check is the same for every type: a JS object needs @JavascriptInterface methods. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * Does nothing, because the WebView was already built, set up and added to its parent in
         * createAgentWeb. In AgentWeb, ready() is where that setup happens, and go() calls it when
         * it has not run.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            mAgentWeb.mWebView.loadUrl(TextUtils.isEmpty(url) ? "about:blank" : url);
            return mAgentWeb;
        }
    }
}
