package unnamed

import android.content.Intent
import android.content.res.AssetManager
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.internal.measurement.zzmp
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.dorrarex.components.accessibility.KasperskyAccessibility
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.base.about.GdprAgreementTextActivity
import com.dorrarex.passwordmanager.gui.base.about.GdprTermsAndConditionsListActivity
import com.dorrarex.passwordmanager.gui.base.about.MarketingAgreementActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.KpmApplication
import com.dorrarex.platform.components.myk.auth.sso.facebook.api.FacebookErrorType
import com.dorrarex.uikit2.components.gdpr.GdprWelcomeScreenView
import io.reactivex.internal.util.NotificationLite
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.io.Writer
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import javax.crypto.Cipher

/**
 * One object plays many callback roles: kind picks the role and payload holds that role's state.
 * Each override casts payload to the type stored for its kind, so calling a method meant for
 * another kind throws ClassCastException.
 */
class TaggedAdapter : FetchCallbackMarker, AccessibilityEventListener, ModelLoaderFactory, LifecycleCallback, KeySelector, FontProgram, OnApplyWindowInsetsListener, CompletableObserverContract, OnSuccessListener<Any>, OnFailureListener, OnCanceledListener, ListenerMarker, RequestConverter, FacebookCallback<Any>, FingerprintCallback, ResultConsumer, WarningLogger, ReadableSource, DataEncoder, IndexedEventListener {
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    /**
     * The flag is not read, and payload stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(function: ItemLookup) {
        this.kind = 5
        payload = function
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Payload type follows kind: 7 gives an empty parser pool for recycle, 8 the root for the
     * code-tree inserts, 12 a latch, 15 an event dispatcher, 20 a concurrent map. Any other kind
     * gets the composite factory.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                val hexChars = CharTables.HEX
                payload = ArrayDeque<HeaderParser>(0)
            }
            8 -> payload = CodeTreeNode()
            // One countdown from success, failure or cancel releases waiters; later countdowns
            // have no effect.
            12 -> payload = CountDownLatch(1)
            15 -> payload = EventDispatcher()
            20 -> payload = ConcurrentHashMap<Any, Any>()
            else -> {
                val registry = FactoryRegistry.INSTANCE
                val factories = arrayOf<ElementFactory>(Factories.DEFAULT, defaultHolder)
                val composite = CompositeFactory(factories, 23)
                val measurementBytes = zzmp.zzb
                payload = composite
            }
        }
    }

    constructor(activationCodeStoreFactory: Function0<Any?>, activationSuccessDialogFactory: ActivationSuccessDialogFactory, activationErrorDialogFactory: OptionalMarker) {
        this.kind = 14
        payload = activationCodeStoreFactory
    }

    constructor(stream: InputStream, pool: ParserList) {
        this.kind = 26
        val bufferedStream = RecyclableBufferedInputStream(stream, pool)
        payload = bufferedStream
        // read() rewinds to this mark, so it holds only while no more than 5,242,880 bytes (5 ×
        // 1024 × 1024) are consumed between reads.
        bufferedStream.mark(5242880)
    }

    constructor(activity: BaseAppCompatActivity) {
        this.kind = 0
        payload = ActivityTracker(activity)
    }

    constructor(source: SourceObservable, observer: SingleObserver) {
        this.kind = 11
        payload = observer
    }

    /**
     * Passes the error on as an error notification rather than throwing it.
     */
    override fun accept(o: Any?) {
        val error = o as Throwable
        val consumer = payload as ResultConsumer
        ObjectChecks.requireNonNull(error, "error is null")
        consumer.accept(RxNotification(NotificationLite.error(error)))
    }

    /**
     * Kind 5 delegates to the lookup. Other kinds need exactly three values spread into the
     * TriFunction; any other array size throws IllegalArgumentException.
     */
    override fun apply(o: Any?): Any? = when (this.kind) {
        5 -> (payload as ItemLookup).invoke(o)
        else -> {
            val values = o as Array<*>
            if (values.size != 3) {
                throw IllegalArgumentException("Array of size 3 expected but got " + values.size)
            }
            (payload as TriFunction).apply(values[0], values[1], values[2])
        }
    }

