/*
 * Receives gesture callbacks for the crop screen and applies them to the activity's image view.
 * With kind 1, b turns each delta into a rotation of delta / 42 degrees and refreshes the angle
 * label; with any other kind it treats the delta as a zoom step. Both a and c behave the same for
 * every kind, and d writes the scale label as a percentage.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import fk.f_2;

import java.util.Locale;

public final class CropListener implements f_2, gk.a_2 {
   public static final CropListener defaultInstance = new CropListener();
   /**
    * Only 1 selects rotation in b; the no-argument constructor sets 4, which takes the zoom path.
    */
   public final int kind;
   /**
    * Must hold the UCropActivity, since each method casts it; set only by the two-argument
    * constructor.
    */
   public Object target;

   public CropListener() {
      this.kind = 4;
   }

   public CropListener(UCropActivity activity, int kind) {
      this.kind = kind;
      this.target = activity;
   }

   @Override
   public void a() {
      switch(this.kind) {
      case 1:
         ((UCropActivity)this.target).m.setImageToWrapCropBounds(true);
         return;
      default:
         ((UCropActivity)this.target).m.setImageToWrapCropBounds(true);
         return;
      }
   }

   @Override
   public void b(float delta) {
      switch(this.kind) {
      case 1:
         {
            GestureCropImageView imageView = ((UCropActivity)this.target).m;
            // E.g. a delta of 84 turns the image by 2 degrees; a zero delta changes nothing.
            float angle = delta / 42.0F;
            RectF cropRect = imageView.u;
            float centerX = cropRect.centerX();
            float centerY = cropRect.centerY();
            Matrix matrix = imageView.g;
            if (angle != 0.0F) {
               matrix.postRotate(angle, centerX, centerY);
               imageView.setImageMatrix(matrix);
               f_2 listener = imageView.j;
               if (listener != null) {
                  float[] values = imageView.f;
                  matrix.getValues(values);
                  double skew = values[1];
                  matrix.getValues(values);
                  // radians to degrees
                  float currentAngle = (float) -(Math.atan2(skew, values[0]) * 57.29577951308232);
                  TextView angleText = ((UCropActivity)((CropListener)listener).target).v;
                  if (angleText != null) {
                     angleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", Float.valueOf(currentAngle)));
                  }
               }
            }

            return;
         }
      default:
         {
            UCropActivity activity = (UCropActivity)this.target;
            if (delta > 0.0F) {
               GestureCropImageView imageView = activity.m;
               float currentScale = imageView.getCurrentScale();
               // The step is the scale range over 15000 times delta; with min 1, max 10 and delta
               // 1500 the target is the current scale plus 0.9.
               float scale = (activity.m.getMaxScale() - activity.m.getMinScale()) / 15000.0F * delta + currentScale;
               RectF cropRect = imageView.u;
               // Zooming in hands i the absolute target scale, centered on the crop rectangle.
               imageView.i(scale, cropRect.centerX(), cropRect.centerY());
            } else {
               GestureCropImageView imageView = activity.m;
               float currentScale = imageView.getCurrentScale();
               float scale = (activity.m.getMaxScale() - activity.m.getMinScale()) / 15000.0F * delta + currentScale;
               RectF cropRect = imageView.u;
               float centerX = cropRect.centerX();
               float centerY = cropRect.centerY();
               // Zooming out is applied only if the target stays at or above the minimum, and h
               // gets the ratio to the current scale, e.g. 1.5 / 2 = 0.75.
               if (scale >= imageView.getMinScale()) {
                  imageView.h(scale / imageView.getCurrentScale(), centerX, centerY);
               }
            }

            return;
         }
      }
   }

   @Override
   public void c() {
      switch(this.kind) {
      case 1:
         ((UCropActivity)this.target).m.f();
         return;
      default:
         ((UCropActivity)this.target).m.f();
         return;
      }
   }

   public void d(float scale) {
      TextView scaleText = ((UCropActivity)this.target).w;
      if (scaleText != null) {
         // The product is truncated, so 1.25 shows as "125%" and 0.999 as "99%".
         scaleText.setText(String.format(Locale.getDefault(), "%d%%", Integer.valueOf((int)(scale * 100.0F))));
      }

   }
}
