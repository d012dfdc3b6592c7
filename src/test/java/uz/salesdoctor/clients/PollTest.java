package uz.salesdoctor.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uz.salesdoctor.R;
import uz.salesdoctor.activity.client.ClientViewActivity;
import uz.salesdoctor.realmDatabase.RealmController;
import uz.salesdoctor.realmDatabase.objects.poll.OptionsPoll;
import uz.salesdoctor.realmDatabase.objects.poll.Poll;
import uz.salesdoctor.realmDatabase.objects.poll.PollResult;
import uz.salesdoctor.stub.ServerRule;

/** The client poll in the card drawer; finishing needs an answer to every question. */
@RunWith(RobolectricTestRunner.class)
public class PollTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void syncedAgentWithAPoll() throws Exception {
        ClientScreens.syncedAgent(server);
        // No server call delivers polls; a question kept in the database is what the card shows.
        RealmController.with().getRealm().executeTransaction(r -> {
            Poll poll = new Poll();
            poll.setQuestionId(1);
            poll.setQuestion("Есть ли холодильник?");
            poll.setType(1);
            r.copyToRealmOrUpdate(poll);
        });
    }

    @Test
    public void pollIsFinishedOnlyWhenAnswered() {
        ClientViewActivity card = ClientScreens.card("101");
        assertTrue(ClientScreens.drawer(card).findItem(R.id.nav_client_poll).isVisible());
        assertEquals(card.getString(R.string.to_poll), ClientScreens.drawer(card).findItem(R.id.nav_client_poll).getTitle().toString());

        ClientScreens.drawer(card).performIdentifierAction(R.id.nav_client_poll, 0);
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(card.getString(R.string.poll_result_not_success), ShadowToast.getTextOfLatestToast());

        ClientScreens.drawer(card).performIdentifierAction(R.id.nav_client_poll, 0);
        RecyclerView questions = ClientScreens.find(ClientScreens.dialog().getWindow().getDecorView(), RecyclerView.class);
        ((CompoundButton) ClientScreens.row(questions, 0).findViewById(R.id.poll_text)).setChecked(true);
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(card.getString(R.string.poll_result_success), ShadowToast.getTextOfLatestToast());
        assertEquals(card.getString(R.string.edit_poll), ClientScreens.drawer(card).findItem(R.id.nav_client_poll).getTitle().toString());

        PollResult result = RealmController.with().getRealm().where(PollResult.class).equalTo("clientId", "101").findFirst();
        assertEquals("1", result.getValues().get(0).getId());
        assertTrue(result.isFinished());
    }

    @Test
    public void untouchedListQuestionIsNotAnswered() {
        RealmController.with().getRealm().executeTransaction(r -> {
            Poll poll = new Poll();
            poll.setQuestionId(2);
            poll.setQuestion("Какой холодильник?");
            poll.setType(2);
            RealmList<OptionsPoll> options = new RealmList<>();
            for (int id = 1; id <= 2; id++) {
                OptionsPoll option = new OptionsPoll();
                option.setId(id);
                option.setText(id == 1 ? "Pepsi" : "Coca-Cola");
                options.add(option);
            }
            poll.setOptions(options);
            r.copyToRealmOrUpdate(poll);
        });
        ClientViewActivity card = ClientScreens.card("101");
        ClientScreens.drawer(card).performIdentifierAction(R.id.nav_client_poll, 0);
        RecyclerView questions = ClientScreens.find(ClientScreens.dialog().getWindow().getDecorView(), RecyclerView.class);
        ((CompoundButton) ClientScreens.row(questions, 0).findViewById(R.id.poll_text)).setChecked(true);
        ClientScreens.idle();
        ClientScreens.clickButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals(card.getString(R.string.poll_result_not_success), ShadowToast.getTextOfLatestToast());
        assertNull(RealmController.with().getRealm().where(PollResult.class).equalTo("clientId", "101").equalTo("id", 2).findFirst());
    }
}
