package app.alarm2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AlarmBuilder extends GeneratedMessageLite.Builder<Alarm, AlarmBuilder> implements MessageLiteOrBuilder {
    public AlarmBuilder(GeneratedMessageLite<Alarm, AlarmBuilder> generatedMessageLite) {
        super((Alarm) generatedMessageLite);
    }
    /**
     * A null timeOfDay throws NullPointerException in Alarm.setAlertTime. A set value also turns
     * on bit 1 of bitField0_ to mark it present.
     */
    public final void setAlertTime(TimeOfDay timeOfDay) {
        copyOnWrite();
        Alarm.setAlertTime((Alarm) this.instance, timeOfDay);
    }
    public final void setStartDate(long value) {
        copyOnWrite();
        Alarm.setStartDate((Alarm) this.instance, value);
    }
    public final void setType(String str) {
        copyOnWrite();
        Alarm.setType((Alarm) this.instance, str);
    }
}
