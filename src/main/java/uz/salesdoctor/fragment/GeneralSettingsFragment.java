/*
 * Displays the current values of the settings held by the inherited preferencesManager as rows of
 * MyConfigureModel in a RecyclerView backed by MyConfigureAdapter. onCreateView binds the recycler
 * field with ButterKnife, then initRecycler reads every value and builds the whole list in one
 * pass. Because this happens on each view creation, a newly created view shows the preferences as
 * they are at that moment. Rows built from a single string come before each run of label-and-value
 * rows, such as the client, GPS, required, outlet and photo runs. The other lifecycle overrides
 * only call super.
 */
package uz.salesdoctor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import uz.salesdoctor.R;
import uz.salesdoctor.adapter.MyConfigureAdapter;
import uz.salesdoctor.common.BaseFragment;
import uz.salesdoctor.model.MyConfigureModel;

public class GeneralSettingsFragment extends BaseFragment {

    /**
     * Package-visible rather than private because GeneralSettingsFragment_ViewBinding assigns it
     * directly.
     */
    @BindView(R.id.recycler_configure_list)
    RecyclerView recyclerConfigure;

    MyConfigureAdapter adapter;
    List<MyConfigureModel> configureList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general_settings, container, false);
        // Binding has to happen before initRecycler, which uses recyclerConfigure.
        ButterKnife.bind(GeneralSettingsFragment.this, rootView);

        initRecycler();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Values come in mixed types: booleans for the permission and feature flags, the phone prefix,
     * and numbers for the GPS and photo limits. Each value is passed to the matching
     * MyConfigureModel constructor alongside its localized label.
     */
    private void initRecycler() {
        configureList = new ArrayList<>();
        configureList.add(new MyConfigureModel(getString(R.string.client)));

        configureList.add(new MyConfigureModel(getString(R.string.add_new_customer), preferencesManager.isCreateClientGranted()));
        configureList.add(new MyConfigureModel(getString(R.string.new_customer_after_adding_can_use_consignment), preferencesManager.canNewClientUseConsignment())); // с консигнацией для новых клиентов?
        configureList.add(new MyConfigureModel(getString(R.string.edit_customer_information), preferencesManager.isEditClientGranted()));
        configureList.add(new MyConfigureModel(getString(R.string.show_customer_balance), preferencesManager.isBalansClientEnabled()));
        configureList.add(new MyConfigureModel(getString(R.string.phone_number_prefix), preferencesManager.getPhonePrefix()));

        // tashab chiqarish kere bolgan fieldler.
        configureList.add(new MyConfigureModel(getString(R.string.available_fields_for_editing)));

        configureList.add(new MyConfigureModel(getString(R.string.name), preferencesManager.isUpdateClientNameGranted()));
        configureList.add(new MyConfigureModel(getString(R.string.company_name), preferencesManager.isUpdateClientFirmNameGranted()));
        configureList.add(new MyConfigureModel(getString(R.string.category_client), preferencesManager.isUpdateClientCategoryGranted()));
        configureList.add(new MyConfigureModel(getString(R.string.territory), preferencesManager.isUpdateClientCityGranted()));
        configureList.add(new MyConfigureModel(getString(R.string.inn), preferencesManager.isUpdateClientInnGranted()));
        configureList.add(new MyConfigureModel(getString(R.string.phone), preferencesManager.isUpdateClientTelGranted()));
        configureList.add(new MyConfigureModel(getString(R.string.visiting_days), preferencesManager.isUpdateClientDayOfWeekGranted()));


        configureList.add(new MyConfigureModel(getString(R.string.gps_location)));

        // The battery level is shown as text with " % " appended, so a stored 20 appears as "20 %
        // ".
        configureList.add(new MyConfigureModel(getString(R.string.minimum_battery_level), preferencesManager.getMinBatteryLevel() + " % "));
        configureList.add(new MyConfigureModel(getString(R.string.always_on), preferencesManager.isGpsAlwaysOnNeeded()));
        configureList.add(new MyConfigureModel(getString(R.string.always_attach_locations_when_adding_an_order), preferencesManager.isGpsOrderOnNeeded()));
        configureList.add(new MyConfigureModel(getString(R.string.location_tracking), preferencesManager.isGpsTrackingNeeded()));
        // The stored interval is shown divided by 1000, so a stored 60000 appears as 60.
        configureList.add(new MyConfigureModel(getString(R.string.location_tracking_interval), preferencesManager.getGpsIntervalConfig() / 1000));
        configureList.add(new MyConfigureModel(getString(R.string.min_distance), preferencesManager.getGpsMinDistanceConfig()));
        configureList.add(new MyConfigureModel(getString(R.string.gps_data_accuracy), preferencesManager.getGpsAccuracyConfig()));


        configureList.add(new MyConfigureModel(getString(R.string.required)));
        configureList.add(new MyConfigureModel(getString(R.string.photo_required), preferencesManager.isPhotoReportIsRequiredWhenAddingAnOrder()));
        configureList.add(new MyConfigureModel(getString(R.string.remaining_required), preferencesManager.isRemainderReportIsRequiredWhenAddingAnOrder()));
        configureList.add(new MyConfigureModel(getString(R.string.date_of_shipment_is_required), preferencesManager.isRequiredDateLoad()));

        configureList.add(new MyConfigureModel("Outlet"));
        configureList.add(new MyConfigureModel(getString(R.string.included), preferencesManager.isOutletEnabled()));
        // Shows 1 when isOutletVersion1 is true and 2 in every other case.
        configureList.add(new MyConfigureModel(getString(R.string.version), preferencesManager.isOutletVersion1() ? 1 : 2));

        configureList.add(new MyConfigureModel(getString(R.string.setting_up_a_product_list)));
        configureList.add(new MyConfigureModel(getString(R.string.show_products_that_are_out_of_stock), preferencesManager.canShowNotExistingProductsByApp()));

        configureList.add(new MyConfigureModel(getString(R.string.list_client_store_settings)));
        configureList.add(new MyConfigureModel(getString(R.string.show_avatar), preferencesManager.isPhotoEnabled()));

        configureList.add(new MyConfigureModel(getString(R.string.order_and_comment)));
        configureList.add(new MyConfigureModel(getString(R.string.when_adding_an_order), preferencesManager.isPhotoReportIsRequiredWhenAddingAnOrder()));

        configureList.add(new MyConfigureModel(getString(R.string.photo)));

        configureList.add(new MyConfigureModel(getString(R.string.max_width), preferencesManager.getPhotoMaxWidthConfig()));
        configureList.add(new MyConfigureModel(getString(R.string.max_height), preferencesManager.getPhotoMaxHeightConfig()));
        configureList.add(new MyConfigureModel(getString(R.string.compression_level), preferencesManager.getPhotoCompressConfig()));



        // Nested scrolling is turned off on the recycler, and fixed size tells it that adapter
        // changes do not alter its own dimensions, which lets it skip re-measuring.
        recyclerConfigure.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        recyclerConfigure.setNestedScrollingEnabled(false);
        recyclerConfigure.setHasFixedSize(true);

        // Created only after the list is complete, and given that same list object.
        adapter = new MyConfigureAdapter(getCurrentContext(), configureList);
        recyclerConfigure.setAdapter(adapter);
    }
}
