/*
 * Mutable RGB triple used as a value key. equals requires the exact class and all three channels
 * equal, and hashCode combines the same three channels.
 */
package app.crop.model;

public final class ColorKey {
    public int red;
    public int blue;
    public int green;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ColorKey.class != obj.getClass()) {
            return false;
        }
        ColorKey other = (ColorKey) obj;
        if (this.red != other.red || this.green != other.green || this.blue != other.blue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes red, green and blue in that order using 31. For example, red 1, green 2 and blue 3
        // give (1*31+2)*31+3 = 1026.
        return (((this.red * 31) + this.green) * 31) + this.blue;
    }
}
