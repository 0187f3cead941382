/*
 * Shows or forwards content for an SDK trigger, driven by intents that three static factories
 * build, each tagged with a type code and a "tracked" string. On first creation and on each later
 * intent to a running instance, handleIntent first reports a non-empty tracked value to the SDK
 * core. It then branches on the type. Snippet HTML goes into a WebView that stays open until the
 * page navigates to the close URL. Network URLs are handed to another app, and payloads are
 * rebroadcast locally under ACTION_PAYLOAD_RECEIVED; both of these branches finish the activity at
 * once.
 */
package com.seltetro.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.charset.Charset;

/**
 * Proximity {@link Activity} implementation.
 */
public class ProximityActivity extends Activity {
  /**
   * The extra keys are private, so handleIntent only understands intents built by the factory
   * methods below.
   */
  private static final String EXTRA_TYPE = "com.seltetro.sdk.EXTRA_TYPE";
  private static final String EXTRA_REDIRECT = "com.seltetro.sdk.EXTRA_REDIRECT";
  private static final String EXTRA_SNIPPET = "com.seltetro.sdk.EXTRA_SNIPPET";
  private static final String EXTRA_PAYLOAD = "com.seltetro.sdk.EXTRA_PAYLOAD";
  private static final String EXTRA_TRACKED = "com.seltetro.sdk.EXTRA_TRACKED";

  static final String ACTION_PAYLOAD_RECEIVED = "com.seltetro.sdk.ACTION_PAYLOAD_RECEIVED";

  /**
   * None of the type codes is 0, the default read in handleIntent, so an intent without a type
   * only gets the tracking step.
   */
  static final int SNIPPET_INTENT = 0x0B;
  static final int NOTIFICATION_URL_INTENT = 0x0C;
  static final int NOTIFICATION_PAYLOAD_INTENT = 0x0D;

  /**
   * The factories differ only in the type code and which content extra they fill; a null or empty
   * tracked value means no trigger is processed.
   */
  static Intent createSnippetIntent(Context context, String snippet, String tracked) {
    final Intent intent = new Intent(context, ProximityActivity.class);
    intent.putExtra(EXTRA_TYPE, SNIPPET_INTENT);
    intent.putExtra(EXTRA_SNIPPET, snippet);
    intent.putExtra(EXTRA_TRACKED, tracked);
    return intent;
  }

  static Intent createRedirectIntent(Context context, String redirect, String tracked) {
    final Intent intent = new Intent(context, ProximityActivity.class);
    intent.putExtra(EXTRA_TYPE, NOTIFICATION_URL_INTENT);
    intent.putExtra(EXTRA_REDIRECT, redirect);
    intent.putExtra(EXTRA_TRACKED, tracked);
    return intent;
  }

  static Intent createPayloadIntent(Context context, String payload, String tracked) {
    final Intent intent = new Intent(context, ProximityActivity.class);
    intent.putExtra(EXTRA_TYPE, NOTIFICATION_PAYLOAD_INTENT);
    intent.putExtra(EXTRA_PAYLOAD, payload);
    intent.putExtra(EXTRA_TRACKED, tracked);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onNewIntent routes intents that reach an already running instance through the same handler.
    handleIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  /**
   * Handles the intent action
   *
   * @param intent the {@link Intent} received
   */
  private void handleIntent(Intent intent) {
    final String tracked = intent.getStringExtra(EXTRA_TRACKED);
    // Tracking runs before the switch, so it happens even for unknown types or empty content.
    if (!TextUtils.isEmpty(tracked)) {
      final SdkCore seltetro = Seltetro.getInstance();
      // getInstance logs a warning and returns null before init, in which case tracking is skipped
      // but the content is still handled.
      if (seltetro != null) {
        seltetro.processTrigger(getApplicationContext(), tracked);
      }
    }
    switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
      case SNIPPET_INTENT:
        final String snippet = intent.getStringExtra(EXTRA_SNIPPET);
        if (!TextUtils.isEmpty(snippet)) {
          showSnippet(snippet);
        }
        break;
      case NOTIFICATION_URL_INTENT:
        final String redirect = intent.getStringExtra(EXTRA_REDIRECT);
        // isNetworkUrl is true only for http and https URLs and false for null, so other schemes
        // are ignored but the activity still finishes.
        if (URLUtil.isNetworkUrl(redirect)) {
          try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
          } catch (ActivityNotFoundException e) {
            SeltetroLog.debug(ProximityActivity.class.getSimpleName(), "No activity found to open the url:" + redirect, e);
          }
        }
        // Runs whether or not a viewer opened, so a redirect never leaves this activity on screen.
        finish();
        break;
      case NOTIFICATION_PAYLOAD_INTENT:
        // A missing payload is broadcast as null rather than dropped.
        String payload = intent.getStringExtra(EXTRA_PAYLOAD);

        final Intent resultsIntent = new Intent(ACTION_PAYLOAD_RECEIVED);
        resultsIntent.putExtra(EXTRA_PAYLOAD, payload);

        // LocalBroadcastManager delivers only to receivers registered inside this app.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(resultsIntent);
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Opens a {@link WebView} as the main {@link Activity} view to display the snippet html
   * @param snippet html to load in the {@link WebView} content
   */
  @SuppressLint("SetJavaScriptEnabled")
  private void showSnippet(String snippet) {
    final WebView webView = new WebView(this);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if ("seltetro://close".equalsIgnoreCase(url)) {
          finish();
          return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
      }
    });

    webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    // Wide viewport plus overview mode scale the page to the screen width.
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setBuiltInZoomControls(true);
    // Pinch zoom stays available while the on-screen zoom buttons are hidden.
    webSettings.setDisplayZoomControls(false);

    // Mixed-content mode and the third-party cookie setting exist only from API 21, hence the
    // guard.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    setContentView(webView);

    // Base64-encoding the UTF-8 bytes makes loadData take characters such as '%' and '#' in the
    // HTML literally instead of as URL syntax.
    webView.loadData(Base64.encodeToString(snippet.getBytes(Charset.forName("UTF-8")), Base64.NO_PADDING), "text/html", "base64");
  }
}
