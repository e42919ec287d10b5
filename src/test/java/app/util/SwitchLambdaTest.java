/*
 * Checks two navigation helpers of SwitchLambda under Robolectric, which supplies the Context a
 * NavController needs. Selector 12 returns a destination's parent graph only when the destination
 * is that graph's start, and NAV_CONTROLLER_TAG reads a NavController from a view tag.
 */
package app.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;

import com.zentador.livewallpapers.wicked.R;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchLambdaTest {

    @Test
    public void findsStartParentAndTaggedController() {
        NavController controller = new NavController(RuntimeEnvironment.getApplication());
        NavGraph graph = controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class).createDestination();
        NavDestination start = new NavDestination("activity");
        start.setId(2);
        NavDestination other = new NavDestination("activity");
        other.setId(3);
        graph.addDestination(start);
        graph.addDestination(other);
        // Destination 2 becomes the start; 3 stays an ordinary member of the same graph.
        graph.setStartDestination(2);
        assertSame(graph, new SwitchLambda(12).invoke(start));
        // Same parent graph, but not its start, so the result is null.
        assertNull(new SwitchLambda(12).invoke(other));

        View view = new View(RuntimeEnvironment.getApplication());
        // The tag may hold the controller inside a WeakReference or directly; both forms give back
        // the same controller.
        view.setTag(R.id.nav_controller_view_tag, new WeakReference<>(controller));
        assertSame(controller, SwitchLambda.NAV_CONTROLLER_TAG.invoke(view));
        view.setTag(R.id.nav_controller_view_tag, controller);
        assertSame(controller, SwitchLambda.NAV_CONTROLLER_TAG.invoke(view));
        view.setTag(R.id.nav_controller_view_tag, "no controller");
        // Any other tag value gives null rather than an exception.
        assertNull(SwitchLambda.NAV_CONTROLLER_TAG.invoke(view));
    }
}
