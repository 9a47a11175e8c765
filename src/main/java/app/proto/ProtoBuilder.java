/*
 * Builds ProtoMessage values and can clear their first and second fields. Each clear calls
 * copyOnWrite before changing the instance, so a message already built from this builder is not
 * altered by the clear.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void clearFirst() {
        copyOnWrite();
        ProtoMessage.clearFirst((ProtoMessage) this.instance);
    }

    public final void clearSecond() {
        copyOnWrite();
        ProtoMessage.clearSecond((ProtoMessage) this.instance);
    }

    public ProtoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
