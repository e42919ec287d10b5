/*
 * A Kotlin function reference bound to a CropFragment. Invoking it with a view state pushes that
 * state into the fragment's data binding and rebinds at once. getName, getOwner and getSignature
 * describe the referenced method for Kotlin reflection.
 */
package app.crop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.binding.CropBindingImpl;
import app.state.CropFragmentViewState;

public final class RenderViewStateFunction extends FunctionReference implements Function1 {
   public RenderViewStateFunction(CropFragment fragment) {
      // Arity 1, with the fragment as the bound receiver that invoke reads back.
      super(1, fragment, null, null, null, 0);
   }

   @Override
   public final String getName() {
      return "renderViewState";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(CropFragment.class);
   }

   @Override
   public final String getSignature() {
      return "renderViewState(Lcom/elvalia/croppylib/state/CropFragmentViewState;)V";
   }

   @Override
   public final Object invoke(Object value) {
      CropFragmentViewState p1 = (CropFragmentViewState) value;
      Intrinsics.checkNotNullParameter(p1, "p1");
      CropFragment fragment = (CropFragment) this.receiver;
      // stores the new state in the binding, marks it dirty and rebinds the views
      CropBindingImpl binding = (CropBindingImpl) fragment.getBinding();
      binding.viewState = p1;
      // The lowest dirty bit is set under the binding's own lock; then the views are rebound and
      // pending bindings are run.
      synchronized (binding) {
         binding.dirtyFlags |= 1L;
      }
      binding.rebind();
      fragment.getBinding().refreshBindings();
      return Unit.INSTANCE;
   }
}
