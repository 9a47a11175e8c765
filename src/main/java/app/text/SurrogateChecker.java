/*
 * Classifies a code point as a UTF-16 surrogate by a range check.
 */
package app.text;

public final class SurrogateChecker extends CodePointMatcher {
    @Override // app.text.CodePointMatcher
    public final boolean isSurrogate(int cp, StringBuilder sb) {
        // Both bounds are inclusive: 0xD800 through 0xDFFF.
        return cp >= 55296 && cp <= 57343;
    }
}
