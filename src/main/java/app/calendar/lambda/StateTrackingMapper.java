package app.calendar.lambda;

/**
 * Passes each delta to its owner's onDelta and records the sign of the returned amount in the
 * owner's backward and forward flags.
 */
public final class StateTrackingMapper implements FlingDeltaMapper {

    public final ScrollableDragState owner;

    public StateTrackingMapper(ScrollableDragState scrollableDragState) {
        this.owner = scrollableDragState;
    }

    @Override
    public final float transform(float delta) {
        if (Float.isNaN(delta)) {
            // NaN maps to 0 before onDelta runs, so neither flag changes.
            return 0.0f;
        }
        ScrollableDragState scrollableDragState = this.owner;
        float consumed = ((Number) scrollableDragState.onDelta.invoke(Float.valueOf(delta))).floatValue();
        // A positive result sets only the backward flag, a negative one sets only the forward
        // flag, and zero clears both.
        scrollableDragState.canScrollBackward.setValue(consumed > 0.0f);
        scrollableDragState.canScrollForward.setValue(consumed < 0.0f);
        return consumed;
    }
}
