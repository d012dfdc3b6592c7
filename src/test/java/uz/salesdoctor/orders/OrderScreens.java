package uz.salesdoctor.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.order.AddOrderActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.order.OrderProducts;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.store.Store;
import uz.salesdoctor.realmDatabase.objects.store.StoreProduct;
import uz.salesdoctor.stub.AgentLogin;
import uz.salesdoctor.stub.ServerRule;

/** What the order tests share: a synced agent, screens started as their callers start them, rows, the keyboard, menus. */
final class OrderScreens {
    private OrderScreens() {
    }

    /**
     * Agent 0 of the stand-in server (clients 101-103, stores 1 and 2), logged in and past the day's sync, on a
     * device without orders yet (the in-memory database outlives a test).
     */
    static void syncedAgent(ServerRule server) throws IOException {
        // spinners report a selection as on a device (Robolectric's default calls the listener from setSelection)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        AgentLogin.logIn(server.server(), 0);
        realm().executeTransaction(r -> {
            r.delete(Order.class);
            r.delete(OrderProducts.class);
            r.delete(Payment.class);
        });
        AgentLogin.syncDay();
    }

    static Realm realm() {
        return RealmController.with().getRealm();
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static ClientViewActivity card(String clientId) {
        return launch(ClientViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientViewActivity.class).putExtra("clientID", clientId));
    }

    /** The new-order screen with the extras the client card passes once store and price type are picked. */
    static AddOrderActivity addOrder(String clientId, String storeId, String priceTypeId, String tradeId) {
        return launch(AddOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class)
                .putExtra("clientID", clientId).putExtra("priceTypeID", priceTypeId)
                .putExtra("storeID", storeId).putExtra("tradeDirectionsID", tradeId));
    }

    /** The activity the screen started last (for a result or not), launched with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The row of a list that shows the text, after laying the list out. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        fail("no row shows " + text);
        return null;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Presses keys of the screen's number keyboard (R.xml.keyboard): digits, '.', '<' delete, '+' plus one,
     * 'K' OK.
     */
    static void keys(Activity screen, String keys) throws Exception {
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        KeyboardView.OnKeyboardActionListener board =
                (KeyboardView.OnKeyboardActionListener) listener.invoke(screen.findViewById(R.id.keyboardView));
        for (char key : keys.toCharArray()) {
            int code = key == '.' ? -103 : key == '<' ? -1 : key == '+' ? -100 : key == 'K' ? -101 : key - '0';
            board.onKey(code, new int[]{code});
            idle();
        }
    }

    /** Taps a field of a product row, clears it and types on the keyboard the tap opened. */
    static void type(Activity screen, View row, int field, String keys) throws Exception {
        click(row, field);
        StringBuilder clear = new StringBuilder();
        for (int i = text(row, field).length(); i > 0; i--) clear.append('<');
        keys(screen, clear + keys);
    }

    /** Taps the item of the popup menu shown last (the order row's menu). */
    static void popupItem(int itemId) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup menu shown", popup);
        ListView list = find(popup.getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof MenuItemImpl && ((MenuItemImpl) item).getItemId() == itemId) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        fail("the popup menu has no visible item " + itemId);
    }

    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog shown last (the app's dialogs are AppCompat ones). */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void clickButton(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    /** Taps an entry of the last dialog's list. */
    static void clickItem(int position) {
        ListView list = dialog().getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    static double stock(String storeId, String productId) {
        Store store = realm().where(Store.class).equalTo("storeId", storeId).findFirst();
        for (StoreProduct product : store.getProducts()) {
            if (product.getProdId().equals(productId)) return product.getStore();
        }
        fail("store " + storeId + " has no " + productId);
        return 0;
    }
}
