/*
 * Estimates velocity from up to 20 timestamped positions in a ring buffer: a(...) advances the
 * newest index and writes there, and b() walks back from it over recent samples. Timestamps are
 * treated as milliseconds, since the per-millisecond result is multiplied by 1000.
 */
package androidx.transition;

import java.util.Arrays;

/**
 * Tracks the current velocity from timestamped position samples.
 */
class y_2 {

    /**
     * Long.MIN_VALUE, set by the constructor, marks a slot never written.
     */
    private long[] a = new long[20];
    private float[] b = new float[20];
    /**
     * Index of the newest sample; the first sample lands in slot 1 because a(...) increments
     * before writing.
     */
    private int c = 0;

    /**
     * Turns an energy-like sum back into a signed speed: 4.5 gives sqrt(9), which is 3.
     */
    private float c(float velocity) {
        return (float) (Math.signum(velocity) * Math.sqrt(2 * Math.abs(velocity)));
    }

    public void a(long timestamp, float position) {
        c = (c + 1) % 20;
        a[c] = timestamp;
        b[c] = position;
    }

    /**
     * Returns the velocity per second, using only the recent, closely spaced samples.
     */
    float b() {
        int index = c;
        // True only before any sample is added, since slot 0 is written only after the index
        // wraps.
        if (index == 0 && a[index] == Long.MIN_VALUE) {
            return 0;
        } else {
            long newestTimestamp = a[index];
            int numDataPoints = 0;
            long previousTimestamp = newestTimestamp;
            for (int i = 0; i < 20; i++) {
                long timestamp = a[index];
                if (timestamp == Long.MIN_VALUE) {
                    break;
                }
                float thisDelta = Math.abs(timestamp - previousTimestamp);
                float totalDelta = newestTimestamp - timestamp;
                // A sample more than 100 ms older than the newest, or more than 40 ms from its
                // neighbour, ends the run.
                if (totalDelta > 100 || thisDelta > 40) {
                    break;
                }
                index--;
                if (index < 0) {
                    index = 20 - 1;
                }
                previousTimestamp = timestamp;
                numDataPoints++;
                if (numDataPoints >= 20) {
                    break;
                }
            }
            if (numDataPoints < 2) {
                // Not enough points for velocity.
                return 0;
            } else if (numDataPoints == 2) {
                // Example: position 10 at time 100 and 16 at time 116 give 6/16 = 0.375 per ms,
                // returned as 375 per second.
                int prevIndex = (c == 0) ? (20 - 1) : (c - 1);
                float time = a[c] - a[prevIndex];
                if (time == 0) {
                    return 0;
                }
                float velocity = (b[c] - b[prevIndex]) / time;
                return velocity * 1000;
            } else {
                float sqrtSum = 0;
                // The oldest used sample is numDataPoints - 1 slots before c; adding 21 keeps the
                // modulo non-negative, and m is the slot past the newest.
                int offset = (c - numDataPoints + 21) % 20;
                int m = (c + 21) % 20;
                long prevTime = a[offset];
                float prevPosition = b[offset];
                int firstIndex = offset + 1;
                offset = firstIndex % 20;
                for (; offset != m; offset = (offset + 1) % 20) {
                    long time = a[offset];
                    float dt = time - prevTime;
                    prevTime = time;
                    if (dt == 0) {
                        continue;
                    }
                    float position = b[offset];
                    float dx = position - prevPosition;
                    prevPosition = position;
                    float sqrt = c(sqrtSum);
                    float v = dx / dt;
                    // Halving on the first segment makes one segment return its own velocity: v
                    // times |v| halved maps back to v through c(...).
                    sqrtSum += (v - sqrt) * Math.abs(v);
                    if (offset == firstIndex) {
                        sqrtSum *= .5f;
                    }
                }

                float squareRoot = c(sqrtSum);

                return squareRoot * 1000;
            }
        }
    }

    y_2(){
        Arrays.fill(a, Long.MIN_VALUE);
    }
}
