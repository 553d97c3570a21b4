/*
 * Manages one binding to a remote security service app and hands out per-type service connections
 * over it. getInstance maps a provider value to a package and service class, and getOrCreate keeps
 * a single static instance, replacing it when a different package is asked for. getService checks
 * the type's protocol version against the installed package version, then calls connect to bind
 * and block until binder is set. It then creates or reuses the cached connection for that type
 * and, while that connection has no binder, queues work on the executor. disconnect and finalize
 * drop the cached connections and the binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.dorrarex.remote.linkedapp.bus.BusEventReceiver;
import com.dorrarex.remote.linkedapp.bus.LinkedAppBus;
import com.dorrarex.remote.security_service.IncompatibleVersionException;
import com.dorrarex.remote.security_service.RemoteClientException;
import com.dorrarex.remote.security_service.RemoteSecurityServiceApplication;
import com.dorrarex.remote.security_service.RemoteService;
import com.dorrarex.remote.security_service.SubscriberConnection;
import com.dorrarex.remote.security_service.base.R;

import java.util.Collections;
import java.util.Objects;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Менеджер для подключения к удаленным сервисам подписки. Для получения экземпляра менеджера необходимо
 * вызвать {@link #getInstance(Context, RemoteSecurityServiceApplication)}. Так же есть статический метод
 * {@link #isAvailable(Context, RemoteSecurityServiceApplication)} для проверки доступности удаленного
 * сервисного приложения.
 *
 * <p>
 * Менеджер хранит по одному сервисному объекту на каждый из запрошенных сервисов.
 */
public final class RemoteServiceManager {
	private static final String                           LOG_TAG                   =
			ListenerRegistry.LOG_PREFIX + "." + RemoteServiceManager.class.getSimpleName();
	/**
	 * 15 minutes, i.e. 900,000 ms; connect waits in slices of at most 10 s, so an unanswered bind
	 * takes up to 90 waits before connect gives up.
	 */
	public static final  long                             CONNECT_TIMEOUT_MILLIS    = TimeUnit.MINUTES.toMillis(15);
	/**
	 * Volatile so the unlocked read in getOrCreate sees an instance that was fully built and
	 * published under the class lock.
	 */
	public static volatile RemoteServiceManager           instance;
	/**
	 * One connection per service type; synchronized because getService writes it under this while
	 * disconnect clears it without that lock.
	 */
	public final         Map<RemoteService, RemoteServiceConnection> services;
	public final         Context                          appContext;
	public final         String                           packageName;
	public final         String                           serviceClassName;
	public final         MultiTypeHolder verifier;
	/**
	 * Read once from the installed package; getService rejects any type whose protocol version
	 * exceeds it.
	 */
	public               int                              packageVersion;
	public final         Handler                          mainHandler;
	public final         ExecutorService executor = Executors.newFixedThreadPool(5);
	public               volatile Thread connectThread;

	// Service binder.
	public final Object lock = new Object();
	/**
	 * Non-null means connected (see isConnected); disconnect resets it to null.
	 */
	public MultiTypeHolder binder;
	/**
	 * Set only after bindService reports success, so connect binds at most once until disconnect
	 * clears it.
	 */
	public boolean                  bound;
	public final CopyOnWriteArraySet listeners
			= new CopyOnWriteArraySet<>(new HashSet());
	public final TaskDispatchRunnable connectionMonitor = new TaskDispatchRunnable(this, 17);
	public final DispatchRunnable completionCallback = new DispatchRunnable(this, 1);
	public final SubscriberConnection serviceConnection = new SubscriberConnection(this);

	// LinkedApp
	public       volatile TaskCallbackAdapter    licenseProvider;
	public       volatile TypedDispatcher licenseStore;

