/*
 * Hosts an in-app WebView that opens a URL, applies the stored browser settings to it and, after
 * each page finishes loading, injects a script together with the account credentials matched to
 * that page. launchWithCredentials puts the URL and an optional account Guid into an Intent and
 * leaves the login and password in static fields. onCreate takes those values and clears the
 * statics, chooses the WebView and chrome clients by API level, and starts a ScriptLoader thread
 * that builds the script. onPageFinished waits for that thread, resolves an account if none is
 * set, hands it to the JsBridge and runs the script. Geolocation and HTTP auth prompts become
 * dialogs, or are held in pendingDialogId while the activity is paused.
 */
package com.dorrarex.passwordmanager.gui.browser;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IAccount;
import com.dorrarex.passwordmanager.dao.interfaces.accounts.IWebAccount;
import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;
import com.dorrarex.passwordmanager.gui.base.BaseFragmentActivity;
import com.dorrarex.passwordmanager.gui.controls.ContextMenuWithHeader;
import com.dorrarex.passwordmanager.shared.KPMApplication;
import com.dorrarex.passwordmanager.shared.Log;
import com.dorrarex.passwordmanager.shared.Utils;
import com.dorrarex.passwordmanager.shared.settings.Settings;
import com.dorrarex.passwordmanager.ucp.UcpClient;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

import helpers.AnalyticsTracker;
import helpers.ActionBarHelper;
import helpers.BackButtonListener;
import helpers.BridgeChromeClient;
import helpers.BrowserCallbacks;
import helpers.BrowserWebClient;
import helpers.CancelClickListener;
import helpers.ChangePasswordOkListener;
import helpers.ChoiceClickListener;
import helpers.ButtonStatusHolder;
import helpers.DefaultChromeClient;
import helpers.DialogBuilderFactory;
import helpers.HttpAuthDialog;
import helpers.ItemsProvider;
import helpers.JsBridge;
import helpers.LoadController;
import helpers.LoadingDialogFactory;
import helpers.MenuItemClickListener;
import helpers.NegativeClickListener;
import helpers.PageEventListener;
import helpers.PositiveClickListener;
import helpers.RefreshClickListener;
import helpers.RunOnUiTask;
import helpers.SettingsSnapshot;
import helpers.ShareChoiceListener;
import helpers.StringCipher;
import helpers.StringUtils;
import helpers.TopButtonClickListener;
import helpers.TouchListener;
import helpers.UrlWebViewClient;

/**
 * Acts as its own page, browser and HTTP auth callback target, so WebView events come back here
 * and update the UI and per-page state.
 */
public class BrowserActivity extends BaseFragmentActivity implements BrowserCallbacks, PageEventListener, HttpAuthDialog.Listener {
    /**
     * Dialog ids passed to createDialog; each needs a distinct non-zero value, because
     * pendingDialogId uses 0 to mean nothing is pending.
     */
    private static final int DIALOG_GEOLOCATION_PERMISSIONS_PROMPT = 100;
    private static final int DIALOG_CHANGE_SAVED_PASSWORD = 101;
    private static final int DIALOG_REMEMBER_NEW_LOGIN = 102;
    private static final int DIALOG_LOADING = 103;
    private static final int DIALOG_HTTP_AUTH = 104;

    /**
     * Assigned once in the static block, to one of two strings chosen by API level.
     */
    public final static String defaultTag;

    /**
     * Static handoff from launchWithCredentials to the next onCreate, which copies and nulls both.
     * A second launch before that onCreate overwrites the first launch's pair.
     */
    public static String launchLogin;
    public static String launchPassword;

    /**
     * Saved by onGeolocationPermissionsShowPrompt so the geolocation dialog can show the origin
     * and reach the callback later.
     */
    private String geoOrigin;
    private GeolocationPermissions.Callback geoCallback;

    /**
     * Saved by onReceivedHttpAuthRequest for the auth dialog, and nulled by clearAuthState after
     * proceed or cancel.
     */
    private String authHost;
    private String authRealm;
    private HttpAuthHandler authHandler;

    /**
     * Normalized URL from the intent data, or from the intent extra when there is no data; it is
     * reloaded when the WebView has no URL.
     */
    private String startUrl;
    /**
     * True from onPageStarted to onPageFinished; it decides whether item 0 reads stop or refresh
     * and whether reloadPage stops or reloads.
     */
    private boolean pageLoading = false;
    public String lastLoadedUrl;
    public String pageTitle;
    /**
     * Both flags are reset to false in onPageFinished along with pageTitle and lastLoadedUrl.
     */
    boolean resetFlag = false;
    boolean needsRefresh = false;
    /**
     * Lets onResume skip the first call, since onCreate has already applied settings and started
     * loading.
     */
    private boolean firstResume = true;
    /**
     * While true, prompts are not shown but stored in pendingDialogId until the window regains
     * focus.
     */
    private boolean paused;

    /**
     * Account named by the launch Guid; resolveAccount prefers it when its URL matches the page
     * that finished.
     */
    private IWebAccount savedAccount;
    /**
     * Id of a dialog deferred during pause, or 0 for none. It holds a single id, so a later
     * deferred prompt replaces an earlier one.
     */
    private int pendingDialogId;

    /**
     * Random per-instance name for the JavaScript bridge; it is also the key ScriptLoader uses to
     * encrypt the injected credentials.
     */
    private String bridgeName;
    private JsBridge jsBridge;
    /**
     * Built and started in onCreate; onPageFinished joins it when workerDone is still false.
     */
    private ScriptLoader workerThread;
    /**
     * Volatile because the worker thread writes it and the UI thread reads it. It is written after
     * injectScript, so seeing true also makes the script visible.
     */
    private volatile boolean workerDone;

