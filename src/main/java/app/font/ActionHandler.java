/*
 * Performs one of several jobs in a single Kotlin function object, chosen by the int mode, with
 * subject and argument holding that job's inputs. Mode 2 edits navigation options: it sets
 * animations and may add a popUpTo, depending on the target destination and the controller's
 * current destination. Mode 4 writes a cropped bitmap to a file and reports the result to the crop
 * view model. Mode 3 and any other mode pass the received throwable to onResult. Mode 3 settles a
 * FutureCompleter's future from that throwable or from a finished task; any other mode removes a
 * posted Runnable from a dispatcher's handler. invoke returns Unit unless a branch throws.
 */
package app.font;

import android.content.Context;
import android.net.Uri;

import androidx.core.net.UriKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;

import com.elvalia.croppylib.main.CroppyActivity;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.crop.CroppedBitmapData;
import app.observer.TaskScheduler;
import app.reactive.MappedSource;
import app.reactive.SourceObservable;
import app.util.ColorAndFiles;
import app.util.SwitchLambda;

import coroutines.DeferredTask;
import coroutines.ExceptionalCompletion;
import coroutines.IncompleteState;
import coroutines.TaskSupport;

import cropper.CropResultObserver;

import croppy.CropRequest;
import croppy.CroppyViewModel;
import croppy.ManualCropRequest;
import croppy.StorageCropRequest;
import croppy.StorageLocation;

import dispatch.HandlerDispatcher;

import future.FailureValue;
import future.FutureCompleter;
import future.ResolvableFuture;
import future.SafeFuture;

import mainthread.MainThreadSchedulers;

import observers.CallbackObserver;

import output.BitmapFileWriter;

import storage.FileSpec;

import workers.WorkerSchedulers;

public final class ActionHandler extends Lambda implements Function1 {

    /**
     * Chooses the branch in both invoke and onResult: 2 and 4 are handled in invoke alone, 3 in
     * both, and any other value reaches the default branch of onResult.
     */
    public final int mode;

    /**
     * Its type depends on mode: the target NavDestination (2), a FutureCompleter (3), the
     * CroppyActivity (4), or a HandlerDispatcher (other modes).
     */
    public final Object subject;

    /**
     * Its type depends on mode: the NavController (2), a DeferredTask (3), the CropRequest (4), or
     * the Runnable to remove (other modes).
     */
    public final Object argument;

