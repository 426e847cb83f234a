// Stand-in for nachos' com.hootsuite.nachos.chip.Chip (nachos is served by no registry at a usable version).
package com.hootsuite.nachos.chip;

/**
 * One chip of a NachoTextView: its text and the data attached to it.
 */
public interface Chip {
    /**
     * @return the text the chip shows
     */
    CharSequence getText();

    /**
     * @return the data attached to the chip, or null
     */
    Object getData();
}