    /**
     * Account given to the bridge for the page that just finished; onPageFinished sets it back to
     * null after every page.
     */
    private IWebAccount currentAccount;
    /**
     * Full script from ScriptLoader, or null if building it threw, in which case nothing is
     * injected.
     */
    private String injectScript;

    /**
     * Labels for the context menu: three entries on API 11 and up, four below.
     */
    private String[] menuItems;
    private ContextMenuWithHeader contextMenu;

    private ImageView refreshButton;
    private TextView titleView;

    private LoadController loadController;
    private WebView webView;
    /**
     * Launch credentials passed to the bridge on the first finished page, then nulled; while
     * pendingLogin is set, resolveAccount uses its by-domain lookup.
     */
    private String pendingLogin;
    private String pendingPassword;

    /**
     * Source bytes for decryptString; the static block and other calls also pass entries of it as
     * arguments. It must be declared above the static block, because static initializers run in
     * text order.
     */
    private static final byte[] stringTable = {
            67, -120, 61, 91, -27, -5, -1, -29, -1, -18, -11, 66, -55, -49, -9, 23, -53, 23, -29, -29, -13, 2, -25, 19, -28, -27, -3, -19,
            -16, 34, -59, -5, -1, -29, -1, -18, -11, 58, -71, -10, -23, -12, -2, -11, -14, -20, 51, 0, -97, -7, 0, -9, -31, 3, 21, -41, -31,
            7, -13, -11, -30, 2, 22, -42, -23, -12, -2, -11, -14, -20, 51, 0, -77, -30, -4, 22, -41, 7, -26, -33, 5, 11, -35, -30, 31, -47,
            -4, -14, -17, 18, -29, -30, -12, -16, -4, -15, 2, 21, -42, -23, -12, -2, -11, -14, -20, 51, 0, -85, -17, -8, -7, -10, -29, 28,
            -41, -17, -9, 19, -41, -22, -13, 36, -41, -31, 7, 18, -42, -23, -12, -2, -11, -14, -20, 54, -3, -103, 101, -13, -13, -7, -32,
            -3, -20, 9, -36, 6, -9, -9, -14, -14, -12, -24, -18, -5, -18, -25, -2, -26, -9, -6, -7, -7, -14, -30, -12, 2, -27, 57, -17, -9,
            -3, -24, 103, -34, -55, -49, -9, 23, -53, 23, -29, -29, -13, 2, -25, 19, -28, -27, -3, -19, -16, 34, -59, -5, -1, -29, -1, -18,
            -11, 58, -6, -77, -10, -23, -12, -2, -11, -14, -20, 61, -22, 0, -14, -95, -7, 0, -9, -31, 3, 21, -41, -31, 7, -13, -11, -30, 2,
            22, -42, -23, -12, -2, -11, -14, -20, 61, -22, 0, -14, -75, -30, -4, 22, -41, 7, -26, -33, 5, 11, -35, -30, 31, -47, -4, -14,
            -17, 18, -29, -30, -12, -16, -4, -15, 2, 21, -42, -23, -12, -2, -11, -14, -20, 61, -22, 0, -14, -83, -17, -8, -7, -10, -29, 28,
            -41, -17, -9, 19, -41, -22, -13, 36, -41, -31, 7, 18, -42, -23, -12, -2, -11, -14, -20, 61, -19, -30, -21, -15, -7, -15, 3,
            -29, -13, 2, -25, 55, -40, -17, -9, -3, -41, -31, 7, 5, -46, -9, -19, 1, -7, -13, -25, 56, -72, -21, -24, -12, -8, 42, -1, -12,
            -14, -13, -17, -3, -14, -10, -14, -10, -15, -21, -62, -25, -2, -26, -9, -6, -7, -7, -14, -30, -12, 2, -27, 57, -21, 1, -13,
            -22, -5, 9, -40, -1, -31, 2, -21, -15, -7, 19, -45, -17, -1, -9, -15, -6, -10, -31, -1, -18, -11, -17, -3, -33, 9, -30, 4, -27,
            -3, -19, -16, 46, 6, -74, -27, -5, -1, -29, -1, -18, -11, 66, -20, -71, -10, -23, -12, -2, -11, -14, -20, 51, 0, -97, -7, 0, -9,
            -31, 3, 21, -41, -31, 7, -13, -11, -30, 2, 22, -42, -23, -12, -2, -11, -14, -20, 51, 0, -77, -30, -4, 22, -41, 7, -26, -33, 5,
            11, -35, -30, 31, -47, -4, -14, -17, 18, -29, -30, -12, -16, -4, -15, 2, 21, -42, -23, -12, -2, -11, -14, -20, 51, 0, -85, -17,
            -8, -7, -10, -29, 28, -41, -17, -9, 19, -41, -22, -13, 36, -41, -31, 7, 18, -42, -23, -12, -2, -11, -14, -20, 54, -3, -103,
            101, 0, 15, -49, -46, 7, -23, -8, -23, 34, -53, -15, -7, 57, -13, 72, 19, -42, -6, -77, -10, -23, -12, -2, -11, -14, -20, 61,
            -22, 0, -14, -95, -7, 0, -9, -31, 3, 21, -41, -31, 7, -13, -11, -30, 2, 22, -42, -23, -12, -2, -11, -14, -20, 61, -22, 0, -14,
            -75, -30, -4, 22, -41, 7, -26, -33, 5, 11, -35, -30, 31, -47, -4, -14, -17, 18, -29, -30, -12, -16, -4, -15, 2, 21, -42, -23,
            -12, -2, -11, -14, -20, 61, -22, 0, -14, -83, -17, -8, -7, -10, -29, 28, -41, -17, -9, 19, -41, -22, -13, 36, -41, -31, 7, 18,
            -42, -23, -12, -2, -11, -14, -20, 61, -19, -30, -31, -8, -10, 5, -10, -34, -9, -6, -3, -33, 9, -30, 4, -27, -3, -19, -16, 46,
            -39, 0, 15, -49, -46, 7, -23, -8, -23, 34, -53, -15, -7, 57, -13, -30, -42, -25, -12, -13, -17, 72, -82, -15, -17, -2, 56, -77,
            -14, -12, -24, -18, -5, -18, 72, -78, -35, 77, -97, -9, -6, 64, -20, -21, -15, -7, -15, 3, -29, -13, 2, -25, 55, -17, -9
    };
    /**
     * Masked with constants to form some decryptString arguments.
     */
    private static int decodeKey = 237;

