// Stand-in for the base of the copied code-point translators (app.text.SurrogateChecker): one
// code point is looked at, with the output written so far.
package app.text;

public abstract class CodePointMatcher {
    public abstract boolean isSurrogate(int cp, StringBuilder sb);
}
