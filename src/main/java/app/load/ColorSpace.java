/*
 * Names the two color spaces a decode can target: standard sRGB or Display P3.
 */
package app.load;

public enum ColorSpace
{
    SRGB,

    DISPLAY_P3
}
