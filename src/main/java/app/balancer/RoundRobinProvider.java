/*
 * Registers round_robin as a policy that builds a RoundRobinBalancer around the given helper. It
 * answers any map passed to c with a d1 carrying the text no service config.
 */
package app.balancer;

import java.util.Map;

import tk.d1;
import tk.m0_2;

public final class RoundRobinProvider extends m0_2 {
    @Override
    public final String a() {
        return "round_robin";
    }

    @Override
    public final tk.c_2 b(tk.c_2 helper) {
        return new RoundRobinBalancer(helper);
    }

    @Override
    public final d1 c(Map map) {
        return new d1("no service config");
    }
}
