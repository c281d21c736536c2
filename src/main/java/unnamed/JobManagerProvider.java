/*
 * Builds a PriorityJobRunner from services held by the ServiceLocator when the locator asks this
 * factory to create one.
 */
package unnamed;

import com.vungle.warren.tasks.JobCreator;
import com.vungle.warren.tasks.utility.JobRunnerThreadPriorityHelper;
import com.vungle.warren.utility.Executors;
import com.vungle.warren.utility.NetworkProvider;

public final class JobManagerProvider extends ServiceLocator.ServiceFactory {
    public final ServiceLocator injector;

    public JobManagerProvider(ServiceLocator locator) {
        super();
        this.injector = locator;
    }

    @Override
    public final Object create() {
        // The job creator and the job executor come from the locator, so both must be resolvable
        // there; the network provider comes from the locator's context.
        return new PriorityJobRunner(this.injector.getService(JobCreator.class), this.injector.getService(Executors.class).getJobExecutor(), new JobRunnerThreadPriorityHelper(), NetworkProvider.getInstance(this.injector.context));
    }
}
