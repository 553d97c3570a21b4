/*
 * Runs an in-app web browser around a WebView that can hand stored web-account credentials to page
 * scripts. onCreate takes the URL from the intent, loads an optional default account, and chooses
 * how parser assets are served and how the JavaScript bridge is attached based on the SDK level.
 * It also starts FormParserThread and loads the page. Page-start and page-finish callbacks drive
 * the loading flag, the refresh/stop button and the menu. When a requested URL is pending,
 * onPageFinished resolves an account, passes its credentials to the JsBridge and loads that URL.
 * Geolocation and HTTP auth prompts are deferred through pendingDialog while paused and shown once
 * the window regains focus. Static accessors expose private state to the helper listener and
 * client classes.
 */
package com.dorrarex.kpm.gui.browser;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dao.interfaces.accounts.IAccount.UrlApplyType;
import com.dorrarex.kpm.dao.interfaces.accounts.IWebAccount;
import com.dorrarex.kpm.dao.interfaces.entries.Guid;
import com.dorrarex.kpm.gui.base.BaseFragmentActivity;
import com.dorrarex.kpm.gui.controls.ContextMenuWithHeader;
import com.dorrarex.kpm.shared.KPMApplication;
import com.dorrarex.kpm.shared.settings.Settings;
import com.dorrarex.kpm.ucp.UcpClient;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

import unnamed.AddLoginNegativeListener;
import unnamed.AddLoginPositiveListener;
import unnamed.AppEventListener;
import unnamed.AuthDialogFactory;
import unnamed.BackClickListener;
import unnamed.BrowserSettingsReader;
import unnamed.BrowserTouchListener;
import unnamed.BrowserWebChromeClient;
import unnamed.BrowserWebViewClient;
import unnamed.ChangePasswordNegativeListener;
import unnamed.ChangePasswordPositiveListener;
import unnamed.DialogBuilder;
import unnamed.FormParserThread;
import unnamed.GeoPermissionButtonListener;
import unnamed.GeoPermissionChoiceListener;
import unnamed.GeoPermissionListener;
import unnamed.HttpAuthDialog;
import unnamed.HttpAuthListener;
import unnamed.JsBridge;
import unnamed.JsWebChromeClient;
import unnamed.LocalAssetServer;
import unnamed.LocalWebViewClient;
import unnamed.MenuButtonStatusHolder;
import unnamed.MenuItemsClickListener;
import unnamed.MenuItemsProvider;
import unnamed.MenuTopButtonClickListener;
import unnamed.ReloadRunnable;
import unnamed.RefreshClickListener;
import unnamed.ActionBarUtils;
import unnamed.DateUtils;
import unnamed.StringUtils;

/**
 * Activity that shows a web page in a WebView.
 *
 */
public class BrowserActivity extends BaseFragmentActivity implements GeoPermissionListener, HttpAuthListener, AppEventListener {

	/**
	 * Dialog ids used by openDialog, closeDialog and createDialog; all are nonzero because
	 * pendingDialog uses 0 to mean no deferred dialog.
	 */
	private static final int DIALOG_GEO = 100;
  private static final int DIALOG_CHANGE_PASSWORD = 101;
  private static final int DIALOG_ADD_LOGIN = 102;
  private static final int DIALOG_AUTOEDIT = 103;
  private static final int DIALOG_AUTH = 104;

	/**
	 * Shared source for the per-activity JavaScript session id and, from SDK 11 up, the loopback
	 * port in the parser base URL.
	 */
	private static final Random random = new SecureRandom();

	/**
	 * True between onPageStarted and onPageFinished; it drives the refresh button image, menu item
	 * 0 and reloadOrStopPage.
	 */
	private boolean loading = false;
	private WebView webView;
	private String currentUrl;
	/**
	 * Set through setRequestedUrl; when non-null, onPageFinished loads it after passing
	 * credentials to the bridge.
	 */
	private String requestedUrl;

	/**
	 * Account whose credentials go to the bridge for the next requested load; cleared at the end
	 * of every onPageFinished.
	 */
	private IWebAccount account;
	/**
	 * Loaded from the intent's Guid and kept for the activity's lifetime; resolveAccount prefers
	 * it when its URL matches the finished page.
	 */
	private IWebAccount defaultAccount;

