/*
 * Holds one shared ExecutionModule_ExecutorFactory, created when this class is first initialised.
 */
package unnamed;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;

public abstract class ExecutorFactoryHolder {
    public static final ExecutionModule_ExecutorFactory EXECUTOR_FACTORY = new ExecutionModule_ExecutorFactory();
}
