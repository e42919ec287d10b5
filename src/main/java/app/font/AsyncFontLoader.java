package app.font;

import coroutines.SupervisorTask;

import execution.EmptyTaskContext;

import internal.Checks;

import shared.ScopeFactory;

public final class AsyncFontLoader {

    /**
     * One handler instance is shared by all loaders.
     */
    public static final FontExceptionHandler exceptionHandler =
            new FontExceptionHandler();

    public AsyncFontLoader(FontInitializer asyncTypefaceCache) {
        EmptyTaskContext emptyContext = EmptyTaskContext.INSTANCE;
        Checks.requireParameter(asyncTypefaceCache, "asyncTypefaceCache");

        // The scope's context carries exceptionHandler, so exceptions handed to the context's
        // handler are dropped.
        ScopeFactory.createScope(
                ScopeFactory.combine(exceptionHandler, emptyContext).plus(new SupervisorTask(null))
        );
    }
}
