/*
 * Holds the arguments for ComposableBox.Content and repeats that call whenever it is invoked with
 * a Composer and an Integer. The constructor copies the values into final fields, and invoke
 * passes them on in declaration order, followed by the composer and a flags value.
 */
package app.input;

import app.work.scheduler.ComposableBox;

import content.ContentColor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.ColorHolder;

import holders.PaddingHolder;
import holders.ShapeHolder;

import kotlin.Unit;

import lambdas.ComposableLambda;

import app.text.save.ContentInsets;

import richtext.LayoutOwner;

import app.core2.Composer;

import shape.ShapeDefaults;

import app.alarm2.Modifier;

public final class ScreenContentLambda implements Function2 {

  public final LayoutOwner owner;
  public final Modifier modifier;
  public final ContentInsets insets;
  public final ShapeHolder shapeHolder;
  public final PaddingHolder paddingHolder;
  public final int w;
  public final int h2;
  public final int blockId;
  public final Function1 callback;
  public final ShapeDefaults shapeDefaults;
  public final ColorHolder colorHolder;
  public final ComposableLambda content;
  public final ContentColor contentColor;

  public ScreenContentLambda(LayoutOwner owner, Modifier modifier, ContentInsets insets, ShapeHolder shapeHolder,
      PaddingHolder paddingHolder, int w, int h2, int blockId, Function1 callback, ShapeDefaults shapeDefaults,
      ColorHolder colorHolder, ComposableLambda content, ContentColor contentColor, int flags) {
    this.owner = owner;
    this.modifier = modifier;
    this.insets = insets;
    this.shapeHolder = shapeHolder;
    this.paddingHolder = paddingHolder;
    this.w = w;
    this.h2 = h2;
    this.blockId = blockId;
    this.callback = callback;
    this.shapeDefaults = shapeDefaults;
    this.colorHolder = colorHolder;
    this.content = content;
    this.contentColor = contentColor;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The Integer argument is only unboxed, so a null there throws NullPointerException, and its
    // value has no effect on the call.
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The flags come from the constant 1 alone, so no captured field or incoming argument affects
    // them; a caller that needs different flags has to change this line.
    int composed = p1.b_2.updateChangedFlags(1);
    ComposableBox.Content(this.owner, this.modifier, this.insets, this.shapeHolder, this.paddingHolder, this.w,
        this.h2, this.blockId, this.callback, this.shapeDefaults, this.colorHolder, this.content, this.contentColor,
        composer, composed);
    return Unit.INSTANCE;
  }
}
