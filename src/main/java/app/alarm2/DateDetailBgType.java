/*
 * Maps the date-detail background choice to its proto wire number.
 */
package app.alarm2;

import com.google.protobuf.Internal;

/** The proto enum of UserSettings.dateDetailBgTypeProto (field 24). */
public enum DateDetailBgType implements Internal.EnumLite {
    /**
     * Number 0 is the proto3 default, so an unset field reads as IMAGE.
     */
    IMAGE(0),
    GRADIENT(1),
    UNRECOGNIZED(-1);

    private final int value;

    DateDetailBgType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // The -1 is not a real wire number, so asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
