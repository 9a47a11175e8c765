package serial.json;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

/**
 * JSON composer that prints byte, short, int and long as unsigned decimals, and wraps them in
 * quotes through printQuoted when quoted is true. Negative inputs are read by width, so byte -1
 * prints 255 and int -1 prints 4294967295.
 */
public final class UnsignedNumberWriter extends Composer {

    public final boolean quoted;

    public UnsignedNumberWriter(InternalJsonWriter writer, boolean quoted) {
        super(writer);
        this.quoted = quoted;
    }

    @Override
    public final void print(byte b) {
        boolean quote = this.quoted;
        String value = String.valueOf(b & 0xff);
        if (quote) {
            printQuoted(value);
        } else {
            print(value);
        }
    }

    @Override
    public final void print(int number) {
        boolean quote = this.quoted;
        // Masking with 4294967295L keeps the low 32 bits in a long; for example, -2 becomes
        // 4294967294.
        String value = Long.toString(number & 4294967295L, 10);
        if (quote) {
            printQuoted(value);
        } else {
            print(value);
        }
    }

    @Override
    public final void print(long number) {
        boolean quote = this.quoted;
        String value;
        // Negative values are written as their unsigned 64-bit decimal form
        if (quote) {
            if (number == 0) {
                value = "0";
            } else {
                if (number > 0) {
                    value = Long.toString(number, 10);
                } else {
                    char[] buf = new char[64];
                    int cp = 64;
                    long radix = 10;
                    // The unsigned shift halves the bits as a positive long, so dividing by 5
                    // gives the unsigned quotient by 10; -1, read as 18446744073709551615, gives
                    // rest 1844674407370955161.
                    long rest = (number >>> 1) / 5;
                    int pos = cp - 1;
                    // The last digit is number minus rest*10 in wrapping long arithmetic: for -1,
                    // rest*10 wraps to -6, and -1 - (-6) = 5.
                    buf[pos] = Character.forDigit((int) (number - (rest * radix)), 10);
                    // rest is now positive, so ordinary signed division yields the remaining
                    // digits, written right to left into buf.
                    while (rest > 0) {
                        pos--;
                        buf[pos] = Character.forDigit((int) (rest % radix), 10);
                        rest /= radix;
                    }
                    value = new String(buf, pos, cp - pos);
                }
            }
            printQuoted(value);
        } else {
            if (number == 0) {
                value = "0";
            } else {
                if (number > 0) {
                    value = Long.toString(number, 10);
                } else {
                    // This repeats the quoted branch's conversion, and 64 chars leave room for the
                    // 20 digits of the largest unsigned 64-bit value.
                    char[] buf = new char[64];
                    int cp = 64;
                    long radix = 10;
                    long rest = (number >>> 1) / 5;
                    int pos = cp - 1;
                    buf[pos] = Character.forDigit((int) (number - (rest * radix)), 10);
                    while (rest > 0) {
                        pos--;
                        buf[pos] = Character.forDigit((int) (rest % radix), 10);
                        rest /= radix;
                    }
                    value = new String(buf, pos, cp - pos);
                }
            }
            print(value);
        }
    }

    @Override
    public final void print(short s) {
        boolean quote = this.quoted;
        // Masking with 0xffff gives the unsigned 16-bit value; for example, -1 prints 65535.
        String value = String.valueOf(s & 0xffff);
        if (quote) {
            printQuoted(value);
        } else {
            print(value);
        }
    }
}
