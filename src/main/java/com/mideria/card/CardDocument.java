/*
 * Holds a card's size, rotation, default text colour, image scaling flag and element lists, read
 * by the renderer and XML writer through the CardLayout getters. addText and addImage filter
 * elements before adding them, but the getters return the live lists, so callers can also add to
 * them directly. The XML text comes from CardLayoutParser.toCardXml.
 */
package com.mideria.card;

import com.mideria.text.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

/**
 * Card document describing card contents and control info
 */
public class CardDocument implements CardLayout {
public static int counter = 0;
public static int cachedRandom;
//-- returns cached random value, refreshed once every 9175638 calls
public static int nextRandom() {
    if ((counter++ % 9175638) == 0) {
        cachedRandom = new Random().nextInt();
    }
    return cachedRandom;
}
    private final int width;
    private final int height;

    /**
     * The renderer swaps the card's width and height only when rotation is 2, so this default of 3
     * keeps the card unswapped.
     */
    private int rotation = 3;
    /**
     * The renderer uses this instead of a font colour that equals CardFont.DEFAULT_COLOUR.
     */
    private int defaultColour = 0;
    private boolean scaleImages = true;
    private boolean locked = false;

    private List<CardPanelElement> panels = new ArrayList<CardPanelElement>();
    private List<CardTextElement> texts = new ArrayList<CardTextElement>();
    private List<CardImageElement> images = new ArrayList<CardImageElement>();
    private Hashtable properties = new Hashtable();

    private Date date = null;
    private boolean ready = false;

    //-- overall card image
    private CardImageElement cardImage = null;

    public CardDocument(int p_width, int p_height) {
        width = p_width;
        height = p_height;
    }

    // <editor-fold defaultstate="collapsed" desc="Accessors/mutators">
    
    @Override
    public final List<CardImageElement> getImages() {
        // Returns the list itself, so anything a caller adds here skips the null check in
        // addImage.
        return images;
    }

    @Override
    public final List<CardTextElement> getTexts() {
        return texts;
    }

    public final void addText(CardTextElement e) {
        // Drops null elements and those whose text fails StringUtils.isNotBlank, without reporting
        // it.
        if ((e != null) && StringUtils.isNotBlank(e.getText())) {
            texts.add(e);
        }
    }

    public final void addImage(CardImageElement e) {
        // getImage is never null for a constructed element, so this mainly drops null elements;
        // empty bytes are skipped later by the renderer's isEmpty check.
        if ((e != null) && (e.getImage() != null)) {
            images.add(e);
        }
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getDefaultColour() {
        return defaultColour;
    }

    @Override
    public final int getRotation() {
        return rotation;
    }

    @Override
    public final void setRotation(int value) {
        rotation = value;
    }

    @Override
    public final boolean isScaleImages() {
        return scaleImages;
    }

    @Override
    public final boolean isReady() {
        return ready;
    }

    @Override
    public final CardImageElement getCardImage() {
        return cardImage;
    }

    @Override
    public final List<CardPanelElement> getPanels() {
        return panels;
    }

    @Override
    public Object getProperty(String propertyName) {
        return properties.get(propertyName);
    }

    @Override
    public Hashtable getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return describe();
    }

    public String describe() {
        return CardLayoutParser.toCardXml(this);
    }

    // </editor-fold>






}
