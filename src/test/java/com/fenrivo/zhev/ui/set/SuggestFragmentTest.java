/*
 * Walks the feedback screen end to end, filling in the text and contact. The add-photo cell is
 * tapped twice, first for the permission notice and then for the photo source. The gallery pick is
 * answered with a real PNG in the media store, and submit opens the history page. emptyRefused
 * fills in only the contact and checks the toast and that the screen stays open.
 */
package com.fenrivo.zhev.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.fenrivo.zhev.ui.set.adapter.HistorySuggestAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Feedback with a gallery picture is sent to the server and listed in the history; empty feedback is refused. */
@RunWith(RobolectricTestRunner.class)
public class SuggestFragmentTest extends BatteryTestSupport {
    @Test
    public void submitThenHistory() throws Exception {
        startServer(null);
        login();
        Activity a = container(SuggestFragment.class.getCanonicalName(), null);
        ((EditText) a.findViewById(R.id.editContent)).setText("二维码看不清");
        ((EditText) a.findViewById(R.id.editInfo)).setText("13800000001");
        View page = a.getWindow().getDecorView();
        tapRow(page, R.id.recyclerViewImg, 0, R.id.relaUpImg);   // "+ Add photo"
        dialogView(R.id.tvOk).performClick();                    // the notice naming the permissions
        allowAsked(a);
        // With the permissions granted, the same cell now offers the photo sources.
        tapRow(page, R.id.recyclerViewImg, 0, R.id.relaUpImg);
        dialogView(R.id.tvPhotoAlbum).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick is answered with a media store entry whose DATA path gets a real 40 by 30 PNG,
        // so the chosen URI leads to a readable file.
        ContentValues row = new ContentValues();   // a picture in the media store
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri picture = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        File file;
        try (Cursor c = a.getContentResolver().query(picture, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            file = new File(c.getString(0));
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // The list holds two cells once the picture has been uploaded.
        waitFor("photo uploaded", () -> count(a, R.id.recyclerViewImg) == 2);
        a.findViewById(R.id.btnSubmit).performClick();
        // Submit both finishes the screen and starts the history page; the wait needs both.
        waitFor("history opened", () -> a.isFinishing() && shadowOf(a).peekNextStartedActivity() != null);
        Activity h = follow(a);
        waitFor("listed", () -> count(h, R.id.recyclerViewHistorySuggest) == 1);
        RecyclerView rv = h.findViewById(R.id.recyclerViewHistorySuggest);
        assertEquals("二维码看不清", ((HistorySuggestAdapter) rv.getAdapter()).getData().get(0).getContent());
        // The listed entry keeps the text and an image path under /files/follow on the server.
        assertTrue(((HistorySuggestAdapter) rv.getAdapter()).getData().get(0).getImg().get(0).contains("/files/follow"));
    }

    @Test
    public void emptyRefused() throws Exception {
        startServer(null);
        login();
        Activity a = container(SuggestFragment.class.getCanonicalName(), null);
        ((EditText) a.findViewById(R.id.editInfo)).setText("13800000001");
        // With no content, the toast 请填写建议 appears at once, with no wait, and the screen stays
        // open.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请填写建议", toast());
        assertFalse(a.isFinishing());
    }
}
