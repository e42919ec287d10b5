/*
 * A CompletionObserver that sits between a source and a downstream observer, in one of two modes
 * fixed by the constructor used. Mode 0 holds a TaskScheduler; on completion or error it schedules
 * itself, so that run delivers the signal downstream from the scheduler. Mode 1 holds a Completion
 * to subscribe later: run subscribes it with this observer, terminal signals pass straight on, and
 * a SerialReleasable keeps the scheduled subscription. In both modes the inherited reference holds
 * the upstream Releasable.
 */
package app.reactive;

import app.completion.Completion;
import app.observer.CompletionObserver;
import app.observer.TaskScheduler;
import app.release.Releasable;
import app.release.SerialReleasable;
import app.releasestate.ReleaseState;

import java.util.concurrent.atomic.AtomicReference;

public final class ChainedObserver extends AtomicReference implements CompletionObserver, Releasable, Runnable {

	public final int mode;
    public final CompletionObserver downstream;
    public final Object resource;
    /**
     * Holds the error awaiting delivery in mode 0, and the source awaiting subscription in mode 1.
     */
    public Object pending;


    public ChainedObserver(CompletionObserver downstream, TaskScheduler resource) {
        this.mode = 0;
        this.downstream = downstream;
        this.resource = resource;
    }


    public ChainedObserver(Completion pending, CompletionObserver downstream) {
        this.mode = 1;
        this.downstream = downstream;
        this.pending = pending;
        this.resource = new SerialReleasable();
    }

    @Override
    public final void release() {
        int mode = this.mode;
        switch(mode) {
            case 0:
                ReleaseState.release(this);
                return;
            default:
                // Mode 1 also releases the scheduled subscription task.
                ReleaseState.release(this);
                ((SerialReleasable)this.resource).release();
        }
    }

    @Override
    public final void onStart(Releasable releasable) {
        int mode = this.mode;
        switch(mode) {
            case 0:
                // Only the first releasable is accepted, and only then is this observer handed
                // downstream.
                if (ReleaseState.setOnce(this, releasable)) {
                    this.downstream.onStart(this);
                    return;
                }

                return;
            default:
                // Mode 1 skips the downstream call, because MappedSource hands this observer
                // downstream before subscribing.
                ReleaseState.setOnce(this, releasable);
        }
    }

    @Override
    public final void onDone() {
        int mode = this.mode;
        switch(mode) {
            case 0:
                Releasable scheduled = ((TaskScheduler)this.resource).schedule(this);
                // The scheduled task's releasable takes the upstream one's place, so a later
                // release targets the pending delivery.
                ReleaseState.replace(this, scheduled);
                return;
            default:
                this.downstream.onDone();
        }
    }

    @Override
    public final void onError(Throwable error) {
        int mode = this.mode;
        switch(mode) {
            case 0:
                // The error is stored before scheduling so that run can find it; run clears it
                // once delivered.
                this.pending = error;
                Releasable scheduled = ((TaskScheduler)this.resource).schedule(this);
                ReleaseState.replace(this, scheduled);
                return;
            default:
                this.downstream.onError(error);
        }
    }

    @Override
    public final void run() {
        int mode = this.mode;
        switch(mode) {
            case 0:
                Throwable error = (Throwable)this.pending;
                CompletionObserver downstream = this.downstream;
                if (error != null) {
                    this.pending = null;
                    downstream.onError(error);
                    return;
                }

                downstream.onDone();
                return;
            default:
                Completion source = (Completion)this.pending;
                source.subscribe(this);
        }
    }
}
