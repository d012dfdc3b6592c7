/*
 * Shows a live list of clients from a Realm collection as cards, with one row layout for verified
 * clients and another for clients awaiting verification. getItemViewType picks type 1 or 2 from
 * the client's verified flag, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it. For verified rows the bind runs Realm queries on the adapter's realm
 * to derive the latest operation, the outlet forecast and the photo, task and equipment markers.
 * Both holders get their views and resources through ButterKnife binding, and tapping a row opens
 * the client screen or the edit screen through intents.
 */
package uz.salesdoctor.adapter.client;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.activity.client.EditClientActivity;
import uz.salesdoctor.realmDatabase.objects.ClientTypes;
import uz.salesdoctor.realmDatabase.objects.Photo;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.realmDatabase.objects.client.ClientEquipment;
import uz.salesdoctor.realmDatabase.objects.discount.DayOfWeek;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.order.Order;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletDetail;
import uz.salesdoctor.realmDatabase.objects.outlet.OutletTargeting;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

public class ClientAdapter extends RealmRecyclerViewAdapter<Client, ClientAdapter.CardViewHolder> {

    /**
     * Every per-row query in onBindViewHolder runs on this instance, so it has to be open and
     * usable on the thread that binds rows.
     */
    private Realm realm;
    /**
     * The current time divided by TimeUtils.DAY, computed once here; photo creation times divided
     * the same way are compared with it to find reports made today.
     */
    private long today;
    private LayoutInflater inflater;
    /**
     * Only the photo-enabled check reads this instance; outlet checks use
     * PreferencesManager.getInstance() instead.
     */
    protected PreferencesManager preferencesManager;


