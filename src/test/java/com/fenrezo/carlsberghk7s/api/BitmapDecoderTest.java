/*
 * Checks how BitmapDecoder picks a downsampling factor from its width and height limits. The first
 * test decodes PNG files written to a temporary folder, and the second decodes a packaged
 * drawable. Only the dimensions of the results are compared.
 */
package com.fenrezo.carlsberghk7s.api;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.fenrezo.carlsberghk7s.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class BitmapDecoderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void decodeFileDownsamplesOnlyWhatIsTooLarge() throws Exception {
        // With the single limit of 1024, both dimensions of the large image are measured against
        // it.
        BitmapDecoder decoder = new BitmapDecoder(1024);

        // 3000x2000: width ratio round(2.93)=3 beats height ratio round(1.95)=2.
        assertEquals("1000x666", size(decoder.decodeFile(png(3000, 2000))));
        // 800x600 is within the limit, so the sample size stays 1 and the size is unchanged.
        assertEquals("800x600", size(decoder.decodeFile(png(800, 600))));
    }

    @Test
    public void decodeResourceUsesTheHeightLimitToo() {
        // prize_2_1 is 320x96: within the width limit, 96/50 rounds to sample size 2.
        Bitmap bitmap = new BitmapDecoder(1000, 50).decodeResource(
                RuntimeEnvironment.getApplication().getResources(), R.drawable.prize_2_1);

        // Sample size 2 halves both sides: 320/2 = 160 and 96/2 = 48.
        assertEquals("160x48", size(bitmap));
    }

    private String png(int width, int height) throws Exception {
        File file = folder.newFile(width + "x" + height + ".png");
        // The pixel contents are irrelevant; only the width and height written into the PNG header
        // matter to the decoder.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    private static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
