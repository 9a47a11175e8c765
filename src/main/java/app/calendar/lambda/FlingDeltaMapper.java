package app.calendar.lambda;

/**
 * One-method contract that maps a float delta to another float.
 */
public interface FlingDeltaMapper {

    public float transform(float delta);
}