    public ClientAdapter(Context context, OrderedRealmCollection<Client> clients, boolean autoUpdate, Realm realm) {
        // autoUpdate is handed to RealmRecyclerViewAdapter, which decides whether collection
        // changes are pushed to the list.
        super(context, clients, autoUpdate);
        this.realm = realm;
        today = System.currentTimeMillis() / TimeUtils.DAY;
        inflater = LayoutInflater.from(context);
        preferencesManager=new PreferencesManager(context);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for verified clients; any other value yields the
        // not-verified holder, which extends CardViewHolder so one bind method takes both.
        if (viewType == 1) {
            return new CardViewHolder(inflater.inflate(R.layout.row_client, parent, false));
        } else {
            return new CardViewHolderNotVerified(inflater.inflate(R.layout.row_client_not_verified, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        Client item = getItem(position);

        // A null item leaves the holder as it was.
        if (item != null) {

            // With photos disabled the whole avatar area is hidden and no image is loaded.
            if (preferencesManager.isPhotoEnabled()){
                // ColorGenerator.MATERIAL picks the color from the name, so one name maps to the
                // same color on every bind; a null name is keyed by the empty string.
                int color;
                if (item.getName() != null)
                    color = ColorGenerator.MATERIAL.getColor(item.getName());
                else
                    color = ColorGenerator.MATERIAL.getColor("");
                String text = "";
                // The letter is the name's first character in upper case, e.g. "market" gives "M";
                // a null or empty name gives no letter.
                if (item.getName() != null && !item.getName().isEmpty())
                    text = item.getName().substring(0, 1).toUpperCase();

                TextDrawable drawable = TextDrawable.builder().beginConfig()
                        .textColor(Color.WHITE)
                        .useFont(Typeface.DEFAULT)
                        .toUpperCase()
                        .endConfig()
                        .buildRoundRect(text, color, 100);
                // With a non-empty avatar value Glide loads it center-cropped with rounded
                // corners, showing the letter drawable while loading and on failure; otherwise the
                // letter drawable is shown directly.
                if (item.getPhotoAvatar() != null && !item.getPhotoAvatar().equals(""))
                    Glide.with(context).load(item.getPhotoAvatar()).error(drawable).placeholder(drawable).transform(new CenterCrop(), new RoundedCorners(100)).into(holder.avatarImageView);
                else
                    holder.avatarImageView.setImageDrawable(drawable);
            }else {
                holder.imageLayout.setVisibility(View.GONE);
            }

            if (item.isVerified()) {
                // Each query sorts by createdAt ascending, so the last element of each result is
                // that kind's newest record; orders in state 99 are left out entirely.
                RealmResults<Order> orders=realm.where(Order.class).equalTo("clientId",item.getClientId()).notEqualTo("state",99).findAll().sort("createdAt");
                RealmResults<Refund> refunds=realm.where(Refund.class).equalTo("clientId",item.getClientId()).equalTo("type","refund").findAll().sort("createdAt");
                RealmResults<Oddment> oddments=realm.where(Oddment.class).equalTo("clientId",item.getClientId()).equalTo("type","oddment").findAll().sort("createdAt");
                RealmResults<Tara> taras=realm.where(Tara.class).equalTo("clientId",item.getClientId()).findAll().sort("createdAt");

                // With no record of any of the four kinds, the state text, icon and dot are all
                // hidden.
                if (orders.isEmpty() && refunds.isEmpty() && oddments.isEmpty() && taras.isEmpty()){
                    holder.stateText.setVisibility(View.GONE);
                    holder.stateIcon.setVisibility(View.GONE);
                    holder.point.setVisibility(View.GONE);
                }else {

                    // -1 stands for a kind with no records, so that kind loses the strict
                    // greater-than tests below against any kind whose newest createdAt is larger.
                    long orderDate=-1;
                    long refundsDate=-1;
                    long oddmentDate=-1;
                    long taraDate=-1;

                    if (!orders.isEmpty())
                        orderDate=orders.get(orders.size()-1).getCreatedAt();

                    if (!refunds.isEmpty())
                        refundsDate=refunds.get(refunds.size()-1).getCreatedAt();

                    if (!oddments.isEmpty())
                        oddmentDate=oddments.get(oddments.size()-1).getCreatedAt();

                    if (!taras.isEmpty())
                        taraDate=taras.get(taras.size()-1).getCreatedAt();

                    // The most recent operation decides the shown state
                    if (taraDate>orderDate && taraDate>refundsDate && taraDate>oddmentDate) {
                        Tara tara=taras.get(taras.size()-1);
                        if (tara!=null){
                            holder.stateText.setVisibility(View.VISIBLE);
                            holder.stateIcon.setVisibility(View.VISIBLE);
                            holder.point.setVisibility(View.VISIBLE);

                            holder.stateText.setText(context.getResources().getString(R.string.refund_tara));
                            holder.stateText.setTextColor(context.getResources().getColor(R.color.colorRefundTara));

                            // Unsynced records show the ic_done icon of their color and synced
                            // ones the ic_done_all icon; orders, refunds and oddments follow the
                            // same pattern below.
                            if (!tara.isSync()) {
                                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_refund_tara));
                            } else {
                                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_refund_tara));
                            }
                        }
                    }else if (orderDate>refundsDate && orderDate>oddmentDate && orderDate>taraDate){
                        // Reached only when the newest order is strictly later than the newest
                        // refund, oddment and tara.
                        Order order=orders.get(orders.size()-1);
                        if (order!=null){
                            holder.stateText.setVisibility(View.VISIBLE);
                            holder.stateIcon.setVisibility(View.VISIBLE);
                            holder.point.setVisibility(View.VISIBLE);

                            // Order states are tested in this order and the first match wins.
                            // Draft, error and replacement-defect show one icon whatever the sync
                            // flag, and an order matching none of the six leaves the text and icon
                            // as they were.
                            if (order.isOrderNewNotSync()){
                                holder.stateText.setText(context.getResources().getString(R.string.order));
                                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                                if (!order.isSync()) {
                                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_green));
                                } else {
                                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_green));
                                }
                            }else if (order.isOrderReject()){
                                holder.stateText.setText(context.getResources().getString(R.string.reject));
                                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorRedHighlight));

