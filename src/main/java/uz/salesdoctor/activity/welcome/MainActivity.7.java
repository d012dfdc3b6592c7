package uz.salesdoctor.activity.welcome;

import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uz.salesdoctor.R;
import uz.salesdoctor.common.LocationBaseActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.ProductsErrorsInfo;
import uz.salesdoctor.realmDatabase.objects.oddment.Oddment;
import uz.salesdoctor.realmDatabase.objects.order.ClientPayment;
import uz.salesdoctor.realmDatabase.objects.order.Payment;
import uz.salesdoctor.realmDatabase.objects.refund.Refund;
import uz.salesdoctor.realmDatabase.objects.refund_tara.Tara;
import uz.salesdoctor.realmDatabase.objects.tasks.Task;
import uz.salesdoctor.retrofit.ApiClient;
import uz.salesdoctor.retrofit.ApiInterface;
import uz.salesdoctor.retrofit.responces.ResOrder;
import uz.salesdoctor.retrofit.responces.ResTaskSet;

public class MainActivity extends LocationBaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, KeyEvent.Callback {

    /**
     * Retries in the failure handlers run only while this is true.
     */
    boolean fullSyncInProcess = false;
    @BindString(R.string.tasks_)
    String tasksStr;
    @BindView(R.id.full_sync)
    FloatingActionButton fullSync;
    @BindView(R.id.sync_full_layout)
    View fullSyncView;
    @BindView(R.id.already_sync)
    TextView alreadySync;
    @BindColor(R.color.colorAccent)
    int colorAccent;
    /**
     * Calls are kept in fields so they can be cancelled while in flight.
     */
    Call<RealmList<Task>> callGetTasks;
    Call<ArrayList<ResTaskSet>> callSetTask;
    Runnable runnableOrder;
    /**
     * Created without a looper, so it posts to the thread that builds the activity.
     */
    Handler handlerOrder = new Handler();
    Call<ArrayList<ResOrder>> callRefunds;
    RealmList<Task> tasks;
    String deviceToken;
    RequestBody token;
    boolean isSyncAborted = false;


    /**
     * Tasks are uploaded one at a time: each successful response calls this with taskIndex + 1. An
     * index past the end moves on to downloading tasks. The tasks field must be set before the
     * first call, since it is dereferenced even for out-of-range indexes.
     */
    private void syncTasks(int taskIndex) {
        if (taskIndex < tasks.size() && taskIndex >= 0) {
            Task task = tasks.get(taskIndex);

            RequestBody photoTask = null;
            RequestBody photoResult = null;
            RequestBody photoFile = null;

            // Only photo paths that are present become image/jpeg parts; the others are passed to
            // setTask as null.
            if (task.getPhotoPath() != null) {
                File file = new File(task.getPhotoPath());
                photoFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }
            if (task.getPhotoResult() != null) {
                File file = new File(task.getPhotoResult());
                photoResult = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }
            if (task.getPhotoTask() != null) {
                File file = new File(task.getPhotoTask());
                photoTask = RequestBody.create(MediaType.parse("image/jpeg"), file);
            }

            // Appending "" turns every value into text, so a null field is sent as the literal
            // text "null" rather than left out.
            RequestBody taskID = RequestBody.create(MediaType.parse("text/plain"), task.getId() + "");
            RequestBody taskIDs = RequestBody.create(MediaType.parse("text/plain"), task.getTaskId() + "");
            RequestBody content = RequestBody.create(MediaType.parse("text/plain"), task.getContent() + "");
            RequestBody taskFrom = RequestBody.create(MediaType.parse("text/plain"), task.getTaskFrom() + "");
            RequestBody taskTo = RequestBody.create(MediaType.parse("text/plain"), task.getTaskTo() + "");
            RequestBody dateCreate = RequestBody.create(MediaType.parse("text/plain"), task.getDateCreate() + "");
            RequestBody dateDo = RequestBody.create(MediaType.parse("text/plain"), task.getDateDo() + "");
            RequestBody clientId = RequestBody.create(MediaType.parse("text/plain"), task.getClientId() + "");
            RequestBody comment = RequestBody.create(MediaType.parse("text/plain"), task.getComment() + "");
            RequestBody status = RequestBody.create(MediaType.parse("text/plain"), task.getStatus() + "");
            RequestBody confirmed = RequestBody.create(MediaType.parse("text/plain"), task.getConfirmed() + "");
            RequestBody color = RequestBody.create(MediaType.parse("text/plain"), task.getColor() + "");

            uploadTask(taskID, taskIDs, content, taskFrom, taskTo, dateCreate, dateDo,
                    clientId, comment, status, confirmed, color,
                    photoFile, photoResult, photoTask, taskIndex);
        } else {
            // -1 cancels the pending upload, any other out-of-range index moves on to downloading tasks
            if (taskIndex == -1) {
                if (callSetTask != null) {
                    callSetTask.cancel();
                }
            } else {
                sendGetTaskRequest();
            }
        }
    }