	/**
	 * When pendingLogin is non-null, resolveAccount searches second-level-domain accounts instead
	 * of the default lookup; both values are reset after each finished page.
	 */
	private String pendingLogin;
	private String pendingPassword;

	private ImageView refreshButton;
	private TextView titleView;
  	private ContextMenuWithHeader menu;

  	private GeolocationPermissions.Callback geoCallback;
  	private String geoOrigin;

  	/**
  	 * Lets the first onResume skip reapplying settings and reloading, since onCreate has just done
  	 * both.
  	 */
  	private boolean firstResume = true;
  	/**
  	 * Set in onPause and cleared in onResume; while true, dialog requests are stored in
  	 * pendingDialog instead of being opened.
  	 */
  	private boolean paused;
  	/**
  	 * 0 means none; otherwise it holds a DIALOG_ id that is opened on the next window focus.
  	 */
  	private int pendingDialog;

  	/**
  	 * Handler and prefilled credentials of the current HTTP auth request; clearAuth resets them
  	 * after the user proceeds or cancels.
  	 */
  	private HttpAuthHandler authHandler;
  private String authUser;
  private String authPassword;

  /**
   * Created only below SDK 11, and stopped in onDestroy.
   */
  private LocalAssetServer localServer;

  /**
   * Volatile because it is shared between threads; while false, onPageFinished blocks until
   * formParserThread ends.
   */
  private volatile boolean parserReady;

  /**
   * "KPMDP" plus a random hex long; it is used as the JavaScript interface name from SDK 17 up,
   * and is passed to JsWebChromeClient below that.
   */
  private String sessionId;
  private JsBridge jsBridge;

  private FormParserThread formParserThread;
  private String[] menuItems;

  /**
   * Static, so shared by every instance; start and onCreate both reset them.
   */
  private static String pendingUrl;
  private static String pendingTitle;

  String pageTitle;
  String pageUrl;

  /**
   * Static accessors like this one let the separate listener and client classes read and write
   * this activity's private state.
   */
  public static String setRequestedUrl(BrowserActivity activity, String requestedUrl) {
    activity.requestedUrl = requestedUrl;
    return requestedUrl;
  }
  public static WebView getWebView(BrowserActivity activity) {
    return activity.webView;
  }
  public static void reloadOrStop(BrowserActivity activity) {
    activity.reloadOrStopPage();
  }

  /**
   * Sets parserReady to true and returns true, which lets onPageFinished skip joining the parser
   * thread.
   */
  public static boolean setParserReady(BrowserActivity activity, boolean parserReady) {
    activity.parserReady = true;
    return true;
  }

  public static String getGeoOrigin(BrowserActivity activity) {
    return activity.geoOrigin;
  }
  public static GeolocationPermissions.Callback getGeoCallback(BrowserActivity activity) {
    return activity.geoCallback;
  }

  public static IWebAccount setAccount(BrowserActivity activity, IWebAccount account) {
    activity.account = account;
    return account;
  }

  public static IWebAccount getAccount(BrowserActivity activity) {
    return activity.account;
  }

  public static String[] getMenuItems(BrowserActivity activity) {
    return activity.menuItems;
  }

  public static boolean isLoading(BrowserActivity activity) {
    return activity.loading;
  }

  public static String getCurrentUrl(BrowserActivity activity) {
    return activity.currentUrl;
  }

  public static JsBridge getJsBridge(BrowserActivity activity) {
    return activity.jsBridge;
  }

  public static String getSessionId(BrowserActivity activity) {
    return activity.sessionId;
  }

	/**
	 * Static method that starts a new instance of a class
	 * and request the instance to show the url address specified
	 *
	 * @param context current context
	 * @param url specified url address
	 * @param defaultEntry default web account
	 */
	public static void start(Context context, String url, Guid defaultEntry) {
		// Starts nothing when StringUtils.isEmpty reports the URL as empty.
		if (StringUtils.isEmpty(url)) {
			return;
		}

		Intent starter = new Intent(context, BrowserActivity.class);
		starter.putExtra("extra_url", url);
		starter.putExtra("default_web_account", defaultEntry);

		// Clears the shared static page state before the new instance is launched.
		pendingUrl = null;
	    pendingTitle = null;

		context.startActivity(starter);
	}

