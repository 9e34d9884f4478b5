/*
 * Reads the whole descriptor once in create into a list of page sizes, and answers every later
 * call from that list. The catalog's /Pages tree is walked first; only if it yields no page is
 * every object typed /Page taken, in hash-map order, which need not be document order. Objects are
 * found by matching "N G obj ... endobj" across the raw text, so the cross-reference table and
 * generation numbers play no part, and a later plain object with the same number replaces an
 * earlier one. After ensurePdfDestroyed, the calls that take a page index throw
 * IllegalStateException (releasePage is the exception), and getNumPages gives 0.
 */
package pdfclient;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native PDF engine (pdfium, behind android.graphics.pdf.PdfProcessor) that
 * android.graphics.pdf.PdfRenderer uses: a Robolectric shadow that a test names in
 * {@code @Config(shadows = ...)}. It reads the document's page tree (plain objects and Flate-compressed
 * object streams): the page count and each page's MediaBox, in points. Page content is not drawn:
 * renderPage leaves the bitmap as the caller prepared it.
 */
@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class ShadowPdfProcessor {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final int LETTER_WIDTH = 612;
    private static final int LETTER_HEIGHT = 792;

    private List<int[]> pages;

    /**
     * LoadParams is ignored here, so a password set on it has no effect, whereas the platform
     * class passes it on so that an encrypted document can be opened.
     */
    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        byte[] bytes = readAll(input);
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) {
            throw new IOException("file not in PDF format or corrupted");
        }
        Map<Integer, String> objects = new HashMap<>();
        readObjects(text, objects);
        List<int[]> found = new ArrayList<>();
        String root = objects.values().stream().filter(o -> o.matches("(?s).*/Type\\s*/Catalog\\b.*")).findFirst().orElse(null);
        Integer top = root == null ? null : ref(root, "/Pages");
        if (top != null) {
            walk(objects, top, null, found, new HashSet<>());
        }
        if (found.isEmpty()) {
            for (String object : objects.values()) {
                if (isType(object, "Page")) {
                    found.add(box(object, null));
                }
            }
        }
        if (found.isEmpty()) {
            throw new IOException("file not in PDF format or corrupted");
        }
        pages = found;
    }

    @Implementation
    protected int getNumPages() {
        return pages == null ? 0 : pages.size();
    }

    @Implementation
    protected int getPageWidth(int page) {
        return page(page)[0];
    }

    @Implementation
    protected int getPageHeight(int page) {
        return page(page)[1];
    }

    @Implementation
    protected void retainPage(int page) {
        page(page);
    }

    @Implementation
    protected void releasePage(int page) {
    }

    /**
     * The clip, transform, params and forms arguments are ignored; only the page index and the
     * bitmap are checked.
     */
    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forms) {
        page(page);
        if (bitmap == null || bitmap.isRecycled()) {
            throw new IllegalArgumentException("bitmap cannot be null or recycled");
        }
    }

    @Implementation
    protected void ensurePdfDestroyed() {
        pages = null;
    }

    private int[] page(int page) {
        if (pages == null) {
            throw new IllegalStateException("Document already closed!");
        }
        if (page < 0 || page >= pages.size()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return pages.get(page);
    }

    private static byte[] readAll(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Plain objects, then the objects packed in Flate-compressed object streams. */
    private static void readObjects(String text, Map<Integer, String> objects) {
        Matcher m = OBJECT.matcher(text);
        while (m.find()) {
            String body = m.group(2);
            objects.put(Integer.parseInt(m.group(1)), body);
            if (isType(body, "ObjStm") && body.contains("/FlateDecode")) {
                unpackStream(body, objects);
            }
        }
    }

    private static void unpackStream(String body, Map<Integer, String> objects) {
        int start = body.indexOf("stream");
        int end = body.lastIndexOf("endstream");
        Integer first = number(body, "/First");
        Integer count = number(body, "/N");
        if (start < 0 || end < start || first == null || count == null) {
            return;
        }
        start += "stream".length();
        if (body.charAt(start) == '\r') start++;
        if (body.charAt(start) == '\n') start++;
        byte[] packed = body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
        String data;
        try {
            Inflater inflater = new Inflater();
            inflater.setInput(packed);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
            inflater.end();
            data = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        } catch (DataFormatException e) {
            return;
        }
        String[] table = data.substring(0, Math.min(first, data.length())).trim().split("\\s+");
        for (int i = 0; i + 1 < table.length && i / 2 < count; i += 2) {
            int from = first + Integer.parseInt(table[i + 1]);
            int to = i + 3 < table.length ? first + Integer.parseInt(table[i + 3]) : data.length();
            if (from <= to && to <= data.length()) {
                objects.putIfAbsent(Integer.parseInt(table[i]), data.substring(from, to));
            }
        }
    }

    /** Walks the page tree in order; a page without a MediaBox takes the nearest ancestor's. */
    private static void walk(Map<Integer, String> objects, int id, int[] inherited, List<int[]> found, Set<Integer> seen) {
        String node = objects.get(id);
        if (node == null || !seen.add(id)) {
            return;
        }
        if (isType(node, "Pages")) {
            int[] box = box(node, inherited);
            int kids = node.indexOf("/Kids");
            int close = kids < 0 ? -1 : node.indexOf(']', kids);
            if (close > kids) {
                Matcher m = REF.matcher(node.substring(kids, close));
                while (m.find()) {
                    walk(objects, Integer.parseInt(m.group(1)), box, found, seen);
                }
            }
        } else if (isType(node, "Page")) {
            found.add(box(node, inherited));
        }
    }

    private static boolean isType(String object, String type) {
        return Pattern.compile("/Type\\s*/" + type + "(?![A-Za-z])").matcher(object).find();
    }

    private static int[] box(String object, int[] inherited) {
        Matcher m = BOX.matcher(object);
        if (!m.find()) {
            return inherited != null ? inherited : new int[] {LETTER_WIDTH, LETTER_HEIGHT};
        }
        double x0 = Double.parseDouble(m.group(1)), y0 = Double.parseDouble(m.group(2));
        double x1 = Double.parseDouble(m.group(3)), y1 = Double.parseDouble(m.group(4));
        return new int[] {(int) Math.round(Math.abs(x1 - x0)), (int) Math.round(Math.abs(y1 - y0))};
    }

    private static Integer ref(String object, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s+(\\d+)\\s+\\d+\\s+R").matcher(object);
        return m.find() ? Integer.valueOf(m.group(1)) : null;
    }

    private static Integer number(String object, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s+(\\d+)").matcher(object);
        return m.find() ? Integer.valueOf(m.group(1)) : null;
    }
}