    private void uploadTask(RequestBody taskID, RequestBody taskIDs, RequestBody content, RequestBody taskFrom,
                            RequestBody taskTo, RequestBody dateCreate, RequestBody dateDo, RequestBody clientId,
                            RequestBody comment, RequestBody status, RequestBody confirmed, RequestBody color,
                            RequestBody photoFile, RequestBody photoResult, RequestBody photoTask, int taskIndex) {
        callSetTask = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .setTask(token, taskID, taskIDs, content, taskFrom,
                        taskTo, dateCreate, dateDo, clientId,
                        comment, status, confirmed, color, photoFile, photoResult, photoTask);
        // Stored in callSetTask so syncTasks(-1) can cancel the upload in flight.
        callSetTask.enqueue(new Callback<ArrayList<ResTaskSet>>() {
            @Override
            public void onResponse(Call<ArrayList<ResTaskSet>> call,
                                   Response<ArrayList<ResTaskSet>> response) {
                Log.d("ResponseSetTask", response.raw().toString());

                if (response.code() == 200) {
                    ArrayList<ResTaskSet> resTaskSet = response.body();
                    if (resTaskSet != null) {

                        // The lambda's realm is the background transaction instance, not the
                        // field. The next upload starts only from the success callback, so each
                        // task's sync flag is committed before the following task is sent.
                        realm.executeTransactionAsync(realm -> {
                            for (int i = 0; i < resTaskSet.size(); i++) {
                                Task task = realm.where(Task.class)
                                        .equalTo("id", resTaskSet.get(i).getId()).findFirst();

                                // The server answers with its own taskId; when it differs from the
                                // local id, the row is rebuilt under the new id, because Realm
                                // does not allow a primary key to be changed on a stored object.
                                if (!resTaskSet.get(i).getTaskId().equals(resTaskSet.get(i).getId())) {
                                    Task copyTask = copyTaskWithNewID(realm, resTaskSet.get(i).getTaskId(), task);
                                    copyTask.setSync(true);
                                    // The copy must be built before the delete, because
                                    // copyTaskWithNewID reads its fields from this managed task
                                    // and a deleted object can no longer be read.
                                    task.deleteFromRealm();
                                    realm.copyToRealmOrUpdate(copyTask);
                                } else {
                                    task.setSync(true);
                                    realm.copyToRealmOrUpdate(task);
                                }
                            }
                        }, () -> syncTasks(taskIndex + 1));

                    } else {
                        syncTasks(taskIndex + 1);
                    }
                } else {
                    // Any code other than 200 ends the whole chain: the flags are reset and the
                    // sync overlay is hidden. The dialog is shown only while the activity is
                    // active.
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);

                    if (isActive)
                        showServerErrorDialog(tasksStr);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ResTaskSet>> call, Throwable t) {
                Log.d("ResponseSetTask", t.toString());

                // Failures retry only while a full sync is running. With a network, the same index
                // is retried after 1000 ms. Without a network, the sync is failed. Outside a full
                // sync, the button is simply made clickable again.
                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        // Kept in a field so the pending retry can be removed from handlerOrder.
                        runnableOrder = () -> syncTasks(taskIndex);
                        handlerOrder.postDelayed(runnableOrder, 1000);
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

    private void sendGetTaskRequest() {
        callGetTasks = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                .getTasks(deviceToken, currentTimeSubtractHours(2), System.currentTimeMillis());
        callGetTasks.enqueue(new Callback<RealmList<Task>>() {
            @Override
            public void onResponse(Call<RealmList<Task>> call, Response<RealmList<Task>> response) {

                // A 401 replaces the stored token and sends the user to log in again; the sync
                // chain does not continue.
                if (response.code() == 401) {
                    preferencesManager.replaceOldToken();
                    goToWelcomeActivityForReLogin();
                } else if (response.code() == 200) {
                    Log.d("TaskResponse", response.body().toString());
                    RealmList<Task> tasks = response.body();
                    if (tasks.size() != 0) {

                        realm.executeTransactionAsync(realm -> {
                            for (Task task : tasks) {
                                task.setSync(true);
                                realm.copyToRealmOrUpdate(task);
                            }
                        }, () -> {
                            // The label is extended and refunds are requested only after the
                            // downloaded tasks are written, so refunds always follow the task
                            // step.
                            alreadySync.append(", " + tasksStr);
                            sendRefundsRequest();
                        });
                    } else {
                        alreadySync.append(", " + tasksStr);
                        sendRefundsRequest();
                    }
                } else {
                    fullSyncInProcess = false;
                    isSyncAborted = false;
                    changeStatusBarColor(colorAccent);
                    fullSyncView.setVisibility(View.GONE);

                    if (isActive)
                        showServerErrorDialog(tasksStr);
                }
            }

            @Override
            public void onFailure(Call<RealmList<Task>> call, Throwable t) {
                Log.d("Response Task", t.toString());

                if (fullSyncInProcess) {
                    if (isNetworkAvailable()) {
                        // Unlike the upload and refund retries, this one is sent again at once,
                        // with no delay.
                        sendGetTaskRequest();
                        Snackbar.make(fullSyncView, t.toString(), Snackbar.LENGTH_LONG).show();
                    } else {
                        failNotNetworkConnection();
                    }
                } else {
                    fullSync.setClickable(true);
                }
            }
        });
    }

    /**
     * Builds a new unmanaged Task with both id and taskId set to newID and copies only the fields
     * below. Null text fields keep the Task defaults. The sync flag is left to the caller. If the
     * copy is null, a Task with no id is returned.
     */
    private Task copyTaskWithNewID(Realm realm, String newID, Task taskModel) {
        final Task unmanagedTask = realm.copyFromRealm(taskModel);
        final Task updateTask = new Task();

        if (unmanagedTask != null) {
            updateTask.setId(newID);
            updateTask.setTaskId(newID);
            if (unmanagedTask.getContent() != null)
                updateTask.setContent(unmanagedTask.getContent());
            if (unmanagedTask.getTaskFrom() != null)
                updateTask.setTaskFrom(unmanagedTask.getTaskFrom());
            if (unmanagedTask.getTaskTo() != null)
                updateTask.setTaskTo(unmanagedTask.getTaskTo());
            updateTask.setDateCreate(unmanagedTask.getDateCreate());
            updateTask.setDateDo(unmanagedTask.getDateDo());
            if (unmanagedTask.getClientId() != null)
                updateTask.setClientId(unmanagedTask.getClientId());
            if (unmanagedTask.getComment() != null)
                updateTask.setComment(unmanagedTask.getComment());
            updateTask.setStatus(unmanagedTask.getStatus());
            updateTask.setConfirmed(unmanagedTask.getConfirmed());
            updateTask.setColor(unmanagedTask.getColor());
        }

        return updateTask;
    }

    /**
     * Returns unmanaged copies, so the objects no longer depend on the Realm instance and Gson
     * sees plain field values. An empty result comes back as null, so callers must test for null,
     * not for an empty list.
     */
    private RealmList<Task> getNotSyncTasks() {
        RealmList<Task> realmTaskArrayList = RealmController.with().getNotSyncTaskList();
        RealmList<Task> tasksArrayList = new RealmList<>();

        for (int i = 0; i < realmTaskArrayList.size(); i++) {
            Task unmanagedTask = realm.copyFromRealm(realmTaskArrayList.get(i));
            tasksArrayList.add(unmanagedTask);
        }
        if (tasksArrayList.size() != 0) {
            return tasksArrayList;
        } else {
            return null;
        }
    }

    private RealmList<Refund> getNotSyncRefunds() {

        final RealmList<Refund> realmRefundArraylist = RealmController.with().getNotSyncRefundsList();
        final RealmList<Refund> refundArraylist = new RealmList<>();

        for (int i = 0; i < realmRefundArraylist.size(); i++) {
            final Refund unmanagedRefund = realm.copyFromRealm(realmRefundArraylist.get(i));
            refundArraylist.add(unmanagedRefund);
        }
        if (refundArraylist.size() != 0) {
            return refundArraylist;
        } else {
            return null;
        }
    }

    private RealmList<Oddment> getNotSyncOddments() {

        final RealmList<Oddment> realmOddmentOrderArraylist = RealmController.with().getNotSyncOddmentsList();
        final RealmList<Oddment> oddmentOrderArraylist = new RealmList<>();

        for (Oddment oddmentOrder : realmOddmentOrderArraylist) {
            final Oddment unmanagedOddment = realm.copyFromRealm(oddmentOrder);
            oddmentOrderArraylist.add(unmanagedOddment);
        }
        if (oddmentOrderArraylist.size() != 0) {
            return oddmentOrderArraylist;
        } else {
            return null;
        }
    }

    private RealmList<ClientPayment> getNotSyncClientPayments() {
        final RealmList<ClientPayment> realmClientPayments = RealmController.with().getNotSyncClientPaymentList();
        final RealmList<ClientPayment> clientPayments = new RealmList<>();

        for (ClientPayment clientPayment : realmClientPayments) {
            final ClientPayment unmanagedClientPayment = realm.copyFromRealm(clientPayment);
            clientPayments.add(unmanagedClientPayment);
        }
        if (clientPayments.size() != 0) {
            return clientPayments;
        } else {
            return null;
        }
    }

    private RealmList<Payment> getNotSyncPayments() {

        final RealmList<Payment> realmPayments = RealmController.with().getNotSyncPaymentList();
        final RealmList<Payment> payments = new RealmList<>();

        for (Payment payment : realmPayments) {
            final Payment unmanagedPayment = realm.copyFromRealm(payment);
            payments.add(unmanagedPayment);
        }
        if (payments.size() != 0) {
            return payments;
        } else {
            return null;
        }
    }

    private RealmList<Tara> getNotSyncContainers() {

        final RealmList<Tara> realmTara = RealmController.with().getNotSyncTaraList();
        final RealmList<Tara> tara = new RealmList<>();

        for (Tara _tara : realmTara) {
            final Tara unmanagedTara = realm.copyFromRealm(_tara);
            tara.add(unmanagedTara);
        }
        if (tara.size() != 0) {
            return tara;
        } else {
            return null;
        }
    }

    /**
     * Set when the server rejects a refund; this file only ever sets it to true.
     */
    boolean isHasDefectOrder = false;


    private void sendRefundsRequest() {

        RealmList<Refund> refunds = getNotSyncRefunds();

        if (refunds != null) {
            // All pending refunds go in a single JSON array body.
            String bodyData = new Gson().toJson(refunds);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyData);

            callRefunds = ApiClient.getClient(preferencesManager.getBaseUrl()).create(ApiInterface.class)
                    .sendRefunds(deviceToken, body, System.currentTimeMillis());
            callRefunds.enqueue(new Callback<ArrayList<ResOrder>>() {
                @Override
                public void onResponse(Call<ArrayList<ResOrder>> call,
                                       Response<ArrayList<ResOrder>> response) {

                    if (response.code() == 401) {
                        preferencesManager.replaceOldToken();
                        goToWelcomeActivityForReLogin();
                    } else if (response.code() == 200) {
                        Log.d("RefundsResponse", response.body().toString());

                        // executeTransactionAsync throws on a closed Realm, so the instance is
                        // reopened first.
                        if (realm.isClosed()) {
                            initRealm();
                        }

                        realm.executeTransactionAsync(realm -> {
                            ArrayList<ResOrder> refundResponse = response.body();
                            if (refundResponse != null) {
                                for (int i = 0; i < refundResponse.size(); i++) {

                                    // Status 1 means the server accepted the refund: it and its
                                    // replacement are marked synced. Status 0 means it was
                                    // rejected. Any other status leaves the refund untouched.
                                    if (refundResponse.get(i).getStatus() == 1) {
                                        Refund refund = realm.where(Refund.class)
                                                .equalTo("id", refundResponse.get(i).getId())
                                                .findFirst();

                                        if (refund != null) {
                                            refund.setIsSync(true);

                                            if (refund.getReplacement() != null)
                                                refund.getReplacement().setIsSync(true);

                                            realm.copyToRealmOrUpdate(refund);
                                        }

                                    } else if (refundResponse.get(i).getStatus() == 0) {

                                        isHasDefectOrder = true;
                                        RealmList<uz.salesdoctor.realmDatabase.objects.Error> errors = new RealmList<>();
                                        // Per-product errors are collected only when the response
                                        // has no message; error entries without product info are
                                        // skipped.
                                        if (refundResponse.get(i).getMessage() == null) {

                                            ArrayList<ResOrder.Error> errors1 = refundResponse.get(i).getErrors();

                                            for (int j = 0; j < errors1.size(); j++) {
                                                if (errors1.get(j) != null && errors1.get(j).getProductsInfo() != null) {
                                                    uz.salesdoctor.realmDatabase.objects.Error error = new uz.salesdoctor.realmDatabase.objects.Error();
                                                    ProductsErrorsInfo productsErrorsInfo = new ProductsErrorsInfo();
                                                    if (errors1.get(j).getProductsInfo() != null) {
                                                        productsErrorsInfo.setProductName(errors1.get(j).getProductsInfo().getProductName());
                                                        productsErrorsInfo.setProductId(errors1.get(j).getProductsInfo().getProductId());
                                                        productsErrorsInfo.setOrdered(errors1.get(j).getProductsInfo().getOrdered());
                                                        productsErrorsInfo.setStore(errors1.get(j).getProductsInfo().getStore());
                                                        error.setProductsInfo(productsErrorsInfo);
                                                        error.setStatus(errors1.get(j).getStatus());
                                                        errors.add(error);
                                                    }

                                                }
                                            }
                                        }

                                        Refund refund = realm.where(Refund.class)
                                                .equalTo("id", refundResponse.get(i).getId()).findFirst();

                                        // A rejected refund stays unsynced, so getNotSyncRefunds
                                        // picks it up again on the next run.
                                        refund.setIsSync(false);

                                        // unmanaged errors have to be stored in Realm before being linked to a managed object
                                        if (!errors.isManaged()) {
                                            RealmList<uz.salesdoctor.realmDatabase.objects.Error> errorList = new RealmList<>();
                                            for (uz.salesdoctor.realmDatabase.objects.Error error : errors) {
                                                if (error.isManaged()) {
                                                    errorList.add(error);
                                                } else {
                                                    errorList.add(realm.copyToRealm(error));
                                                }
                                            }
                                            errors = errorList;
                                        }

                                        // The state 7 and the error list are stored only on a
                                        // replacement; a refund without one keeps neither.
                                        if (refund.hasReplacement()) {
                                            refund.getReplacement().setIsSync(false);
                                            refund.getReplacement().setState(7);
                                            refund.getReplacement().setErrors(errors);
                                        }

                                        realm.copyToRealmOrUpdate(refund);
                                    }
                                }
                            }
                        }, () -> {
                            // The chain continues to oddments only after the refund results are
                            // committed.
                            alreadySync.append(", Возвраты");
                            sendOddmentsRequest();
                        });
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ResOrder>> call,
                                      Throwable t) {
                    Log.d("Response Refund", t.toString());

                    // After 1000 ms the retry calls sendRefundsRequest again, which re-reads the
                    // unsynced refunds rather than resending the same body.
                    if (fullSyncInProcess) {
                        if (isNetworkAvailable()) {
                            runnableOrder = MainActivity.this::sendRefundsRequest;
                            handlerOrder.postDelayed(runnableOrder, 1000);
                            Snackbar.make(fullSyncView, t.toString(), Snackbar.LENGTH_LONG).show();
                        } else {
                            failNotNetworkConnection();
                        }
                    } else {
                        fullSync.setClickable(true);
                    }
                }
            });
        } else {
            // With nothing pending, the refund step still appends its label and passes straight to
            // oddments.
            alreadySync.append(", Возвраты");
            sendOddmentsRequest();
        }
    }
}
