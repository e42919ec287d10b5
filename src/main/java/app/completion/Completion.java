package app.completion;

import app.observer.CompletionObserver;

/** A piece of work that ends either done or with an error, told to the observer that subscribes. */
public abstract class Completion {
    public abstract void attach(CompletionObserver observer);

    /**
     * Final, so every subscription goes through attach, which subclasses supply.
     */
    public final void subscribe(CompletionObserver observer) {
        attach(observer);
    }
}
