// Stand-in for the face-verification server, which can't be had here: the REST service that
// com/pelnenor/face/verification/server/rest/api/OperationApi calls (POST {base}/validate, body and
// answer application/octet-stream). It listens on 127.0.0.1. The body is the liveness template
// that the face client's startCheckLiveness made, in the layout the client's stand-in
// (stubs/com/pelnenor/face/verification/client/ShadowNFaceVerificationClient) writes: frame width
// and height (int), quality and liveness (byte, 0-100), then the face as 8x8 cells of mean
// brightness. The server checks the template (its size, the frame size, quality and liveness
// against its thresholds: a still photo shows no liveness), compares the face with the one it
// holds on record (the score is the correlation of the two faces' cells, in percent), and
// answers with the template of the face on record, which the client's finishOperation scores
// against the capture in turn. Refusals: 405 (not POST), 415 (not octet-stream), 400 (not a
// template), 403 (quality, liveness or match below threshold), 404 (no face on record); the reason
// is the body, as text.
// Run it with "java server.FaceVerificationServerStandIn [port]" or start() it from a test, and
// point the app at it with the system property paci.face.url=http://127.0.0.1:PORT/rs (read by
// utils/SettingsUtil).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class FaceVerificationServerStandIn {
    static final int GRID = 8, HEADER = 10, TEMPLATE = HEADER + GRID * GRID;

    public final HttpServer http;
    /** The server's thresholds (0-100); a test may change them. */
    public int qualityThreshold = 20, livenessThreshold = 10, matchingThreshold = 60;
    private byte[] record; // the face on record, as a template

    private FaceVerificationServerStandIn(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static FaceVerificationServerStandIn start(int port) throws IOException {
        FaceVerificationServerStandIn standIn = new FaceVerificationServerStandIn(port);
        standIn.http.start();
        return standIn;
    }

    /** The value of the setting paci.face.url that points the app here. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/rs";
    }

    public static void main(String[] args) throws IOException {
        System.out.println("paci.face.url=" + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    /** Puts a face on record from a picture's brightness (one byte a pixel, row by row). */
    public synchronized void enrol(int width, int height, byte[] luma) {
        long[] sums = new long[GRID * GRID];
        int[] counts = new int[GRID * GRID];
        for (int i = 0; i < width * height; i++) {
            int cell = (i / width) * GRID / height * GRID + (i % width) * GRID / width;
            sums[cell] += luma[i] & 0xFF;
            counts[cell]++;
        }
        ByteBuffer template = ByteBuffer.allocate(TEMPLATE).putInt(width).putInt(height).put((byte) 100).put((byte) 100);
        for (int cell = 0; cell < sums.length; cell++) {
            template.put((byte) (counts[cell] == 0 ? 0 : sums[cell] / counts[cell]));
        }
        record = template.array();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int status;
        byte[] answer;
        if (!exchange.getRequestURI().getPath().endsWith("/validate")) {
            status = 404;
            answer = text("No such operation");
        } else if (!exchange.getRequestMethod().equals("POST")) {
            status = 405;
            answer = text("Use POST");
        } else if (contentType == null || !contentType.startsWith("application/octet-stream")) {
            status = 415;
            answer = text("Expected application/octet-stream");
        } else {
            ByteBuffer template = ByteBuffer.wrap(body);
            if (body.length != TEMPLATE || template.getInt(0) <= 0 || template.getInt(4) <= 0
                    || template.get(8) < 0 || template.get(9) < 0) {
                status = 400;
                answer = text("Not a liveness template");
            } else if (template.get(8) < qualityThreshold) {
                status = 403;
                answer = text("Bad quality");
            } else if (template.get(9) < livenessThreshold) {
                status = 403;
                answer = text("Liveness check failed");
            } else if (record == null) {
                status = 404;
                answer = text("No face on record");
            } else if (score(body, record) < matchingThreshold) {
                status = 403;
                answer = text("Face does not match the record");
            } else {
                status = 200;
                answer = record.clone();
            }
        }
        exchange.getResponseHeaders().add("Content-Type", status == 200 ? "application/octet-stream" : "text/plain;charset=UTF-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static int score(byte[] capture, byte[] record) {
        double sumA = 0, sumB = 0, sumAA = 0, sumBB = 0, sumAB = 0, n = GRID * GRID;
        for (int cell = HEADER; cell < TEMPLATE; cell++) {
            int a = capture[cell] & 0xFF, b = record[cell] & 0xFF;
            sumA += a;
            sumB += b;
            sumAA += a * a;
            sumBB += b * b;
            sumAB += a * b;
        }
        double spread = Math.sqrt((sumAA - sumA * sumA / n) * (sumBB - sumB * sumB / n));
        return spread == 0 ? 0 : (int) Math.round(100 * (sumAB - sumA * sumB / n) / spread);
    }

    private static byte[] text(String message) {
        return message.getBytes(StandardCharsets.UTF_8);
    }
}
