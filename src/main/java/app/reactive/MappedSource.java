/*
 * A Completion that ties its source to a TaskScheduler through ChainedObserver. Mode 0 subscribes
 * the source at once and moves its terminal signal onto the scheduler, while any other mode
 * schedules the subscription itself.
 */
package app.reactive;

import app.completion.Completion;
import app.observer.CompletionObserver;
import app.observer.TaskScheduler;
import app.release.Releasable;
import app.release.SerialReleasable;
import app.releasestate.ReleaseState;

public final class MappedSource extends Completion {
    public final int mode;
    public final Completion source;
    public final TaskScheduler mapper;

    public MappedSource(Completion source, TaskScheduler mapper, int mode) {
        this.mode = mode;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void attach(CompletionObserver observer) {
        int mode = this.mode;
        Completion source = this.source;
        TaskScheduler mapper = this.mapper;
        switch (mode) {
            case 0:
                source.subscribe(new ChainedObserver(observer, mapper));
                return;
            default:
                ChainedObserver chained = new ChainedObserver(source, observer);
                // The downstream gets its releasable before scheduling, so it can release before
                // the source is ever subscribed.
                observer.onStart(chained);
                Releasable scheduled = mapper.schedule(chained);
                SerialReleasable serial = (SerialReleasable) chained.resource;
                // The scheduled handle goes into the serial slot that the chained observer's
                // release clears.
                ReleaseState.replace(serial, scheduled);
        }
    }
}
