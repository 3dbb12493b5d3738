/*
 * Holds a TextIterator that spans the whole sequence for the given locale.
 */
package app.text;

import java.util.Locale;

public final class TextSegmenter {
    private final TextIterator iterator;

    public TextSegmenter(Locale locale, CharSequence sequence) {
        iterator = new TextIterator(sequence, 0, sequence.length(), locale);
    }
}
