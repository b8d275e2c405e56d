package com.fenrivo.zhev.utils.aes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The store QR code's payload: what encrypt writes, decrypt reads back; a foreign payload gives null. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AESUtilsTest {
    @Test
    public void roundTripAndForeignPayload() {
        String json = "{\"storeId\":\"7\",\"type\":\"store\"}";
        assertEquals(json, AESUtils.decrypt(AESUtils.encrypt(json)));
        assertNull(AESUtils.decrypt("bm90LWFlcw=="));
    }
}
