/*
 * Click listener whose actionType picks one of six actions, with view and data holding whatever
 * objects that action casts them to. Branch 0 starts an IntentListAdapter row's intent, or shows
 * an explanatory dialog when no activity resolves it. Branch 1 starts a BaseStatusActivity check
 * through a permission request or a device info settings launch. Branch 2 refreshes the outer
 * display state, and branches 3, 4 and the default send playback codes 3, 1 and 2 to
 * ResultDetailAdapter. Both constructors fill the same fields, and the first is typed for branch
 * 0.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.apps.diagnosticstool.main.RequestFoldStateActivity;

public final class ItemClickListener implements View.OnClickListener {
    private final int actionType;
    /**
     * Its type depends on actionType: the adapter, a Button or a ViewHolder.
     */
    public final Object view;
    /**
     * Its type depends on actionType: an IntentItem, an activity or a ResultDetailAdapter.
     */
    public final Object data;

    public ItemClickListener(IntentListAdapter view, IntentItem data, int actionType) {
        this.actionType = actionType;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionType;

        switch (id) {
            case 0: {
                IntentListAdapter owner = (IntentListAdapter) this.view;
                IntentItem item = (IntentItem) this.data;
                PackageManager pm = owner.packageManager;
                Intent intent = item.intent;
                // A null from resolveActivity means no installed activity matches. Calling
                // startActivity then would throw ActivityNotFoundException, so the dialog is shown
                // instead.
                if (intent.resolveActivity(pm) != null) {
                    Context context2 = owner.context;
                    context2.startActivity(intent);
                } else {
                    // No app can handle the intent: explain what was expected
                    String intentAction = intent.getAction();
                    String msg;
                    int actionKind;
                    // The action is mapped to a kind and the kind to a message. For example,
                    // SET_TIMER gives kind 2 and its string, while an unlisted action gives -1 and
                    // the action text itself as the message.
                    switch (intentAction) {
                        case "android.intent.action.VIEW":
                            actionKind = 3;
                            break;
                        case "android.intent.action.SET_TIMER":
                            actionKind = 2;
                            break;
                        case "android.media.action.STILL_IMAGE_CAMERA":
                            actionKind = 1;
                            break;
                        case "android.media.action.VIDEO_CAMERA":
                            actionKind = 0;
                            break;
                        default:
                            actionKind = -1;
                            break;
                    }

                    switch (actionKind) {
                        case 0: {
                            msg = owner.context.getString(2132017624);
                            break;
                        }
                        case 1: {
                            msg = owner.context.getString(2132017623);
                            break;
                        }
                        case 2: {
                            msg = owner.context.getString(2132017627);
                            break;
                        }
                        case 3: {
                            String mimeType = intent.getType();
                            if (mimeType.equals("audio/*")) {
                                msg = owner.context.getString(2132017625);
                            } else if (intent.getType().equals("video/*")) {
                                msg = owner.context.getString(2132017626);
                            } else {
                                msg = intent.getAction();
                            }
                            break;
                        }
                        default: {
                            msg = intent.getAction();
                            break;
                        }
                    }

                    String title = owner.context.getString(2132017633);
                    LayoutInflater inflater = owner.context.getSystemService(LayoutInflater.class);
                    View dialogView = inflater.inflate(2131558484, null);

                    ImageView imageView = (ImageView) dialogView.findViewById(2131362094);
                    TextView titleTv = (TextView) dialogView.findViewById(2131362468);
                    TextView msgTv = (TextView) dialogView.findViewById(2131362188);
                    imageView.setImageResource(2131230966);
                    titleTv.setText(title);
                    msgTv.setText(msg);
                    AlertDialog dialog = new AlertDialog.Builder(owner.context)
                            .setView(dialogView)
                            .setCancelable(false)
                            .setPositiveButton(2132017629, null)
                            .create();
                    Window window = dialog.getWindow();
                    // The window type is set before show so the dialog's window is created with
                    // it.
                    window.setType(2038);
                    dialog.show();
                }

                // Runs whether or not the intent started, and only when a playback listener is
                // attached.
                PlaybackListener pbl = owner.clickTarget;
                if (pbl != null) {
                    ((View) pbl.targetView).performClick();
                }
                break;
            }
            case 1: {
                BaseStatusActivity bsa = (BaseStatusActivity) this.data;
                // completed is set and the button disabled first, so a second click cannot start
                // the check again.
                bsa.completed = true;
                ((Button) this.view).setEnabled(false);
                bsa.countdownTimer.cancel();
                bsa.countdownView.setVisibility(View.GONE);

                // For "imei_info", when the helper reports availability, a permission request
                // replaces the settings launch and the method returns early.
                if (bsa.getEventBus().equals("imei_info") && bsa.helper.isAvailable()) {
                    bsa.requestPermission();
                    return;
                }
                Bundle bundle = new Bundle();
                // The key from getEventBus goes into a bundle nested in the intent extras under
                // the settings fragment args name.
                bundle.putString(":settings:fragment_args_key", bsa.getEventBus());
                Intent intent = new Intent("android.settings.DEVICE_INFO_SETTINGS")
                        .putExtra(":settings:show_fragment_args", bundle);
                bsa.permissionLauncher.launch(intent);
                break;
            }
            case 2: {
                RequestFoldStateActivity activity = (RequestFoldStateActivity) this.data;
                // Until the fold state has been received, clicks are ignored and the button is
                // left as it is.
                if (!activity.stateReceived) break;
                Button btnView = (Button) this.view;
                btnView.setEnabled(true);

                // The application context must implement OuterDisplayStateProvider, or this cast
                // throws.
                OuterDisplayStateProvider provider = (OuterDisplayStateProvider) activity.getApplicationContext();
                provider.getOuterDisplayState().refresh();
                break;
            }
            case 3: {
                ViewHolder vh = (ViewHolder) this.view;
                ResultDetailAdapter adapter = (ResultDetailAdapter) this.data;
                // Branch 3 sends code 3, branch 4 sends code 1 and the default sends code 2, all
                // for the same holder.
                adapter.updatePlayback(vh, 3);
                break;
            }
            case 4: {
                ViewHolder vh = (ViewHolder) this.view;
                ResultDetailAdapter adapter = (ResultDetailAdapter) this.data;
                adapter.updatePlayback(vh, 1);
                break;
            }
            default: {
                ViewHolder vh = (ViewHolder) this.view;
                ResultDetailAdapter adapter = (ResultDetailAdapter) this.data;
                adapter.updatePlayback(vh, 2);
                break;
            }
        }

    }

    public ItemClickListener(Object data, Object view, int actionType) {
        this.actionType = actionType;
        this.data = data;
        this.view = view;
    }
}
