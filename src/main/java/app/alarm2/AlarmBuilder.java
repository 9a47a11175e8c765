/*
 * Builds Alarm messages through chainable setters. Each setter first calls copyOnWrite so that a
 * message already built from this builder is not changed, then passes its value to the matching
 * static setter on Alarm and returns this.
 */
package app.alarm2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AlarmBuilder extends GeneratedMessageLite.Builder<Alarm, AlarmBuilder> implements MessageLiteOrBuilder {
    public AlarmBuilder(GeneratedMessageLite<Alarm, AlarmBuilder> generatedMessageLite) {
        super((Alarm) generatedMessageLite);
    }
    /**
     * Alarm also sets its alert-time presence bit here, and a null timeOfDay throws
     * NullPointerException before anything is stored.
     */
    public final AlarmBuilder setAlertTime(TimeOfDay timeOfDay) {
        copyOnWrite();
        Alarm.setAlertTime((Alarm) this.instance, timeOfDay);
        return this;
    }
    public final AlarmBuilder setStartDate(long value) {
        copyOnWrite();
        Alarm.setStartDate((Alarm) this.instance, value);
        return this;
    }
    public final AlarmBuilder setType(String str) {
        copyOnWrite();
        Alarm.setType((Alarm) this.instance, str);
        return this;
    }
}
