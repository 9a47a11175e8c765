/*
 * Immutable snapshot of a tally counter: current and maximum count plus haptic and sound switches,
 * with value equality, hashing and a readable string. copy builds a new snapshot in which a set
 * bit in mask keeps the old value of that argument, and the sound switch is always taken from the
 * old snapshot.
 */
package app.alarm;

import helpers.ArithmeticUtils;

public final class TallyCounterUiState {
    public final int currentNum;
    public final boolean isHapticFeedbackOn;
    public final boolean isSoundOn;
    public final int maxNum;

    public TallyCounterUiState(int currentNum, int maxNum, boolean isHapticFeedbackOn, boolean isSoundOn) {
        this.currentNum = currentNum;
        this.maxNum = maxNum;
        this.isHapticFeedbackOn = isHapticFeedbackOn;
        this.isSoundOn = isSoundOn;
    }

    /**
     * Bit 1 keeps currentNum, bit 2 keeps maxNum, bit 4 keeps the haptic flag; for example mask 6
     * with currentNum 5 yields count 5 with the old maximum and haptic setting.
     */
    public static TallyCounterUiState copy(TallyCounterUiState tallyCounterUiState, int currentNum, int maxNum, boolean isHapticFeedbackOn, int mask) {
        if ((mask & 1) != 0) {
            currentNum = tallyCounterUiState.currentNum;
        }
        int newCurrentNum = currentNum;
        if ((mask & 2) != 0) {
            maxNum = tallyCounterUiState.maxNum;
        }
        int newMaxNum = maxNum;
        if ((mask & 4) != 0) {
            isHapticFeedbackOn = tallyCounterUiState.isHapticFeedbackOn;
        }
        boolean newHapticFeedbackOn = isHapticFeedbackOn;
        boolean soundOn = tallyCounterUiState.isSoundOn;
        tallyCounterUiState.getClass();
        return new TallyCounterUiState(newCurrentNum, newMaxNum, newHapticFeedbackOn, soundOn);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TallyCounterUiState)) {
            return false;
        }
        TallyCounterUiState tallyCounterUiState = (TallyCounterUiState) other;
        // All four fields are compared by value; an object of another type, or null, is never
        // equal.
        return this.currentNum == tallyCounterUiState.currentNum && this.maxNum == tallyCounterUiState.maxNum && this.isHapticFeedbackOn == tallyCounterUiState.isHapticFeedbackOn && this.isSoundOn == tallyCounterUiState.isSoundOn;
    }

    @Override
    public final int hashCode() {
        // The same four fields that equals compares feed the hash, so states equal under equals
        // get equal hashes.
        return Boolean.hashCode(this.isSoundOn) + ArithmeticUtils.i(ArithmeticUtils.f(this.maxNum, Integer.hashCode(this.currentNum) * 31, 31), 31, this.isHapticFeedbackOn);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ArithmeticUtils.s("TallyCounterUiState(currentNum=", this.currentNum, ", maxNum=", this.maxNum, ", isHapticFeedbackOn=");
        builder.append(this.isHapticFeedbackOn);
        builder.append(", isSoundOn=");
        builder.append(this.isSoundOn);
        builder.append(")");
        return builder.toString();
    }
}
