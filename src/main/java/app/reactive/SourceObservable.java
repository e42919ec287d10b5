/*
 * A Completion that runs its EmitterTask on the subscribing thread, after handing the observer a
 * mode 0 CallbackEmitter through onStart.
 */
package app.reactive;

import app.completion.Completion;
import app.errors.ErrorUtils;
import app.observer.CompletionObserver;
import app.tasks.EmitterTask;

public final class SourceObservable extends Completion {
    public final EmitterTask source;

    public SourceObservable(EmitterTask source) {
        this.source = source;
    }

    @Override
    public final void attach(CompletionObserver observer) {
        CallbackEmitter emitter = new CallbackEmitter(0, observer);
        observer.onStart(emitter);

        try {
            this.source.run(emitter);
        } catch (Throwable error) {
            // A throw from the task becomes an error signal on the emitter, unless rethrowIfFatal
            // throws it on first.
            ErrorUtils.rethrowIfFatal(error);
            emitter.signalError(error);
        }

    }
}
