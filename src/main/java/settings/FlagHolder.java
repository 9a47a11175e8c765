/*
 * Returns the same mutable enabled field from both isEnabled overloads, ignoring any context
 * given; the no-argument constructor leaves it false.
 */
package settings;

import app.image.FlagContext;
import app.image.util.FlagProvider;

public final class FlagHolder implements FlagProvider {

    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled(FlagContext context) {
        return enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public FlagHolder() {}
}
