/*
 * Runs native searches over the application's DAO on a single background thread, one search at a
 * time, and reports results to an IDaoSearchObserver. search drops any waiting requests and queues
 * a SearchTask. When that task runs, it reads the current observer and DAO, and runSearch folds
 * the request's options and filters into bit masks for the native startSearch.
 */
package com.dorrarex.passwordmanager.dao.native_dao.search;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.dorrarex.passwordmanager.dao.native_dao.NativeDao;
import com.dorrarex.passwordmanager.shared.KPMApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import core.IDao;

public class DaoSearchManager
{

	/**
	 * Volatile, so the double-checked locking in getInstance sees a fully built manager from other
	 * threads.
	 */
	private static volatile DaoSearchManager instance = null;
	private static final TimeUnit timeUnit = TimeUnit.SECONDS;
	private static int poolSize = 1;


	public  static DaoSearchManager getInstance(Context context) {
		if (instance == null) {
			synchronized (DaoSearchManager.class) {
				if (instance == null) {
					instance = new DaoSearchManager();
				}
			}
		}

		return instance;
	}


	private final BlockingQueue<Runnable> taskQueue;
	private ThreadPoolExecutor executor;
	private IDaoSearchObserver observer;


	private DaoSearchManager() {
		taskQueue = new LinkedBlockingQueue<Runnable>();
		// The unbounded queue makes extra tasks wait instead of adding threads. The one-second
		// keep-alive reaches the single core thread only once allowCoreThreadTimeOut is set below.
		executor = new ThreadPoolExecutor(poolSize, poolSize, 1, timeUnit, taskQueue);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
			executor.allowCoreThreadTimeOut(true);
	}


	public void setObserver(IDaoSearchObserver observer)
	{
		this.observer = observer;
	}


	public synchronized void reset()
	{
		// shutdownNow interrupts the worker thread, and the queue is cleared. The replacement
		// executor reuses the same taskQueue, which search locks on.
		executor.shutdownNow();
		taskQueue.clear();
		executor = new ThreadPoolExecutor(poolSize, poolSize, 1, timeUnit,  taskQueue);
	}


	/*
	 *  This method doesn't perform search, but postpones it in the threadpool executor (in FIFO order).
	 *  So we need to call this method only once to guarantee search results when they are requested.
	 */
	public void search(SearchRequest request)
	{
		// Clear tasks in queue so after termination there will be only the last task
		List<Runnable> tasksInQueue;
		// Take a snapshot of the pending tasks under the queue's lock, then remove each one, so
		// only the new request waits behind any search already running.
		synchronized (taskQueue) {
			tasksInQueue = new ArrayList<Runnable>(taskQueue);
		}
		for (Runnable task : tasksInQueue)
			executor.remove(task);

		executor.execute(new SearchTask(request));

	}


	private void runSearch(String text, SearchOptions[] options, SearchFilters[] filters, IDaoSearchObserver observer, IDao dao)
	{

		// Option ids are ORed into one mask; for example, ids 1 and 4 give 5. Filters are folded
		// the same way.
		int optionsFlags = 0;
		for (SearchOptions option : options)
			optionsFlags |= option.getId();

		int filtersFlags = 0;
		for (SearchFilters filter : filters)
			filtersFlags |= filter.getId();

		try {
			startSearch(text, optionsFlags, filtersFlags, observer, ((NativeDao)dao).getNativeHandle());
		}
		catch (Exception exc) {}
	}


	public static class SearchRequest
	{
		private final String text;
		private final SearchOptions[] options;
		private final SearchFilters[] filters;


		public SearchRequest(String text, SearchOptions[] options, SearchFilters[] filters)
		{
			this.text = text;
			this.options = options;
			this.filters = filters;
		}


		public String getText()
		{
			return text;
		}


		public SearchOptions[] getOptions()
		{
			return options;
		}


		public SearchFilters[] getFilters()
		{
			return filters;
		}

	}


	class SearchTask implements Runnable
	{
		SearchRequest request;

		SearchTask(SearchRequest request)
		{
			this.request = request;
		}

		public void run()
		{
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			// The observer and the DAO are read when the task runs, not when the request was made,
			// so a later setObserver call applies to tasks still queued.
			DaoSearchManager.this.runSearch(request.getText(), request.getOptions(), request.getFilters(), observer,
					KPMApplication.getInstance().getDao());
		}

	}


	private native void startSearch(String text, int options, int filters, IDaoSearchObserver observer, int pTarget);


}
