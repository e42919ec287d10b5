/*
 * Supplies a coroutine exception handler registered under CompatUtils.HANDLER_KEY, whose
 * handleException does nothing with any context or throwable it gets.
 */
package app.font;

import app.compat.CompatUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class FontExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public FontExceptionHandler() {
        super(CompatUtils.HANDLER_KEY);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }
}
