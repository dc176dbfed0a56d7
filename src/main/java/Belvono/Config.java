/*
 * Static values that screens read and share: screen geometry, soft-key codes, number-font scale
 * and the three prime-time sound switches.
 */
package Belvono;

final class Config
{
    static int screenWidth;
    static int screenHeight;
    static int heightPadding;
    static int progressX;
    static int progressY;
    static int progressStyle;
    static boolean largeScreen;
    static int fontScale = 1;
    static int leftSoftKey = -6;
    static int rightSoftKey = -7;
    static boolean soundEnabled[] = new boolean[3];
}
