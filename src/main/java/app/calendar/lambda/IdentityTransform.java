package app.calendar.lambda;

/**
 * Delta mapper that hands back every delta unchanged, NaN included.
 */
public final class IdentityTransform implements FlingDeltaMapper {

    @Override
    public final float transform(float delta) {
        return delta;
    }
}
