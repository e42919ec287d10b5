/*
 * Forwards each received value, cast to CropResult, into the view model's cropResult LiveData so
 * that its observers get the crop outcome.
 */
package app.crop;

import app.receiver.ValueReceiver;
import app.tasks.CropResult;

public final class CropResultConsumer implements ValueReceiver {
   public final CropViewModel viewModel;

   public CropResultConsumer(CropViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void receive(Object value) {
      CropResult cropResult = (CropResult)value;
      this.viewModel.cropResult.setValue(cropResult);
   }
}