    /**
     * Source bytes for ScriptLoader.decodeString, read in the same running-sum way as stringTable.
     */
    private static final byte[] encodedStrings = {
            108, 15, -75, 72, -7, -1, 7, -1, 17, -15, 1, 16, -11, 69, -23, -27, -14, 5, 11, -8, 1, 13, 8, 21, -15, -15, 1, 16, -11, 70,
            -58, -7, -87, -10, 3, -3, 6, 5, 9, 57, -60, -1, 10, 65, 3, -31, -27, -14, 5, 11, -8, 1, 13, 8, 21, -15, -15, 1, 16, -11, 77,
            0, -16, 51, -7, -1, 7, -1, 17, -15, 1, 16, -11, 69, -18, -42, 3, -4, 17, -7, -4, 72, -58, -7, -7, -1, 7, -1, 17, -15, 1, 16,
            -11, 69, -26, -3, 5, 33, -51, -14, 2, -7, -1, 7, -1, 17, -15, 1, 16, -11, 69, -21, -39, -1, 7, -4, 37, -15, -15, 1, 16, -11,
            70, -58, -7, -7, -1, 7, -1, 17, -15, 1, 16, -11, 69, -26, -3, 5, 33, -58, -7, -87, -10, 3, -3, 6, 5, 9, 57, -60, -1, 10, 65,
            3, -44, 14, 36, 0, -16, 51, -87, -10, 3, -3, 6, 5, 9, 57, -60, -1, 10, 65, 3, -34, -3, 5, 11, -27, -17, 21, 19, -32, 5, -5,
            15, 7, 1, -11, 77, 0, -16, 51, -7, -1, 7, -1, 17, -15, 1, 16, -11, 69, -36, 14, 29, -58, -7, -87, -10, 3, -3, 6, 5, 9, 57, -60,
            -1, 10, 65, 3, -26, -42, 3, -4, 17, -7, -4, 79, 0, -16, 51, -7, -1, 7, -1, 17, -15, 1, 16, -11, 69, -57, -5, -2, 18, -11, -5,
            77, -61, 6, -3, 66, -58, -7, -87, -10, 3, -3, 6, 5, 9, 57, -60, -1, 10, 65, 3, -29, -39, -1, 7, -4, 37, -15, -15, 1, 16, -11,
            77, 0, -16, 51, -28, -11, 2, 1, -3, 86, -74, -1, 16, -1, 70, -81, 18, -13, 11, -5, -2, 3, -87, -10, 3, -3, 6, 5, 9, 57, -60,
            -1, 10, 65, 3, -39, -26, -7, 16, 0, -3, 40, -27, -5, -2, 13, -11, 77, 0, -16, 51, -7, -1, 7, -1, 17, -15, 1, 16, -11, 69, -31,
            -26, -7, 16, 0, -3, 40, -27, -5, -2, 13, -11, 70, -58, -7, -3, 5, -87, -10, 3, -3, 6, 5, 9, 57, -60, -1, 10, 65, 3, -34, -3, 5,
            40, 0, -16, 51
    };
    /**
     * Masked with a constant to form one decodeString argument in ScriptLoader.run.
     */
    private static int decodeKey2 = 227;

    /**
     * Prefix and suffix that ScriptLoader wraps around the script body; the static block picks
     * them by API level.
     */
    private final static String scriptHead;
    private final static String scriptTail;
    /**
     * SecureRandom, used for the bridge name suffix and for the proxy index in onCreate.
     */
    private static final Random random = new SecureRandom();

    /**
     * Static accessors that take the activity as an argument and give code outside this class
     * access to its private fields.
     */
    public static IWebAccount getCurrentAccount(BrowserActivity browser) {
        return browser.currentAccount;
    }

    public static String getStartUrl(BrowserActivity browser) {
        return browser.startUrl;
    }

    public static String[] getMenuItems(BrowserActivity browser) {
        return browser.menuItems;
    }

    public static String getGeoOrigin(BrowserActivity browser) {
        return browser.geoOrigin;
    }

    public static WebView getWebView(BrowserActivity browser) {
        return browser.webView;
    }

    public static boolean isPageLoading(BrowserActivity browser) {
        return browser.pageLoading;
    }