    public ActionHandler(Object subject, int mode, Object argument) {
        // Arity 1, matching the single parameter of Function1.
        super(1);
        this.mode = mode;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 2:
                NavOptionsBuilder optionsBuilder = (NavOptionsBuilder) obj;
                // Throws if the builder is null, before any option is set.
                Intrinsics.checkNotNullParameter(optionsBuilder, "$this$navOptions");
                SwitchLambda switchLambda = SwitchLambda.NAV_ANIM_RESET;
                // The animations are set on every call in this mode, whether or not a popUpTo is
                // added below.
                optionsBuilder.anim(switchLambda);
                NavDestination destination = (NavDestination) this.subject;
                // Only a NavGraph target can lead to a popUpTo; any other destination leaves popUp
                // false.
                boolean isGraph = destination instanceof NavGraph;
                Object controllerObj = this.argument;
                // pop up only when no destination in the graph's hierarchy is the current destination's parent
                boolean popUp = true;
                if (isGraph) {
                    Intrinsics.checkNotNullParameter(destination, "<this>");
                    Sequence hierarchy = SequencesKt.generateSequence(destination, SwitchLambda.NAV_DESTINATION_ROOT);
                    NavController controller = (NavController) controllerObj;
                    Iterator iterator = hierarchy.iterator();
                    while (iterator.hasNext()) {
                        NavDestination ancestor = (NavDestination) iterator.next();
                        // The current destination is read again on each step, and a null one is
                        // compared as null, which no element of a generated sequence equals, so
                        // popUp then stays true.
                        NavDestination current = controller.getCurrentDestination();
                        if (Intrinsics.areEqual(ancestor, current != null ? current.getParent() : null)) {
                            popUp = false;
                            break;
                        }
                    }
                } else {
                    popUp = false;
                }
                if (popUp) {
                    // The sequence starts at the controller's graph and follows
                    // NAV_DESTINATION_ID; only its last element matters, and that element's id
                    // becomes the popUpTo target.
                    Iterator startIterator = SequencesKt.generateSequence(((NavController) controllerObj).getGraph(), SwitchLambda.NAV_DESTINATION_ID).iterator();
                    // With no first element there is no last one, so the method stops here with an
                    // exception and no popUpTo.
                    if (!startIterator.hasNext()) {
                        throw new NoSuchElementException("Sequence is empty.");
                    }
                    Object last;
                    // Keeps overwriting last until the iterator runs out, so the sequence must be
                    // finite for this loop to end.
                    do {
                        last = startIterator.next();
                    } while (startIterator.hasNext());
                    int popUpToId = ((NavDestination) last).getId();
                    SwitchLambda popUpToLambda = SwitchLambda.NAV_POP_UP_TO;
                    // Runs only when popUp survived both checks above.
                    optionsBuilder.popUpTo(popUpToId, popUpToLambda);
                }
                break;
            case 3:
                // The throwable, which may be null, goes to onResult's mode 3 branch.
                onResult((Throwable) obj);
                break;
            case 4:
                CroppedBitmapData bitmapData = (CroppedBitmapData) obj;
                // Throws if the cropped data is null, before any file work starts.
                Intrinsics.checkNotNullParameter(bitmapData, "it");
                CroppyActivity croppyActivity = (CroppyActivity) this.subject;
                // A null viewModel reaches the else branch below, which throws an uninitialized
                // property exception.
                CroppyViewModel viewModel = croppyActivity.viewModel;
                if (viewModel != null) {
                    CropRequest cropRequest = (CropRequest) this.argument;
                    Intrinsics.checkNotNullParameter(cropRequest, "cropRequest");
                    // A manual request writes to its destination uri, and the observer gets
                    // the request with flag 0. A storage request writes a new file and reports
                    // that file's uri with flag 1. A request of any other type does nothing.
                    if (cropRequest instanceof ManualCropRequest) {
                        ManualCropRequest uriRequest = (ManualCropRequest) cropRequest;
                        // toFile accepts only a file scheme Uri and throws otherwise, so a manual
                        // request's destinationUri must be a file Uri.
                        BitmapFileWriter fileWriter = new BitmapFileWriter(bitmapData, UriKt.toFile(uriRequest.destinationUri));
                        SourceObservable sourceObservable = new SourceObservable(fileWriter);
                        TaskScheduler backgroundScheduler = WorkerSchedulers.BACKGROUND;
                        // A missing scheduler fails with NullPointerException before any observer
                        // is created or added.
                        if (backgroundScheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        // The writer's source is wrapped first with the background scheduler and
                        // then, below, with the main scheduler; subscription happens only after
                        // both wrappers exist.
                        MappedSource mappedSource = new MappedSource(sourceObservable, backgroundScheduler, 1);
                        TaskScheduler mainScheduler = MainThreadSchedulers.MAIN;
                        if (mainScheduler == null) {
                            throw new NullPointerException("scheduler == null");
                        }
                        MappedSource mappedSource2 = new MappedSource(mappedSource, mainScheduler, 0);
                        // This observer is given the request itself with flag 0.
                        CropResultObserver resultObserver = new CropResultObserver(viewModel, cropRequest, 0);
                        CallbackObserver callbackObserver = new CallbackObserver(resultObserver);
                        mappedSource2.subscribe(callbackObserver);
                        // The view model keeps this subscription among its disposables alongside
                        // the others it holds.
                        viewModel.disposables.add(callbackObserver);
                    } else if (cropRequest instanceof StorageCropRequest) {
                        StorageCropRequest storageRequest = (StorageCropRequest) cropRequest;
                        // The current time in milliseconds, as text, is the name part passed to
                        // FileSpec along with the request's storage type.
                        String timestamp = String.valueOf(System.currentTimeMillis());
                        StorageLocation storageType = storageRequest.storageType;
                        FileSpec fileSpec = new FileSpec(storageType, timestamp);
                        Context applicationContext = viewModel.app.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
                        // Uri.fromFile always yields a file scheme Uri, so the toFile call below
                        // accepts it.
                        Uri uri = Uri.fromFile(ColorAndFiles.cropOutputFile(fileSpec, applicationContext));
                        Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(this)");
                        BitmapFileWriter fileWriter2 = new BitmapFileWriter(bitmapData, UriKt.toFile(uri));
                        SourceObservable sourceObservable2 = new SourceObservable(fileWriter2);
                        TaskScheduler backgroundScheduler2 = WorkerSchedulers.BACKGROUND;
                        if (backgroundScheduler2 == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        MappedSource mappedSource3 = new MappedSource(sourceObservable2, backgroundScheduler2, 1);
                        TaskScheduler mainScheduler2 = MainThreadSchedulers.MAIN;
                        if (mainScheduler2 == null) {
                            throw new NullPointerException("scheduler == null");
                        }
                        MappedSource mappedSource4 = new MappedSource(mappedSource3, mainScheduler2, 0);
                        // Unlike the manual branch, the observer gets the new file's Uri instead
                        // of the request, with flag 1.
                        CropResultObserver resultObserver2 = new CropResultObserver(viewModel, uri, 1);
                        CallbackObserver callbackObserver2 = new CallbackObserver(resultObserver2);
                        mappedSource4.subscribe(callbackObserver2);
                        viewModel.disposables.add(callbackObserver2);
                    }
                    break;
                } else {
                    // This call throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                // Any mode other than 2, 3 and 4 ends here, and obj must be a Throwable or null
                // for the cast to pass.
                onResult((Throwable) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Finishes mode 3 and the default mode. In mode 3, a CancellationException cancels the
     * completer's future, any other throwable fails it, and null reads the task's result and
     * completes the future with it. In every other mode the argument Runnable is removed from the
     * dispatcher's handler, and throwable is ignored.
     */
    public final void onResult(Throwable throwable) {
        int mode = this.mode;
        // Stays null unless the task finished normally; a null result is still valid and is
        // replaced by NULL_VALUE below.
        Object value = null;
        Object argument = this.argument;
        Object subject = this.subject;
        switch (mode) {
            case 3:
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        FutureCompleter completer = (FutureCompleter) subject;
                        // Marked before the attempt, so it is true even when the cancel or set
                        // below fails.
                        completer.attemptedSetting = true;
                        SafeFuture safeFuture = completer.future;
                        // cancel returns false when the future is already done; the completer's
                        // fields are then left as they are, and the outer break ends the case.
                        if (safeFuture != null && safeFuture.delegate.cancel(true)) {
                            // The three references are cleared only after the future settles, so a
                            // completer whose future could not be settled keeps them.
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                            break;
                        }
                    } else {
                        FutureCompleter completer2 = (FutureCompleter) subject;
                        completer2.attemptedSetting = true;
                        SafeFuture safeFuture2 = completer2.future;
                        if (safeFuture2 != null
                                && ResolvableFuture.ATOMIC_HELPER.compareAndSetValue(safeFuture2.delegate, null, new FailureValue(throwable))) {
                            ResolvableFuture.complete(safeFuture2.delegate);
                            completer2.tag = null;
                            completer2.future = null;
                            completer2.cancellationFuture = null;
                            break;
                        }
                    }
                } else {
                    // A null throwable leads here, where the task's state decides the outcome.
                    TaskSupport task = (TaskSupport) ((DeferredTask) argument);
                    Object state = task.getState();
                    // An incomplete state throws IllegalStateException, and an exceptional
                    // completion rethrows its cause; only a normal completion reaches the value
                    // read.
                    if (!(state instanceof IncompleteState)) {
                        if (!(state instanceof ExceptionalCompletion)) {
                            value = ColorAndFiles.taskValue(state);
                        } else {
                            // The cause is rethrown unchanged, even when it is checked;
                            // sneakyThrow throws itself, so this throw statement is never reached.
                            throw sneakyThrow(((ExceptionalCompletion) state).cause);
                        }
                    } else {
                        throw new IllegalStateException("This job has not completed yet".toString());
                    }
                    FutureCompleter completer3 = (FutureCompleter) subject;
                    completer3.attemptedSetting = true;
                    SafeFuture safeFuture3 = completer3.future;
                    if (safeFuture3 != null
                            && ResolvableFuture.ATOMIC_HELPER.compareAndSetValue(safeFuture3.delegate, null,
                                    value == null ? ResolvableFuture.NULL_VALUE : value)) {
                        ResolvableFuture.complete(safeFuture3.delegate);
                        completer3.tag = null;
                        completer3.future = null;
                        completer3.cancellationFuture = null;
                        break;
                    }
                }
                break;
            // Removes only the given Runnable's pending posts from the handler; the throwable is
            // not looked at.
            default:
                ((HandlerDispatcher) subject).handler.removeCallbacks((Runnable) argument);
                return;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable leaves here as is; the RuntimeException return type lets a caller
        // write throw sneakyThrow(cause).
        throw (T) thrown;
    }
}
