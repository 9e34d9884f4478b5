package com.mideria.card;

import com.mideria.text.StringUtils;

/**
 * Basic font representation to style and size card text
 */
public class CardFont {
    //-- font styles
    public static int STYLE_NORMAL = 1;
    /**
     * Only STYLE_BOLD affects rendering, because isBold is the only style query exposed.
     */
    public static int STYLE_BOLD = 2;
    public static int STYLE_ITALIC = 3;
    //-- defaults
    public static int DEFAULT_SIZE = 10;
    /**
     * As an ARGB int this is opaque white and equals -1. Text with this colour is drawn in the
     * layout's default colour.
     */
    public static int DEFAULT_COLOUR = 0xFFFFFFFF;  //-- white is treated as default colour

    private final int size;
    private final int style;
    private final int colour;

    /**
     * Initialises a CardFont specifying font size, style, colour
     * @param p_size
     * @param p_style
     * @param p_colour 
     */
    public CardFont(int p_size, int p_style, int p_colour) {
        // No range check is made. Size is used directly as the paint text size.
        size = p_size;
        style = p_style;
        colour = p_colour;
    }

    /**
     * Initialises CardFont with default settings of default size, colour, and non-italic style
     */
    public CardFont() {
        size = DEFAULT_SIZE;
        style = STYLE_NORMAL;
        colour = DEFAULT_COLOUR;
    }

    /**
     * Renders CardFont data in XML format
     * @return String containing font size, style and colour
     */
    public final String describe() {
        return StringUtils.format("<CardFont><Size>{0}</Size><Style>{1}</Style><Colour>{2}</Colour></CardFont>",
                                    size,
                                    style,
                                    colour);

    }

    @Override
    public final String toString() {
        return describe();
    }

    // <editor-fold defaultstate="collapsed" desc="Getters">
    public final int getColour() {
        return colour;
    }

    public final int getSize() {
        return size;
    }

    public final boolean isBold() {
        return style == STYLE_BOLD;
    }
    // </editor-fold>

    
}
