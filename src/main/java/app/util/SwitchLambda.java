package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.o0_2;

import com.zentador.livewallpapers.wicked.R;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import m9.j0_2;
import m9.q_2;

import w1.a0_2;
import w1.c0_2;
import w1.i0_2;
import w1.t_2;
import w1.w0_2;

/**
 * One-argument lambdas without captured state sharing a class; {@code kind}
 * selects the body.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Shared instances. Each one's behaviour is fixed by the kind number passed in, as dispatched
     * in invoke.
     */
    public static final SwitchLambda VIEW_MODEL_INIT = new SwitchLambda(6);
    public static final SwitchLambda SAVED_STATE_INIT = new SwitchLambda(9);
    public static final SwitchLambda CONTEXT_UNWRAP = new SwitchLambda(10);
    public static final SwitchLambda NAV_OPTIONS_SINGLE_TOP = new SwitchLambda(11);
    public static final SwitchLambda NAV_DESTINATION_PARENT = new SwitchLambda(12);
    public static final SwitchLambda NAV_GRAPH_FIND = new SwitchLambda(13);
    public static final SwitchLambda NAV_ANIM_RESET = new SwitchLambda(14);
    public static final SwitchLambda NAV_POP_UP_TO = new SwitchLambda(15);
    public static final SwitchLambda NAV_DESTINATION_ARGS = new SwitchLambda(16);
    public static final SwitchLambda NAV_DESTINATION_ROOT = new SwitchLambda(17);
    public static final SwitchLambda NAV_DESTINATION_ID = new SwitchLambda(18);
    public static final SwitchLambda NAV_CONTROLLER_LOOKUP = new SwitchLambda(19);
    public static final SwitchLambda NAV_CONTROLLER_TAG = new SwitchLambda(20);
    public static final SwitchLambda NAV_OPTIONS_RESTORE = new SwitchLambda(21);
    public static final SwitchLambda LIFECYCLE_OWNER_INIT = new SwitchLambda(22);
    public static final SwitchLambda DISPLAY_NAME = new SwitchLambda(23);
    public static final SwitchLambda LINE_IDENTITY = new SwitchLambda(26);
    public static final SwitchLambda SAVED_STATE_OWNER_LOOKUP = new SwitchLambda(27);
    public static final SwitchLambda LIFECYCLE_OWNER_LOOKUP = new SwitchLambda(28);
    public static final SwitchLambda NAV_ROOT_LOOKUP = new SwitchLambda(29);

    /**
     * Kinds 0 to 3 return Unit without using the argument.
     */
    public final int kind;

    public SwitchLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Returns the base context of a ContextWrapper, or null for any other context. Both branches
     * behave the same.
     */
    public final Context unwrapContext(Context ctx) {
        Context result = null;
        switch (kind) {
            case 9: {
                return ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : result;
            }
            default: {
                return ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : result;
            }
        }
    }

    /**
     * Returns the parent only when it is a View. A parent that is not a View, or no parent, gives
     * null.
     */
    public final View parentView(View view) {
        View result = null;
        switch (kind) {
            case 7: {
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
     * Kind 5 defers to c_2.f. Every other kind returns whether obj is null, boxed as a Boolean.
     */
    public final Boolean checkNull(Object obj) {
        switch (kind) {
            case 5: {
                return com.bumptech.glide.c_2.f(obj);
            }
            default: {
                return obj == null;
            }
        }
    }

    /**
     * Kinds 12 and 13 return the parent only when its z equals the destination's v, and 17 returns
     * p as is. Other kinds look up a c0_2 by its own z and give null for any other type.
     */
    public final a0_2 resolveDestination(a0_2 destination) {
        a0_2 result = null;
        switch (kind) {
            case 12: {
                c0_2 parent = destination.p;
                boolean sameId = parent != null && parent.z == destination.v;
                return sameId ? parent : result;
            }
            case 13: {
                c0_2 parent = destination.p;
                boolean sameId = parent != null && parent.z == destination.v;
                return sameId ? parent : result;
            }
            case 17: {
                return destination.p;
            }
            default: {
                if (destination instanceof c0_2) {
                    c0_2 node = (c0_2) destination;
                    result = node.k(node.z, node, false);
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
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                androidx.activity.h_2.v(obj);
                throw null;
            case 5:
                return checkNull(obj);
            case 6:
                // A new instance is created on every call, as with kind 22.
                return new o0_2();
            case 7:
                return parentView((View) obj);
            case 8: {
                // Null when the view has no such tag or the tag is of another type.
                Object tag = ((View) obj).getTag(R.id.view_tree_lifecycle_owner);
                if (tag instanceof androidx.lifecycle.s_2) {
                    result = (androidx.lifecycle.s_2) tag;
                }
                return result;
            }
            case 9:
                return unwrapContext((Context) obj);
            case 10:
                return unwrapContext((Context) obj);
            case 11: {
                i0_2 options = (i0_2) obj;
                // The inner switch sees the same kind, so kind 11 sets c and kind 21 sets b.
                switch (kind) {
                    case 11:
                        options.c = true;
                        break;
                    default:
                        options.b = true;
                        break;
                }
                return unit;
            }
            case 12:
                return resolveDestination((a0_2) obj);
            case 13:
                return resolveDestination((a0_2) obj);
            case 14: {
                w1.c_2 anim = (w1.c_2) obj;
                anim.a = 0;
                anim.b = 0;
                return unit;
            }
            case 15: {
                w0_2 popUpTo = (w0_2) obj;
                popUpTo.a = true;
                return unit;
            }
            case 16: {
                a0_2 arg = (a0_2) obj;
                return arg.v;
            }
            case 17:
                return resolveDestination((a0_2) obj);
            case 18:
                return resolveDestination((a0_2) obj);
            case 19:
                return parentView((View) obj);
            case 20: {
                // A WeakReference tag is dereferenced first, and a cleared reference gives null.
                // Any other tag that is not a t_2 also gives null.
                Object tag2 = ((View) obj).getTag(R.id.nav_controller_view_tag);
                if (tag2 instanceof WeakReference) {
                    tag2 = ((WeakReference) tag2).get();
                } else if (!(tag2 instanceof t_2)) {
                    return result;
                }
                result = (t_2) tag2;
                return result;
            }
            case 21: {
                i0_2 options2 = (i0_2) obj;
                // Here kind is 21, so only b is set.
                switch (kind) {
                    case 11:
                        options2.c = true;
                        break;
                    default:
                        options2.b = true;
                        break;
                }
                return unit;
            }
            case 22:
                return new y1.f_2();
            case 23: {
                s8.e_2 aspectRatio = (s8.e_2) obj;
                // Returns field o cast to String. A value that is not a String fails the cast.
                return (String) aspectRatio.o;
            }
            case 24:
                return parentView((View) obj);
            case 25: {
                // Same rule as kind 8, but read from the saved-state registry owner tag.
                Object tag3 = ((View) obj).getTag(R.id.view_tree_saved_state_registry_owner);
                if (tag3 instanceof l2.e_2) {
                    result = (l2.e_2) tag3;
                }
                return result;
            }
            case 26:
                return checkNull(obj);
            case 27: {
                String line = (String) obj;
                // Returns the string unchanged.
                return line;
            }
            case 28: {
                u8.f_2 lookup = (u8.f_2) obj;
                // Kind 28 and the default branch filter by type, giving null when the argument is
                // not a q_2 or a j0_2 respectively.
                if (lookup instanceof q_2) {
                    result = (q_2) lookup;
                }
                return result;
            }
            default: {
                u8.f_2 lookup2 = (u8.f_2) obj;
                if (lookup2 instanceof j0_2) {
                    result = (j0_2) lookup2;
                }
                return result;
            }
        }
    }
}
