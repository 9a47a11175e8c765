/*
 * Holds two constant int arrays of attribute identifiers, of three and thirteen entries, shared as
 * public static fields.
 */
package app.crop;

public abstract class CropAttrs {
   public static final int[] aspectRatioAttrs = new int[]{2130970060, 2130970061, 2130970062};
   public static final int[] cropViewAttrs = new int[]{2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074, 2130970075};
}
