package serial.json;

/**
 * Shared instance of this j_2 subclass, with field b set to a new ml.l before it is published.
 */
public final class ProtoDefaults extends androidx.datastore.preferences.protobuf.j_2 {

    public static final ProtoDefaults INSTANCE;

    static {
        ProtoDefaults protoDefaults = new ProtoDefaults();
        protoDefaults.b = new ml.l();
        INSTANCE = protoDefaults;
    }
}
