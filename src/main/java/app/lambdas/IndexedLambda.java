package app.lambdas;

import java.lang.annotation.Annotation;

import app.navigation.AddEventScreen;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * A Function0 whose kind picks the body, as ScreenSerializerFactory's index does; only kind 29,
 * the AddEventScreen route's serializer, has a caller.
 */
public final class IndexedLambda implements Function0 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ObjectSerializer("com.dallavex.calendar2020.navigation.AddEventScreen", AddEventScreen.INSTANCE, new Annotation[0]);
    }
}
