/*
 * Shows the details of one synced order that arrives as JSON in the "order" intent extra, and can
 * export that order to an Excel workbook. onCreate binds the views, then getOrder parses the
 * order, sets the toolbar title by order kind and, for replacement orders, builds the
 * returned-goods list. setData then fills the header, status badge, totals, products and bonuses,
 * and moves views around when sections are hidden. Export parses the same extra again on a
 * background task, writes the workbook to app storage, then shows the open and share buttons,
 * which pass the file to other apps through a FileProvider content URI.
 */
package uz.salesdoctor.activity.order;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.BonusSOAdapter;
import uz.salesdoctor.adapter.product.ProductSOComplexRecyclerAdapter;
import uz.salesdoctor.adapter.product.StoreProductRecyclerAdapter;
import uz.salesdoctor.common.BaseActivity;
import uz.salesdoctor.model.CategoriesModel;
import uz.salesdoctor.retrofit.responces.ordersSynced.ProductSO;
import uz.salesdoctor.retrofit.responces.ordersSynced.ReplaceProduct;
import uz.salesdoctor.retrofit.responces.ordersSynced.SyncedOrders;
import uz.salesdoctor.utils.AndroidUtils;
import uz.salesdoctor.utils.TimeUtils;
import uz.salesdoctor.utils.excel.ExcelExportUtils;
import uz.salesdoctor.utils.excel.ExcelReport310;

