package app.font;

import app.compat.CompatUtils;

import coroutines.ErrorHandler;

import execution.BaseContextElement;
import execution.TaskContext;

public final class FontExceptionHandler extends BaseContextElement implements ErrorHandler {
    public FontExceptionHandler() {
        super(CompatUtils.HANDLER_KEY);
    }

    /**
     * Drops every exception passed to it; nothing is logged or rethrown.
     */
    @Override
    public final void handleException(TaskContext context, Throwable throwable) {
    }
}
