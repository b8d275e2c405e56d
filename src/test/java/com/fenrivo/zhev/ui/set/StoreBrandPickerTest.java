/*
 * Checks that picks made in the store and brand pickers come back to the form that opened them and
 * are saved by it, for adding a car, editing a car and creating a store. pick() is shared: it
 * opens the store picker from the form, filters to the one store matching 国贸 and taps it. It then
 * opens the brand picker, taps its second row, and asserts both texts on the form and that both
 * pickers finished. Each test then saves and reads the record back from the server.
 */
package com.fenrivo.zhev.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.fenrivo.zhev.ui.mycarsr.AddOrUpCarFragment;
import com.fenrivo.zhev.ui.mycarsr.MyCarsrFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store and brand pickers hand the pick back to the waiting form, which saves it. */
@RunWith(RobolectricTestRunner.class)
public class StoreBrandPickerTest extends BatteryTestSupport {
    /** Through the pickers the form opens: the store found by 国贸, the brand 雅迪. */
    private void pick(Activity form) throws Exception {
        form.findViewById(R.id.lineShoppingStores).performClick();
        Activity shops = follow(form);
        // There are two stores before filtering and one after typing 国贸; the wait covers the list
        // reloading after the text changes.
        waitFor("stores", () -> count(shops, R.id.recyclerViewStore) == 2);
        ((EditText) shops.findViewById(R.id.editShop)).setText("国贸");
        waitFor("found store", () -> count(shops, R.id.recyclerViewStore) == 1);
        tapRow(shops.getWindow().getDecorView(), R.id.recyclerViewStore, 0, 0);
        form.findViewById(R.id.lineBrand).performClick();
        Activity brands = follow(form);
        waitFor("brands", () -> count(brands, R.id.contact_rv) == 2);
        // Row 1 of the brand list is 雅迪.
        tapRow(brands.getWindow().getDecorView(), R.id.contact_rv, 1, R.id.item_cl);
        assertEquals("雅迪朝阳店(国贸) 雅迪", text(form, R.id.tvStore) + " " + text(form, R.id.tvBrand));
        // Each picker has finished after handing its pick back, leaving only the form.
        assertTrue(shops.isFinishing() && brands.isFinishing());
    }

    @Test
    public void addsCarWithPickedStoreAndBrand() throws Exception {
        startServer(null);
        login();
        Bundle add = new Bundle();
        add.putString("type", "add");
        Activity form = container(AddOrUpCarFragment.class.getCanonicalName(), add);
        pick(form);
        ((EditText) form.findViewById(R.id.edit)).setText("雅迪 冠能");
        ((EditText) form.findViewById(R.id.editNumber)).setText("京B00001");
        form.findViewById(R.id.btnSave).performClick();
        waitFor("saved", form::isFinishing);
        // Index 1 is the car just added; index 0 is the car the user already has, the one the edit
        // test opens.
        JsonObject car = serverCall("/v2/personal/storeList", "{\"id\":\"10001\"}").getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals("雅迪 冠能 雅迪朝阳店(国贸) 雅迪 京B00001", car.get("carName").getAsString() + " " + car.get("storeName").getAsString()
                + " " + car.get("brandName").getAsString() + " " + car.get("number").getAsString());
    }

    /** Editing my car (from its row in my cars): the newly picked store and brand are what is saved. */
    @Test
    public void editsCarWithPickedStoreAndBrand() throws Exception {
        startServer(null);
        login();
        Activity cars = container(MyCarsrFragment.class.getCanonicalName(), null);
        waitFor("my car", () -> count(cars, R.id.recyclerViewMyCar) == 1);
        // Opens the form for the user's single car, which loads with its current store 绿源东城店(东直门).
        tapRow(cars.getWindow().getDecorView(), R.id.recyclerViewMyCar, 0, R.id.line);
        Activity form = follow(cars);
        waitFor("loaded car", () -> "绿源东城店(东直门)".equals(text(form, R.id.tvStore)));
        pick(form);
        form.findViewById(R.id.btnSave).performClick();
        waitFor("saved", form::isFinishing);
        JsonObject car = serverCall("/v2/personal/storeList", "{\"id\":\"10001\"}").getAsJsonArray("data").get(0).getAsJsonObject();
        // carName keeps 绿源 S30, while store and brand become the picked 雅迪朝阳店(国贸) and 雅迪.
        assertEquals("绿源 S30 雅迪朝阳店(国贸) 雅迪", car.get("carName").getAsString() + " " + car.get("storeName").getAsString()
                + " " + car.get("brandName").getAsString());
    }

    @Test
    public void createTheStoreBindsIt() throws Exception {
        startServer(null);
        login();
        Activity form = container(CreateTheStoreFragment.class.getCanonicalName(), null);
        pick(form);
        ((EditText) form.findViewById(R.id.editBicycle)).setText("雅迪 冠能");
        form.findViewById(R.id.btnSave).performClick();
        // Saving the store shows a popup; the wait is on its tvContent view.
        waitFor("coupon popup", () -> dialogView(R.id.tvContent) != null);
        // The new store comes first in the user's store list, with the picked names.
        JsonObject mine = serverCall("/personal/myStoreList", "{\"id\":\"10001\"}").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("雅迪朝阳店(国贸) 雅迪", mine.get("storeName").getAsString() + " " + mine.get("brandName").getAsString());
    }

    /** A brand with a blank name from the server: the brand picker lists all brands, and picking one works. */
    @Test
    public void brandPickerListsBrandWithBlankName() throws Exception {
        // Adds a third brand with an empty name to the server's brands, so the picker holds three
        // rows; picking row 0 must still yield 绿源.
        startServer(s -> s.getAsJsonArray("brands").add(JsonParser.parseString(
                "{\"id\":\"1790000000000000003\",\"name\":\"\",\"logo\":\"$BASE/files/brand1.png\"}")));
        login();
        Activity form = container(CreateTheStoreFragment.class.getCanonicalName(), null);
        form.findViewById(R.id.lineBrand).performClick();
        Activity brands = follow(form);
        waitFor("brands", () -> count(brands, R.id.contact_rv) == 3);
        tapRow(brands.getWindow().getDecorView(), R.id.contact_rv, 0, R.id.item_cl);  // lays out and binds every row
        assertEquals("绿源", text(form, R.id.tvBrand));
    }
}
