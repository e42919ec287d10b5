package app.tasks;

import app.reactive.CallbackEmitter;

/** The work of a SourceObservable; it tells the emitter when it is done or has failed. */
public interface EmitterTask {
    /**
     * Checked exceptions may escape; whoever calls run must handle them.
     */
    void run(CallbackEmitter emitter) throws Exception;
}
