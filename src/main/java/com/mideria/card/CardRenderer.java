package com.mideria.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.mideria.text.Logger;

import java.io.ByteArrayInputStream;

/**
 * Used to render a @see CardLayout to a Bitmap.
 */
public class CardRenderer {
    private static Paint backgroundPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private static Paint textPaint = new Paint();//-- render normal text
    private static Paint boldTextPaint = new Paint();//-- render bold text
    private static Paint serifTextPaint = new Paint();//-- render serifs (italic)
    private static Paint panelPaint = new Paint();//-- render background panels
    private static Paint imagePaint = new Paint();
    private static Context context = null;

    /**
     * Render layout texts onto canvas
     * @param canvas Canvas to paint card onto
     * @param layout Layout to render text from
     */
    private static void drawText(Canvas canvas, CardLayout layout) {
        //-- render texts to canvas
        for(CardTextElement e : layout.getTexts()) {
            if (e != null) {
                // These paints are static and shared, so size and colour must be set again for
                // every element. Concurrent renders would share them.
                Paint p = textPaint;
                if (e.getFont().isBold()) {
                    p = boldTextPaint;
                }
                //-- set up paint which specifies size, colour
                p.setTextSize(e.getFont().getSize());
                // A font colour equal to CardFont.DEFAULT_COLOUR (white) is replaced by the
                // layout's default colour, so white text cannot be requested directly.
                p.setColor(ColourConverter.toColour(e.getFont().getColour() == CardFont.DEFAULT_COLOUR ? layout.getDefaultColour() : e.getFont().getColour()));
                //-- use static layout to word wrap text to desired width
                Layout.Alignment a = Layout.Alignment.ALIGN_NORMAL;
                // Alignment 2 centres and 3 right-aligns within the element width. Any other value
                // stays left-aligned.
                if (e.getAlignment() == 2) {
                    a = Layout.Alignment.ALIGN_CENTER;
                } else if (e.getAlignment() == 3) {
                    a = Layout.Alignment.ALIGN_OPPOSITE;
                }
                // Text wraps at the element's width, with single line spacing and no extra
                // spacing.
                StaticLayout sl = new StaticLayout(e.getText(), new TextPaint(p), e.getWidth(), a, 1.0f, 0.0f, false);
                // Save and restore stop each element's translation from adding onto the next
                // one's.
                canvas.save();
                canvas.translate(e.getX(), e.getY());
                sl.draw(canvas);
                canvas.restore();
            }
        }
    }

    /**
     * Render card images onto canvas
     * @param canvas Canvas to paint card onto
     * @param layout Layout to render images from
     */
    private static void drawImages(Canvas canvas, CardLayout layout) {
        // Null entries are counted too, so the logged index is the 1-based list position.
        int count = 0;
        for(CardImageElement e : layout.getImages()) {
            count++;
            if (e != null) {
                // A failing image is logged and skipped, so the remaining images and the text
                // still render.
                try {
                    final ImageData image = e.getImage();
                    if (image != null && !image.isEmpty()) {
                        // decodeStream returns null for data it cannot decode. getWidth then
                        // throws, and the catch below handles it.
                        Bitmap bmp = BitmapFactory.decodeStream(new ByteArrayInputStream(image.getBytes()));
                        int w = bmp.getWidth();
                        int h = bmp.getHeight();
                        Bitmap scaledBmp = null;
                        if (layout.isScaleImages()) {
                            // A width or height of 0 or less falls back to the decoded image's own
                            // size.
                            w = e.getWidth() > 0 ? e.getWidth() : bmp.getWidth();
                            h = e.getHeight() > 0 ? e.getHeight() : bmp.getHeight();
                            // The flag is negated because scaleBitmap takes a "nonProportional"
                            // argument.
                            scaledBmp = scaleBitmap(bmp, w, h, !e.isProportional());
                        } else {
                            scaledBmp = bmp;
                        }
                        Logger.info("paint image w,h", w, h);
                        canvas.drawBitmap(scaledBmp, e.getX(), e.getY(), imagePaint);
                        // When scaling is off, scaledBmp and bmp are the same object.
                        scaledBmp.recycle();
                        bmp.recycle();
                    }
                } catch (Exception ex) {
                    Logger.error("Error painting card image", count, ex.getMessage());
                }
            }
        }
    }

