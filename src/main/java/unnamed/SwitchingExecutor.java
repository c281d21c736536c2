/*
 * Executor whose behavior is fixed by its type code. Code 0 hands each runnable to
 * ArchTaskExecutor.ooooooo, and any other code runs it at once on the calling thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int type;

    public SwitchingExecutor(int type) {
        this.type = type;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                ArchTaskExecutor.ooooooo(runnable);
                return;
            default:
                // Because this is a direct call, the runnable has finished, or thrown into the
                // caller, before execute returns.
                runnable.run();
                return;
        }
    }
}