	/**
	 * Order matters here: window features, then layout, then views, then settings, menu, bridge
	 * and parser thread, and the first load only after the clients are attached.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Window window = getWindow();
		// Window features must be requested before setContentView, which follows.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.requestFeature(Window.FEATURE_PROGRESS);

		setContentView(R.layout.browser_main);

		ActionBarUtils.setup(findViewById(R.id.action_bar));

    sessionId = "KPMDP" + Long.toHexString(random.nextLong());
    jsBridge = new JsBridge();

		Intent intent = getIntent();

		Uri uri = intent.getData();
    // A data URI on the launching intent takes precedence over the extra_url extra; both are
    // normalized the same way.
    currentUrl = uri == null
        ? DateUtils.normalizeUrl(intent.getStringExtra("extra_url"))
        : DateUtils.normalizeUrl(uri.toString());

		// The account lookup runs only when a Guid was passed; otherwise account stays null and is
		// resolved per page.
		Guid accountId = (Guid) intent.getSerializableExtra("default_web_account");
		if (accountId != null) {
			defaultAccount = KPMApplication.getInstance().getTaskDao().findById(accountId);
			account = defaultAccount;
		}

		pendingLogin = null;
    pendingPassword = null;
    pendingUrl = null;
    pendingTitle = null;

		// Below SDK 11 a LocalAssetServer serves the parser assets, and from SDK 11 up a loopback
		// base URL with a random port below 32767 goes to LocalWebViewClient. Below SDK 17 the
		// bridge runs through JsWebChromeClient instead of addJavascriptInterface.
		final boolean useLocalServer = Build.VERSION.SDK_INT < 11;
    boolean usePromptBridge = Build.VERSION.SDK_INT < 17;

    final String parserServer;
    final BrowserWebViewClient webViewClient;
    if (useLocalServer) {
			localServer = new LocalAssetServer(this);
			localServer.startServer();
      parserServer = localServer.getBaseUrl() + "android_asset/";
      webViewClient = new BrowserWebViewClient(this);
		} else {
      parserServer = "http://127.0.0.1:" + random.nextInt(32767) + "/android_asset/";
      webViewClient = new LocalWebViewClient(this, parserServer);
		}

		webView = (WebView) findViewById(R.id.WebView01);
    refreshButton = (ImageView) findViewById(R.id.buttonRefreshOrCancel);
		titleView = (TextView) this.findViewById(R.id.title);

		// Settings are applied before the first loadUrl so that the first page already follows the
		// stored preferences.
		applySettings();

    setupMenu();

    final BrowserWebChromeClient webChromeClient;

    if (usePromptBridge) {
        webChromeClient = new JsWebChromeClient(this, jsBridge, sessionId);
        formParserThread = new FormParserThread(this, parserServer + "formparser/", "formparser/KPMDataProvider.js");
      } else {
        webView.addJavascriptInterface(jsBridge, sessionId);
        webChromeClient = new BrowserWebChromeClient(this);
        formParserThread = new FormParserThread(this, parserServer + "formparser/");
      }
  		// Started before the first load so parsing setup runs alongside it; onPageFinished joins
  		// the thread if readiness was not signalled.
  		formParserThread.start();

    // On old SDKs a hidden WebView method is invoked by reflection, and any failure is ignored.
    if (Build.VERSION.SDK_INT < 11) {
      try {
        WebView.class.getDeclaredMethod("enablePlatformNotifications").invoke(null);
      } catch (Exception e) {
      }
    }

    webView.setWebChromeClient(webChromeClient);
    webView.setWebViewClient(webViewClient);
    webView.setOnTouchListener(new BrowserTouchListener(this));

		webView.loadUrl(currentUrl);

    refreshButton.setOnClickListener(new RefreshClickListener(this));

    findViewById(R.id.backBtn).setOnClickListener(new BackClickListener(this));
	}

	/**
	 * Maps the DIALOG_ ids to their builders; any other id is handled by the base class.
	 */
	@Override
	public final Dialog createDialog(int id) {
		switch (id) {
      case DIALOG_GEO:
        return buildGeoDialog();
      case DIALOG_ADD_LOGIN:
        return buildAddLoginDialog();
      case DIALOG_CHANGE_PASSWORD:
        return buildChangePasswordDialog();
      case DIALOG_AUTOEDIT:
        return AuthDialogFactory.create(this);
      case DIALOG_AUTH:
        return buildAuthDialog();
    }

		return super.createDialog(id);
	}

