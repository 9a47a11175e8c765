/*
 * Routes a tap on a crop-screen control to one of four actions chosen by kind. Kind 0 applies the
 * tapped ratio entry to the crop view, flipping its sides on a repeat tap, and moves the selection
 * to it. Kind 1 rotates the image back to zero and kind 2 turns it 90 degrees. Other kinds pass
 * the view id to activity.i. Kinds 0 to 2 finish with setImageToWrapCropBounds(true).
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import fk.f_2;

import java.util.ArrayList;
import java.util.Locale;

public final class CropControlClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; 0, 1 and 2 each pick their own branch in onClick and every other value
    * falls to the default branch.
    */
   public final int kind;
   public final UCropActivity activity;

   public CropControlClickListener(UCropActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      UCropActivity activity = this.activity;
      switch(kind) {
      case 0:
         {
            fk.c_2 cropView = activity.m;
            // The clicked view must be a ViewGroup whose first child is an AspectRatioTextView, or
            // these casts throw.
            AspectRatioTextView ratioText = (AspectRatioTextView)((ViewGroup)view).getChildAt(0);
            if (view.isSelected()) {
               // Swapping happens only on a tap of the already selected entry and only for a
               // nonzero ratio; with m = 4 and n = 3 the sides become 3 and 4 and k becomes 3 / 4
               // = 0.75.
               if (ratioText.k != 0.0F) {
                  // swap the two sides of the ratio
                  float oldFirst = ratioText.m;
                  float newFirst = ratioText.m = ratioText.n;
                  ratioText.n = oldFirst;
                  ratioText.k = newFirst / oldFirst;
               }

               ratioText.h();
            }

            cropView.setTargetAspectRatio(ratioText.k);
            activity.m.setImageToWrapCropBounds(true);
            // Selection changes only when an unselected entry was tapped; the loop marks the
            // clicked view as selected and clears every other entry in activity.u.
            if (!view.isSelected()) {
               ArrayList ratioViews = activity.u;
               int size = ratioViews.size();
               int index = 0;
               while (index < size) {
                  Object item = ratioViews.get(index);
                  index++;
                  View ratioView = (ViewGroup)item;
                  ratioView.setSelected(ratioView == view);
               }
            }

            return;
         }
      case 1:
         {
            GestureCropImageView imageView = activity.m;
            // Negating the current angle undoes the rotation, e.g. an image at 30 degrees is
            // turned by -30 back to 0.
            float angle = -imageView.getCurrentAngle();
            RectF cropRect = imageView.u;
            float centerX = cropRect.centerX();
            float centerY = cropRect.centerY();
            Matrix matrix = imageView.g;
            if (angle != 0.0F) {
               // Pivoting on the crop rectangle's center keeps the crop area in place while the
               // image turns beneath it.
               matrix.postRotate(angle, centerX, centerY);
               imageView.setImageMatrix(matrix);
               f_2 listener = imageView.j;
               if (listener != null) {
                  float[] values = imageView.f;
                  matrix.getValues(values);
                  // For a rotation by t with scale s, values[0] is s*cos t and values[1] is -s*sin
                  // t, so the negated atan2 gives t back; after a 90-degree turn they are 0 and
                  // -1, giving -90 and then 90.
                  double skew = values[1];
                  matrix.getValues(values);
                  // radians to degrees
                  float currentAngle = (float) -(Math.atan2(skew, values[0]) * 57.29577951308232);
                  // The listener must be a CropListener whose target is the UCropActivity, or the
                  // cast throws; the label v may be null.
                  TextView angleText = ((UCropActivity)((CropListener)listener).target).v;
                  if (angleText != null) {
                     angleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", Float.valueOf(currentAngle)));
                  }
               }
            }

            activity.m.setImageToWrapCropBounds(true);
            return;
         }
      case 2:
         {
            GestureCropImageView imageView = activity.m;
            // A fixed step per click, so the zero check below always passes and the label
            // refreshes whenever a listener is set.
            float angle = 90;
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

            activity.m.setImageToWrapCropBounds(true);
            return;
         }
      default:
         // Only an unselected view triggers activity.i with its id; a tap on the selected one does
         // nothing, and this branch skips the wrap-to-bounds call.
         if (!view.isSelected()) {
            int id = view.getId();
            Bitmap.CompressFormat format = UCropActivity.E;
            activity.i(id);
         }

         return;
      }
   }
}