    /**
     * Stores the account and returns the same reference, so a caller can assign and use it in one
     * expression.
     */
    public static IWebAccount setCurrentAccount(BrowserActivity browser, IWebAccount webAccount) {
        browser.currentAccount = webAccount;
        return webAccount;
    }

    /**
     * Delegates to the private reloadPage, which acts as a stop-or-reload toggle.
     */
    public static void reloadActivity(BrowserActivity browser) {
        browser.reloadPage();
    }

    public static GeolocationPermissions.Callback getGeoCallback(BrowserActivity browser) {
        return browser.geoCallback;
    }

    static {
        // Runs once when the class loads, after the byte tables above are set. Both branches
        // assign the final fields, so each field gets exactly one value per process.
        if (Build.VERSION.SDK_INT >= 19) {
            defaultTag = decryptString(-stringTable[44], decodeKey & 0x3d3, -stringTable[315]);
        } else {
            int decoded = -stringTable[78];
            defaultTag = decryptString(decoded, decoded | 0x25, stringTable[23]);
        }

        if (Build.VERSION.SDK_INT >= 19) {
            scriptHead = decryptString(decodeKey & 0x397, 698, stringTable[15]);
            scriptTail = decryptString(decodeKey & 0x397, 530, stringTable[47]);
        } else {
            scriptHead = decryptString(-stringTable[1], 313, stringTable[23]);
            scriptTail = decryptString(decodeKey & 0x17e, 179, stringTable[47]);
        }
    }

    /**
     * Same as launchWithCredentials, with no login or password.
     */
    public static void launch(Context context, String uri, Guid accountGuid) {
        launchWithCredentials(context, uri, accountGuid, null, null);
    }