                                if (!order.isSync()) {
                                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_red));
                                } else {
                                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_red));
                                }
                            }else if (order.isOrderDraftByState()){
                                holder.stateText.setText(context.getResources().getString(R.string.draft));
                                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorBlue));
                                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_blue));
                            }else if (order.isOrderError()){
                                holder.stateText.setText(context.getResources().getString(R.string.defect));
                                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorRedHighlight));
                                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_close_red));
                            }else if (order.isOrderReplacement()){
                                holder.stateText.setText(context.getResources().getString(R.string.replacement));
                                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorVioletMaterial));

                                if (!order.isSync()) {
                                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_violet));
                                } else {
                                    holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_violet));
                                }
                            }else if (order.isOrderReplacementDefect()){
                                holder.stateText.setText(context.getResources().getString(R.string.defect_replacement));
                                holder.stateText.setTextColor(context.getResources().getColor(R.color.colorRedHighlight));
                                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_close_red));
                            }
                        }
                    }else if (refundsDate>orderDate && refundsDate>oddmentDate && refundsDate>taraDate){
                        // Example: a newest refund at 700 against a newest order at 500, with no
                        // oddments or taras, fails the tara and order tests and lands here.
                        Refund refund=refunds.get(refunds.size()-1);
                        if (refund!=null){
                            holder.stateText.setVisibility(View.VISIBLE);
                            holder.stateIcon.setVisibility(View.VISIBLE);
                            holder.point.setVisibility(View.VISIBLE);

                            holder.stateText.setText(context.getResources().getString(R.string.refund__));
                            holder.stateText.setTextColor(context.getResources().getColor(R.color.orangeHighlightMaterial));

                            if (!refund.isSync()) {
                                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_orange));
                            } else {
                                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_orange));
                            }
                        }
                    }else if (oddmentDate>orderDate && oddmentDate>orderDate && oddmentDate>taraDate){
                        Oddment oddment=oddments.get(oddments.size()-1);
                        if (oddment!=null){
                            holder.stateText.setVisibility(View.VISIBLE);
                            holder.stateIcon.setVisibility(View.VISIBLE);
                            holder.point.setVisibility(View.VISIBLE);

                            holder.stateText.setText(context.getResources().getString(R.string.oddments));
                            holder.stateText.setTextColor(context.getResources().getColor(R.color.colorOddments));

                            if (!oddment.isSync()) {
                                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_yellow));
                            } else {
                                holder.stateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_done_all_yellow));
                            }
                        }
                    }
                }

                // Version 2 is checked before version 1, so it wins when both flags are on; with
                // outlets off, or neither version, the forecast text is hidden.
                if (PreferencesManager.getInstance().isOutletEnabled()) {
                    if (PreferencesManager.getInstance().isOutletVersion2()) {
                        OutletDetail outletDetail = realm.where(OutletDetail.class).equalTo("clientId", item.getClientId()).findFirst();
                        if (outletDetail != null) {
                            holder.tvOutletFactForecast.setVisibility(View.VISIBLE);
                            holder.tvOutletFactForecast.setText(outletDetail.getFullOutlet());
                            // getOutletColor turns the forecast percent into one of seven band
                            // colors.
                            holder.tvOutletFactForecast.setTextColor(holder.getOutletColor(outletDetail.getPercentForecast()));
                        } else {
                            holder.tvOutletFactForecast.setVisibility(View.GONE);
                        }
                    } else if (PreferencesManager.getInstance().isOutletVersion1()) {
                        OutletTargeting outletTargeting = realm.where(OutletTargeting.class).equalTo("clientId", item.getClientId()).findFirst();
                        if (outletTargeting != null) {
                            holder.tvOutletFactForecast.setVisibility(View.VISIBLE);
                            // The forecast string is shown with a percent sign appended, e.g.
                            // "72.5" shows as "72.5%". The value "-" hides the text. Any other
                            // value is parsed as a double: 85 or more is green, 60 up to below 85
                            // is yellow, e.g. 72.5, and anything lower is red.
                            holder.tvOutletFactForecast.setText(String.format("%s%%" , outletTargeting.getTotal().getForecast()));
                            if (!outletTargeting.getTotal().getForecast().equals("-")) {
                                if (Double.valueOf(outletTargeting.getTotal().getForecast())>= 85.0) {
                                    holder.tvOutletFactForecast.setTextColor(holder.green);
                                } else if (Double.valueOf(outletTargeting.getTotal().getForecast()) < 85.0 && Double.valueOf(outletTargeting.getTotal().getForecast()) >= 60.0) {
                                    holder.tvOutletFactForecast.setTextColor(holder.yellow);
                                } else {
                                    holder.tvOutletFactForecast.setTextColor(holder.red);
                                }
                            } else {
                                holder.tvOutletFactForecast.setVisibility(View.GONE);
                            }
                        } else {
                            holder.tvOutletFactForecast.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvOutletFactForecast.setVisibility(View.GONE);
                    }
                } else {
                    holder.tvOutletFactForecast.setVisibility(View.GONE);
                }

                // Open client details
                holder.clientLayout.setOnClickListener(view -> goToClientActivity(item.getClientId()));

                // The photo icon is visible only if some photo's createdAt, divided by
                // TimeUtils.DAY, equals today.
                RealmResults<Photo> photos = realm.where(Photo.class).equalTo("clientId", item.getClientId()).findAll();
                boolean todayReport = false;
                for (Photo photo : photos)
                    if (photo.getCreatedAt() / TimeUtils.DAY == today) {
                        todayReport = true;
                        break;
                    }

                // Starts true and turns false at the first unsynced photo, so a client with no
                // photos counts as synced.
                boolean syncStatus = true;
                for (Photo photo : photos)
                    if (!photo.isSync()) {
                        syncStatus = false;
                        break;
                    }

                if (todayReport)
                    holder.photoIc.setVisibility(View.VISIBLE);
                else holder.photoIc.setVisibility(View.GONE);

                // The drawable is chosen even when the icon is hidden, so it is already correct if
                // a later bind shows it.
                holder.photoIc.setImageDrawable(syncStatus ? holder.drawablePhotoReport : holder.drawablePhotoReportNotSync);

                // A task with status 0 counts as planned; the loop stops at the first one and
                // shows the task icon.
                RealmResults<Task> tasks = realm.where(Task.class).equalTo("clientId", item.getClientId()).findAll();
                boolean hasPlanedTask = false;
                for (int i = 0; i < tasks.size(); i++) {
                    if (tasks.get(i).getStatus() == 0) {
                        hasPlanedTask = true;
                        break;
                    }
                }

                if (hasPlanedTask)
                    holder.taskIc.setVisibility(View.VISIBLE);
                else holder.taskIc.setVisibility(View.GONE);

                // Only equipment records whose active field equals "Y" show the equipment icon.
                RealmResults<ClientEquipment> clientEquipments =
                        realm.where(ClientEquipment.class)
                                .equalTo("clientId", item.getClientId())
                                .equalTo("active", "Y")
                                .findAll();

                if (clientEquipments != null && !clientEquipments.isEmpty()) {
                    holder.imgEquipmentIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.imgEquipmentIcon.setVisibility(View.GONE);
                }
            } else if (holder instanceof CardViewHolderNotVerified) {
                // Status text is tried as waiting, then rejected, then re-correct; a client in
                // none of these keeps the status text the view already had.
                CardViewHolderNotVerified notVerified = (CardViewHolderNotVerified) holder;

                if (item.isVerifyWaiting()) {
                    notVerified.tvVerifyStatus.setText(notVerified.strWaiting);
                } else if (item.isVerifyRejected()) {
                    notVerified.tvVerifyStatus.setText(notVerified.strRejected);
                } else if (item.isVerifyReCorrect()) {
                    notVerified.tvVerifyStatus.setText(notVerified.strReCorrect);
                }

                // The verification message view is shown only when the client has a message.
                if (item.hasVerifyMessage()) {
                    notVerified.tvVerifyMessage.setVisibility(View.VISIBLE);
                    notVerified.tvVerifyMessage.setText(item.getVerifyStatusMessage());
                } else {
                    notVerified.tvVerifyMessage.setVisibility(View.GONE);
                }

                // The edit screen receives the client id under the "clientId" extra key.
                notVerified.btnEditClient.setOnClickListener(view -> context.startActivity(new Intent(context, EditClientActivity.class).putExtra("clientId", item.getClientId())));

                // For rejected clients the button is disabled, though its click listener is still
                // set.
                notVerified.btnEditClient.setEnabled(!item.isVerifyRejected());


                // Rejected clients get the fixed delete-tomorrow label. Otherwise String.replace
                // swaps every "3" character in the label for getDayToForceDelete(), so the shown
                // day count follows the client's value.
                if (item.isVerifyRejected()) {
                    notVerified.tvDeleteWarningMessage.setText(notVerified.strDeleteTomorrow);
                } else {
                    notVerified.tvDeleteWarningMessage.setText(notVerified.strDeleteAfter3days.replace("3", item.getDayToForceDelete()));
                }
            }

            // The location icon needs both coordinates non-null and nonzero; e.g. latitude 41.3
            // with longitude 0 hides it.
            if (item.getLatitude() != null && item.getLongitude() != null && item.getLongitude() != 0 && item.getLatitude() != 0) {
                holder.locationIc.setVisibility(View.VISIBLE);
            } else
                holder.locationIc.setVisibility(View.GONE);

            // textFirmName shows the client name and textName, below, shows the firm name; a null
            // name becomes a single space.
            if (item.getName() != null)
                holder.textFirmName.setText(item.getName());
            else
                holder.textFirmName.setText(" ");

            // The name color is reset to the holder's saved default before the loop, so a reused
            // row does not keep an earlier client's type color. Each client type whose id matches
            // and whose color is non-empty is applied through Color.parseColor, so the last such
            // match wins.
            RealmResults<ClientTypes> clientTypes = realm.where(ClientTypes.class).findAll();
            holder.textFirmName.setTextColor(holder.defaultNameColors);
            if (clientTypes != null) {
                for (ClientTypes clientType : clientTypes) {
                    if (clientType.getId().equals(item.getClientType()))
                        if (clientType.getColor() != null && !clientType.getColor().isEmpty())
                            holder.textFirmName.setTextColor(Color.parseColor(clientType.getColor()));
                }
            }

            if (item.getFirmName() != null && !item.getFirmName().trim().isEmpty())
                holder.textName.setText(item.getFirmName());
            else
                holder.textName.setText("");

            RealmList<DayOfWeek> daysList = item.getDayOfWeeks();
            // Day numbers index this array at number minus one, e.g. stored days "1" and "3"
            // produce days[0], then ", ", then days[2].
            String[] days = context.getResources().getStringArray(R.array.days);
            // The text is cleared first and each shown day is appended, so the text built by an
            // earlier bind is overwritten.
            holder.daysOfWeek.setText("");
            for (int i = 0; i < daysList.size(); i++) {
                String day = daysList.get(i).getDay();
                // key stays 0 when parsing fails, and 0 is skipped below, so a bad value is logged
                // and left out of the text.
                int key = 0;
                try {
                    key = Integer.valueOf(day.trim());
                } catch (Exception e) {
                    Log.e("Client Adapter", "Invalid int DAY");
                }

                if (key != 0)
                    if (holder.daysOfWeek.length() == 0)
                        holder.daysOfWeek.setText(days[key - 1]);
                    else
                        holder.daysOfWeek.append(", " + days[key-1]);
            }
        }
    }

    private void goToClientActivity(String clientId) {
        // The client screen gets the id under "clientID", which differs in case from the
        // "clientId" extra sent to the edit screen.
        Intent intent = new Intent(context, ClientViewActivity.class);
        intent.putExtra("clientID", clientId);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null collection counts as empty, so the list shows no rows instead of failing.
        return getData() != null ? getData().size() : 0;
    }

    // 1 - verified client, 2 - client not verified yet
    @Override
    public int getItemViewType(int position) {
        // getItem has to return a client for every position within getItemCount, since its
        // verified flag is read without a null check.
        return getItem(position).isVerified() ? 1 : 2;
    }

    /**
     * Holds a verified row's views plus the colors and drawables bound with them. The not-verified
     * holder extends it, so its layout must supply every required id here too.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardParent)
        CardView card;
        @BindView(R.id.tvTradePointJuridicalName)
        TextView textName;
        @BindView(R.id.tvTradePointName)
        TextView textFirmName;
        @BindView(R.id.days_of_week)
        TextView daysOfWeek;
        @BindView(R.id.imgSyncStatus)
        ImageView stateIcon;
        @BindView(R.id.tvOperationType)
        TextView stateText;
        @BindView(R.id.imgDot)
        ImageView point;
        @BindView(R.id.tv_outlet_fact_forecast)
        TextView tvOutletFactForecast;
        @BindView(R.id.itemParent)
        View clientLayout;
        @BindView(R.id.img_photo_report_icon)
        ImageView photoIc;
        @BindView(R.id.img_location_icon)
        ImageView locationIc;
        @BindView(R.id.img_task_icon)
        ImageView taskIc;
        @BindView(R.id.img_equipment_icon)
        ImageView imgEquipmentIcon;
        /**
         * The only view allowed to be absent from the layout; it then stays null.
         */
        @BindView(R.id.avatarImageView)
        @Nullable
        ImageView avatarImageView;
        @BindView(R.id.imageLayout)
        ConstraintLayout imageLayout;

        /**
         * The seven band colors returned by getOutletColor.
         */
        @BindColor(R.color.colorOutletI)
        int colorOutletI;
        @BindColor(R.color.colorOutletII)
        int colorOutletII;
        @BindColor(R.color.colorOutletIII)
        int colorOutletIII;
        @BindColor(R.color.colorOutletIV)
        int colorOutletIV;
        @BindColor(R.color.colorOutletV)
        int colorOutletV;
        @BindColor(R.color.colorOutletVI)
        int colorOutletVI;
        @BindColor(R.color.colorOutletVII)
        int colorOutletVII;

        /**
         * These color the version 1 forecast percent by its threshold band.
         */
        @BindColor(R.color.colorPrimary)
        int green;
        @BindColor(R.color.colorYellow)
        int yellow;
        @BindColor(R.color.colorRedHighlight)
        int red;

        @BindDrawable(R.drawable.ic_photo_report)
        Drawable drawablePhotoReport;

        @BindDrawable(R.drawable.ic_photo_report_not_sync)
        Drawable drawablePhotoReportNotSync;

        /**
         * Filled in the constructor from the name view's own text colors and restored at each bind
         * before any client type color is applied.
         */
        ColorStateList defaultNameColors;

        public CardViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before reading textFirmName's colors, because the field stays
            // null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            defaultNameColors = textFirmName.getTextColors();
        }

        /**
         * Bands include their upper bound: 20 gives colorOutletII, 45 gives colorOutletIII, 100
         * gives colorOutletVI and 100.5 gives colorOutletVII. Zero, negatives and NaN fail every
         * test and fall through to colorOutletI.
         */
        public int getOutletColor(double percentForecast) {
            if (percentForecast > 0 && percentForecast <= 20)
                return colorOutletII;
            else if (percentForecast > 20 && percentForecast <= 50)
                return colorOutletIII;
            else if (percentForecast > 50 && percentForecast <= 70)
                return colorOutletIV;
            else if (percentForecast > 70 && percentForecast <= 90)
                return colorOutletV;
            else if (percentForecast > 90 && percentForecast <= 100)
                return colorOutletVI;
            else if (percentForecast > 100)
                return colorOutletVII;
            else
                return colorOutletI;
        }
    }

    /**
     * Row holder for clients awaiting verification. It adds the status, message, edit and
     * delete-warning views and the labels that the not-verified branch of onBindViewHolder writes
     * into them.
     */
    public static class CardViewHolderNotVerified extends CardViewHolder {

        @BindView(R.id.tvVerifyMessage)
        TextView tvVerifyMessage;
        @BindView(R.id.tvVerifyStatus)
        TextView tvVerifyStatus;
        @BindView(R.id.btnEditClient)
        TextView btnEditClient;
        @BindView(R.id.tvDeleteWarningMessage)
        TextView tvDeleteWarningMessage;

        @BindString(R.string.lbl_adding_client_waiting_allow)
        String strWaiting;
        @BindString(R.string.lbl_adding_client_rejected)
        String strRejected;
        @BindString(R.string.lbl_adding_client_re_correct)
        String strReCorrect;
        @BindString(R.string.lbl_adding_client_delete_tomorrow)
        String strDeleteTomorrow;
        @BindString(R.string.lbl_adding_client_delete_after_3days)
        String strDeleteAfter3days;

        public CardViewHolderNotVerified(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
