/*
 * Checks the path ShapePathProvider builds for a 100 x 50 rectangle by turning it into a pixel
 * region, for both square and cut corners. It checks that a ShapePathListener records corner and
 * edge shadow operations that draw outside the shape. It also checks that ShapeOutlineProvider
 * gives a ShapeableImageView a rounded-rect outline inside its padding.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import app.shadow.ShadowDrawer;
import app.shapes.ShapeOutlineProvider;

import corner.CornerTreatment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapePathProviderTest {
    private final ShapePathProvider provider = new ShapePathProvider();

    private Region regionOf(CornerTreatment corner, ShapeState state) {
        Path path = new Path();
        // The listener is built only when a state is given, so the outline-only test passes null.
        provider.calculatePath(new ShapeAppearanceModel(corner, new EdgeTreatment(10.0f)), 1.0f,
                new RectF(0.0f, 0.0f, 100.0f, 50.0f), state == null ? null : new ShapePathListener(state), path);
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        // Whatever the corners do, the path's bounds stay exactly the 100 x 50 rectangle.
        assertEquals(new RectF(0.0f, 0.0f, 100.0f, 50.0f).toShortString(), pathBounds.toShortString());
        Region region = new Region();
        // Clipping to the same rectangle turns the path into whole pixels that contains can test.
        region.setPath(path, new Region(0, 0, 100, 50));
        return region;
    }

    @Test
    public void outlinesSquareAndCutCorners() {
        Region square = regionOf(CornerTreatment.SQUARE, null);
        assertTrue(square.contains(1, 1) && square.contains(98, 48));
        Region cut = regionOf(CornerTreatment.CUT, null);
        // Point 12, 1 lies past the top-left cut along the top edge, while the points one pixel
        // from each corner fall in the cut-away parts.
        assertTrue(cut.contains(50, 25) && cut.contains(12, 1));
        assertFalse(cut.contains(1, 1) || cut.contains(98, 1) || cut.contains(98, 48) || cut.contains(1, 48));
    }

    @Test
    public void recordsAndDrawsShadows() {
        ShapeState state = new ShapeState();
        // Sets bits 0 to 7; building the path must clear all eight.
        state.operationFlags.set(0, 8);
        regionOf(CornerTreatment.CUT, state);
        assertTrue(state.operationFlags.isEmpty());
        Bitmap bitmap = Bitmap.createBitmap(140, 90, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The 20-pixel margin gives the shadows room, since the shape spans 20 to 120 across and
        // 20 to 70 down.
        canvas.translate(20.0f, 20.0f);
        ShadowDrawer shadowDrawer = new ShadowDrawer();
        for (int i = 0; i < 4; i++) {
            state.cornerOperations[i].draw(new Matrix(), shadowDrawer, 10, canvas);
            state.edgeOperations[i].draw(new Matrix(), shadowDrawer, 10, canvas);
        }
        // Edge shadows lie outside each edge, corner shadows outside each cut and turn.
        int[][] shadowed = {{70, 15}, {125, 45}, {70, 75}, {15, 45}, {22, 22}, {118, 68}, {27, 13}, {126, 63}};
        for (int[] point : shadowed) {
            assertNotEquals(0, Color.alpha(bitmap.getPixel(point[0], point[1])));
        }
        // The shape's centre, 50, 25 in shape coordinates, has no shadow drawn on it.
        assertEquals(0, bitmap.getPixel(70, 45));
    }

    @Test
    public void givesShapeableImageViewItsOutline() {
        Context context = RuntimeEnvironment.getApplication();
        // A ShapeableImageView needs a Material theme before it can be built.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ShapeableImageView view = new ShapeableImageView(context);
        view.setShapeAppearanceModel(view.getShapeAppearanceModel().withCornerSize(12.0f));
        view.setPadding(4, 6, 4, 6);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 80);
        Outline outline = new Outline();
        new ShapeOutlineProvider(view).getOutline(view, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        // The outline is the view's bounds less padding, 100 - 4 = 96 across and 80 - 6 = 74 down,
        // with the corner size of 12 as its radius.
        assertEquals(new Rect(4, 6, 96, 74), rect);
        assertEquals(12.0f, outline.getRadius(), 0.01f);
    }
}
