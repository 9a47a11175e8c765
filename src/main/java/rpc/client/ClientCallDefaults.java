package rpc.client;

import fd.j_2;

import java.util.logging.Logger;

public abstract class ClientCallDefaults {

    public static final j_2 internalStubType;

    static {
        // Created once at class load; every caller shares this single instance.
        Logger.getLogger(ClientCallDefaults.class.getName());
        if (!ud.q_2.n(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        internalStubType = new j_2("internal-stub-type", 1);
    }

}
