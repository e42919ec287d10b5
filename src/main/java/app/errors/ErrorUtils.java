package app.errors;

/** Errors no observer should be handed: they are thrown on. */
public final class ErrorUtils {
    public static void rethrowIfFatal(Throwable error) {
        // Out of memory, stack overflow, a dying thread or a broken class link propagate instead
        // of being reported.
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
