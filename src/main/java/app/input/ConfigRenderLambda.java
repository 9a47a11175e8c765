/*
 * Stores eleven arguments for ConfigScreenKt.ConfigScreen and makes that call again each time it
 * is invoked as a two-argument function with a Composer and an Integer. The Integer is unboxed,
 * but its value is never used. The flags handed on come from the stored changed value instead.
 */
package app.input;

import config.ConfigScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

import kotlin.Unit;

import app.text.save.ContentInsets;

import richtext.LayoutOwner;
import richtext.LayoutSpec;

import app.core2.Composer;

import app.alarm2.Modifier;

public final class ConfigRenderLambda implements Function2 {

  public final LayoutOwner owner;
  public final Modifier modifier;
  public final ContentInsets insets;
  public final Function1 callback;
  public final int index;
  public final boolean enabled;
  public final int spacing;
  public final int columns;
  public final Map values;
  public final LayoutSpec spec;
  public final int changed;

  public ConfigRenderLambda(LayoutOwner owner, Modifier modifier, ContentInsets insets, Function1 callback, int index,
      boolean enabled, int spacing, int columns, Map values, LayoutSpec spec, int changed) {
    this.owner = owner;
    this.modifier = modifier;
    this.insets = insets;
    this.callback = callback;
    this.index = index;
    this.enabled = enabled;
    this.spacing = spacing;
    this.columns = columns;
    this.values = values;
    this.spec = spec;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Both casts throw ClassCastException for other argument types, and a null second argument
    // fails when it is unboxed.
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Setting the lowest bit means a stored changed of 6 goes in as 7, while 7 stays 7.
    int composed = p1.b_2.updateChangedFlags(this.changed | 1);
    ConfigScreenKt.ConfigScreen(this.owner, this.modifier, this.insets, this.callback, this.index, this.enabled,
        this.spacing, this.columns, this.values, this.spec, composer, composed);
    return Unit.INSTANCE;
  }
}
