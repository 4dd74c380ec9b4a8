// Stand-in for QRCodeEncoder of com.github.yoojia:qrcode, which no registry serves: hands the text on to
// ZXing's QRCodeWriter (com.google.zxing:core) and draws the modules black on white into a Bitmap of the
// Builder's size, with marginPt modules of quiet zone and paddingPx pixels of white around it.
package com.github.yoojia.qrcode.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {
    private final int width, height, padding, margin;

    private QRCodeEncoder(Builder b) {
        width = b.width;
        height = b.height;
        padding = b.padding;
        margin = b.margin;
    }

    /** The QR code of the text, or null if it cannot be encoded. */
    public Bitmap encode(String content) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width - 2 * padding, height - 2 * padding, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= padding && y >= padding && x - padding < matrix.getWidth()
                        && y - padding < matrix.getHeight() && matrix.get(x - padding, y - padding);
                pixels[y * width + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static class Builder {
        private int width, height, padding, margin;

        public Builder width(int px) {
            width = px;
            return this;
        }

        public Builder height(int px) {
            height = px;
            return this;
        }

        public Builder paddingPx(int px) {
            padding = px;
            return this;
        }

        public Builder marginPt(int modules) {
            margin = modules;
            return this;
        }

        public QRCodeEncoder build() {
            return new QRCodeEncoder(this);
        }
    }
}
