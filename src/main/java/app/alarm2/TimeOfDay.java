package app.alarm2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimeOfDay extends GeneratedMessageLite<TimeOfDay, TimeOfDayBuilder> implements MessageLiteOrBuilder {
    private static final TimeOfDay DEFAULT_INSTANCE;
    public static final int HOUR_FIELD_NUMBER = 1;
    public static final int MINUTE_FIELD_NUMBER = 2;
    private static volatile Parser<TimeOfDay> PARSER;
    private int hour_;
    private int minute_;

    static {
        TimeOfDay timeOfDay = new TimeOfDay();
        DEFAULT_INSTANCE = timeOfDay;
        GeneratedMessageLite.registerDefaultInstance(TimeOfDay.class, timeOfDay);
    }

    private TimeOfDay() {
    }

    public final int getHour() {
        return this.hour_;
    }

    public static void setHour(TimeOfDay timeOfDay, int i) {
        timeOfDay.hour_ = i;
    }

    public final int getMinute() {
        return this.minute_;
    }

    public static void setMinute(TimeOfDay timeOfDay, int i) {
        timeOfDay.minute_ = i;
    }

    public static TimeOfDayBuilder newBuilder() {
        return (TimeOfDayBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimeOfDay defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimeOfDay getDefaultInstance() {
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
                return new TimeOfDay();
            case NEW_BUILDER:
                return new TimeOfDayBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"hour_", "minute_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimeOfDay> parser = PARSER;
                if (parser == null) {
                    synchronized (TimeOfDay.class) {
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