	/**
	 * Keeps the application context because the manager lives on as the static instance. A
	 * signature resource that cannot be read, or a package that is not installed, makes
	 * construction throw.
	 */
	public RemoteServiceManager(Context context, String packageName, String className) {
		this.appContext = context.getApplicationContext();
		this.packageName = packageName;
		this.serviceClassName = className;
		try {
			verifier = new MultiTypeHolder(appContext, R.raw.rss_signatures);
		} catch (IOException e) {
			throw new IllegalStateException("Error create verifier of remote security service");
		}
		services = Collections.synchronizedMap(new HashMap<RemoteService, RemoteServiceConnection>());
		try {
			packageVersion = DeviceIdProvider.getPackageVersion(context, packageName);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
		this.mainHandler = new Handler(Looper.getMainLooper());
	}



	/**
	 * Возвращает менеджер подключения к сервисному приложению заданного типа, создавая его при
	 * необходимости.
	 *
	 * @param context  Контекст приложения.
	 * @param provider Тип удаленного сервисного приложения, предоставляющего сервисы безопасности.
	 *
	 * @return Менеджер подключения к сервисному приложению.
	 */
	public static RemoteServiceManager getInstance(@NonNull Context context,
			@NonNull RemoteSecurityServiceApplication provider) {
		// This guard runs before the provider switch, so it applies to every provider value.
		if (isPackageEnabled(context, "com.evvania.free",
				"com.dorrarex.rss_server.remote.security_service.RemoteSecuritySubscriberService")) {
			if (isPackageEnabled(context, "com.dorrarex.security.cloud",
					"com.dorrarex.remote.security_service.RemoteSecuritySubscriberService")) {
				// Оба сервисных приложения включены: любой зарегистрированный слушатель прерывает вызов.
				Iterator iterator = ListenerRegistry.listeners.iterator();
				if (iterator.hasNext()) {
					throw TextAndPathHelpers.unexpectedTypeException(iterator);
				}
			}
		}

		switch (provider) {
			case KISA_CHINA:
				return getOrCreate(context, "com.dorrarex.security.cn",
						"com.dorrarex.rss_server.remote.security_service.RemoteSecuritySubscriberService");
			// The primary package is preferred; the fallback is returned without checking that it
			// is enabled, and if it is not installed the constructor's version lookup throws.
			case KISA_OR_KSC:
				if (isPackageEnabled(context, "com.evvania.free",
						"com.dorrarex.rss_server.remote.security_service.RemoteSecuritySubscriberService")) {
					return getOrCreate(context, "com.evvania.free",
							"com.dorrarex.rss_server.remote.security_service.RemoteSecuritySubscriberService");
				}

				// основное приложение недоступно — используется запасное
				return getOrCreate(context, "com.dorrarex.security.cloud",
						"com.dorrarex.remote.security_service.RemoteSecuritySubscriberService");
			default:
				throw new InvalidParameterException("Not supported remote application value: "
						+ provider.name());
		}
	}

	/**
	 * Only packageName identifies the singleton: a call for package A returns the existing A
	 * manager even with another service class, while a call for B builds a new manager and
	 * replaces A's in the static field. The first check skips the lock; the second, under the
	 * class lock, stops two threads from both building one.
	 */
	public static RemoteServiceManager getOrCreate(@NonNull Context context, @NonNull String packageName,
			@NonNull String serviceClassName) {
		CopyOnWriteArraySet listeners = ListenerRegistry.listeners;

		RemoteServiceManager instance = RemoteServiceManager.instance;
		if (instance != null) {
			if (packageName.equals(instance.packageName)) {
				return instance;
			}
		}

		synchronized (RemoteServiceManager.class) {
			instance = RemoteServiceManager.instance;
			if (instance == null || !packageName.equals(instance.packageName)) {
				instance = new RemoteServiceManager(context, packageName, serviceClassName);
				RemoteServiceManager.instance = instance;
			}
			return instance;
		}
	}

	/**
	 * Проверяет доступность удаленного сервисного приложения.
	 *
	 * @param context  Контекст приложения.
	 * @param provider Тип удаленного сервисного приложения, предоставляющего сервисы безопасности.
	 * @return {@code true} если доступно.
	 */
	public static boolean isAvailable(@NonNull Context context, @NonNull RemoteSecurityServiceApplication provider) {
		// Runs the same checks as getInstance, but reports a boolean instead of building a
		// manager.
		if (isPackageEnabled(context, "com.evvania.free",
				"com.dorrarex.rss_server.remote.security_service.RemoteSecuritySubscriberService")) {
			if (isPackageEnabled(context, "com.dorrarex.security.cloud",
					"com.dorrarex.remote.security_service.RemoteSecuritySubscriberService")) {
				// Оба сервисных приложения включены: любой зарегистрированный слушатель прерывает вызов.
				Iterator iterator = ListenerRegistry.listeners.iterator();
				if (iterator.hasNext()) {
					throw TextAndPathHelpers.unexpectedTypeException(iterator);
				}
			}
		}

		boolean available;
		switch (provider) {
			case KISA_CHINA:
				available = isPackageEnabled(context, "com.dorrarex.security.cn",
						"com.dorrarex.rss_server.remote.security_service.RemoteSecuritySubscriberService");
				break;
			// True if the primary package is enabled; otherwise the result for the fallback
			// package.
			case KISA_OR_KSC: {
				// приоритет у основного приложения
				if (isPackageEnabled(context, "com.evvania.free",
						"com.dorrarex.rss_server.remote.security_service.RemoteSecuritySubscriberService")) {
					available = true;
					break;
				}

				// основное приложение недоступно — проверяется запасное
				available = isPackageEnabled(context, "com.dorrarex.security.cloud",
						"com.dorrarex.remote.security_service.RemoteSecuritySubscriberService");
				break;
			}
			default:
				throw new InvalidParameterException("Not supported remote application value: "
						+ provider.name());
		}
		CopyOnWriteArraySet listeners = ListenerRegistry.listeners;
		return available;
	}

	/**
	 * A package counts only if it is installed, its version is above 8, and the service
	 * component's state is explicitly ENABLED, so the manifest default state reads as not enabled.
	 * For example, version 8 returns false without looking at the component.
	 */
	public static boolean isPackageEnabled(@NonNull Context context, @NonNull String packageName,
			@NonNull String serviceClassName) {
		Objects.toString(context);
		ListenerRegistry.checkListenersEmpty();

		PackageManager packageManager = context.getPackageManager();
		try {
			packageManager.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			CopyOnWriteArraySet listeners = ListenerRegistry.listeners;
			return false;
		}

		int packageVersion;
		try {
			// A NameNotFoundException here, after the lookup above succeeded, is rethrown
			// unchecked rather than returned as false.
			packageVersion = DeviceIdProvider.getPackageVersion(context, packageName);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}

		boolean enabled = false;
		if (packageVersion > 8) {
			ComponentName serviceComponent = new ComponentName(packageName, serviceClassName);
			int serviceState = context.getPackageManager().getComponentEnabledSetting(serviceComponent);
			enabled = serviceState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
		}
		CopyOnWriteArraySet listeners = ListenerRegistry.listeners;
		return enabled;
	}

	/**
	 * Runs only if the garbage collector finalizes this object; it unbinds and stops the executor,
	 * and super.finalize runs even if that throws.
	 */
	@Override public final void finalize() throws Throwable {
		try {
			disconnect();
			executor.shutdown();
		} finally {
			super.finalize();
		}
	}

	/** Получение экземпляра сервиса. */
	public final @NonNull RemoteServiceConnection getService(RemoteService type) {
		RemoteServiceConnection service;
		if (type.isPriorityRequires()) {
			throw new RemoteClientException("Service '" + type + "' requires that you specify the priority");
		}
		synchronized (this) {
			int protocolVersion = type.getProtocolVersion();
			// For example, a type with protocol version 12 is rejected when the installed version
			// is 10, as is -1 or anything above 35.
			if (protocolVersion == -1 || protocolVersion > 35 || protocolVersion > packageVersion) {
				throw new IncompatibleVersionException(
						String.format(Locale.getDefault(), "Incompatible version of service '%s' (need min %d)",
								type, protocolVersion)
				);
			}
			service = services.get(type);
			// connect can return without binding when signature verification fails, so the state
			// is checked again and any failure reported with the timeout message.
			if (!isConnected()) {
				connect();
				if (!isConnected()) {
					RemoteClientException.rethrowAsRuntimeException("Failed to connect to remote service: timeout");
				}
			}
			if (service == null) {
				service = createService(type);
				services.put(type, service);
			} else {
				// Уже созданному сервису выставляется максимальный приоритет
				service.protocolVersion = Integer.MAX_VALUE;
			}
			// A new or cached connection whose binder is still null gets a task queued on the
			// executor, passed together with completionCallback.
			if (isConnected() && service.binder == null) {
				executor.execute(
						new DispatchRunnable4(this, 15,
								new ActionRunnable2(9, this, service), completionCallback));
			}
		}
		return service;
	}

	public final boolean isConnected() {
		return binder != null;
	}

	/**
	 * Binding happens only while bound is false. It refuses the main thread because the wait below
	 * can block for up to CONNECT_TIMEOUT_MILLIS. It binds only if the verifier accepts the
	 * package's signature; otherwise bound stays false and the method returns without waiting.
	 */
	public final void connect() {
		Context context = appContext;
		if (!bound) {
			Looper looper = Looper.myLooper();
			if (looper != null && looper == context.getMainLooper()) {
				throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
			}

			// Equal signatures.
			boolean trusted;
			try {
				// A missing package or an unreadable certificate is treated like a failed
				// signature check.
				trusted = verifier.hasTrustedSignature(packageName);
			} catch (PackageManager.NameNotFoundException | CertificateException e) {
				trusted = false;
			}
			if (trusted) {
				// Create service intent.
				Intent intent = new Intent();
				intent.setClassName(packageName, serviceClassName);

				// Bind to service.
				boolean bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
				ListenerRegistry.checkListenersEmpty();
				// A failed bind throws before bound is set, so the next call tries to bind again.
				if (!bound) {
					RemoteClientException.rethrowAsRuntimeException("Could not bind to remote security service provider");
				}
				this.bound = bound;
			}
		}
		if (!this.bound) {
			return;
		}

		try {
			synchronized (lock) {
				// The deadline is fixed before the loop, so repeated wakeups never extend the
				// total wait.
				long deadline = System.currentTimeMillis() + CONNECT_TIMEOUT_MILLIS;
				while (!isConnected()) {
					long remaining = deadline - System.currentTimeMillis();
					if (remaining <= 0) {
						break;
					}
					// A timed wait, so the loop rechecks binder every 10 seconds even without a
					// notify, until CONNECT_TIMEOUT_MILLIS passes. Interruption is rethrown as a
					// runtime exception.
					lock.wait(Math.min(remaining, 10000));
				}
			}
		} catch (InterruptedException e) {
			RemoteClientException.rethrowAsRuntimeException(e);
		}
	}

	/**
	 * Checks the package again because its state may have changed since the manager was built;
	 * only the LinkedApp type is built, and any other type throws.
	 */
	public final RemoteServiceConnection createService(RemoteService type) {
		if (isPackageEnabled(appContext, packageName, serviceClassName)) {
			switch (type) {
				case LinkedApp: {
					RemoteServiceConnection service;
					service = new LinkedAppServiceImpl(RemoteService.LinkedApp, 0, this);
					// The volatile fields are read once into locals so the null check and the
					// assignment see the same value; licenseProvider must be set before the first
					// LinkedApp request, while licenseStore may stay null.
					TaskCallbackAdapter permissionCheck = licenseProvider;
					TypedDispatcher sessionManager = licenseStore;
					LinkedAppServiceImpl linkedApp = (LinkedAppServiceImpl) service;
					linkedApp.handlers = Collections.emptyList();
					ListenerRegistry.checkListenersEmpty();
					linkedApp.context = appContext;
					if (permissionCheck == null) {
						throw new IllegalArgumentException("License provider not set");
					}
					linkedApp.permissionCheck = permissionCheck;
					linkedApp.sessionManager = sessionManager;
					linkedApp.componentInfo = AnalyticsSetting.getInstance(appContext);
					// The bus wraps the receiver and the receiver wraps the connection, so the
					// receiver is built first.
					BusEventReceiver eventReceiver = new BusEventReceiver(linkedApp);
					linkedApp.eventReceiver = eventReceiver;
					linkedApp.busHandler = new LinkedAppBus(eventReceiver);
					return service;
				}
				// The ThreatDetection case (a ThreatDetectionService, which exists nowhere; no file asks
				// for that service) is dropped.
				default:
					throw new IllegalArgumentException("Unknown remote service type");
			}
		}

		throw new RemoteClientException(
				StringBuilders.appendAll(new StringBuilder("Examplecorp remote security service app "), packageName,
						" not installed on this device!")
		);
	}

	/**
	 * Run after a remote call timed out: the binding is dropped as if the service app had gone,
	 * so every service connection reconnects while it still has requests waiting.
	 */
	public final void reconnect() {
		// The unbind is skipped when no binder has arrived yet, but the disconnect callback is
		// still invoked directly.
		if (isConnected() && bound) {
			appContext.unbindService(serviceConnection);
		}
		serviceConnection.onServiceDisconnected(null);
	}

	/**
	 * Cached connections are dropped first, so a later getService builds fresh ones. Unbinding
	 * happens only when both connected and bound, and then both bound and binder are reset so
	 * connect can bind again.
	 */
	public final void disconnect() {
		Objects.toString(Thread.currentThread());
		ListenerRegistry.checkListenersEmpty();
		services.clear();
		if (isConnected() && bound) {
			appContext.unbindService(serviceConnection);
			bound = false;
			binder = null;
		}
	}

}