    /**
     * Builds the intent and leaves the credentials in statics, where onCreate picks them up.
     */
    public static void launchWithCredentials(Context context, String uri, Guid accountGuid, String login, String password) {
        // A null or empty URI returns without starting anything, and the credential statics keep
        // their earlier values.
        if (StringUtils.isEmpty(uri)) {
            return;
        }

        Intent intent = new Intent(context, BrowserActivity.class);
        // The extra key built here must match the key onCreate decodes to read the URI back.
        intent.putExtra(decryptString(-stringTable[109], -stringTable[38], -stringTable[151]), uri);

        if (accountGuid != null) {
            intent.putExtra(decryptString(stringTable[89], 565, -stringTable[22]), accountGuid);
        }

        // Set just before startActivity so that onCreate, which runs later on the UI thread, sees
        // them.
        launchLogin = login;
        launchPassword = password;

        AnalyticsTracker.getInstance(context).track(context, true, false);
        context.startActivity(intent);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature must come before setContentView, or the window rejects it.
        super.onCreate(savedInstanceState);

        Window win = getWindow();
        win.requestFeature(Window.FEATURE_NO_TITLE);
        win.requestFeature(Window.FEATURE_PROGRESS);

        setContentView(R.layout.browser_main);
        ActionBarHelper.init(findViewById(R.id.action_bar));
        // The random hex suffix gives each activity a different bridge name, and ScriptLoader
        // relies on that name as its encryption key.
        bridgeName = decryptString(stringTable[393], (stringTable[393] | 0x212), stringTable[46] - 1) + Long.toHexString(random.nextLong());
        jsBridge = new JsBridge();

        Intent intent = getIntent();
        // Data on the intent takes priority; the string extra is used only when there is no data
        // URI.
        Uri uri = intent.getData();

        if (uri == null) {
            startUrl = intent.getStringExtra(decryptString(-stringTable[109], -stringTable[38], -stringTable[151]));
            startUrl = Utils.normalizeUrl(startUrl);
        } else {
            startUrl = uri.toString();
            startUrl = Utils.normalizeUrl(startUrl);
        }

        // If this extra is missing, savedAccount stays null and the first page uses a lookup by
        // URL.
        Guid accountGuid = (Guid) intent.getSerializableExtra(decryptString(stringTable[89], 565, -stringTable[22]));

        if (accountGuid != null) {
            savedAccount = KPMApplication
                    .getInstance()
                    .getSettingsStore()
                    .findAccountByGuid(accountGuid);

            // Seeds currentAccount so the first finished page uses this account without a lookup.
            currentAccount = savedAccount;
        }

        // The statics are copied and nulled here, so a later onCreate without a new launch gets no
        // credentials.
        pendingLogin = launchLogin;
        launchLogin = null;

        pendingPassword = launchPassword;
        launchPassword = null;

        // Below API 11 a LoadController supplies the proxy name. The prompt-based bridge is used
        // below 17 and from 19 on; API 17 and 18 use addJavascriptInterface.
        boolean useHack = Build.VERSION.SDK_INT < 11;
        boolean usePromptBridge = Build.VERSION.SDK_INT < 17 || Build.VERSION.SDK_INT >= 19;
        String proxyName;
        BrowserWebClient client;

        // Whichever branch runs, proxyName is built here and becomes the base of the key that
        // ScriptLoader uses to decrypt the token.
        if (useHack) {
            loadController = new LoadController(this);
            loadController.start();
            proxyName = loadController.getMessage() + decryptString(-stringTable[20], 547, stringTable[113]);
            client = new BrowserWebClient(this);
        } else {
            // nextInt(Short.MAX_VALUE) returns 0 to 32766, so the name has at most five digits
            // between its two decoded parts.
            int index = random.nextInt(Short.MAX_VALUE);
            proxyName = decryptString(-stringTable[28], (-stringTable[28] | 0x161), stringTable[54]) + index + decryptString(-stringTable[44], 353, -stringTable[684]);
            client = new UrlWebViewClient(this, proxyName);
        }

        webView = (WebView) findViewById(R.id.WebView01);
        refreshButton = (ImageView) findViewById(R.id.buttonRefreshOrCancel);
        titleView = (TextView) findViewById(R.id.title);
        applyWebSettings();

        setupContextMenu();

        DefaultChromeClient chromeClient;
        // In prompt mode the chrome client carries the bridge, and ScriptLoader also receives a
        // username setting key. Otherwise the bridge is attached to the WebView directly and the
        // username stays empty.
        if (usePromptBridge) {
            chromeClient = new BridgeChromeClient(this, jsBridge, bridgeName);
            workerThread = new ScriptLoader(proxyName + decryptString(-stringTable[39], -stringTable[39], stringTable[15]), decryptString(
                    stringTable[113], 397, stringTable[15]));
        } else {
            webView.addJavascriptInterface(jsBridge, bridgeName);
            chromeClient = new DefaultChromeClient(this);
            workerThread = new ScriptLoader(proxyName + decryptString(-stringTable[39], -stringTable[39], stringTable[15]));
        }

        // Started before loadUrl so the script can be built while the first page loads;
        // onPageFinished still joins if it has not finished.
        workerThread.start();

        // Below API 11, a static WebView method named by a decoded string is called through
        // reflection; any failure is ignored.
        if (Build.VERSION.SDK_INT < 11) {
            try {
                WebView.class.getDeclaredMethod(decryptString(-stringTable[78], 339, -stringTable[151])).invoke(null);
            } catch (Exception ignored) {
            }
        }

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(client);
        webView.setOnTouchListener(new TouchListener(this));
        // Clients and listeners are set before loading, so the first page's events come back to
        // this activity.
        webView.loadUrl(startUrl);

        refreshButton.setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.backBtn).setOnClickListener(new BackButtonListener(this));
    }

    /**
     * The itemsChosen array is shared by the choice listener and the share listener, so the
     * remember checkbox, checked by default, reaches whichever share button is pressed.
     */
    private Dialog createGeolocationDialog() {
        CharSequence[] items = {getString(R.string.str_geolocation_permissions_prompt_remember)};
        boolean[] itemsChosen = {true};
        DialogBuilderFactory.DialogBuilder builder = new DialogBuilderFactory.DialogBuilder(this);
        builder.setMessage(String.format(getString(R.string.str_geolocation_permissions_prompt_message), geoOrigin));
        builder.setMultiChoiceItems(items, itemsChosen, new ChoiceClickListener(this, itemsChosen));
        ShareChoiceListener listener = new ShareChoiceListener(this, itemsChosen);
        builder.setNegativeButton(R.string.str_geolocation_permissions_prompt_dont_share, listener);
        builder.setPositiveButton(R.string.str_geolocation_permissions_prompt_share, listener);

        return builder.create();
    }

    /**
     * Both buttons get listeners built from this activity; the dialog only asks whether to
     * remember the new login.
     */
    private Dialog createAddLoginDialog() {
        DialogBuilderFactory.DialogBuilder builder = new DialogBuilderFactory.DialogBuilder(this);
        builder.setTitle(R.string.str_browser_add_login_prompt_title);
        builder.setMessage(R.string.str_browser_add_login_prompt_message);
        PositiveClickListener positiveListener = new PositiveClickListener(this);
        NegativeClickListener negativeListener = new NegativeClickListener(this);

        builder.setPositiveButton(android.R.string.ok, positiveListener);
        builder.setNegativeButton(android.R.string.no, negativeListener);

        return builder.create();
    }

    /**
     * Same layout as the add-login dialog, with listeners for changing the saved password.
     */
    private Dialog createChangePasswordDialog() {
        DialogBuilderFactory.DialogBuilder builder = new DialogBuilderFactory.DialogBuilder(this);
        builder.setTitle(R.string.str_browser_change_password_prompt_title);
        builder.setMessage(R.string.str_browser_change_password_prompt_message);

        ChangePasswordOkListener okListener = new ChangePasswordOkListener(this);
        CancelClickListener cancelListener = new CancelClickListener(this);

        builder.setPositiveButton(android.R.string.ok, okListener);
        builder.setNegativeButton(android.R.string.no, cancelListener);

        return builder.create();
    }

    /**
     * Shown at once with the host and realm saved by onReceivedHttpAuthRequest; this activity
     * receives the proceed or cancel result.
     */
    private Dialog createHttpAuthDialog() {
        HttpAuthDialog dialog = new HttpAuthDialog(this);
        dialog.show(authHost, authRealm, this);

        return dialog;
    }

    /**
     * Item 0 is a stop or refresh toggle that updateMenuState keeps current. The extra select-text
     * entry exists only below API 11.
     */
    private void setupContextMenu() {
        boolean isHoneycombOrHigher = Build.VERSION.SDK_INT >= 11;
        menuItems = new String[isHoneycombOrHigher ? 3 : 4];

        menuItems[0] = pageLoading ? getString(R.string.str_browser_stop_loading) : getString(R.string.str_browser_refresh);

        menuItems[1] = getString(R.string.str_browser_menu_settings);
        menuItems[2] = getString(R.string.str_browser_copy_url);

        if (!isHoneycombOrHigher) {
            menuItems[3] = getString(R.string.str_browser_select_text);
        }

        contextMenu = (ContextMenuWithHeader) findViewById(R.id.buttonMenu);
        contextMenu.setItemsProvider(new ItemsProvider(this));
        contextMenu.setOnItemsClickListener(new MenuItemClickListener(this));
        contextMenu.setTopButtonClickListener(new TopButtonClickListener(this));
        contextMenu.setButtonStatusHolder(new ButtonStatusHolder(this));
    }

    /**
     * Maps this class's dialog ids to builders; any other id goes to the base class.
     */
    @Override
    public Dialog createDialog(int id) {
        switch (id) {
            case DIALOG_GEOLOCATION_PERMISSIONS_PROMPT:
                return createGeolocationDialog();
            case DIALOG_CHANGE_SAVED_PASSWORD:
                return createChangePasswordDialog();
            case DIALOG_REMEMBER_NEW_LOGIN:
                return createAddLoginDialog();
            case DIALOG_LOADING:
                return LoadingDialogFactory.createLoadingDialog(this);
            case DIALOG_HTTP_AUTH:
                return createHttpAuthDialog();
            default:
                return super.createDialog(id);
        }
    }

    /**
     * Stops any page load when the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();

        webView.stopLoading();
    }

    /**
     * Finishes at once if the database is closed, leaving paused as it was. Otherwise it applies
     * settings again and reloads startUrl if the WebView has no URL yet.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!KPMApplication.getInstance().isDatabaseOpen()) {
            finish();
        } else {
            if (firstResume) {
                firstResume = false;
            } else {
                applyWebSettings();

                if (webView.getUrl() == null) {
                    webView.loadUrl(startUrl);
                }
            }

            paused = false;
        }
    }

    /**
     * Works as a toggle: while a page loads it stops it, otherwise it reloads the current URL, or
     * startUrl if none has loaded.
     */
    private void reloadPage() {
        if (pageLoading) {
            webView.stopLoading();
        } else {
            String url = webView.getUrl();

            if (url == null) {
                webView.loadUrl(startUrl);
            } else {
                webView.reload();
            }
        }
    }

    /**
     * Shows a dialog deferred while paused once focus returns, then sets the id back to 0 so it
     * appears only once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus && pendingDialogId != 0) {
            showErrorDialog(pendingDialogId);
            pendingDialogId = 0;
        }
    }

    /**
     * Marks the activity paused so prompts are deferred, and closes the context menu.
     */
    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        contextMenu.dismiss();
    }

    /**
     * The LoadController exists only below API 11, hence the null check.
     */
    @Override
    protected void onDestroy() {
        if (loadController != null) {
            loadController.stop();
        }

        super.onDestroy();
    }

    /**
     * Reads five Boolean flags by position 0 to 4 and closes the snapshot before touching the
     * WebView. A flag that is not a Boolean would fail the cast. Password and form-data saving are
     * turned off whatever the settings say, and the cookie choice applies through the process-wide
     * CookieManager.
     */
    public void applyWebSettings() {
        SettingsSnapshot.Reader snapshot = Settings.getVolumeOne();

        boolean showImages = (Boolean) snapshot.get(0);
        boolean enableGeolocation = (Boolean) snapshot.get(1);
        boolean enableJavaScript = (Boolean) snapshot.get(2);
        boolean blockPopups = (Boolean) snapshot.get(3);
        boolean acceptCookies = (Boolean) snapshot.get(4);

        snapshot.close();

        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(enableJavaScript);
        settings.setBuiltInZoomControls(true);
        settings.setLightTouchEnabled(true);
        settings.setLoadsImagesAutomatically(showImages);
        settings.setJavaScriptCanOpenWindowsAutomatically(!blockPopups);
        settings.setGeolocationEnabled(enableGeolocation);
        settings.setUseWideViewPort(true);
        webView.setInitialScale(100);

        CookieManager.getInstance().setAcceptCookie(acceptCookies);
    }

    /**
     * Posts a RunOnUiTask to the UI thread, so this can be called from any thread.
     */
    @Override
    public void refreshUi() {
        runOnUiThread(new RunOnUiTask(this));
    }

    /**
     * Connection events are accepted but need no action in this activity.
     */
    @Override
    public void onUcpConnected(UcpClient client) {
    }

    @Override
    public void onUcpDisconnected(UcpClient client) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        setTitleText(title);
    }

    /**
     * WebView reports progress from 0 to 100, while the window progress bar uses 0 to 10000, so 50
     * becomes 5000.
     */
    @Override
    public void onProgressChanged(WebView view, int progress) {
        setProgress(progress * 100);
    }

    /**
     * Shows the URL as the title until a real title arrives, and replaces the refresh icon with a
     * spinning loading image.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        pageLoading = true;
        setTitleText(url);
        refreshButton.setBackgroundResource(0);
        refreshButton.setImageResource(R.drawable.loading);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.circle_rotation);
        refreshButton.startAnimation(anim);
        updateMenuState();
    }

    /**
     * Restores the refresh button, clears per-page state and closes the credential dialogs left
     * from the previous page.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        pageLoading = false;
        refreshButton.clearAnimation();
        refreshButton.setImageResource(R.drawable.refresh_selector);
        refreshButton.setBackgroundResource(R.drawable.browser_button_selector);

        pageTitle = null;
        resetFlag = false;
        lastLoadedUrl = null;
        needsRefresh = false;

        dismissDialogSafely(DIALOG_CHANGE_SAVED_PASSWORD);
        dismissDialogSafely(DIALOG_REMEMBER_NEW_LOGIN);

        // Wait for the background thread to finish building the script
        if (!workerDone) {
            try {
                workerThread.join();
            } catch (InterruptedException e) {
            }
        }

        // injectScript is null only when building it failed, and then no account is resolved or
        // passed to the bridge.
        if (injectScript != null) {
            if (currentAccount == null) {
                resolveAccount(url);
            }

            jsBridge.setAccount(currentAccount, pendingLogin, pendingPassword);

            // evaluateJavascript exists from API 19; older versions run the script through
            // loadUrl, which is why the static block chooses different head and tail strings by
            // version.
            if (Build.VERSION.SDK_INT >= 19) {
                webView.evaluateJavascript(injectScript, null);
            } else {
                webView.loadUrl(injectScript);
            }
        }

        // Clearing these means only the first finished page after launch uses the launch
        // credentials and the Guid account; later pages resolve an account from their own URL.
        currentAccount = null;
        pendingLogin = null;
        pendingPassword = null;
        updateMenuState();
    }

    /**
     * Keeps menu item 0 and the back button in line with pageLoading and the WebView history.
     */
    private void updateMenuState() {
        contextMenu.setItemText(0, getString(
                pageLoading ? R.string.str_browser_stop_loading : R.string.str_browser_refresh));
        contextMenu.setButtonEnabled(R.id.back, webView.canGoBack());
    }

    /**
     * Called only while currentAccount is null. Without launch credentials it picks savedAccount
     * if its URL matches the page, otherwise it looks the account up by page URL. With launch
     * credentials it searches by startUrl at second-level-domain scope.
     */
    void resolveAccount(String url) {
        if (pendingLogin == null) {
            if (savedAccount != null && Utils.isSameUrl(savedAccount.getUrl2(), url)) {
                currentAccount = savedAccount;
            }

            if (currentAccount == null) {
                currentAccount = KPMApplication
                        .getInstance()
                        .getSettingsStore()
                        .findAccountByUrl(url);
            }
        } else {
            try {
                List<IWebAccount> accounts = KPMApplication.getInstance().getSettingsStore()
                        .findAccountsByUrl(startUrl, IAccount.UrlApplyType.DomainLevel2);

                if (accounts != null) {
                    for (IWebAccount webAccount : accounts) {
                        // Takes the first account whose URL equals startUrl exactly and whose
                        // apply type is DomainLevel2; if none matches, currentAccount stays null.
                        if (webAccount.getUrl2().equals(startUrl) && webAccount.getApplicationVersion() == IAccount.UrlApplyType.DomainLevel2) {
                            currentAccount = webAccount;
                            break;
                        }
                    }
                } else {
                    // A null result list is logged as a warning, and any exception from the lookup
                    // is logged as an error, so both leave currentAccount null without stopping
                    // page handling.
                    Log.warn(decryptString(stringTable[21], stringTable[47], (stringTable[47] | 0x32)),
                            decryptString(-stringTable[4], decodeKey & 0x37, stringTable[37]) + startUrl
                                    + decryptString(stringTable[47], (stringTable[47] | 0x223), 84));
                }
            } catch (Exception e) {
                Log.error(decryptString(stringTable[21], stringTable[47], (stringTable[47] | 0x32)),
                        decryptString(-stringTable[4], decodeKey & 0x37, stringTable[37]) + startUrl
                                + decryptString(stringTable[47], (stringTable[47] | 0x223), 84), e);
            }
        }
    }

    /**
     * Keeps the origin and callback for the dialog; while paused, the prompt waits in
     * pendingDialogId.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        geoOrigin = origin;
        geoCallback = callback;

        if (paused) {
            pendingDialogId = DIALOG_GEOLOCATION_PERMISSIONS_PROMPT;
        } else {
            showErrorDialog(DIALOG_GEOLOCATION_PERMISSIONS_PROMPT);
        }
    }

    /**
     * While paused it clears only a pending geolocation prompt, so a pending HTTP auth prompt is
     * not lost.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (paused) {
            if (pendingDialogId == DIALOG_GEOLOCATION_PERMISSIONS_PROMPT) {
                pendingDialogId = 0;
            }
        } else {
            dismissDialogSafely(DIALOG_GEOLOCATION_PERMISSIONS_PROMPT);
        }
    }

    /**
     * Keeps the handler, host and realm for the dialog; while paused, the prompt is deferred like
     * the geolocation prompt.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        authHandler = handler;
        authHost = host;
        authRealm = realm;

        if (paused) {
            pendingDialogId = DIALOG_HTTP_AUTH;
        } else {
            showErrorDialog(DIALOG_HTTP_AUTH);
        }
    }

    /**
     * Passes the entered credentials to the saved handler, then clears the auth state so the
     * handler is not reused.
     */
    @Override
    public void onHttpAuthProceed(String username, String password) {
        if (authHandler != null) {
            authHandler.proceed(username, password);
        }

        clearAuthState();
    }

    /**
     * Cancels the saved request and clears the auth state the same way proceed does.
     */
    @Override
    public void onHttpAuthCancel() {
        if (authHandler != null) {
            authHandler.cancel();
        }

        clearAuthState();
    }

    private void clearAuthState() {
        authHandler = null;
        authHost = null;
        authRealm = null;
    }

    /**
     * Builds a string of unique + 1 bytes. The first byte is 125 - offset, and each later byte
     * adds -stringTable[i] - 12 to the running value, with i starting at 702 - key. new
     * String(buffer, 0) maps each byte to a char in the range 0 to 255, and the result is
     * interned.
     */
    private static String decryptString(int unique, int key, int offset) {
        int init = 0;
        int decoded = 125 - offset;
        int encoded = 702 - key;
        byte[] buffer = new byte[unique + 1];
        int pos = unique;

        if (stringTable == null) {
            decoded = pos + -encoded++ - 12;
        }

        // Writes the current byte before the end check, so a unique of 0 still yields one
        // character and reads no table entry.
        while (true) {
            buffer[init] = (byte) decoded;

            if (init == pos) {
                break;
            }

            decoded += -stringTable[encoded] - 12;
            encoded++;
            init++;
        }

        return new String(buffer, 0).intern();
    }

    /**
     * Used for both the page URL and the received title.
     */
    private void setTitleText(String value) {
        titleView.setText(value);
    }

    /**
     * Builds the injected script on a background thread.
     */
    class ScriptLoader extends Thread {
        /**
         * Key that buildScript uses to decrypt the stored token; onCreate derives it from
         * proxyName.
         */
        private final String encryptKey;

        /**
         * Name of a setting whose value becomes the encrypted username; when it is null or empty,
         * the script gets an empty username.
         */
        private final String username;

        ScriptLoader(String encryptKey) {
            this.encryptKey = encryptKey;
            username = null;
        }

        ScriptLoader(String encryptKey, String username) {
            this.encryptKey = encryptKey;
            this.username = username;
        }

        /**
         * workerDone is set after the try block whether or not buildScript threw an IOException.
         * An unchecked exception would skip it, but onPageFinished's join still returns because
         * the thread has ended.
         */
        @Override
        public void run() {
            try {
                buildScript();
            } catch (IOException e) {
                Log.error(decodeString(encodedStrings[61], -encodedStrings[15], 350),
                        decodeString(encodedStrings[11], decodeKey2 & 0x3f, 278), e);
            }

            workerDone = true;
        }

        private void buildScript() throws IOException {
            // Reads six script parts and an encrypted token from settings. The token is decrypted
            // and given to the bridge, and the two credential values are encrypted with
            // bridgeName. Everything is then joined in a fixed order between scriptHead and
            // scriptTail, with decoded separators placed between the parts.
            String script_open = Utils.getSetting(BrowserActivity.this, decodeString(encodedStrings[23] + 1, encodedStrings[61], (encodedStrings[61] | 0x61)));
            String script_close = Utils.getSetting(BrowserActivity.this, decodeString(-encodedStrings[94], encodedStrings[61], encodedStrings[61]));
            String script_submit = Utils.getSetting(BrowserActivity.this, decodeString(encodedStrings[244], encodedStrings[61], -encodedStrings[40]));
            String script_getelement = Utils.getSetting(BrowserActivity.this, decodeString(encodedStrings[23], encodedStrings[61], decodeKey2));
            String script_url = Utils.getSetting(BrowserActivity.this, decodeString(encodedStrings[155], encodedStrings[61], (encodedStrings[61] | 0x79)));
            String script_rule = Utils.getSetting(BrowserActivity.this, decodeString(encodedStrings[21], encodedStrings[61], (encodedStrings[61] | 0xbc)));
            String token = StringCipher.decrypt(Utils.getSetting(BrowserActivity.this, decodeString(encodedStrings[1], encodedStrings[61], (encodedStrings[61] | 0x50))), encryptKey);
            jsBridge.setToken(token);

            // An empty username is inserted as-is rather than encrypted.
            String encryptedUsername = (username == null || username.length() == 0) ? "" :
                    StringCipher.encrypt(Utils.getSetting(BrowserActivity.this, username), bridgeName);

            String encryptedPassword = StringCipher.encrypt(
                    Utils.getSetting(BrowserActivity.this, decodeString(-encodedStrings[14], encodedStrings[61], (encodedStrings[61] | 0x145))), bridgeName);

            // injectScript is the last write, so onPageFinished sees either null or the complete
            // string.
            injectScript = scriptHead
                    + script_getelement
                    + decodeString(encodedStrings[204] + 1, 92, 156) + encryptedUsername + decodeString(-encodedStrings[15], 92, 0x128)
                    + encryptedPassword + decodeString(-encodedStrings[94], 92, 0xfa) + script_open
                    + decodeString(encodedStrings[204] + 1, 92, -encodedStrings[282]) + script_close + decodeString(encodedStrings[8], 92, 0x89)
                    + script_rule + decodeString(encodedStrings[244], 92, 352) + script_url
                    + decodeString(encodedStrings[23] + 1, 92, 0xcb) + script_submit + scriptTail;
        }

        /**
         * Like decryptString, but the buffer holds unique + 3 bytes, the first byte is 102 - key,
         * reading starts at index 4 + offset, and each step adds -encodedStrings[i] + 2.
         */
        private static String decodeString(int unique, int key, int offset) {
            int decoded = 102 - key;
            int encoded = 4 + offset;
            byte[] buffer = new byte[unique + 3];
            int pos = unique + 2;
            int i = 0;

            if (encodedStrings == null) {
                encoded++;
                decoded = pos + -decoded + 2;
            }

            while (true) {
                buffer[i] = (byte) decoded;

                if (i == pos) {
                    break;
                }

                decoded += -encodedStrings[encoded] + 2;
                encoded++;
                i++;
            }

            return new String(buffer, 0).intern();
        }
    }
}
