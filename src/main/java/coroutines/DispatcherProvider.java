package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    /** Where blocking work (the databases) runs. */
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
