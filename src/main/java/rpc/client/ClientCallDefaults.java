/*
 * Static setup that fetches a class logger, reads the GRPC_CLIENT_CALL_REJECT_RUNNABLE environment
 * variable and parses it when it is set and non-empty, then creates the internal-stub-type call
 * option key.
 */
package rpc.client;

import com.google.common.base.Strings;

import io.grpc.CallOptions;

import java.util.logging.Logger;

public abstract class ClientCallDefaults {

    public static final CallOptions.Key internalStubType;

    static {
        Logger.getLogger(ClientCallDefaults.class.getName());
        if (!Strings.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        internalStubType = CallOptions.Key.create("internal-stub-type");
    }

}
