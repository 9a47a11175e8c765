// Stand-in for the context that a FlagProvider (app.image.util) may be asked with; no member is
// read.
package app.image;

public interface FlagContext {
}
