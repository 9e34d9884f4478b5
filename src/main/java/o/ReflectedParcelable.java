package o;

/** How a PDF view fits a page: to its width, its height, or both. */
public enum ReflectedParcelable {
    WIDTH, HEIGHT, BOTH;

    float scale(int pageWidth, int pageHeight, int width, int height) {
        float byWidth = (float) width / pageWidth;
        float byHeight = (float) height / pageHeight;
        return this == WIDTH ? byWidth : this == HEIGHT ? byHeight : Math.min(byWidth, byHeight);
    }
}
