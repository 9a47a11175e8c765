/*
 * A y5.n_2 matcher that compares a span of input with a stored string. On a match it sets bit 4 in
 * the output's flags and returns false; otherwise it returns true. For kind 3, toString returns
 * the string itself.
 */
package serial.json;

import android.text.TextUtils;

public final class LiteralMatcher implements y5.n_2 {

    public final int kind;
    public String value;

    public LiteralMatcher(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public LiteralMatcher(int kind) {
        this.kind = kind;
    }

    public LiteralMatcher(String str) {
        this.kind = 1;
        // This constructor fixes kind 1 and stores ja.a_2.j applied to a fixed prefix and str.
        this.value = ja.a_2.j("UnityScar", str);
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean h(CharSequence input, int start, int end, y5.v_2 earlyExitOutput) {
        if (TextUtils.equals(input.subSequence(start, end), this.value)) {
            int flags = earlyExitOutput.c;
            // Bits above the lowest two are cleared before 4 is set; for example, flags 0b1011
            // become 0b0111.
            earlyExitOutput.c = (flags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return this.value;
            default:
                return super.toString();
        }
    }
}
