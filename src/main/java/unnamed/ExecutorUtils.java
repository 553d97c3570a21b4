/*
 * Static helpers: thin constructors for Android framework objects, two empty methods, and a family
 * of shutdownAndAwaitTermination overloads that each run the same routine against a different
 * executor type. The routine skips the ForkJoinPool common pool on API levels above M. Otherwise
 * it requests an orderly shutdown and blocks until termination, escalating to shutdownNow on the
 * first interrupt and restoring the interrupt flag afterwards. The CloseableExecutorService and
 * ForwardingExecutorService2 variants shut down through the wrapper but poll the executor held in
 * its field.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ForwardingExecutorService;
import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.huawei.hms.framework.common.ScheduledThreadPoolExecutorEnhance;
import com.huawei.hms.framework.common.ThreadPoolExcutorEnhance;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorUtils {
    /**
     * Empty body; calling it has no effect.
     */
    public static void doNothing() {
    }

    public static void doNothingVoid() {
    }

    /**
     * Each factory below forwards its arguments straight to the framework constructor and returns
     * the new object without configuring it.
     */
    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaCustomViewStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    // Shuts the executor down and waits for it to terminate; an interrupt forces shutdownNow()
    // and is re-asserted on the current thread once the executor has terminated.
    public static void shutdownAndAwaitTermination(ExecutorService executorService) {
        // Short-circuit order matters: ForkJoinPool.commonPool() is only evaluated when the SDK is
        // above M, and there, passing the common pool makes the method return without touching it,
        // since the common pool does not respond to shutdown.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || executorService != ForkJoinPool.commonPool()) {
            // An executor that has already terminated returns at once without calling shutdown.
            boolean terminated = executorService.isTerminated();
            if (!terminated) {
                executorService.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // The one-day timeout only bounds a single wait; the loop keeps waiting
                        // until termination is reported, so the total wait is unbounded.
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt escalates to shutdownNow, which attempts to
                        // stop running tasks and drops queued ones; later interrupts just resume
                        // waiting.
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // Catching InterruptedException cleared the thread's interrupt status, so it
                    // is set again for callers once the executor has terminated.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void shutdownAndAwaitTermination(ThreadPoolExcutorEnhance threadPoolExcutorEnhance) {
        // The Object cast lets the identity check against the common pool compile for this
        // unrelated type; the steps below repeat the general overload.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || (Object) threadPoolExcutorEnhance != ForkJoinPool.commonPool()) {
            boolean terminated = threadPoolExcutorEnhance.isTerminated();
            if (!terminated) {
                threadPoolExcutorEnhance.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = threadPoolExcutorEnhance.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            // As above, escalation happens once, no matter how many interrupts
                            // arrive while waiting.
                            threadPoolExcutorEnhance.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void shutdownAndAwaitTermination(ScheduledThreadPoolExecutorEnhance scheduledThreadPoolExecutorEnhance) {
        // Same skip rule, termination loop and interrupt handling as the ExecutorService overload,
        // applied to the scheduled variant.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || (Object) scheduledThreadPoolExecutorEnhance != ForkJoinPool.commonPool()) {
            boolean terminated = scheduledThreadPoolExecutorEnhance.isTerminated();
            if (!terminated) {
                scheduledThreadPoolExecutorEnhance.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = scheduledThreadPoolExecutorEnhance.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            scheduledThreadPoolExecutorEnhance.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void shutdownAndAwaitTermination(CloseableExecutorService closeableExecutorService) {
        // Termination is checked and awaited on the wrapped executor, while shutdown and
        // shutdownNow go through the wrapper itself.
        ExecutorService executor = closeableExecutorService.executor;
        // The identity check compares the wrapper, not the wrapped executor, against the common
        // pool.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || (Object) closeableExecutorService != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                closeableExecutorService.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            closeableExecutorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void shutdownAndAwaitTermination(ForwardingListeningExecutorService forwardingListeningExecutorService) {
        // Guava forwarding service: the calls go to it directly and it passes them on to its
        // delegate.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || (Object) forwardingListeningExecutorService != ForkJoinPool.commonPool()) {
            boolean terminated = forwardingListeningExecutorService.isTerminated();
            if (!terminated) {
                forwardingListeningExecutorService.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = forwardingListeningExecutorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            forwardingListeningExecutorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void shutdownAndAwaitTermination(AbstractListeningExecutorService abstractListeningExecutorService) {
        // Same routine for a Guava listening executor base class; the interrupt flag is restored
        // only if an interrupt was caught.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || (Object) abstractListeningExecutorService != ForkJoinPool.commonPool()) {
            boolean terminated = abstractListeningExecutorService.isTerminated();
            if (!terminated) {
                abstractListeningExecutorService.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = abstractListeningExecutorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            abstractListeningExecutorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void shutdownAndAwaitTermination(ForwardingExecutorService forwardingExecutorService) {
        // Identical routine for Guava's ForwardingExecutorService.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || (Object) forwardingExecutorService != ForkJoinPool.commonPool()) {
            boolean terminated = forwardingExecutorService.isTerminated();
            if (!terminated) {
                forwardingExecutorService.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = forwardingExecutorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            forwardingExecutorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the status that the catch block cleared.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void shutdownAndAwaitTermination(ForwardingExecutorService2 forwardingExecutorService2) {
        // Like the CloseableExecutorService overload: the delegate field is polled for
        // termination, and shutdown requests go through the wrapper.
        ExecutorService executor = forwardingExecutorService2.delegate;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || (Object) forwardingExecutorService2 != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                forwardingExecutorService2.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            forwardingExecutorService2.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // Re-asserted after the loop, never inside it, so the next awaitTermination
                    // call does not throw again at once.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

}
