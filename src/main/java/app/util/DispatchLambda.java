/*
 * Bundles many one-argument callbacks into one class: the constructor stores a kind number and a
 * captured target, and invoke switches on the kind to pick which body runs and how target and the
 * argument are cast. Kinds 9, 10 and 11 route an int argument through onPosition, which
 * onItemClick also uses, so one object serves as both a Function1 and an item-click listener. The
 * bodies cover screen launches, a locale switch, navigation deep-link and transition checks, a
 * recycler selection update, throwable copying and serialization descriptor building. ScopedInit
 * uses kind 0 to fan one value out to several write observers.
 */
package app.util;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLinkArguments;
import androidx.navigation.NavDeepLinkParamQuery;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentViewObserver;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import com.zentador.livewallpapers.wicked.presentation.ui.ApplyActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.LiveWallpaperActivity;
import com.zentador.livewallpapers.wicked.presentation.ui.LocalizeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.IntRange;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import app.wallpaper.LiveWallpaperFragment;
import app.wallpaper.WallpaperGridFragment;

import data.AppData;

import model.Language;

/**
 * One-argument lambdas sharing a class; {@code kind} selects the body and
 * {@code target} is the captured value.
 */
public final class DispatchLambda extends Lambda implements Function1, callback.OnItemClickListener {

