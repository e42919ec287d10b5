package app.shapes;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import app.shape.ShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
  public final ShapeableImageView shapeView;
  public final Rect bounds = new Rect();

  public ShapeOutlineProvider(ShapeableImageView shapeView) {
    this.shapeView = shapeView;
  }

  @Override
  public final void getOutline(View view, Outline outline) {
    // Without z the outline is left untouched.
    if (shapeView.z == null) {
      return;
    }
    // The ShapeDrawable is built from z once and kept in y for later calls.
    if (shapeView.y == null) {
      shapeView.y = new ShapeDrawable(shapeView.z);
    }

    RectF viewBounds = shapeView.s;
    // s is rounded into the reused bounds rect before the drawable computes the outline from it.
    viewBounds.round(bounds);
    shapeView.y.setBounds(bounds);
    shapeView.y.getOutline(outline);
  }
}
