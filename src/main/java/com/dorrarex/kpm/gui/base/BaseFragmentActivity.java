/*
 * Base fragment activity that closes itself whenever the PowerManagerHelper lock check reports a
 * lock, both on creation and on each resume; otherwise subclasses build their views in setupViews.
 * It also keeps two int-keyed maps. One holds shown dialog fragments by dialog id, so a dialog can
 * be replaced or dismissed later. The other holds result listeners by request code, which
 * onActivityResult uses to route results before it falls back to the default handling. Help opens
 * by starting KPMHelpActivity with the id from getHelpId.
 */
package com.dorrarex.kpm.gui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;

import com.dorrarex.kpm.gui.KPMHelpActivity;
import com.dorrarex.kpm.gui.settings.DefaultActionHandler;

import unnamed.AppDialogFragment;
import unnamed.ContextHolder;
import unnamed.DialogFactory;
import unnamed.LockListener;
import unnamed.PowerManagerHelper;
import unnamed.ResultListener;
import unnamed.ResultListenerHost;

/**
 * Базовая активити для возможностью отслеживания событий блокировок экрана и устройства.
 */
public class BaseFragmentActivity extends FragmentActivity implements ContextHolder, ResultListenerHost,
		LockListener {
	/**
	 * Обработчик дейсвий по умолчанию.
	 */
	private DefaultActionHandler actionHandler;

	/**
	 * Диалоги активити.
	 */
	private SparseArray<AppDialogFragment> dialogs = new SparseArray<AppDialogFragment>();

	/**
	 * Слушатели результатов активити.
	 */
	private SparseArray<ResultListener> resultListeners = new SparseArray<ResultListener>();

	/**
	 * Last request code handed out. It goes back to 10000 whenever no listener is registered at
	 * the time of the next add.
	 */
	private int nextRequestCode = 10000;

	/**
	 * Событие создания. Если мы заблокированы - закрываемся, иначе - запускаем
	 * настройку
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before the lock check, so getActionHandler returns a handler even for an
		// activity that finishes at once.
		actionHandler = new DefaultActionHandler(this);
		PowerManagerHelper pmHelper = PowerManagerHelper.getInstance();
		if (pmHelper.checkLock(this, this)) {
			finish();
		} else {
			setupViews();
		}
	}

	/**
	 * Действия по умолчанию.
	 */
	public final DefaultActionHandler getActionHandler() {
		return actionHandler;
	}

	/**
	 * Устанавливает разметку и снимает с окна флаг 0x08000000
	 */
	@Override
	public void setContentView(int layoutResId) {
		super.setContentView(layoutResId);
		getWindow().clearFlags(134217728);
	}

	/**
	 * Событие паузы. Выкидывает из списка слушателей
	 */
	@Override
	public void onPause() {
		PowerManagerHelper.getInstance().removeListener(this);
		super.onPause();
	}

	/**
	 * Событие продолжения
	 */
	@Override
	public void onResume() {
		PowerManagerHelper pmHelper = PowerManagerHelper.getInstance();
		pmHelper.refresh();
		if (pmHelper.checkLock(this, this)) {
			finish();
		}

		super.onResume();
	}

	/**
	 * Переопределяют для инициализации UI
	 */
	public void setupViews() {
	}

	/**
	 * Показывает диалог по указанному id
	 */
	public final void showDialogFragment(int dialogId) {
		if (!isFinishing()) {
			// Removing any dialog already tracked under this id keeps at most one dialog per id in
			// the map.
			dismissDialogFragment(dialogId);
			AppDialogFragment dialog = DialogFactory.createDialog(this, dialogId);
			// If show throws, the dialog is never stored, so a later dismiss for this id does
			// nothing.
			try {
				dialog.show(getSupportFragmentManager(), "dialog");
				dialogs.put(dialogId, dialog);
			} catch (Exception ex) {
				// ошибку показа диалога игнорируем
			}
		}
	}

	/**
	 * Прячем диалог
	 */
	public final void dismissDialogFragment(int dialogId) {
		AppDialogFragment dialog = dialogs.get(dialogId);
		if (dialog == null || getSupportFragmentManager() == null)
			return;
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.remove(dialog);
		trans.commit();
		dialogs.remove(dialogId);
	}

    @Override
    public boolean isLockable() {
        return true;
    }

    /**
	 * Создание диалога
	 */
	@Override
	public Dialog createDialog(int id) {
		return null;
	}

	/**
	 * Возвращает id раздела страницы помощи
	 */
	public int getHelpId() {
		return 0;
	}

	/**
	 * Отображение помощи
	 */
	public final void showHelp() {
		showHelpById(getHelpId());
	}

	/**
	 * Отображение помощи по указанному id
	 */
	public final void showHelpById(int id) {
		Intent intent = new Intent(this, KPMHelpActivity.class);
		intent.putExtra("com.dorrarex.kpm.gui.helpid", id);
		startActivity(intent);
	}

	@Override
	public final Activity getActivity() {
		return this;
	}

	@Override
	public final void addResultListener(ResultListener listener) {
		// Example: the first listener gets 10000 and the next 10001. Once all are removed,
		// numbering starts again at 10000.
		if (resultListeners.size() == 0) {
			nextRequestCode = 10000;
		} else {
			nextRequestCode++;
		}

		resultListeners.put(nextRequestCode, listener);
		listener.setRequestCode(nextRequestCode);
	}

	@Override
	public final void removeResultListener(ResultListener listener) {
		// Looks up by the code that addResultListener stored on the listener; an unknown code
		// leaves the map unchanged.
		resultListeners.remove(listener.getRequestCode());
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		ResultListener listener = resultListeners.get(requestCode);
		// The result goes to super when no listener has this code or when the listener's
		// handleResult returns false.
		if (listener == null || !listener.handleResult(resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

}
