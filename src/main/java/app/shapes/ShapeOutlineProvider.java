package app.shapes;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
  public final ShapeableImageView shapeView;
  public final Rect bounds = new Rect();
  public MaterialShapeDrawable shadowDrawable;

  public ShapeOutlineProvider(ShapeableImageView shapeView) {
    this.shapeView = shapeView;
  }

  @Override
  public final void getOutline(View view, Outline outline) {
    // Without a shape appearance model the outline is left untouched.
    if (shapeView.getShapeAppearanceModel() == null) {
      return;
    }
    // The drawable is built from the model once and kept for later calls.
    if (shadowDrawable == null) {
      shadowDrawable = new MaterialShapeDrawable(shapeView.getShapeAppearanceModel());
    }

    RectF viewBounds = new RectF(shapeView.getPaddingLeft(), shapeView.getPaddingTop(),
        shapeView.getWidth() - shapeView.getPaddingRight(), shapeView.getHeight() - shapeView.getPaddingBottom());
    // The padded content box is rounded into the reused bounds rect, for the drawable to outline.
    viewBounds.round(bounds);
    shadowDrawable.setBounds(bounds);
    shadowDrawable.getOutline(outline);
  }
}
