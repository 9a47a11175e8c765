/*
 * Pairs the factory a graceful switch should build its child from with the config handed to that
 * child. It has value equality, so configs with equal fields compare equal.
 */
package app.balancer;

import java.util.Arrays;

import app.picker.CalendarWidgetUtils;
import app.picker.ObjectHelpers;

import tk.m0_2;

public final class GracefulSwitchConfig {
    public final m0_2 childFactory;
    public final Object childConfig;

    /**
     * The factory is checked with the message childFactory; the child config may be null.
     */
    public GracefulSwitchConfig(m0_2 factory, Object obj) {
        CalendarWidgetUtils.checkNotNullMessage(factory, "childFactory");
        this.childFactory = factory;
        this.childConfig = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GracefulSwitchConfig)) {
            return false;
        }
        GracefulSwitchConfig other = (GracefulSwitchConfig) obj;
        return ObjectHelpers.P(this.childFactory, other.childFactory) && ObjectHelpers.P(this.childConfig, other.childConfig);
    }

    /**
     * Hashes the same two fields that equals compares, so equal configs hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.childFactory, this.childConfig});
    }

    @Override
    public final String toString() {
        // Labels the output with the switcher's name rather than this class's name.
        a9.b_2 toStringHelper = new a9.b_2("GracefulSwitchLoadBalancer.Config");
        toStringHelper.a(this.childFactory, "childFactory");
        toStringHelper.a(this.childConfig, "childConfig");
        return toStringHelper.toString();
    }
}
