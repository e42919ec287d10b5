/*
 * A one-argument function whose behaviour is picked by index. Index 0 treats its argument as a
 * RectF and records the crop view's original crop size in the view model. Any other index treats
 * it as an AspectItemState, applies its aspect ratio to the crop view and copies that ratio into
 * the view model's state. Both paths return Unit, and both throw through Kotlin's
 * uninitialized-property check when the fragment's view model is null.
 */
package app.crop;

import android.graphics.RectF;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.aspect.AspectRatio;
import app.aspect.AspectRatioModel;
import app.aspectlist.AspectItemState;
import app.binding.CropBinding;
import app.state.CropFragmentViewState;

public final class CropActionFunction extends Lambda implements Function1 {
   public final CropFragment fragment;
   public final int index;

   public CropActionFunction(CropFragment fragment, int index) {
      super(1);
      this.index = index;
      this.fragment = fragment;
   }


   @Override
   public final Object invoke(Object value) {
      Unit result = Unit.INSTANCE;
      CropFragment fragment = this.fragment;
      CropViewModel viewModel;
      switch (this.index) {
      case 0:
         RectF it = (RectF)value;
         // The rect is only null-checked; the size that gets stored comes from the crop view
         // itself.
         Intrinsics.checkNotNullParameter(it, "it");
         viewModel = fragment.viewModel;
         if (viewModel != null) {
            viewModel.updateCropRect(fragment.getBinding().cropView.getCropSizeOriginal());
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         return result;
      default:
         AspectItemState item = (AspectItemState)value;
         Intrinsics.checkNotNullParameter(item, "it");
         CropBinding binding = fragment.getBinding();
         AspectRatioModel model = item.model;
         // The crop view gets the new ratio before the state does, so the view changes even when
         // the stored state is null.
         binding.cropView.setAspectRatio(model.aspectRatio);
         viewModel = fragment.viewModel;
         if (viewModel != null) {
             AspectRatio aspectRatio = model.aspectRatio;
             Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
             MutableLiveData cropState = viewModel.cropState;
             Object current = cropState.getValue();

             CropFragmentViewState state = (CropFragmentViewState) current;
             CropFragmentViewState newState = null;

             // A null current state yields null, which is stored as it is; otherwise the color
             // source and crop size are carried over.
             if (state != null) {
                 newState = new CropFragmentViewState(state.colorSource, aspectRatio, state.cropSize);
             }

             cropState.setValue(newState);
         } else {
             Intrinsics.throwUninitializedPropertyAccessException("viewModel");
             throw null;
         }

         return result;
      }
   }
}
