/*
 * Maps a color code from a color-switching light to the drawable shown as its LED background.
 */
package de.peldavan.HomeDroid.Utils;

import android.content.Context;

import de.peldavan.HomeDroid.R;

public class ColorSwitchIconHelper {
    private static final int OFF = 0, BLUE = 1, GREEN = 2, TURQUOISE = 3, RED = 4,
            PURPLE = 5, YELLOW = 6, WHITE = 7;

    /**
     * Codes 1 to 7 select a colored drawable; 0 (off) and any unknown value, such as 9 or -1,
     * break out of the switch and get the grey background.
     */
    public static int getIcon(Context c, int rgbValue) {
        switch (rgbValue) {
            case BLUE:
                return R.drawable.led_background_blue;
            case GREEN:
                return R.drawable.led_background_green;
            case TURQUOISE:
                return R.drawable.led_background_turquoise;
            case RED:
                return R.drawable.led_background_red;
            case PURPLE:
                return R.drawable.led_background_purple;
            case YELLOW:
                return R.drawable.led_background_yellow;
            case WHITE:
                return R.drawable.led_background_white;
            case OFF:
            default:
                break;
        }
        return R.drawable.led_background_grey;
    }
}