    /**
     * Chooses the body in both invoke and onPosition; it is fixed at construction, and the casts
     * in each branch rely on target having the matching type.
     */
    public final int kind;
    /**
     * Captured value, cast per kind: a list of observers, a fragment, an activity, a recycler
     * view, a serializer, a descriptor and so on.
     */
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 9 and 10 open a screen for the wallpaper at this position, and any other kind treats
     * position as an index into AppData.languages.
     */
    public final void onPosition(int position) {
        switch (kind) {
            case 9: {
                LiveWallpaperFragment fragment = (LiveWallpaperFragment) target;
                Intent intent = new Intent(fragment.requireActivity(), LiveWallpaperActivity.class);
                // Both launch branches pass the position under the same extra key, so each started
                // activity gets the index that was picked.
                intent.putExtra("wallpaper_position", position);
                fragment.startActivity(intent);
                return;
            }
            case 10: {
                WallpaperGridFragment fragment = (WallpaperGridFragment) target;
                Intent intent = new Intent(fragment.requireActivity(), ApplyActivity.class);
                intent.putExtra("wallpaper_position", position);
                fragment.startActivity(intent);
                return;
            }
            default: {
                LocalizeActivity activity = (LocalizeActivity) target;
                // position must be a valid index into AppData.languages. A null language code falls
                // back to "en".
                String languageCode = ((Language) AppData.languages.get(position)).code;
                Locale locale = new Locale(languageCode != null ? languageCode : "en");
                // The default locale is changed for the whole process first, then this activity's
                // resource configuration is updated so strings loaded through these resources use
                // the new language.
                Locale.setDefault(locale);
                Resources resources = activity.getResources();
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
    }

    /** A tapped row's position, for the positional kinds. */
    @Override
    public final void onItemClick(int position) {
        onPosition(position);
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // forwards the state to every captured observer
                List list = (List) target;
                // Observers run in list order with the same argument; an empty list invokes
                // nothing, and Unit is returned either way.
                int size = list.size();
                while (index < size) {
                    ((Function1) list.get(index)).invoke(obj);
                    index++;
                }
                return unit;
            }
            case 3:
                // throw null raises a NullPointerException, so this branch never returns a value.
                Unreachable.reached(obj);
                throw null;
            case 5: {
                // Kind 5 is a predicate on a map entry of views: it yields true when the view's
                // transition name is among the captured names.
                Map.Entry entry = (Map.Entry) obj;
                Collection collection = (Collection) target;
                View view = (View) entry.getValue();
                // A view with no transition name gives null, which matches only if the collection
                // holds null.
                return CollectionsKt.contains((Iterable) collection, ViewCompat.getTransitionName(view));
            }
            case 6: {
                String str = (String) obj;
                NavDeepLinkArguments deepLink = (NavDeepLinkArguments) target;
                ArrayList pathArgs = deepLink.pathArgs;
                Iterable params = ((Map) deepLink.queryArgsMap.getValue()).values();
                // Gathers every query parameter's argument names into one list before the path
                // arguments are appended after them.
                ArrayList names = new ArrayList<>();
                for (NavDeepLinkParamQuery param : (Iterable<NavDeepLinkParamQuery>) params) {
                    CollectionsKt.addAll(names, param.arguments);
                }
                List combined = CollectionsKt.plus((Iterable) names, (Iterable) pathArgs);
                // Negated, so true means str is not among the fragment's names, the query
                // parameters' argument lists and the path arguments.
                return !CollectionsKt.plus((Iterable) deepLink.fragArgs.getValue(), (Iterable) combined).contains(str);
            }
            case 7: {
                NavBackStackEntry entry = (NavBackStackEntry) obj;
                // Kind 7 builds a FragmentViewObserver for each back-stack entry it is handed,
                // tied to the captured navigator.
                return new FragmentViewObserver((FragmentNavigator) target, entry);
            }
            case 8: {
                app.aspectlist.AspectItemState item = (app.aspectlist.AspectItemState) obj;
                AspectRatioRecyclerView aspectRatioRecyclerView = (AspectRatioRecyclerView) target;
                List list2 = aspectRatioRecyclerView.aspectItems;
                // indexOf gives -1 when item is not in aspectItems, and that value is passed on
                // unchanged.
                int indexOf = list2.indexOf(item);
                aspectRatioRecyclerView.smoothScrollToPosition(indexOf);
                // Selection and list are stored before the listener runs, so onItemSelected sees
                // the updated state.
                aspectRatioRecyclerView.selectedPosition = indexOf;
                aspectRatioRecyclerView.aspectItems = list2;
                // The adapter gets the same list object that aspectItems now holds.
                aspectRatioRecyclerView.aspectAdapter.setItems(list2);
                Function1 onItemClickListener = aspectRatioRecyclerView.onItemSelected;
                if (onItemClickListener != null) {
                    onItemClickListener.invoke(item);
                }
                return unit;
            }
            case 9:
                // Kinds 9, 10 and 11 unbox the number and share onPosition; kind 11 lands in its
                // locale branch.
                onPosition(((Number) obj).intValue());
                return unit;
            case 10:
                onPosition(((Number) obj).intValue());
                return unit;
            case 11:
                onPosition(((Number) obj).intValue());
                return unit;
            case 12: {
                // Kind 12 renders one element for a collection's text form; an element that is the
                // collection itself is written as a placeholder, so the collection's own toString
                // is not entered again from inside itself.
                return obj == target ? "(this Collection)" : String.valueOf(obj);
            }
            case 13: {
                IntRange range = (IntRange) obj;
                CharSequence charSequence = (CharSequence) target;
                // The range end is inclusive, hence the +1. For example, the range 2..4 takes the
                // characters at 2, 3 and 4.
                return charSequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
            case 14: {
                Throwable cause = (Throwable) obj;
                // Kind 14 keeps the copier's result only when its message equals the cause's
                // message or equals cause.toString(); for example, a cause and copy both with
                // message "boom" keep the copy, while a copy with message "other" gives null.
                Function1 copier = (Function1) target;
                Object result;
                try {
                    Throwable copy = (Throwable) copier.invoke(cause);
                    result = copy;
                    if (!Intrinsics.areEqual(cause.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), cause.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    // A failing copier is turned into a value here. If that value is a Result.Failure,
                    // null is returned instead.
                    result = ResultKt.createFailure(failure);
                }
                return (Throwable) (!(result instanceof Result.Failure) ? result : null);
            }
            case 15: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                // Kind 15 builds a two-element class descriptor: a "type" element described as a
                // plain string, then a "value" element.
                SerialDescriptor stringDescriptor = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
                builder.element("type", stringDescriptor, CollectionsKt.emptyList(), false);
                StringBuilder sb = new StringBuilder();
                PolymorphicSerializer serializer = (PolymorphicSerializer) target;
                sb.append("kotlinx.serialization.Polymorphic<");
                // If the base class is Shape, the value element is named
                // "kotlinx.serialization.Polymorphic<Shape>".
                sb.append(serializer.getBaseClass().getSimpleName());
                sb.append('>');
                String sb2 = sb.toString();
                // The value element uses a contextual kind and no child descriptors; its serial
                // name carries only the base class's simple name.
                SerialKind.CONTEXTUAL serialKind = SerialKind.CONTEXTUAL.INSTANCE;
                builder.element("value", SerialDescriptorsKt.buildSerialDescriptor(sb2, serialKind, new SerialDescriptor[0], empty -> Unit.INSTANCE), CollectionsKt.emptyList(), false);
                return unit;
            }
            default: {
                // Any kind without a branch of its own ends here and expects a number argument and
                // a SerialDescriptor target.
                int intValue = ((Number) obj).intValue();
                SerialDescriptor descriptor = (SerialDescriptor) target;
                // intValue must index an element, or IndexOutOfBoundsException is thrown.
                // The result has the form "name: text".
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            }
        }
    }
}
