package unnamed;

/**
 * One entry of an editor colour list: the swatch shown in the list (0 shows the none icon) and
 * the colour it applies.
 */
public class ColorItem {
    public int iconRes;
    public int color;

    public ColorItem(int iconRes, int color) {
        this.iconRes = iconRes;
        this.color = color;
    }
}
