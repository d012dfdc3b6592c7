/*
 * Shows the "action_msg" string extra of any received broadcast as a short toast.
 */
package uz.salesdoctor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class SyncBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or a missing extra passes null as the toast text.
        Toast.makeText(context, intent?.getStringExtra("action_msg"), Toast.LENGTH_SHORT).show()
    }
}
