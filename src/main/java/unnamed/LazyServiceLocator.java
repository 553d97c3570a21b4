/*
 * Builds a service locator once, on first demand, and looks up modules from a fixed collection of
 * class bindings. The constructor only wraps the configuration work in a FutureTask.
 * getLocatorPointer runs that task on the first caller's thread and makes every caller wait on the
 * same result. findModule searches the bindings by exact class and maps the match through this
 * locator.
 */
package unnamed;

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class LazyServiceLocator implements ServiceLocatorProvider {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Collection modules;
    public final FutureTask task;

    public LazyServiceLocator(ModuleConfigurator moduleConfigurator, NativeEnvironmentReadyGate settings, Collection collection, Function0 provider) {
        this.modules = collection;
        this.task = new FutureTask(new TaskCallable(provider, settings, moduleConfigurator, collection, 0));
    }

    @Override
    public final ServiceLocatorPointer getLocatorPointer() {
        // compareAndSet lets only one caller run the task; the others fall through to get and
        // block until it finishes. The FutureTask stores a failure, so every later call rethrows
        // it.
        if (this.started.compareAndSet(false, true)) {
            this.task.run();
        }
        try {
            return (ServiceLocatorPointer) this.task.get();
        } catch (ExecutionException e) {
            throw new RuntimeException("Configuration failed", e.getCause());
        } catch (InterruptedException e2) {
            // The interrupt flag is restored before wrapping, so callers further up the stack can
            // still see it.
            Thread.currentThread().interrupt();
            throw new RuntimeException("Configuration interrupted", e2);
        }
    }

    public final com.dorrarex.platform.wrappers.nativecore.common.locator.Module findModule(Class cls) {
        ClassBinding binding;
        com.dorrarex.platform.wrappers.nativecore.common.locator.Module module;
        Iterator it = this.modules.iterator();
        while (true) {
            if (!it.hasNext()) {
                binding = null;
                break;
            }
            binding = (ClassBinding) it.next();
            // This is an exact equals, not a subtype test; with duplicate types the first binding
            // wins.
            if (binding.type.equals(cls)) {
                break;
            }
        }
        if (binding != null) {
            Class bindingType = binding.type;
            // The cast throws ClassCastException if the mapped module is not of the bound type.
            module = (com.dorrarex.platform.wrappers.nativecore.common.locator.Module) bindingType.cast((com.dorrarex.platform.wrappers.nativecore.common.locator.Module) binding.source.map(this));
        } else {
            module = null;
        }
        if (module != null) {
            return module;
        }
        // A missing binding and a null mapping both end here. The message lists every bound class
        // name, for example "known modules [a.A, b.B]".
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (ClassBinding knownBinding : (Collection<ClassBinding>) this.modules) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(knownBinding.type.getName());
            first = false;
        }
        throw new IllegalArgumentException("Not found service locator module with class " + cls.getName() + ", known modules [" + sb + "]");
    }
}