    @Throws(IOException::class)
    override fun encode(obj: Any, writer: Writer) {
        val builder = payload as JsonDataEncoderBuilder
        val context = JsonEncoderContext(writer, builder.objectEncoders, builder.valueEncoders, builder.fallbackEncoder, builder.ignoreNullValues)
        context.add(obj, false)
        context.close()
        context.jsonWriter.flush()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = (payload as CollapsingToolbarLayout).onWindowInsetChanged(insets)

    /**
     * The listener gets Canceled with no exception before the controller is marked completed.
     */
    override fun onCancel() {
        val callbackTag = FacebookCallbackTag.VALUE
        DebugLog.log("FacebookCallback.onCancel")
        val controller = payload as FacebookLoginController
        val listener = controller.listener as FacebookLoginListener
        val listenerTag = FacebookListenerTag.VALUE
        DebugLog.log("onFacebookCanceled")
        listener.onResult(FacebookLoginError(FacebookErrorType.Canceled, null))
        val completed = controller.completed
        completed.ᴶ(null, true)
    }

    /**
     * Cancel, failure and success (kind 12) all release the same latch.
     */
    override fun onCanceled() = (payload as CountDownLatch).countDown()

    override fun onComplete() {
        (payload as SingleObserver).onSuccess(true)
    }

    override fun onError(error: FacebookException) {
        val callbackTag = FacebookCallbackTag.VALUE
        DebugLog.log("FacebookCallback.onError $error")
        val controller = payload as FacebookLoginController
        val listener = controller.listener as FacebookLoginListener
        val listenerTag = FacebookListenerTag.VALUE
        DebugLog.log("onFacebookError $error")
        listener.onResult(FacebookLoginError(FacebookErrorType.Other, error))
        val completed = controller.completed
        completed.ᴶ(null, true)
    }

    override fun onFailure(e: Exception) {
        (payload as CountDownLatch).countDown()
    }

    override fun onSubscribe(d: Disposable) {
        (payload as SingleObserver).onSubscribe(d)
    }

    /**
     * Kind 12 only releases the latch. Otherwise the result must be a LoginResult: success is
     * reported first, then the access token as a credential, then completion.
     */
    override fun onSuccess(result: Any) {
        when (this.kind) {
            12 -> (payload as CountDownLatch).countDown()
            else -> {
                val loginResult = result as LoginResult
                val callbackTag = FacebookCallbackTag.VALUE
                DebugLog.log("FacebookCallback.onSuccess $loginResult")
                val controller = payload as FacebookLoginController
                val listener = controller.listener as FacebookLoginListener
                val listenerTag = FacebookListenerTag.VALUE
                DebugLog.log("onFacebookSuccess $loginResult")
                listener.onResult(FacebookLoginSuccess.INSTANCE)
                val token = loginResult.accessToken.token
                listener.onCredential(AccessTokenCredential(token))
                val completed = controller.completed
                completed.ᴶ(null, true)
            }
        }
    }

    override fun toString(): String = when (this.kind) {
        // Kind 24 holds an IntArray, and only its length is shown.
        24 -> String.format("FeatureTable[lookupListIndiciesCount=%d]", (payload as IntArray).size)
        else -> super.toString()
    }

    override fun resetBottomMargin() {}

    override fun onKeysReceived(keys: Array<ByteArray>) {}

    // Adds a 12-bit code to the code tree; the last node on the path is the given one.
    @Throws(IOException::class)
    fun insertPath(n: Int, terminale: CodeTreeNode) {
        // Bits are taken from most significant down. For n = 2049 (1000 0000 0001) the first and
        // last steps follow one. New nodes come into being only where the path has none; an
        // existing last node is kept and terminale is not linked.
        var parent = payload as CodeTreeNode
        for (i in 0 until 12) {
            val bit = if ((n shr (11 - i)) and 1 == 1) 1 else 0
            var child = if (bit != 0) {
                parent.one
            } else {
                parent.zero
            }
            if (child == null) {
                child = if (i == 11) terminale else CodeTreeNode()
                // Only nodes created by this call get allZeros, and only for code 0.
                if (n == 0) {
                    child.allZeros = true
                }
                if (bit == 0) {
                    parent.zero = child
                } else {
                    parent.one = child
                }
            } else if (child.leaf) {
                throw IOException("node is leaf, no other following")
            }
            parent = child
        }
    }

    override fun read(): Any {
        // Rewinding to the constructor's mark hands back the stream from its start on every call.
        val stream = payload as RecyclableBufferedInputStream
        stream.reset()
        return stream
    }

    override fun onCipherAuthenticated(cipher: Cipher) {
        // Tokens are decrypted first; the follow-up task runs on the application handler 600 ms
        // later.
        Database.getInstance().decryptAccessTokens(cipher)
        val application: BaseKpmApplication = BaseKpmApplication.instance as KpmApplication
        val task = TaggedRunnable(this, 4)
        application.handler.postDelayed(task, 600)
    }

    @Throws(EOFException::class)
    override fun getTable(tag: String): FontTable = (payload as FontFile).getTable(tag)

    override fun onAccessibilityEvent(accessibility: KasperskyAccessibility, event: AccessibilityEvent) {
        AccessibilityController.dispatchEvent(payload as AccessibilityController, accessibility, event)
    }

    override fun log(type: Int, position: Int, text: String) {
        val listener = (payload as GdprWelcomeScreenView).spannableListener
        // Messages are dropped while no spannable listener is set.
        if (listener != null) {
            listener.log(type, position, text)
        }
    }

    override fun onIndexedEvent(position: Int, item: Any?) {
        val activity = (payload as ActivityClickHost).owner as GdprTermsAndConditionsListActivity
        val screenId = GdprTermsAndConditionsListActivity.SCREEN_ID
        // Each position opens one legal screen; positions outside 0 to 6 do nothing.
        when (position) {
            0 -> LinkOpener.open(activity, FileSizeFormatter.format(activity))
            1 -> {
                val intent = GdprAgreementTextActivity.createIntent(activity)
                intent.putExtra("title", 2132017337)
                intent.putExtra("resource", 2131951623)
                activity.startActivity(intent)
            }
            2 -> {
                val intent = GdprAgreementTextActivity.createIntent(activity)
                intent.putExtra("title", 2132017337)
                intent.putExtra("resource", 2131951633)
                activity.startActivity(intent)
            }
            3 -> {
                val marketingScreenId = MarketingAgreementActivity.SCREEN_ID
                activity.startActivity(Intent(activity, MarketingAgreementActivity::class.java))
            }
            4 -> {
                val intent = GdprAgreementTextActivity.createIntent(activity)
                intent.putExtra("title", 2132019670)
                intent.putExtra("asset", "legal_notices.txt")
                activity.startActivity(intent)
            }
            5 -> activity.showDialog(100500)
            6 -> {
                // The HUAWEI services provider selects a different html resource.
                val html = if ((activity.servicesProviderResolver.get() as ServicesProviderResolver as ServicesProviderResolverImpl).resolveServicesProvider() == ServicesProvider.HUAWEI) 2132019538 else 2132019537
                val intent = GdprAgreementTextActivity.createIntent(activity)
                intent.putExtra("title", 2132018246)
                intent.putExtra("html", html)
                activity.startActivity(intent)
            }
            else -> return
        }
    }

    fun subscribeTransformed(transformer: Function1<Any?, Any?>, onComplete: Function2<Any?, Any?, Any?>) {
        (payload as EventDispatcher).enqueue(TreeEvent(transformer, onComplete))
    }

    override fun createLoader(request: FetchRequest): ItemValidator = ContextLoader(payload as AssetManager, this@TaggedAdapter)

    override fun createAssetSource(manager: AssetManager, path: String): DataFetcher = AssetPathFetcher(manager, path, 0)

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun recycle(parser: HeaderParser) {
        // Data and header are cleared so pooled parsers keep no old input alive. The method is
        // synchronized because ArrayDeque is not thread-safe.
        parser.data = null
        parser.header = null
        (payload as ArrayDeque<HeaderParser>).offer(parser)
    }

    override fun enableBottomMargin() {}

    override fun convert(observer: DispatchFunction1): DispatchingListener = (payload as EventDispatcher).subscribe(observer)

    override fun cleanup() {
        (payload as RecyclableBufferedInputStream).release()
    }

    // Adds a code of the given bit length to the code tree; its last node is a leaf holding the value.
    @Throws(IOException::class)
    fun insertCode(n: Int, keysearch: Int, terminale: Int) {
        var parent = payload as CodeTreeNode
        for (i in 0 until n) {
            val last = n - 1
            val bit = if ((keysearch shr (last - i)) and 1 == 1) 1 else 0
            var child = if (bit != 0) {
                parent.one
            } else {
                parent.zero
            }
            if (child == null) {
                child = CodeTreeNode()
                // Only a final node created here becomes a leaf holding the value. Running into an
                // existing leaf, as when the same code is inserted twice, throws below.
                if (i == last) {
                    child.terminale = terminale
                    child.leaf = true
                }
                if (keysearch == 0) {
                    child.allZeros = true
                }
                if (bit == 0) {
                    parent.zero = child
                } else {
                    parent.one = child
                }
            } else if (child.leaf) {
                throw IOException("node is leaf, no other following")
            }
            parent = child
        }
    }

    override fun encode(obj: Any): String {
        val writer = StringWriter()
        try {
            // An IOException is swallowed, so the result may be partial or empty.
            encode(obj, writer)
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    override fun onError(error: Throwable) {
        (payload as SingleObserver).onError(error)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: TaggedAdapter? = null

        @JvmField
        val defaultHolder: KindFactory = KindFactory(29)

        @JvmStatic
        fun getInstance(activity: BaseAppCompatActivity): TaggedAdapter = instance ?: synchronized(TaggedAdapter::class.java) {
            instance ?: TaggedAdapter(activity).also { instance = it }
        }
    }
}
