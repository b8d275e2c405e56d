/*
 * Renders a text as a QR image on disk, points the system property starbarcode.image at it, opens
 * the scan screen and checks where the scan leads. Codes built by code() are the server base URL
 * with an AES-encrypted JSON in param: type 2 names a pile and type 1 a store. camera() grants the
 * camera permission and signs the user in before every test.
 */
package com.fenrivo.zhev.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenrivo.zhev.ui.piles.ChargingTestBase;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.aes.AESUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import me.goldze.mvvm.base.ContainerActivity;

/** Codes read by the barcode stand-in: a pile opens the pile screen, a store is bound once, others are refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanFragmentTest extends ChargingTestBase {
    @Before
    public void camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signIn("13800000001");
    }

    @Test
    public void pileCodeOpensThePileScreen() throws Exception {
        // Type 2 with codeNumber CP0001 and code 1 must come out in the pile screen's bundle as id
        // CP0001 and code 1.
        Activity scan = scan(code("{\"type\":2,\"codeNumber\":\"CP0001\",\"code\":1}"));
        until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent next = started(scan);
        assertEquals(PilesFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        assertEquals("CP0001", next.getBundleExtra("bundle").getString("id"));
        assertEquals(1, next.getBundleExtra("bundle").getInt("code"));
    }

    @Test
    public void storeCodeBindsTheStoreOnce() throws Exception {
        scan(code("{\"type\":1,\"codeNumber\":\"ST0001\",\"code\":0}"));
        until(() -> findAnywhere("绑定成功") != null);
        // The same store code is scanned again; the server remembers the first binding, so the
        // second scan is answered with 您已绑定过该门店.
        scan(code("{\"type\":1,\"codeNumber\":\"ST0001\",\"code\":0}"));
        until(() -> findAnywhere("您已绑定过该门店") != null);
    }

    @Test
    public void foreignCodeIsRefused() throws Exception {
        scan("https://example.com/?param=abc");
        until(() -> findAnywhere("无效二维码") != null);
    }

    @Test
    public void codeOfNoPileIsRefusedByTheServer() throws Exception {
        // CP9999 names no pile, yet the scan screen still opens the pile screen; the refusal comes
        // only once that screen is built in the next step and asks the server.
        Activity scan = scan(code("{\"type\":2,\"codeNumber\":\"CP9999\",\"code\":1}"));
        until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent next = started(scan);
        Robolectric.buildActivity(ContainerActivity.class, next).setup();
        // The pile screen's toasts may come in either order: look through all of them.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> String.valueOf(title(t)).contains("未找到该充电设备")));
    }

    private static String code(String json) {
        return RetrofitClient.baseUrl + "?param=" + AESUtils.encrypt(json);
    }

    /** The camera sees a QR code of the text: the scan screen opened as HomeActivity opens it. */
    private Activity scan(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        // Dark modules become black (0) and light ones white (0xFFFFFF), one pixel per matrix
        // cell.
        for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        // Every call writes a new temp file and repoints the property, so the second scan in
        // storeCodeBindsTheStoreOnce reads its own image.
        File png = File.createTempFile("code", ".png");
        ImageIO.write(img, "png", png);
        System.setProperty("starbarcode.image", png.getPath());
        return open(ScanFragment.class, new Bundle());
    }
}
