package com.mideria.card;

import java.util.Hashtable;
import java.util.List;

/**
 * A card's layout: its size, colour, rotation, images, texts and panels, as CardRenderer draws
 * it. Written from its implementer CardDocument.
 */
public interface CardLayout {

	List<CardImageElement> getImages();

	List<CardTextElement> getTexts();

	int getWidth();

	int getHeight();

	int getDefaultColour();

	int getRotation();

	void setRotation(int value);

	boolean isScaleImages();

	boolean isReady();

	CardImageElement getCardImage();

	List<CardPanelElement> getPanels();

	Object getProperty(String propertyName);

	Hashtable getProperties();
}
