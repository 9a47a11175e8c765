/*
 * Builds TimeOfDay messages with chainable hour and minute setters, each calling copyOnWrite
 * before it writes.
 */
package app.alarm2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeOfDayBuilder extends GeneratedMessageLite.Builder<TimeOfDay, TimeOfDayBuilder> implements MessageLiteOrBuilder {
    public TimeOfDayBuilder(GeneratedMessageLite<TimeOfDay, TimeOfDayBuilder> generatedMessageLite) {
        super((TimeOfDay) generatedMessageLite);
    }
    /**
     * There is no range check, so values such as 25 or -1 are stored as given.
     */
    public final TimeOfDayBuilder setHour(int value) {
        copyOnWrite();
        TimeOfDay.setHour((TimeOfDay) this.instance, value);
        return this;
    }
    /**
     * There is no range check here either, so a minute of 75 is kept as is.
     */
    public final TimeOfDayBuilder setMinute(int value) {
        copyOnWrite();
        TimeOfDay.setMinute((TimeOfDay) this.instance, value);
        return this;
    }
}
