package com.mideria.card;

import com.mideria.text.StringUtils;

/**
 * Represents a container panel card element (essentially a rectangle with background colour)
 */
public class CardPanelElement {
    private int x;
    private int y;
    private int width;
    private int height;
    private int backgroundColour;

    /**
     * Renders CardPanelElement as XML string
     * @return CardPanelElement data as XML string including all properties
     */
    public final String describe() {
        // Describes a rectangle from (X,Y) to (X+Width, Y+Height). For example, X 10 with Width 50
        // covers 10 to 60.
        return StringUtils.format("<CardPanelElement> <X>{0}</X> <Y>{1}</Y> <Width>{2}</Width> <Height>{3}</Height> <BackgroundColour>{4}</BackgroundColour> </CardPanelElement>"
                , x
                , y
                , width
                , height
                , getBackgroundColour());
    }

    @Override
    public String toString() {
        return describe();
    }

    //<editor-fold defaultstate="collapsed" desc="Getters">
    public final int getBackgroundColour() {
        // The renderer passes this through ColourConverter.toColour before filling.
        return backgroundColour;
    }


    public final int getHeight() {
        return height;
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
}