    /**
     * Initialise Paint objects for rendering text to canvas
     */
    private static void initTextPaints() {
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

        boldTextPaint.setColor(Color.BLACK);
        boldTextPaint.setStyle(Paint.Style.FILL);
        boldTextPaint.setAntiAlias(true);
        boldTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        serifTextPaint.setColor(Color.BLACK);
        serifTextPaint.setStyle(Paint.Style.FILL);
        serifTextPaint.setAntiAlias(true);

        final Typeface tf = Typeface.create("SERIF", Typeface.ITALIC);
        serifTextPaint.setTypeface(tf);
    }

    /**
     * Render layout panels onto canvas
     * @param canvas Canvas to paint card onto
     * @param layout Layout to render panels from
     */
    private static void drawPanels(Canvas canvas, CardLayout layout) {
        for(CardPanelElement e : layout.getPanels()) {
            if (e != null) {
                panelPaint.setColor(ColourConverter.toColour(e.getBackgroundColour()));
                panelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                int x = e.getX();
                int y = e.getY();
                canvas.drawRect(x, y, x + e.getWidth(), y + e.getHeight(), panelPaint);
            }
        }
    }

    /**
     * Initialise Paint objects for rendering base card elements to canvas
     */
    private static void initBasePaints() {
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        imagePaint.setAntiAlias(true);
        imagePaint.setFilterBitmap(true);
        imagePaint.setDither(true);
    }

    /**
     * Renders layout to a bitmap which is resized according to desired output
     * @param layout Layout to be rendered
     * @param width Desired bitmap width
     * @param height Desired bitmap height
     * @param cardWidth Width of the card canvas
     * @param cardHeight Height of the card canvas
     * @return Bitmap containing rendered layout
     */
    public static final Bitmap render(CardLayout layout, int width, int height, int cardWidth, int cardHeight) {
        // The paints are static, so their colours and styles are reset on every render.
        initBasePaints();
        initTextPaints();
        Bitmap image = null;
        // Rotation 2 swaps the canvas dimensions, e.g. a 536x846 card gets an 846x536 canvas.
        // Element coordinates are not rotated.
        if (layout.getRotation() == 2) {
            image = Bitmap.createBitmap(cardHeight, cardWidth, Bitmap.Config.ARGB_8888);
        } else {
            image = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888);
        }
        // The draw order below is the stacking order: each layer paints over the one before it.
        Canvas canvas = new Canvas(image);
        //-- paint background first
        canvas.drawPaint(backgroundPaint);
        //-- then panels
        drawPanels(canvas, layout);
        //-- then images
        drawImages(canvas, layout);
        //-- then text
        drawText(canvas, layout);
        // Only the widths are compared. A matching width skips scaling even if the heights differ.
        // Scaling here is proportional, so the output fits within width x height.
        if (width != cardWidth) {
            final Bitmap newImage = scaleBitmap(image, width, height, false);
            image.recycle();
            image = newImage;
        }
        return image;
    }

    /**
     * A layout width or height of 0 or 1 falls back to 536x846.
     */
    public static final Bitmap renderDefaultSize(CardLayout layout, int width, int height) {
        return render(layout, width, height
                , layout.getWidth() > 1 ? layout.getWidth() : 536
                , layout.getHeight() > 1 ? layout.getHeight() : 846);
    }

    /**
     * Scale a bitmap 
     * @param bmp Source bitmap
     * @param targetWidth Desired width
     * @param targetHeight Desired height
     * @param nonProportional If true then scaling can be uneven (i.e. image is stretched wider or narrower)
     * @return Scaled bitmap
     */
    private static Bitmap scaleBitmap(Bitmap bmp, int targetWidth, int targetHeight, boolean nonProportional) {
        Bitmap newBmp = null;
        // Returns null for a null or zero-sized source.
        if ((bmp != null) && (bmp.getWidth() > 0) && (bmp.getHeight() > 0)) {
            int width = bmp.getWidth();
            int height = bmp.getHeight();
             // calculate the scale
            float scaleWidth = ((float) targetWidth) / width;
            float scaleHeight = ((float) targetHeight) / height;
            if (!nonProportional) {
                //-- if a proportional scale is required (i.e. aspect ratio of source will be preserved)
                //-- then whichever is the smallest scale determines final image size
                scaleWidth = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
                scaleHeight = scaleWidth;
            }
        
            // createa matrix for the manipulation
            Matrix matrix = new Matrix();
            // resize the bit map
            matrix.postScale(scaleWidth, scaleHeight);

            // recreate the new Bitmap
            newBmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, false);
        }

        return newBmp;
    }

}
