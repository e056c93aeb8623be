// Stand-in for the posmp_api task runner, a class the vendored tree lacks: runs print jobs one after
// another on a background thread.
package br.com.quaneren.posmp_api;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskRunner getInstance() { return INSTANCE; }

    public void execute(Runnable task) { executor.execute(task); }
}
