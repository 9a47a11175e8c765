/*
 * Fills in a DateRule under construction; both methods return void, so calls cannot be chained.
 */
package app.alarm2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DateRuleBuilder extends GeneratedMessageLite.Builder<DateRule, DateRuleBuilder> implements MessageLiteOrBuilder {
    public DateRuleBuilder(GeneratedMessageLite<DateRule, DateRuleBuilder> generatedMessageLite) {
        super((DateRule) generatedMessageLite);
    }
    /**
     * Appends to the repeated date list; DateRule first copies the list if it is unmodifiable, and
     * duplicate values are kept in call order.
     */
    public final void addDate(long value) {
        copyOnWrite();
        DateRule.addDate((DateRule) this.instance, value);
    }
    /**
     * A null str throws NullPointerException inside DateRule.setType.
     */
    public final void setType(String str) {
        copyOnWrite();
        DateRule.setType((DateRule) this.instance, str);
    }
}
