// Stand-in for the library interface that the copied settings.FlagHolder implements (a switch
// asked with or without a context); the library is not identified, only these calls are known.
package app.image.util;

import app.image.FlagContext;

public interface FlagProvider {
    boolean isEnabled(FlagContext context);

    boolean isEnabled();
}
