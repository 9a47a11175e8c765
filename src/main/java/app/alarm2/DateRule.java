package app.alarm2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DateRule extends GeneratedMessageLite<DateRule, DateRuleBuilder> implements MessageLiteOrBuilder {
    public static final int DATE_FIELD_NUMBER = 2;
    private static final DateRule DEFAULT_INSTANCE;
    private static volatile Parser<DateRule> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int dateMemoizedSerializedSize;
    private Internal.LongList date_;
    private String type_;

    static {
        DateRule dateRule = new DateRule();
        DEFAULT_INSTANCE = dateRule;
        GeneratedMessageLite.registerDefaultInstance(DateRule.class, dateRule);
    }

    private DateRule() {
        this.dateMemoizedSerializedSize = -1;
        this.type_ = "";
        this.date_ = emptyLongList();
    }

    public final Internal.LongList getDate() {
        return this.date_;
    }

    public static void addDate(DateRule dateRule, long j) {
        Internal.LongList longList = dateRule.date_;
        if (!longList.isModifiable()) {
            dateRule.date_ = GeneratedMessageLite.mutableCopy(longList);
        }
        dateRule.date_.addLong(j);
    }

    public final String getType() {
        return this.type_;
    }

    public static void setType(DateRule dateRule, String str) {
        dateRule.getClass();
        str.getClass();
        dateRule.type_ = str;
    }

    public static DateRuleBuilder newBuilder() {
        return (DateRuleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DateRule defaultInstance() {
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
                return new DateRule();
            case NEW_BUILDER:
                return new DateRuleBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001Ȉ\u0002%", new Object[]{"type_", "date_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DateRule> parser = PARSER;
                if (parser == null) {
                    synchronized (DateRule.class) {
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
