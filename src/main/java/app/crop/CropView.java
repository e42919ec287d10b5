/*
 * Draws a bitmap scaled to fit inside the padding and centred, with a crop frame kept in bitmap
 * pixels and mapped to the screen by scale and offset. setBitmap and onSizeChanged recompute that
 * mapping, while setBitmap and setAspectRatio reset the frame. Touch events move or resize the
 * frame, and cropRectListener hears the new frame when the finger lifts. getCroppedData cuts the
 * framed pixels out as a new bitmap, so it needs a bitmap set first.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

import app.aspect.AspectRatio;

/**
 * Shows a bitmap fitted into the view with a crop frame over it. The frame is kept in the bitmap's
 * pixels: a drag inside it moves it, a drag at a corner resizes it, keeping the aspect ratio when one
 * is set. Outside the frame the image is dimmed.
 */
public final class CropView extends View {
    /**
     * Drag modes: the four corners in clockwise order from top left, which hitTest walks by value,
     * then a whole-frame move.
     */
    private static final int NONE = -1;
    private static final int TOP_LEFT = 0;
    private static final int TOP_RIGHT = 1;
    private static final int BOTTOM_RIGHT = 2;
    private static final int BOTTOM_LEFT = 3;
    private static final int MOVE = 4;

    /** Told of the frame, in view coordinates, whenever it changes. */
    public Function1 cropRectListener;

    private Bitmap bitmap;
    private AspectRatio aspectRatio = AspectRatio.ASPECT_FREE;
    /** The crop frame in bitmap pixels. */
    private final RectF cropRect = new RectF();
    /** Bitmap pixels to view coordinates: scale, then offset. */
    private float scale = 1f;
    private float offsetX;
    private float offsetY;

