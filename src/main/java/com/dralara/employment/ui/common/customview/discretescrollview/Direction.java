/*
 * Signs movement along a scroll axis: START is negative and END positive, reverse() swaps them,
 * and fromDelta() picks one from a delta's sign.
 */
package com.dralara.employment.ui.common.customview.discretescrollview;

enum Direction {
    START {
        @Override
        public boolean sameAs(int i) {
            return i < 0;
        }

        @Override
        public int applyTo(int i) {
            // Negates the amount: applyTo(30) is -30.
            return i * -1;
        }

        @Override
        public Direction reverse() {
            return Direction.END;
        }
    },
    END {
        @Override
        public boolean sameAs(int i) {
            return i > 0;
        }

        @Override
        public int applyTo(int i) {
            return i;
        }

        @Override
        public Direction reverse() {
            return Direction.START;
        }
    };

    public abstract int applyTo(int i);

    public abstract Direction reverse();

    public abstract boolean sameAs(int i);

    public static Direction fromDelta(int i) {
        // A zero delta yields START, though neither constant's sameAs accepts zero.
        return i > 0 ? END : START;
    }
}