	private Dialog buildGeoDialog() {
		// The single remember option starts checked; the states array is shared with both
		// listeners, so the buttons see the user's latest choice.
		CharSequence[] options = {getString(R.string.str_geolocation_permissions_prompt_remember)};
    boolean[] states = {true};

    DialogBuilder builder = new DialogBuilder(this);
    // Reads geoOrigin, so onGeoPermissionRequested must store it before the dialog is opened.
    String message = String.format(getString(R.string.str_geolocation_permissions_prompt_message), geoOrigin);
		builder.setMessage(message);
		builder.setMultiChoiceItems(options, states, new GeoPermissionChoiceListener(this, states));

		GeoPermissionButtonListener listener = new GeoPermissionButtonListener(this, states);
		builder.setNegativeButton(R.string.str_geolocation_permissions_prompt_dont_share, listener);
		builder.setPositiveButton(R.string.str_geolocation_permissions_prompt_share, listener);

		return builder.create();
	}

	private Dialog buildAddLoginDialog() {
	  DialogBuilder dialogBuilder = new DialogBuilder(this);
	  dialogBuilder.setTitle(R.string.str_browser_add_login_prompt_title);
	  dialogBuilder.setMessage(R.string.str_browser_add_login_prompt_message);
	  AddLoginPositiveListener autoEditAddTask = new AddLoginPositiveListener(this);
	  AddLoginNegativeListener autoEditCloseTask = new AddLoginNegativeListener(this);
	  dialogBuilder.setPositiveButton(android.R.string.ok, autoEditAddTask);
	  dialogBuilder.setNegativeButton(android.R.string.no, autoEditCloseTask);
	  Dialog dialog = dialogBuilder.create();
    return dialog;
	}

	private Dialog buildChangePasswordDialog() {
	  DialogBuilder dialogBuilder = new DialogBuilder(this);
	  dialogBuilder.setTitle(R.string.str_browser_change_password_prompt_title);
	  dialogBuilder.setMessage(R.string.str_browser_change_password_prompt_message);
	  ChangePasswordPositiveListener autoEditUpdateTask = new ChangePasswordPositiveListener(this);
	  ChangePasswordNegativeListener autoEditCloseTask = new ChangePasswordNegativeListener(this);
	  dialogBuilder.setPositiveButton(android.R.string.ok, autoEditUpdateTask);
	  dialogBuilder.setNegativeButton(android.R.string.no, autoEditCloseTask);
	  Dialog dialog = dialogBuilder.create();
    return dialog;
	}

	private Dialog buildAuthDialog() {
      HttpAuthDialog authDialog = new HttpAuthDialog(this);
      // Prefills the user and password from the auth request; this activity receives the proceed
      // or cancel result.
      authDialog.setup(authUser, authPassword, this);
      return authDialog;
	}

