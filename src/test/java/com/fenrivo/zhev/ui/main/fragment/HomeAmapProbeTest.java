package com.fenrivo.zhev.ui.main.fragment;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeAmapProbeTest {
    @Test
    public void probe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        final AMapLocation[] got = new AMapLocation[1];
        AMapLocationClient c = new AMapLocationClient(app);
        c.setLocationListener(l -> got[0] = l);
        AMapLocationClientOption o = new AMapLocationClientOption();
        o.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        o.setOnceLocation(true);
        o.setOnceLocationLatest(true);
        c.setLocationOption(o);
        c.startLocation();
        for (int i = 0; i < 1200 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) System.out.println("PROBE thread " + t.getName() + " " + t.getState());
        System.out.println("PROBE result " + (got[0] == null ? "none" : got[0].getErrorCode() + " " + got[0].getErrorInfo()));
    }
}
