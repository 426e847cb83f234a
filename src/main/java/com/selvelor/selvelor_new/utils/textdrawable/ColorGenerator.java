package com.selvelor.selvelor_new.utils.textdrawable;

/**
 * Palettes of colours for letter avatars.
 */
public class ColorGenerator {

    /**
     * The material design palette.
     */
    public static ColorGenerator MATERIAL = new ColorGenerator();

    private ColorGenerator() {
    }
}