public class OneSyncedOrderInfoActivity extends BaseActivity {
    @BindView(R.id.btnOpenExcelFile)
    Button btnOpenExcelFile;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.btnExport)
    Button btnExport;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvReasonForReturn)
    TextView tvReasonForReturn;
    @BindView(R.id.trade_point_value)
    TextView tradePoint;
    @BindView(R.id.tvConsignation)
    TextView tvConsignation;
    @BindView(R.id.storeName)
    TextView storeNameTv;
    @BindView(R.id.recyclerStore)
    RecyclerView recyclerViewStore;
    @BindView(R.id.table_means_store_view)
    LinearLayout storeTable;
    @BindView(R.id.date_refund_value)
    TextView dateShipped;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindString(R.string.info_order)
    String info;
    @BindString(R.string.reason_for_return)
    String reasonForReturn;
    @BindString(R.string.ship_products)
    String shipProducts;
    @BindView(R.id.date_value)
    TextView date;
    @BindView(R.id.tvStatus)
    TextView status;
    @BindView(R.id.sumValue)
    TextView sum;
    @BindView(R.id.discountValue)
    TextView discount;
    @BindView(R.id.totalSumValue)
    TextView totalSum;
    @BindView(R.id.recyclerOrderProducts)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.table_means_order_view)
    LinearLayout productTable;
    @BindView(R.id.products)
    TextView productsTv;
    @BindView(R.id.recycler_view_bonus)
    RecyclerView recyclerViewBonus;
    @BindView(R.id.bonuses)
    TextView bonusesTv;
    @BindView(R.id.bonuses_value)
    TextView bonuses;
    @BindView(R.id.table_means_bonus_view)
    LinearLayout bonusTable;
    @BindView(R.id.message_content)
    TextView message;
    @BindView(R.id.card_message)
    CardView cardMessage;
    @BindView(R.id.info_card_view)
    View cardInfo;
    @BindDrawable(R.drawable.round_corners_brown)
    Drawable brown;
    @BindDrawable(R.drawable.round_corners_red)
    Drawable red;
    @BindDrawable(R.drawable.round_corners_blue)
    Drawable blue;
    @BindDrawable(R.drawable.round_corners_orange)
    Drawable orange;
    @BindDrawable(R.drawable.round_corners_green)
    Drawable green;
    @BindColor(R.color.colorWhite)
    int white;
    @BindString(R.string.refund)
    String refund;
    @BindString(R.string.refund__)
    String strOrderRefund;
    @BindString(R.string.order_balance)
    String strOrderBalance;
    @BindString(R.string.replacement)
    String strOrderReplacement;
    @BindString(R.string.canceled)
    String canceled;
    @BindString(R.string.shipped)
    String shipped;
    @BindString(R.string.new_)
    String new_;
    @BindString(R.string.delivered)
    String delivered;
    @BindView(R.id.btnShareExcelFile)
    Button btnShareExcelFile;
    /**
     * Set only by onExporFinished; openFile and shareFile need it to be non-null.
     */
    File excelFile;
    Uri excelFileUri;
    /**
     * Parsed from the intent extra in getOrder. setData and initRecyclerBonus read it afterwards.
     */
    SyncedOrders order;

    /**
     * Starts empty and is replaced by the order's product list in setData, before
     * initRecyclerProduct groups it.
     */
    ArrayList<ProductSO> productSOArray = new ArrayList<>();
    /**
     * Replaced by the order's replace products only for replacement orders, in getOrder, before
     * initRecyclerStore reads it.
     */
    ArrayList<ReplaceProduct> storeProductsArray = new ArrayList<>();
    @BindString(R.string.title_select_type_of_report)
    String strSelectTypeOfReport;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_one_synced_order_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come first, because getOrder and setData write into the bound views and
        // strings.
        ButterKnife.bind(this);
        // getOrder must run before setData: setData reads the order field that getOrder assigns,
        // and may later hide or re-anchor productsTv after getOrder has styled it.
        getOrder();
        setData();
    }


    private void getOrder() {
        String stringCompany = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            stringCompany = extras.getString("order");
        }
        // The extra holds the whole order as a JSON string. It is deserialized into a SyncedOrders
        // instance that this screen keeps.
        order = new Gson().fromJson(stringCompany, SyncedOrders.class);
        // The kinds are checked in a fixed order (order, then refund, then replacement), and only
        // the first match sets the title. An order that matches none gets no title from this
        // method.
        if (order.isOrder()) {
            initToolbarWithTitle(strOrderBalance);
        } else if (order.isRefund()) {
            initToolbarWithTitle(strOrderRefund);
            // For refunds the reason line appears only when a non-empty reason exists. The
            // replacement branch below shows it unconditionally.
            if (order.getReason() != null && !order.getReason().isEmpty()) {
                tvReasonForReturn.setVisibility(View.VISIBLE);
                tvReasonForReturn.setText(reasonForReturn + " " + order.getReason());
            }
        } else if (order.isReplacement()) {
            initToolbarWithTitle(strOrderReplacement);
            tvReasonForReturn.setVisibility(View.VISIBLE);
            tvReasonForReturn.setText(reasonForReturn + " " + order.getReason());
            storeNameTv.setText(order.getStoreName());
            productsTv.setVisibility(View.VISIBLE);
            productsTv.setText(shipProducts);
            // The cast assumes productsTv sits inside a RelativeLayout. Adding CENTER_HORIZONTAL
            // centres the shipped-products heading for replacement orders.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) productsTv.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            productsTv.setLayoutParams(params);
            productsTv.setTextColor(getResources().getColor(R.color.colorBlue));
            // The array must be assigned before initRecyclerStore, because
            // generateStoreObjectArray reads this field.
            storeProductsArray = order.getReplaceProducts();
            storeTable.setVisibility(View.VISIBLE);
            recyclerViewStore.setVisibility(View.VISIBLE);
            initRecyclerStore();
        }
    }

    private void setData() {
        // Without a parsed order the screen keeps its layout defaults.
        if (order != null) {
            tvOrderId.setText(order.getOrder_id());

            if (order.getClientName() != null) {
                tradePoint.setText(order.getClientName());
            } else {
                tradePoint.setText("");
            }

            // A created_at value of 0 counts as no date and leaves the field blank.
            if (order.getCreated_at() != 0) {
                date.setText(TimeUtils.getFullDateWithShortMonthName(order.getCreated_at()));
            } else {
                date.setText("");
            }

            // Status codes 1 to 5 map to new, shipped, delivered, refund and canceled, each with
            // its own badge drawable. Only the shipped status (2) shows the load date, and only
            // when it exists. Any other code gives a blank white badge.
            int stat = order.getStatus();
            switch (stat) {
                case 1:
                    status.setBackground(blue);
                    status.setText(new_);
                    dateShipped.setVisibility(View.GONE);
                    break;
                case 2:
                    status.setBackground(orange);
                    status.setText(shipped);
                    if (order.getDate_load() != null){
                        dateShipped.setVisibility(View.VISIBLE);
                        dateShipped.setText(order.getDate_load());
                    } else {
                        dateShipped.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    status.setBackground(green);
                    status.setText(delivered);
                    dateShipped.setVisibility(View.GONE);
                    break;
                case 4:
                    status.setBackground(red);
                    status.setText(refund);
                    dateShipped.setVisibility(View.GONE);
                    break;
                case 5:
                    status.setBackground(brown);
                    status.setText(canceled);
                    dateShipped.setVisibility(View.GONE);
                    break;
                default:
                    status.setBackgroundColor(white);
                    status.setText("");
                    dateShipped.setVisibility(View.GONE);
            }

            // The gross sum is rebuilt by adding the discount back onto the total. For example, a
            // total of 90 with a discount of 10 shows sum 100, discount 10 and total 90.
            sum.setText(AndroidUtils.doubleToStr(order.getTotalPrice() + order.getDiscount()));
            discount.setText(AndroidUtils.doubleToStr(order.getDiscount()));
            totalSum.setText(AndroidUtils.doubleToStr(order.getTotalPrice()));
            tvStoreName.setText(order.getStoreName());
            tvConsignation.setVisibility(order.isWithConsignation() ? View.VISIBLE : View.GONE);
            // A message made only of whitespace counts as absent.
            if (order.getMessageToAgent() != null && ! order.getMessageToAgent().trim().isEmpty()) {
                message.setText(order.getMessageToAgent());
            } else {
                // With the message card gone, bonusesTv is re-anchored below the info card (when
                // that card is visible) with a 16dp top margin, so the sections stay stacked
                // without a gap. The new params replace any rules the layout gave it.
                cardMessage.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                if (cardInfo.getVisibility() == View.VISIBLE) {
                    params.addRule(RelativeLayout.BELOW, cardInfo.getId());
                }

                params.setMargins(0, convertDpToPixel(16), 0, 0);
                bonusesTv.setLayoutParams(params);
            }

            if (order.getBonus() != null) {
                bonuses.setText(order.getBonus());
            }
            // A null or empty product list hides the whole product section, heading included. For
            // replacement orders this also hides the heading that getOrder just styled.
            if (order.getProducts() != null && order.getProducts().size() != 0) {
                productSOArray = order.getProducts();
                recyclerViewProduct.setVisibility(View.VISIBLE);
                productTable.setVisibility(View.VISIBLE);
                productsTv.setVisibility(View.VISIBLE);
                initRecyclerProduct();
            } else {
                recyclerViewProduct.setVisibility(View.GONE);
                productTable.setVisibility(View.GONE);
                productsTv.setVisibility(View.GONE);
            }
            if (order.getBonusProducts() != null && order.getBonusProducts().size() != 0) {
                recyclerViewBonus.setVisibility(View.VISIBLE);
                bonusesTv.setVisibility(View.VISIBLE);
                bonuses.setVisibility(View.VISIBLE);
                bonusTable.setVisibility(View.VISIBLE);
                // Only runs when the order has bonus products, so the adapter never gets a null or
                // empty list.
                initRecyclerBonus();
            } else {
                recyclerViewBonus.setVisibility(View.GONE);
                bonusesTv.setVisibility(View.GONE);
                bonuses.setVisibility(View.GONE);
                bonusTable.setVisibility(View.GONE);

                // With the bonus section hidden, productsTv is anchored below the message card if
                // it is still shown, otherwise below the info card, with a 16dp top margin.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                if (cardMessage.getVisibility() == View.VISIBLE) {
                    params.addRule(RelativeLayout.BELOW, cardMessage.getId());
                } else {
                    params.addRule(RelativeLayout.BELOW, cardInfo.getId());
                }
                params.setMargins(0, convertDpToPixel(16), 0, 0);
                // Replacement orders keep the centred params set in getOrder. Fresh params would
                // drop the CENTER_HORIZONTAL rule.
                if(!order.isReplacement()){
                    productsTv.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Turning off nested scrolling and focus lets the list scroll with the outer page instead of
     * on its own. The adapter is given the category-grouped flat list.
     */
    private void initRecyclerStore() {
        recyclerViewStore.setFocusable(false);
        recyclerViewStore.setNestedScrollingEnabled(false);
        recyclerViewStore.setLayoutManager(new LinearLayoutManager(this));
        StoreProductRecyclerAdapter adapter = new StoreProductRecyclerAdapter(generateStoreObjectArray());
        recyclerViewStore.setAdapter(adapter);
        recyclerViewStore.setHasFixedSize(false);
        // Each call adds another divider decoration, so each list is set up once per activity
        // creation.
        recyclerViewStore.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Same setup as the store list, but it uses the order's own products grouped by category.
     */
    private void initRecyclerProduct() {
        recyclerViewProduct.setFocusable(false);
        recyclerViewProduct.setNestedScrollingEnabled(false);
        recyclerViewProduct.setLayoutManager(new LinearLayoutManager(this));
        ProductSOComplexRecyclerAdapter adapter = new ProductSOComplexRecyclerAdapter(generateObjectArray());
        recyclerViewProduct.setAdapter(adapter);
        recyclerViewProduct.setHasFixedSize(false);
        recyclerViewProduct.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initRecyclerBonus() {
        recyclerViewBonus.setFocusable(false);
        recyclerViewBonus.setNestedScrollingEnabled(false);
        recyclerViewBonus.setLayoutManager(new LinearLayoutManager(this));
        // Bonus products are passed as they are, with no category grouping.
        BonusSOAdapter adapter = new BonusSOAdapter(order.getBonusProducts());
        recyclerViewBonus.setAdapter(adapter);
        recyclerViewBonus.setHasFixedSize(false);
        recyclerViewBonus.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Builds a flat list for the adapter: each category header followed by its products, with
     * categories in order of first appearance. For example, products A(cat1), B(cat2), C(cat1)
     * give [cat1, A, C, cat2, B]. Every product needs a non-null category id, because equals is
     * called on it.
     */
    private ArrayList<Object> generateObjectArray() {
        ArrayList<CategoriesModel> categories = getCategories();
        ArrayList<Object> objects = new ArrayList<>();

        for (int i = 0; i < categories.size(); i++) {
            objects.add(categories.get(i));
            for (int j = 0; j < productSOArray.size(); j++) {
                if (productSOArray.get(j).getCategoryId().equals(categories.get(i).getCatId())) {
                    objects.add(productSOArray.get(j));
                }
            }
        }
        return objects;
    }

    /**
     * Collects distinct categories by id, in first-seen order. The name comes from the first
     * product with that id. The id list is rebuilt on every pass, so the cost grows with products
     * times categories.
     */
    private ArrayList<CategoriesModel> getCategories() {
        ArrayList<CategoriesModel> categories = new ArrayList<>();

        for (int i = 0; i < productSOArray.size(); i++) {
            String catId = productSOArray.get(i).getCategoryId();
            ArrayList<String> categoriesId = new ArrayList<>();
            for (int j = 0; j < categories.size(); j++) {
                categoriesId.add(categories.get(j).getCatId());
            }
            if (!categoriesId.contains(catId)) {
                CategoriesModel category = new CategoriesModel();
                category.setCatId(catId);
                category.setCatName(productSOArray.get(i).getCategoryName());
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * Same grouping as generateObjectArray, applied to the replacement goods in
     * storeProductsArray.
     */
    private ArrayList<Object> generateStoreObjectArray() {
        ArrayList<CategoriesModel> categories = getStoreCategories();
        ArrayList<Object> objects = new ArrayList<>();

        for (int i = 0; i < categories.size(); i++) {
            objects.add(categories.get(i));
            for (int j = 0; j < storeProductsArray.size(); j++) {
                if (storeProductsArray.get(j).getCategoryId().equals(categories.get(i).getCatId())) {
                    objects.add(storeProductsArray.get(j));
                }
            }
        }
        return objects;
    }

    /**
     * Same distinct-by-id collection as getCategories, over storeProductsArray.
     */
    private ArrayList<CategoriesModel> getStoreCategories() {
        ArrayList<CategoriesModel> categories = new ArrayList<>();

        for (int i = 0; i < storeProductsArray.size(); i++) {
            String catId = storeProductsArray.get(i).getCategoryId();
            ArrayList<String> categoriesId = new ArrayList<>();
            for (int j = 0; j < categories.size(); j++) {
                categoriesId.add(categories.get(j).getCatId());
            }
            if (!categoriesId.contains(catId)) {
                CategoriesModel category = new CategoriesModel();
                category.setCatId(catId);
                category.setCatName(storeProductsArray.get(i).getCategoryName());
                categories.add(category);
            }
        }
        return categories;
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen. The item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Tapping the progress overlay only hides it. A running export continues, and its result still
     * reaches onPostExecute.
     */
    @OnClick(R.id.progressBar)
    protected void onProgressBarCancelled(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Runs after the base class handles a storage permission grant. It starts the export straight
     * away, without the report-type dialog.
     */
    @Override
    protected void onPermissionStorageGranted(int requestCode) {
        super.onPermissionStorageGranted(requestCode);
        exportData(this);
    }

    private void exportData(Context context) {
        // The progress overlay stays up until onPostExecute hides it, either on failure or through
        // onExporFinished.
        progressBar.setVisibility(View.VISIBLE);
        Environment.getExternalStorageDirectory();
        String jsonOrder = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The raw JSON is read again, so the background task parses its own SyncedOrders
            // instead of sharing the order field with the UI thread. Without extras the task
            // receives an empty string.
            jsonOrder = extras.getString("order");
        }
        class someTask extends AsyncTask<String, Void, File> {

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                if (file == null) {
                    progressBar.setVisibility(View.GONE);
                    showToast("Не удалось сохранить файл, попробуйте еще раз");
                    return;
                }
                onExporFinished(file);
            }

            @Override
            protected File doInBackground(String... arg0) {

                SyncedOrders order = new Gson().fromJson(arg0[0], SyncedOrders.class);

                ExcelReport310 reportUtilsSyncedOrders = ExcelExportUtils.getUtilsFor310(order);
                // exportData is called on the report before its file name and workbook are read
                // below.
                reportUtilsSyncedOrders.exportData(context);

                String fileName = reportUtilsSyncedOrders.getFileName();
                // The file goes into a fixed subfolder of the app-specific external files
                // directory. mkdirs does nothing when the folder already exists.
                File directory = new File(getExternalFilesDir(null), "SD Agent excel");
                directory.mkdirs();
                File excelFile = new File(directory, fileName);

                // try-with-resources closes the stream. Both failure cases return null, which
                // onPostExecute turns into the error toast.
                try (FileOutputStream fileOutputStream = new FileOutputStream(excelFile)) {
                    reportUtilsSyncedOrders.getWorkbook().write(fileOutputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    try {
                        reportUtilsSyncedOrders.getWorkbook().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return excelFile;
            }
        }

        someTask someTask = new someTask();
        // The JSON string becomes arg0[0] in doInBackground.
        someTask.execute(jsonOrder);
    }

    /**
     * Finds the palette color for the given RGB values, or puts them into the LAVENDER slot
     *
     * @param workbook
     * @param red
     * @param green
     * @param blue
     * @return the matching color
     */
    public HSSFColor setColor(HSSFWorkbook workbook, byte red, byte green, byte blue) {
        // findColor looks for an exact RGB match in the workbook palette. When there is none, the
        // LAVENDER slot is overwritten, so each new unmatched colour replaces the one stored there
        // before. Any exception is swallowed, and the empty HSSFColor created first is returned.
        HSSFPalette palette = workbook.getCustomPalette();
        HSSFColor hssfColor = new HSSFColor();
        try {
            hssfColor = palette.findColor(red, green, blue);
            if (hssfColor == null) {
                palette.setColorAtIndex(HSSFColor.HSSFColorPredefined.LAVENDER.getIndex(), red, green, blue);
                hssfColor = palette.getColor(HSSFColor.HSSFColorPredefined.LAVENDER.getIndex());
            }
        } catch (Exception e) {
        }

        return hssfColor;
    }

    private void onExporFinished(File excelFile) {
        // Swaps the export button for the open and share buttons, which are the entry points that
        // need the stored file.
        progressBar.setVisibility(View.GONE);

        btnExport.setVisibility(View.GONE);
        btnOpenExcelFile.setVisibility(View.VISIBLE);
        btnShareExcelFile.setVisibility(View.VISIBLE);

        try {
            Uri uri = Uri.parse(excelFile.getAbsolutePath());
        } catch (IllegalArgumentException e) {
            Log.e("sd_agent", "Поделиться не удалось, попробуйте еще раз");
            Uri uri = Uri.parse("");
        }

        // Keeps the file so openFile and shareFile can build a FileProvider content URI for it.
        this.excelFile = excelFile;
        // A plain path URI that openFile only logs. Other apps are given the FileProvider URI
        // instead.
        excelFileUri = Uri.parse(excelFile.getAbsolutePath());
    }

    /**
     * открытие файла
     */
    private void openFile() {
        Log.d("sd_agent", excelFileUri.toString());

        // The authority must match a provider declared for the app, and the file must lie under a
        // path that provider exposes. Otherwise getUriForFile throws IllegalArgumentException.
        Uri apkURI = FileProvider.getUriForFile(
                this, "uz.salesdoctor.provider", excelFile);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkURI, "application/vnd.ms-excel");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // setFlags replaces the flag set, so the intent starts with the read grant that lets the
        // viewer open the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // With no app that handles the Excel MIME type, startActivity throws
            // ActivityNotFoundException, and a toast is shown instead.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("У вас не установлен  приложения для просмотра Excel");
        }

    }

    /**
     * поделиться файлом
     */
    private void shareFile() {
        // Same content URI as openFile, sent as EXTRA_STREAM with a read grant, so the app chosen
        // from the chooser can read the file.
        Uri apkURI = FileProvider.getUriForFile(this,
                "uz.salesdoctor.provider", excelFile);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, apkURI);

        shareIntent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");

        startActivity(Intent.createChooser(shareIntent, "Поделиться"));
    }

    /**
     * экспорт в файл
     */
    @OnClick(R.id.btnExport)
    protected void exportOnClick() {
        // Both storage permissions must be granted before the dialog appears. Otherwise permission
        // is requested, and a later grant exports through onPermissionStorageGranted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            final CharSequence[] items = new CharSequence[]{
                    "310 Накладные 3.1"
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(getCurrentContext());
            builder.setTitle(strSelectTypeOfReport);
            // The dialog lists one report type, so index 0 is the only choice and it runs the
            // export.
            builder.setItems(items, (dialog, which) -> {
                switch (which) {
                    case 0:
                        exportData(this);
                        break;
                }
            });
            builder.create().show();
        } else {
            askPermissionStorage();
        }
    }

    /**
     * поделиться
     */
    @OnClick(R.id.btnShareExcelFile)
    protected void shareOnClick() {
        // Sharing relies on excelFile, which onExporFinished sets when it also makes this button
        // visible.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            shareFile();
        } else {
            askPermissionStorage();
        }
    }

    /**
     * открыть файл
     */
    @OnClick(R.id.btnOpenExcelFile)
    protected void openOnClick() {
        // onExporFinished makes this button visible and sets excelFile, which openFile needs to be
        // non-null.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openFile();
        } else {
            openFile();
        }
    }
}
