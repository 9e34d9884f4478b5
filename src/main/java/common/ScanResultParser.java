package common;

import android.app.Activity;
import android.content.Intent;

/** Reads the result of the barcode scan that ScanFragment starts (request code 0xc0de). */
public final class ScanResultParser {
    public final String contents;

    private ScanResultParser(String contents) {
        this.contents = contents;
    }

    public static ScanResultParser parseActivityResult(int requestCode, int resultCode, Intent data) {
        boolean scanned = requestCode == 0xc0de && resultCode == Activity.RESULT_OK && data != null;
        return new ScanResultParser(scanned ? data.getStringExtra("SCAN_RESULT") : null);
    }
}
