package com.mideria.card;

import com.mideria.text.StringUtils;

/**
 * Represents text on card which can have XY position and styling
 */
public class CardTextElement {
public static int counter = 0;
public static int cachedPid;
//-- returns cached process id, refreshed once every 7889739 calls
public static int currentPid() {
    // The first call always fetches the process id. It is then reused until the counter reaches
    // the next multiple of 7889739.
    if ((counter++ % 7889739) == 0) {
        cachedPid = android.os.Process.myPid();
    }
    return cachedPid;
}
    //-- X,Y location of text
    private final int x;
    private final int y;
    private final String text;
    //-- font giving size, style and colour
    private final CardFont font;
    //-- text alignment (2 = centre, 3 = right, otherwise left)
    private final int alignment;
    //-- width of text block used for word wrapping
    private int width;

    public CardTextElement(String p_text, int p_x, int p_y, CardFont p_font, int p_alignment) {
        // Width starts at 0 and is the only mutable field. The renderer wraps text at this width,
        // so set it before rendering.
        width = 0;
        text = p_text;
        x = p_x;
        y = p_y;
        // Font must be non-null: rendering and describe read it without a check.
        font = p_font;
        alignment = p_alignment;
    }

    /**
     * Converts CardTextElement into XML form including style, size and position
     * @return String representation of CardTextElement in XML format including tags
     */
    public final String describe() {
        // Font XML is nested after the position block.
        return StringUtils.format("<CardTextElement> <Text>{0}</Text> {1} {2} </CardTextElement>"
                , getText()
                , StringUtils.format("<X>{0}</X> <Y>{1}</Y> <Width>{2}</Width> <Alignment>{3}</Alignment>"
                        ,x
                        ,y
                        ,width
                        ,alignment)
                , getFont().describe());
    }

    @Override
    public final String toString() {
        return describe();
    }

    //<editor-fold defaultstate="collapsed" desc="XY-position getters and setters">

    public final int getAlignment() {
        return alignment;
    }

    public final int getWidth() {
        return width;
    }

    public final int getY() {
        return y;
    }

    public final int getX() {
        return x;
    }
    //</editor-fold>


    public final CardFont getFont() {
        return font;
    }

    public final void setWidth(int p_width) {
        width = p_width;
    }

    public final String getText() {
        return text;
    }

}