    /**
     * Reach of a corner grab in view pixels, 24 dp. A quarter of it is the drawn handle radius,
     * and twice it, in bitmap pixels, is the smallest frame a resize makes.
     */
    private final float touchRadius;
    private int dragMode = NONE;
    private float lastX;
    private float lastY;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        dimPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    /** Shows this bitmap with the frame as large as the aspect ratio allows. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The mapping is updated before the frame is reset, so listeners get the frame in the new
        // view coordinates.
        updateTransform();
        resetCropRect();
    }

    /** Sets the frame's ratio and makes the frame the largest of that ratio, centred on the image. */
    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        resetCropRect();
    }

    /** The frame in the bitmap's pixels. */
    public RectF getCropSizeOriginal() {
        return new RectF(cropRect);
    }

    /** The part of the bitmap inside the frame, as a new bitmap. */
    public CroppedBitmapData getCroppedData() {
        // Sizes round to whole pixels, at least 1, and the origin is pulled back so the cut ends
        // inside the bitmap: left 1499.6 with width 500.4 on a 2000-pixel bitmap gives width 500
        // and left min(1500, 1500) = 1500.
        int width = Math.max(1, Math.round(cropRect.width()));
        int height = Math.max(1, Math.round(cropRect.height()));
        int left = Math.min(Math.round(cropRect.left), bitmap.getWidth() - width);
        int top = Math.min(Math.round(cropRect.top), bitmap.getHeight() - height);
        return new CroppedBitmapData(Bitmap.createBitmap(bitmap, left, top, width, height));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateTransform();
    }

    private void updateTransform() {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no bitmap or no room yet, the old mapping stays; setBitmap or the next size change
        // fills it in.
        if (bitmap == null || availableWidth <= 0 || availableHeight <= 0) {
            return;
        }
        // The smaller scale fits both sides: a 2000 by 1000 bitmap in a 1000 by 800 view with no
        // padding gets min(0.5, 0.8) = 0.5, then offsets 0 and (800 - 500) / 2 = 150.
        scale = Math.min((float) availableWidth / bitmap.getWidth(), (float) availableHeight / bitmap.getHeight());
        offsetX = getPaddingLeft() + (availableWidth - bitmap.getWidth() * scale) / 2;
        offsetY = getPaddingTop() + (availableHeight - bitmap.getHeight() * scale) / 2;
        invalidate();
    }

    private void resetCropRect() {
        if (bitmap == null) {
            return;
        }
        float[] size = {bitmap.getWidth(), bitmap.getHeight()};
        fitToRatio(size);
        float width = size[0];
        float height = size[1];
        // Centres the frame: 2000 by 1000 at 4:3 fits to 1333.3 by 1000, so left is 333.3 and top
        // is 0.
        float left = (bitmap.getWidth() - width) / 2;
        float top = (bitmap.getHeight() - height) / 2;
        cropRect.set(left, top, left + width, top + height);
        onCropRectChanged();
    }

    private void onCropRectChanged() {
        invalidate();
        if (cropRectListener != null) {
            cropRectListener.invoke(frameInView());
        }
    }

    private RectF frameInView() {
        return new RectF(offsetX + cropRect.left * scale, offsetY + cropRect.top * scale,
                offsetX + cropRect.right * scale, offsetY + cropRect.bottom * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.restore();

        RectF frame = frameInView();
        float imageRight = offsetX + bitmap.getWidth() * scale;
        float imageBottom = offsetY + bitmap.getHeight() * scale;
        // Four dim bands cover the image outside the frame without overlap: full-width bands above
        // and below it, and side bands only between its top and bottom.
        canvas.drawRect(offsetX, offsetY, imageRight, frame.top, dimPaint);
        canvas.drawRect(offsetX, frame.bottom, imageRight, imageBottom, dimPaint);
        canvas.drawRect(offsetX, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, imageRight, frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
        float handle = touchRadius / 4;
        canvas.drawCircle(frame.left, frame.top, handle, framePaint);
        canvas.drawCircle(frame.right, frame.top, handle, framePaint);
        canvas.drawCircle(frame.right, frame.bottom, handle, framePaint);
        canvas.drawCircle(frame.left, frame.bottom, handle, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                // Claiming the gesture only when a corner or the frame was hit leaves other
                // touches to the parent views.
                return dragMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == MOVE) {
                    // Moves use the finger's step converted to bitmap pixels, while resizes use
                    // the absolute point, so a corner follows the finger.
                    moveBy((x - lastX) / scale, (y - lastY) / scale);
                } else if (dragMode != NONE) {
                    resizeTo((x - offsetX) / scale, (y - offsetY) / scale);
                }
                lastX = x;
                lastY = y;
                // During a drag the view only redraws; the listener hears the frame once, when the
                // finger lifts or the gesture is cancelled.
                invalidate();
                return dragMode != NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode != NONE) {
                    dragMode = NONE;
                    onCropRectChanged();
                }
                return true;
            default:
                return dragMode != NONE;
        }
    }

    /** Which corner (by its constant) is under the point, else MOVE inside the frame, else NONE. */
    private int hitTest(float x, float y) {
        RectF frame = frameInView();
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top},
                {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        // Corners are tested before the interior and in order, so a point near a corner grabs it
        // even outside the frame, and when a small frame's corner zones overlap the earlier corner
        // wins.
        for (int corner = TOP_LEFT; corner <= BOTTOM_LEFT; corner++) {
            if (Math.hypot(x - corners[corner][0], y - corners[corner][1]) <= touchRadius) {
                return corner;
            }
        }
        return frame.contains(x, y) ? MOVE : NONE;
    }

    private void moveBy(float dx, float dy) {
        // Each step is clamped so the frame stops at the bitmap edges: left 333.3 and right 1666.7
        // on a 2000-pixel bitmap limit a step of 500 to 333.3.
        dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
        dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /** Moves the dragged corner to the point (in bitmap pixels); the opposite corner stays. */
    private void resizeTo(float x, float y) {
        boolean left = dragMode == TOP_LEFT || dragMode == BOTTOM_LEFT;
        boolean top = dragMode == TOP_LEFT || dragMode == TOP_RIGHT;
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        // The room from the fixed corner to the bitmap edge on the dragged side caps each side, so
        // the frame never leaves the bitmap.
        float maxWidth = left ? anchorX : bitmap.getWidth() - anchorX;
        float maxHeight = top ? anchorY : bitmap.getHeight() - anchorY;
        float minSize = 2 * touchRadius / scale;
        // Each side is the finger's distance from the anchor, held between the minimum size (or
        // the room, if that is smaller) and the room; at density 2 and scale 0.5 the minimum is 2
        // * 48 / 0.5 = 192 pixels.
        float[] size = {
                Math.max(Math.min(minSize, maxWidth), Math.min(Math.abs(x - anchorX), maxWidth)),
                Math.max(Math.min(minSize, maxHeight), Math.min(Math.abs(y - anchorY), maxHeight))};
        // Fitting after clamping only shrinks a side, so the frame stays inside the bitmap.
        fitToRatio(size);
        float width = size[0];
        float height = size[1];
        cropRect.set(left ? anchorX - width : anchorX, top ? anchorY - height : anchorY,
                left ? anchorX : anchorX + width, top ? anchorY : anchorY + height);
    }

    /** Shrinks a width and height to the set aspect ratio, if one is set. */
    private void fitToRatio(float[] size) {
        if (aspectRatio == AspectRatio.ASPECT_FREE) {
            return;
        }
        float ratio = (float) aspectRatio.widthRatio / aspectRatio.heightRatio;
        // The side too long for the ratio is cut: 2000 by 1000 at 4:3 (1.333) is too wide, so
        // width becomes 1000 * 1.333 = 1333.3.
        if (size[0] / size[1] > ratio) {
            size[0] = size[1] * ratio;
        } else {
            size[1] = size[0] / ratio;
        }
    }
}
