package unnamed;

import java.util.concurrent.Executor;

/** An executor a screen hands its background tasks to. */
public interface TaskExecutor extends Executor {
}