	private void setupMenu() {
		// From SDK 11 up the menu has three items; below that a fourth select-text item is added.
		boolean isAndroid3 = Build.VERSION.SDK_INT >= 11;
		menuItems = new String[isAndroid3 ? 3 : 4];
    // Item 0 reflects the loading state at setup time; updateMenu keeps it current afterwards.
    menuItems[0] = loading
				? getString(R.string.str_browser_stop_loading)
				: getString(R.string.str_browser_refresh);
		menuItems[1] = getString(R.string.str_browser_menu_settings);
		menuItems[2] = getString(R.string.str_browser_copy_url);
		
    if (!isAndroid3) {
			menuItems[3] = getString(R.string.str_browser_select_text);
		}
    menu = (ContextMenuWithHeader) findViewById(R.id.buttonMenu);
		menu.setItemsProvider(new MenuItemsProvider(this));
		menu.setOnItemsClickListener(new MenuItemsClickListener(this));
		menu.setTopButtonClickListener(new MenuTopButtonClickListener(this));
		menu.setButtonStatusHolder(new MenuButtonStatusHolder(this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops loading while the activity is not visible; onResume reloads currentUrl if the
		// WebView ends up with no URL.
		webView.stopLoading();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (firstResume) {
			firstResume = false;
		} else {
			// Re-reads the settings on every later resume so that changes made elsewhere apply to
			// this WebView.
			applySettings();

			if (webView.getUrl() == null) {
			    webView.loadUrl(currentUrl);
			}
		}
			
		paused = false;
	}

	/**
	 * Backs the single refresh/cancel control: it stops while loading, loads currentUrl when the
	 * WebView has no URL yet, and otherwise reloads.
	 */
	private void reloadOrStopPage() {
		if (loading) {
			webView.stopLoading();
		} else {
			if (webView.getUrl() == null) {
			    webView.loadUrl(currentUrl);
			} else {
			    webView.reload();
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		// Opens a dialog that was deferred while paused once focus returns, then clears it so it
		// opens only once.
		if (hasFocus && pendingDialog != 0) {
			openDialog(pendingDialog);
			pendingDialog = 0;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
		// Closes the menu's popup so it is not left open across the pause.
		menu.dismissDialog();
	}

	@Override
	protected void onDestroy() {
		// localServer exists only below SDK 11.
		if (localServer != null) {
			localServer.stopServer();
		}
		super.onDestroy();
	}

	private void applySettings() {
		// Five Boolean preferences are read by index 0 to 4, and the reader is closed before they
		// are applied.
		BrowserSettingsReader settingsReader = Settings.getCoreSettings();
		
		boolean preferLoadingImages = (Boolean) settingsReader.get(0);
		boolean preferEnableGeo = (Boolean) settingsReader.get(1);
		boolean preferEnableJs = (Boolean) settingsReader.get(2);
		boolean preferEnablePopups = (Boolean) settingsReader.get(3);
		boolean preferSaveCookies = (Boolean) settingsReader.get(4);
		
		settingsReader.close();
		
		WebSettings ws = webView.getSettings();
		
		// Turns off the WebView's own storage of passwords and form data.
		ws.setSavePassword(false);
		ws.setSaveFormData(false);
		
		ws.setJavaScriptEnabled(preferEnableJs);
		
		ws.setBuiltInZoomControls(true);
    ws.setLightTouchEnabled(true);

		ws.setLoadsImagesAutomatically(preferLoadingImages);
		ws.setJavaScriptCanOpenWindowsAutomatically(!preferEnablePopups);
		ws.setGeolocationEnabled(preferEnableGeo);
		
		ws.setUseWideViewPort(true);
		// With the wide viewport enabled, pages start at 100 percent zoom.
		webView.setInitialScale(100);
		
		CookieManager cm = CookieManager.getInstance();
		// Cookie acceptance is set on the process-wide CookieManager, so it affects every WebView
		// in the app.
		cm.setAcceptCookie(preferSaveCookies);
	}

  @Override
  public final void onUnauthorizedPage() {
    // The reload is posted to the UI thread through ReloadRunnable.
    runOnUiThread(new ReloadRunnable(this));
  }

  @Override
  public final void onTitleChanged(String title) {
    setTitleText(title);
  }

  @Override
  public final void onProgressChanged(int progress) {
    // WebView progress runs from 0 to 100 while the window progress bar runs to 10000, so 50
    // becomes 5000.
    setProgress(progress * 100);
  }

	@Override
	public final void onPageStarted(String url) {
		loading = true;
		// The title shows the URL until onTitleChanged supplies the page title.
		setTitleText(url);

		refreshButton.setImageResource(R.drawable.loading);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.circle_rotation);
		refreshButton.startAnimation(animation);

		updateMenu();
	}

	@Override
	public final void onPageFinished(String url) {
		loading = false;

		refreshButton.clearAnimation();
		refreshButton.setImageResource(R.drawable.refresh);

		// Cleared on every finished page.
		pageTitle = pageUrl = null;

		// Closes save prompts that belong to the previous page.
		closeDialog(DIALOG_CHANGE_PASSWORD);
		closeDialog(DIALOG_ADD_LOGIN);

		// While the parser is not marked ready, the UI thread blocks until formParserThread
		// terminates; an interrupt ends the wait silently.
		if (!parserReady) {
            try {
                formParserThread.join();
            } catch (InterruptedException e) {
            }
        }

		// Only with a pending requested URL: an account is resolved from the finished page's URL
		// if none is set, its credentials and the pending login go to the bridge, and then the
		// requested URL is loaded.
		if (requestedUrl != null) {
			if (account == null) {
				resolveAccount(url);
			}

      jsBridge.setCredentials(account, pendingLogin, pendingPassword);

			webView.loadUrl(requestedUrl);
		}

		// Resets the one-shot account and credentials so they apply to this finished page only.
		account = null;
		pendingLogin = null;
		pendingPassword = null;

		updateMenu();
	}

	private void updateMenu() {
		menu.setItemTitle(0, getString(loading
				? R.string.str_browser_stop_loading
				: R.string.str_browser_refresh));
		// The back button is enabled only when the WebView history has a previous page.
		menu.setButtonEnabled(R.id.back, webView.canGoBack());
	}

	/**
	 * Without a pending login it uses defaultAccount if DateUtils.urlsMatch accepts its url2, and
	 * otherwise the DAO's findByUrl result. With a pending login it takes the first DomainLevel2
	 * account whose url2 equals currentUrl exactly, not the url argument; an exception leaves
	 * account unchanged.
	 */
	private void resolveAccount(String url) {
		if (pendingLogin == null) {
			if (defaultAccount != null && DateUtils.urlsMatch(defaultAccount.getUrl2(), url)) {
				account = defaultAccount;
			}
			
			if (account == null) {
				account = KPMApplication.getInstance().getTaskDao().findByUrl(url);
			}
		} else {
			try {
				List<IWebAccount> accounts = KPMApplication.getInstance().getTaskDao().findAllByUrl(currentUrl, UrlApplyType.DomainLevel2);
				if (accounts != null) {
					for (IWebAccount candidate : accounts) {
						if (candidate.getUrl2().equals(currentUrl) && candidate.getPath() == UrlApplyType.DomainLevel2) {
							account = candidate;
							break;
						}
					}
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public final void onGeoPermissionRequested(String origin, GeolocationPermissions.Callback callback) {
		// Stored so the dialog builder and its listeners can read them through the static getters.
		geoOrigin = origin;
		geoCallback = callback;
		
		// While paused the geolocation dialog is deferred until the window regains focus.
		if (paused) {
			pendingDialog = DIALOG_GEO;
		} else {
			openDialog(DIALOG_GEO);
		}
	}

	@Override
	public final void onGeoPermissionHidden() {
		if (paused) {
			// Only a deferred geolocation dialog is cancelled; a different pending dialog is kept.
			if (pendingDialog == DIALOG_GEO) {
				pendingDialog = 0;
			}
		} else {
			closeDialog(DIALOG_GEO);
		}
	}

	@Override
	public final void onHttpAuthRequested(HttpAuthHandler handler, String user, String password) {
    authHandler = handler;
    authUser = user;
    authPassword = password;

    if (paused) {
      pendingDialog = DIALOG_AUTH;
    } else {
      openDialog(DIALOG_AUTH);
    }
	}

	@Override
	public final void onAuthProceed(String user, String password) {
    // The handler is null-checked, and both this path and onAuthCancelled end in clearAuth.
    if (authHandler != null) {
      authHandler.proceed(user, password);
    }

    clearAuth();
	}

	@Override
	public final void onAuthCancelled() {
    if (authHandler != null) {
      authHandler.cancel();
    }

    clearAuth();
	}

  @Override
  public final void onUcpClientChanged(UcpClient ucpClient) {
  }

  @Override
  public final void onPageCallbackNoop() {
  }

  /**
   * Drops the handler so a later proceed or cancel cannot reach a request that has already been
   * answered.
   */
  private void clearAuth() {
    authHandler = null;
    authUser = null;
    authPassword = null;
  }

	private void setTitleText(String text) {
		titleView.setText(text);
	}
}
