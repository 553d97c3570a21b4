package com.dorrarex.components.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.accessibility.AccessibilityEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.AccessibilityActionReceiver;
import unnamed.AccessibilityController;
import unnamed.HelperUtils;
import unnamed.Log2;
import unnamed.TaskDispatchRunnable;

/**
 * Accessibility service that logs each event and forwards it to the AccessibilityController
 * obtained through getInstance.
 */
public class KasperskyAccessibility extends AccessibilityService {

	public static final int DEFAULT_FLAGS = 0;

	public final AccessibilityActionReceiver actionReceiver =
			new AccessibilityActionReceiver(KasperskyAccessibility.this);

	@Override
	public void onAccessibilityEvent(AccessibilityEvent event) {
		Log2.debug("================");
		int flags = HelperUtils.ZERO;
		final int eventType = event.getEventType();

		Log2.debug("event = " + AccessibilityEvent.eventTypeToString(eventType));

		Log2.debug(String.format("package = %s", event.getPackageName()));

		Log2.debug(String.format("class = %s", event.getClassName()));

		// All real event handling happens in the controller. This class only logs and delegates.
		final AccessibilityController controller = AccessibilityController.getInstance(this);
		controller.onAccessibilityEvent(this, event);
	}

	@Override
	public void onInterrupt() {
		Log2.debug("KasperskyAccessibility.onInterrupt()");
	}

	@Override
	public void onCreate() {
		Log2.debug("KasperskyAccessibility.onCreate()");
		// onDestroy reads these same action names back from the stored filter to drop their
		// entries.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("AccessibilityManager.ACTION_SERVICE_INFO_CHANGED");
		intentFilter.addAction("AccessibilityManager.ACTION_DISABLE_SERVICE");
		intentFilter.addAction("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK");
		intentFilter.addAction("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_HOME");
		intentFilter.addAction("AccessibilityManager.ACTION_GET_ACCESSIBILITY_SERVICE");

		// onDestroy matches entries by reference, so it must remove this same actionReceiver
		// instance.
		LocalBroadcastManager.getInstance(KasperskyAccessibility.this)
				.registerReceiver(actionReceiver, intentFilter);

		AccessibilityController controller = AccessibilityController.getInstance(this);
		// Fallback task runs 2000 ms later, but only if onServiceConnected has not cancelled it
		// first.
		TaskDispatchRunnable task = new TaskDispatchRunnable(controller, 2);
		controller.handler.postDelayed(task, 2000L);
		// Replace any previously scheduled task with the new one
		synchronized (controller) {
			TaskDispatchRunnable pendingTask = controller.pendingTask;
			if (pendingTask != null) {
				controller.handler.removeCallbacks(pendingTask);
			}
			controller.pendingTask = task;
		}
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		Log2.debug("KasperskyAccessibility.onDestroy()");
		LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
		super.onDestroy();
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// Only this action notifies the controller. Null intents and other actions are ignored.
		if (intent != null && "AccessibilityManager.ACTION_GET_ACCESSIBILITY_SERVICE".equals(intent.getAction())) {
			final AccessibilityController controller =
					AccessibilityController.getInstance(this);
			controller.notifyServiceConnected(this);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onServiceConnected() {
		Log2.debug("KasperskyAccessibility.onServiceConnected()");
		final AccessibilityController controller =
				AccessibilityController.getInstance(this);
		// Holding the same lock as onCreate keeps the check-and-clear of pendingTask atomic.
		synchronized (controller) {
			TaskDispatchRunnable pendingTask = controller.pendingTask;
			if (pendingTask != null) {
				controller.handler.removeCallbacks(pendingTask);
			}
			controller.pendingTask = null;
		}
		// State is set only after the fallback task is cancelled.
		controller.onStateChanged(AccessibilityState.ServiceConnectionSucceeded);
		super.onServiceConnected();
	}
}
