package app.alarm2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Alarm extends GeneratedMessageLite<Alarm, AlarmBuilder> implements MessageLiteOrBuilder {
    public static final int ALERTTIME_FIELD_NUMBER = 3;
    private static final Alarm DEFAULT_INSTANCE;
    private static volatile Parser<Alarm> PARSER = null;
    public static final int STARTDATE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private TimeOfDay alertTime_;
    private long startDate_;
    private String type_ = "";

    static {
        Alarm alarm = new Alarm();
        DEFAULT_INSTANCE = alarm;
        GeneratedMessageLite.registerDefaultInstance(Alarm.class, alarm);
    }

    private Alarm() {
    }

    public final TimeOfDay getAlertTime() {
        TimeOfDay timeOfDay = this.alertTime_;
        return timeOfDay == null ? TimeOfDay.getDefaultInstance() : timeOfDay;
    }

    public static void setAlertTime(Alarm alarm, TimeOfDay timeOfDay) {
        alarm.getClass();
        timeOfDay.getClass();
        alarm.alertTime_ = timeOfDay;
        alarm.bitField0_ |= 1;
    }

    public final long getStartDate() {
        return this.startDate_;
    }

    public static void setStartDate(Alarm alarm, long j) {
        alarm.startDate_ = j;
    }

    public final String getType() {
        return this.type_;
    }

    public static void setType(Alarm alarm, String str) {
        alarm.getClass();
        alarm.type_ = str;
    }

    public static AlarmBuilder newBuilder() {
        return (AlarmBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Alarm defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Alarm getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Alarm();
            case NEW_BUILDER:
                return new AlarmBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u0002\u0003\u1009\u0000", new Object[]{"bitField0_", "type_", "startDate_", "alertTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Alarm> parser = PARSER;
                if (parser == null) {
                    synchronized (Alarm.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
