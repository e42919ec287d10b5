/*
 * Provides stateless one-argument functions: each static constant fixes a kind, and invoke
 * switches on it to run a small body or hand off to unwrapContext, parentView, checkNull or
 * resolveDestination, which switch on the same kind again. Bodies step from a view or context to
 * its parent, read typed tags off views, walk navigation destinations, set navigation options,
 * create view models and filter coroutine context elements by type. Many bodies return null rather
 * than throw when the argument or tag is not of the expected type.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.fragment.ClearEntryStateViewModel;

import com.zentador.livewallpapers.wicked.R;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import engine.LiveWallpaperValues;

/**
 * One-argument lambdas without captured state sharing a class; {@code kind}
 * selects the body.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Kind 6 ignores its argument and returns a new SavedStateHandlesVM on each call.
     */
    public static final SwitchLambda VIEW_MODEL_INIT = new SwitchLambda(6);
    /**
     * Kinds 9 and 10 both step one level out of a ContextWrapper.
     */
    public static final SwitchLambda SAVED_STATE_INIT = new SwitchLambda(9);
    public static final SwitchLambda CONTEXT_UNWRAP = new SwitchLambda(10);
    /**
     * Kind 11 turns on launch single top in the options it is given.
     */
    public static final SwitchLambda NAV_OPTIONS_SINGLE_TOP = new SwitchLambda(11);
    /**
     * Kinds 12 and 13 yield a destination's parent graph only when the destination is that graph's
     * start.
     */
    public static final SwitchLambda NAV_DESTINATION_PARENT = new SwitchLambda(12);
    public static final SwitchLambda NAV_GRAPH_FIND = new SwitchLambda(13);
    /**
     * Kind 14 sets enter and exit animations to 0; kind 15 makes pop-up-to inclusive.
     */
    public static final SwitchLambda NAV_ANIM_RESET = new SwitchLambda(14);
    public static final SwitchLambda NAV_POP_UP_TO = new SwitchLambda(15);
    /**
     * Kind 16 returns the destination's id, kind 17 returns its parent, and kind 18 returns a
     * graph's start node.
     */
    public static final SwitchLambda NAV_DESTINATION_ARGS = new SwitchLambda(16);
    public static final SwitchLambda NAV_DESTINATION_ROOT = new SwitchLambda(17);
    public static final SwitchLambda NAV_DESTINATION_ID = new SwitchLambda(18);
    /**
     * Kind 19 returns the parent view; kind 20 reads the NavController tag off a view.
     */
    public static final SwitchLambda NAV_CONTROLLER_LOOKUP = new SwitchLambda(19);
    public static final SwitchLambda NAV_CONTROLLER_TAG = new SwitchLambda(20);
    /**
     * Kind 21 leaves the options unchanged and returns Unit.
     */
    public static final SwitchLambda NAV_OPTIONS_RESTORE = new SwitchLambda(21);
    /**
     * Kind 22 returns a new ClearEntryStateViewModel; kind 23 returns the first value of a pair.
     */
    public static final SwitchLambda LIFECYCLE_OWNER_INIT = new SwitchLambda(22);
    public static final SwitchLambda DISPLAY_NAME = new SwitchLambda(23);
    /**
     * Kind 26 returns whether its argument is null; kind 27 returns its String argument as is.
     */
    public static final SwitchLambda LINE_IDENTITY = new SwitchLambda(26);
    public static final SwitchLambda SAVED_STATE_OWNER_LOOKUP = new SwitchLambda(27);
    /**
     * Kind 28 keeps a CoroutineDispatcher element; kind 29 falls to the default branch and keeps
     * an ExecutorCoroutineDispatcher.
     */
    public static final SwitchLambda LIFECYCLE_OWNER_LOOKUP = new SwitchLambda(28);
    public static final SwitchLambda NAV_ROOT_LOOKUP = new SwitchLambda(29);

    /**
     * Fixed per instance; invoke and the helpers both switch on it, so a helper sees the same kind
     * that invoke dispatched.
     */
    public final int kind;

    public SwitchLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    public final Context unwrapContext(Context ctx) {
        Context result = null;
        switch (kind) {
            case 9: {
                // Unwraps one level only: a wrapper around another wrapper returns the inner
                // wrapper, and a plain Context gives null.
                return ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : result;
            }
            default: {
                return ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : result;
            }
        }
    }

    public final View parentView(View view) {
        View result = null;
        switch (kind) {
            case 7: {
                // A parent that is not a View, or no parent at all, gives null.
                ViewParent parent = view.getParent();
                return parent instanceof View ? (View) parent : result;
            }
            case 19: {
                ViewParent parent = view.getParent();
                return parent instanceof View ? (View) parent : result;
            }
            default: {
                ViewParent parent = view.getParent();
                return parent instanceof View ? (View) parent : result;
            }
        }
    }

    /**
     * Kind 5 defers to LiveWallpaperValues.isNull. Every other kind returns whether obj is null,
     * boxed as a Boolean.
     */
    public final Boolean checkNull(Object obj) {
        switch (kind) {
            case 5: {
                return LiveWallpaperValues.isNull(obj);
            }
            default: {
                return obj == null;
            }
        }
    }

    /**
     * Kinds 12 and 13 return the parent only when the destination is its start destination, and 17
     * returns the parent as is. Other kinds find a graph's start destination, null for another type.
     */
    public final NavDestination resolveDestination(NavDestination destination) {
        NavDestination result = null;
        switch (kind) {
            case 12: {
                NavGraph parent = destination.getParent();
                // The start destination is compared by id, so the destination counts as the start
                // only when the ids match.
                boolean sameId = parent != null && parent.getStartDestination() == destination.getId();
                return sameId ? parent : result;
            }
            case 13: {
                NavGraph parent = destination.getParent();
                boolean sameId = parent != null && parent.getStartDestination() == destination.getId();
                return sameId ? parent : result;
            }
            case 17: {
                return destination.getParent();
            }
            default: {
                if (destination instanceof NavGraph) {
                    NavGraph node = (NavGraph) destination;
                    // The start destination is looked up by id in the graph; an id with no node
                    // gives null.
                    result = node.findNode(node.getStartDestination());
                }
                return result;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0:
                // Kinds 0 to 3 ignore the argument and just return Unit.
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                Unreachable.reached(obj);
                throw null;
            case 5:
                return checkNull(obj);
            case 6:
                return new SavedStateHandlesVM();
            case 7:
                return parentView((View) obj);
            case 8: {
                // Kind 8 reads the lifecycle owner stored as a view tag, returning null when the
                // tag is missing or of another type.
                Object tag = ((View) obj).getTag(R.id.view_tree_lifecycle_owner);
                if (tag instanceof androidx.lifecycle.LifecycleOwner) {
                    result = (androidx.lifecycle.LifecycleOwner) tag;
                }
                return result;
            }
            case 9:
                return unwrapContext((Context) obj);
            case 10:
                return unwrapContext((Context) obj);
            case 11: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                // The inner switch sees the same kind, so kind 11 sets single top and 21 restore.
                switch (kind) {
                    case 11:
                        options.setLaunchSingleTop(true);
                        break;
                    default:
                        // Navigation 2.3.5 saves no back stack: there is none to restore.
                        break;
                }
                return unit;
            }
            case 12:
                return resolveDestination((NavDestination) obj);
            case 13:
                return resolveDestination((NavDestination) obj);
            case 14: {
                AnimBuilder anim = (AnimBuilder) obj;
                anim.setEnter(0);
                anim.setExit(0);
                return unit;
            }
            case 15: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                // Inclusive means the pop-up-to destination itself is popped as well.
                popUpTo.setInclusive(true);
                return unit;
            }
            case 16: {
                NavDestination arg = (NavDestination) obj;
                // The int id is boxed to an Integer as the Object result.
                return arg.getId();
            }
            case 17:
                return resolveDestination((NavDestination) obj);
            case 18:
                return resolveDestination((NavDestination) obj);
            case 19:
                // Kinds 7, 19 and 24 all return the parent view through parentView.
                return parentView((View) obj);
            case 20: {
                // A WeakReference tag is dereferenced first, and a cleared reference gives null.
                // Any other tag that is not a NavController also gives null.
                Object tag2 = ((View) obj).getTag(R.id.nav_controller_view_tag);
                if (tag2 instanceof WeakReference) {
                    tag2 = ((WeakReference) tag2).get();
                } else if (!(tag2 instanceof NavController)) {
                    return result;
                }
                result = (NavController) tag2;
                return result;
            }
            case 21: {
                NavOptionsBuilder options2 = (NavOptionsBuilder) obj;
                // Here kind is 21, so only restore is set.
                switch (kind) {
                    case 11:
                        options2.setLaunchSingleTop(true);
                        break;
                    default:
                        // As above: navigation 2.3.5 has no saved back stack to restore.
                        break;
                }
                return unit;
            }
            case 22:
                // A fresh ClearEntryStateViewModel is made on each call; nothing is cached.
                return new ClearEntryStateViewModel();
            case 23: {
                Pair aspectRatio = (Pair) obj;
                // Returns the pair's first value cast to String. A value that is not a String fails
                // the cast.
                return (String) aspectRatio.getFirst();
            }
            case 24:
                return parentView((View) obj);
            case 25: {
                // Kind 25 reads the saved-state registry owner tag, giving null when it is missing
                // or of another type.
                Object tag3 = ((View) obj).getTag(R.id.view_tree_saved_state_registry_owner);
                if (tag3 instanceof androidx.savedstate.SavedStateRegistryOwner) {
                    result = (androidx.savedstate.SavedStateRegistryOwner) tag3;
                }
                return result;
            }
            case 26:
                // Kind 26 shares checkNull with kind 5 but takes its default branch, a plain null
                // test.
                return checkNull(obj);
            case 27: {
                String line = (String) obj;
                // The cast makes a non-String argument fail here; a String is returned unchanged.
                return line;
            }
            case 28: {
                CoroutineContext.Element lookup = (CoroutineContext.Element) obj;
                // Kind 28 and the default branch filter by type, giving null when the argument is
                // not a CoroutineDispatcher or an ExecutorCoroutineDispatcher respectively.
                if (lookup instanceof CoroutineDispatcher) {
                    result = (CoroutineDispatcher) lookup;
                }
                return result;
            }
            default: {
                // Reached by kind 29 and by any kind with no branch of its own.
                CoroutineContext.Element lookup2 = (CoroutineContext.Element) obj;
                if (lookup2 instanceof ExecutorCoroutineDispatcher) {
                    result = (ExecutorCoroutineDispatcher) lookup2;
                }
                return result;
            }
        }
    }
}
