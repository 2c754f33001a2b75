/*
 * Decodes a bitmap from a resource or a file path in two passes. A bounds-only pass reads the
 * image's width and height, then a second pass decodes the pixels with a sample size chosen
 * against the maximum width and height that the constructors fix for each instance.
 */
package com.fenrezo.carlsberghk7s.api;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecoder {

    private int maxWidth, maxHeight;

    public BitmapDecoder(int maxSize) {
        this.maxWidth = maxSize;
        this.maxHeight = maxSize;
    }

    public BitmapDecoder(int width, int height) {
        this.maxWidth = width;
        this.maxHeight = height;
    }

    /*
     * Decode and re-scale the bitmap.
     */
    public Bitmap decodeResource(Resources res, int resId)
    {
        // The first pass fills only options.outWidth and outHeight and allocates no pixel memory.
        BitmapFactory.Options options = getCalculateSampleSizeOptions();
        BitmapFactory.decodeResource(res, resId, options);

        // The second pass gets fresh options, so inJustDecodeBounds is off and real pixels are
        // decoded.
        return BitmapFactory.decodeResource(res, resId, getSampleSizeRatioOptions(options));
    }

    /*
     * Decode and re-scale the bitmap.
     */
    public Bitmap decodeFile(String pathName)
    {
        BitmapFactory.Options options = getCalculateSampleSizeOptions();
        BitmapFactory.decodeFile(pathName, options);

        return BitmapFactory.decodeFile(pathName, getSampleSizeRatioOptions(options));
    }

    /**
     * Options that only read the image bounds, to check whether it is too large.
     */
    private BitmapFactory.Options getCalculateSampleSizeOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        return options;
    }

    private BitmapFactory.Options getSampleSizeRatioOptions(BitmapFactory.Options options) {
        BitmapFactory.Options ratioOptions = new BitmapFactory.Options();

        ratioOptions.inSampleSize = 1;

        // An image within both limits keeps sample size 1, which is full resolution.
        if ( options.outWidth > maxWidth || options.outHeight > maxHeight ) {

            int widthRatio = Math.round( (float)options.outWidth / (float)maxWidth );
            int heightRatio = Math.round( (float)options.outHeight / (float)maxHeight );

            // The larger of the two rounded ratios wins: 4000x3000 against a limit of 1000 gives
            // round(4.0)=4 and round(3.0)=3, so 4. Because of the rounding, a width of 1400
            // against 1000 gives 1, so the output can still exceed the limit.
            ratioOptions.inSampleSize = (widthRatio > heightRatio) ? widthRatio : heightRatio;

        }
        return ratioOptions;
    }
}
