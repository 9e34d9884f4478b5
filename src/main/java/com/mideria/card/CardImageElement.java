/*
 * Wraps one picture's bytes with its placement box and proportional flag, and writes them out as
 * an XML fragment through describe. The static encoder, shared by every instance, turns the bytes
 * into text; while it is null, the Image tag is left empty. The renderer decodes the same bytes
 * and, when the layout scales images, sizes them to width and height, keeping the aspect ratio
 * while proportional is true.
 */
package com.mideria.card;

import com.mideria.text.StringUtils;

/**
 * Represents card graphics
 */
public class CardImageElement {
    public static ImageEncoder encoder = null;

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private int alignment = 1;
    private boolean proportional = true;

    private final ImageData image;


    /**
     * ImageData keeps the array by reference, so later changes by the caller show up here; a null
     * array still gives a non-null ImageData.
     */
    public CardImageElement(byte[] imageBytes, int p_x, int p_y, int p_width, int p_height) {
        image = new ImageData(imageBytes);
        x = p_x;
        y = p_y;
        width = p_width;
        height = p_height;
    }

    /**
     * Converts CardImageElement data into XML form
     * @return String containing position, size, alignment, proportional flag and encoded image data
     */
    public final String describe() {
        String imageText = "";
        if (encoder != null) {
            imageText = encoder.encode(image.getBytes());
        }
        return StringUtils.format("<CardImageElement> {0} <Proportional>{1}</Proportional> <Image>{2}</Image> </CardImageElement>"
                , StringUtils.format("<X>{0}</X> <Y>{1}</Y> <Width>{2}</Width> <Height>{3}</Height><Alignment>{4}</Alignment>"
                        ,x
                        ,y
                        , getWidth()
                        , getHeight()
                        , alignment)
                , BooleanText.boolToString(proportional)
                , imageText);
    }

    @Override
    public final String toString() {
        return describe();
    }

    //<editor-fold defaultstate="collapsed" desc="Getters and setters">

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    public final boolean isProportional() {
        return proportional;
    }

    public final void setProportional(boolean val) {
        proportional = val;
    }

    public final ImageData getImage() {
        return image;
    }
    //</editor-fold>

}
