/*
 * Tests three behaviours of ActionHandler, chosen by its int argument. As a navigation options
 * builder (2), it pops to the start destination only when the target is another graph. As a
 * completion handler (3), it moves a finished task's value, cancellation or failure into a
 * FutureCompleter's future and clears the completer. With the other mode (0), it removes a
 * callback posted through a HandlerDispatcher.
 */
package app.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.Navigator;

import coroutines.TaskSupport;

import dispatch.HandlerDispatcher;

import future.FutureCompleter;
import future.ResolvableFuture;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {

    /** Goes to any destination it is given. */
    static final class PlainNavigator extends Navigator<NavDestination> {
        @Override
        public NavDestination createDestination() {
            return new NavDestination("plain");
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions options, Navigator.Extras extras) {
            // Returning the destination tells the controller the move happened, so the destination
            // goes on the back stack.
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    /**
     * Builds a graph through the controller's NavGraphNavigator whose start is its first child; at
     * least one child is required, because children[0] is read.
     */
    private static NavGraph graph(NavController controller, int id, NavDestination... children) {
        NavGraph graph = controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class).createDestination();
        graph.setId(id);
        for (NavDestination child : children) {
            graph.addDestination(child);
        }
        graph.setStartDestination(children[0].getId());
        return graph;
    }

    private static NavDestination leaf(int id) {
        // The "plain" name routes this destination to the PlainNavigator registered under that
        // name.
        NavDestination destination = new NavDestination("plain");
        destination.setId(id);
        return destination;
    }

    @Test
    public void navigationOptionsPopToStartOnlyWhenChangingGraphs() {
        NavController controller = new NavController(RuntimeEnvironment.getApplication());
        controller.getNavigatorProvider().addNavigator("plain", new PlainNavigator());
        NavGraph home = graph(controller, 10, leaf(11), leaf(12));
        NavGraph settings = graph(controller, 20, leaf(21));
        // Setting the graph navigates to its start: root 1 starts at graph 10, which starts at
        // leaf 11, so the controller sits at 11.
        controller.setGraph(graph(controller, 1, home, settings));

        // navOptions runs the handler as its builder block; the move from graph 10 to graph 20
        // gives zero enter and exit animations, leaves the pop animations unset at -1 and pops up
        // to 11 inclusive.
        NavOptions toSettings = NavOptionsBuilderKt.navOptions(new ActionHandler(settings, 2, controller));
        assertEquals(0, toSettings.getEnterAnim());
        assertEquals(0, toSettings.getExitAnim());
        assertEquals(-1, toSettings.getPopEnterAnim());
        assertEquals(-1, toSettings.getPopExitAnim());
        assertEquals(11, toSettings.getPopUpTo());
        assertTrue(toSettings.isPopUpToInclusive());

        // Graph 10 already holds the current destination, so popUpTo stays at -1.
        NavOptions toHome = NavOptionsBuilderKt.navOptions(new ActionHandler(home, 2, controller));
        assertEquals(-1, toHome.getPopUpTo());
        assertFalse(toHome.isPopUpToInclusive());
        // A plain leaf is not a graph, so it gets no popUpTo either.
        NavOptions toLeaf = NavOptionsBuilderKt.navOptions(new ActionHandler(leaf(30), 2, controller));
        assertEquals(-1, toLeaf.getPopUpTo());
    }

    private static CompletableDeferred finished(Object value) {
        // The Deferred has no parent job and is completed at once.
        CompletableDeferred task = CompletableDeferredKt.CompletableDeferred((Job) null);
        task.complete(value);
        return task;
    }

    /** Runs mode 3 on a finished task and returns the completer's future. */
    private static ResolvableFuture complete(FutureCompleter completer, Throwable throwable) {
        // Read before invoking, because a successful completion sets completer.future to null.
        ResolvableFuture future = completer.future.delegate;
        // The throwable picks the outcome: null copies the task's value, a CancellationException
        // cancels the future, and any other throwable becomes its failure.
        new ActionHandler(completer, 3, new TaskSupport(finished("font"))).invoke(throwable);
        return future;
    }

    @Test
    public void finishedTaskCompletesTheFuture() throws Exception {
        FutureCompleter[] completers = {new FutureCompleter("a"), new FutureCompleter("b"), new FutureCompleter("c")};
        assertEquals("font", complete(completers[0], null).get());
        assertTrue(complete(completers[1], new CancellationException()).isCancelled());
        IOException failure = new IOException("disk");
        ResolvableFuture failed = complete(completers[2], failure);
        // get wraps the failure in an ExecutionException whose cause is the same IOException
        // instance.
        assertSame(failure, assertThrows(ExecutionException.class, failed::get).getCause());
        for (FutureCompleter completer : completers) {
            assertTrue(completer.attemptedSetting);
            assertNull(completer.tag);
            assertNull(completer.future);
            assertNull(completer.cancellationFuture);
        }
        // A future cancelled elsewhere is left as it is, and so are the completer's fields.
        FutureCompleter late = new FutureCompleter("late");
        // Cancelled before the handler runs, so the handler's completion does not take and the
        // completer keeps its tag.
        late.future.delegate.cancel(false);
        complete(late, null);
        assertTrue(late.attemptedSetting);
        assertEquals("late", late.tag);
    }

    @Test
    public void unfinishedOrFailedTaskIsNotReadAsAValue() {
        FutureCompleter completer = new FutureCompleter("load");
        CompletableDeferred running = CompletableDeferredKt.CompletableDeferred((Job) null);
        ActionHandler handler = new ActionHandler(completer, 3, new TaskSupport(running));
        // A Deferred that is still running has no result to read, so invoking throws
        // IllegalStateException instead of completing the future.
        assertThrows(IllegalStateException.class, () -> handler.invoke(null));

        IOException failure = new IOException("disk");
        running.completeExceptionally(failure);
        // A failed task rethrows its own exception instance, and the future stays unfinished.
        assertSame(failure, assertThrows(IOException.class, () -> handler.invoke(null)));
        assertFalse(completer.future.delegate.isDone());
    }

    @Test
    public void otherModeRemovesThePostedCallback() {
        Handler handler = new Handler(Looper.getMainLooper());
        boolean[] ran = {false};
        Runnable callback = () -> ran[0] = true;
        // Posted one second ahead, so it would run within the two seconds idled below unless the
        // handler removes it.
        handler.postDelayed(callback, 1000);
        new ActionHandler(new HandlerDispatcher(handler), 0, callback).invoke(null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(ran[0]);
    }
}
